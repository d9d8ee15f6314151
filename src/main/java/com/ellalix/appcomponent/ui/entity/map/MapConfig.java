package com.ellalix.appcomponent.ui.entity.map;

/**
 * Map configuration of a GIS style: its GIS JSON part carries the initial viewport.
 */
public class MapConfig {

    public GisJsonBean gisJson;

    public GisJsonBean getGisJson() {
        return gisJson;
    }

    public static class GisJsonBean {

        private ViewportBean viewport;

        public ViewportBean getViewport() {
            return viewport;
        }

        /**
         * Initial viewport of the map.
         */
        public static class ViewportBean {

            private double zoom;

            public double getZoom() {
                return zoom;
            }

            public void setZoom(double zoom) {
                this.zoom = zoom;
            }
        }
    }
}
