package com.wang.leadmap.lmgdlocation.four;

/**
 * @Title: FourParam
 * @Description: 平面四参数坐标转换；定位监听只把它作为字段类型持有
 */
public class FourParam {
}
