package com.ellalix.appcomponent.ui.importdata;

import com.ellalix.appcomponent.R;

/**
 * Helpers of the data import screens.
 */
public class ImportUtils {

    /**
     * The legend icon of a water-network layer, chosen by its alias (e.g. "阀门" gives
     * legend_famen); layers with no icon of their own (connection points and unknown ones) get the
     * connection-point icon.
     */
    public static int getWaterLegend(String layerAlias) {
        if (layerAlias == null) {
            return R.mipmap.app_legend_lianjiedian;
        }
        switch (layerAlias) {
            case "阀门":
                return R.mipmap.legend_famen;
            case "加压站":
                return R.mipmap.legend_jiayazhan;
            case "水表":
                return R.mipmap.legend_shuibiao;
            case "水表箱":
                return R.mipmap.legend_shuibiaoxiang;
            case "水源点":
                return R.mipmap.legend_shuiyuandian;
            case "监测点":
                return R.mipmap.legend_shuizhijiancedian;
            case "消防栓":
                return R.mipmap.legend_xiaofangshuan;
            case "窨井":
                return R.mipmap.legend_yaojing;
            default:
                return R.mipmap.app_legend_lianjiedian;
        }
    }
}
