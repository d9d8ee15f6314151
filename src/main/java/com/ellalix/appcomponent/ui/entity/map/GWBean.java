package com.ellalix.appcomponent.ui.entity.map;

/**
 * Pipe-network (GW) style returned by the server; only its "initParms" part is read into a bean,
 * the layers are walked as JSON.
 */
public class GWBean {

    public InitParmsBean initParms;

    /**
     * Initial map parameters of the style. Field names follow the server's JSON keys (including
     * its "backgroud" spelling), as Gson reads them by name.
     */
    public static class InitParmsBean {

        private MapConfig.GisJsonBean.ViewportBean initViewPort;
        private double minZoom;
        private double maxZoom;
        private String backgroud;
        private double opacity;
        private int version;

        public MapConfig.GisJsonBean.ViewportBean getInitViewPort() {
            return initViewPort;
        }

        public double getMinZoom() {
            return minZoom;
        }

        public double getMaxZoom() {
            return maxZoom;
        }

        public String getBackgroud() {
            return backgroud;
        }

        public double getOpacity() {
            return opacity;
        }

        public int getVersion() {
            return version;
        }
    }
}
