/*
 * Shared string keys for map drawing: layer, source and label-property identifiers, plus field
 * names read from map configuration.
 */
package com.ellalix.appcomponent.util;

public class MapDrawContant {
    public static final String MIND_MOVE_LAYER_ID = "mind_move_layer";
    public static final String MIND_MOVE_LABEL_PROPERTY = "mind_move_label";
    public static final String MIND_MOVE_SOURCE_ID = "mind_move_source_id";

    public static final String PROJ_EXTENT_SOURCE_ID = "proj_extent_source_id";
    public static final String TDT_DXT_SOURCE_ID = "tdt_dxt";
    public static final String TDT_DXT_BZ_SOURCE_ID = "tdt_dxt_bz";

    /** 配置字段 */
    public static final String MAP_CONFIG_LAYERS = "layers";
    /**
     * Configuration field key that sits beside MAP_CONFIG_LAYERS.
     */
    public static final String sources = "sources";
}
