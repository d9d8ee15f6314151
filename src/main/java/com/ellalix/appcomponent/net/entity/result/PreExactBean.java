/*
 * Pre-extraction response: the layer and data totals arrive as strings rather than numbers, and
 * layers lists PreExactDataBean entries.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.util.List;

public class PreExactBean extends BaseBean {
    public PreExactData data;

    public class PreExactData {
        public String totalLayerCount;//目提取图层总个数
        public String totalDataCount;//目标数据总个数
        public String vectorExtractInfoId;//矢量提取id
        public List<PreExactDataBean> layers;//预提取数据
    }
}
