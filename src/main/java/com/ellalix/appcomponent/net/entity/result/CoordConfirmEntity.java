/*
 * Response carrying a data source id and a sharding count, with status fields from BaseBean.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.io.Serializable;

public class CoordConfirmEntity extends BaseBean {
    public Data data;
    public static class Data implements Serializable {
        public String dataSourceId;
        public Integer shardingCount;//分块大小，切片的时候需要使用

    }
}
