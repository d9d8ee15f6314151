package com.wang.leadmap.lmgdlocation.four;

/**
 * @Title: FourParamConfig
 * @Description: 四参数转换的配置；定位监听只把它作为字段类型持有
 */
public class FourParamConfig {
}
