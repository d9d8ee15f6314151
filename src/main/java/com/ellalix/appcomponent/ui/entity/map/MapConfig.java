package com.ellalix.appcomponent.ui.entity.map;

/**
 * Map configuration of a GIS style: its GIS JSON part carries the initial viewport.
 */
public class MapConfig {

    public static class GisJsonBean {

        /**
         * Initial viewport of the map.
         */
        public static class ViewportBean {

            private double zoom;

            public double getZoom() {
                return zoom;
            }
        }
    }
}
