package com.mapbox.pluginscalebar;

import android.content.Context;

/**
 * Stand-in for the Mapbox scale bar plugin's ScaleBarOptions: no scale bar is drawn, so the values
 * set are not kept.
 */
public class ScaleBarOptions {
    public ScaleBarOptions(Context context) {
    }

    public ScaleBarOptions setMarginTop(int marginTopRes) {
        return this;
    }

    public ScaleBarOptions setMetricUnit(boolean metricUnit) {
        return this;
    }

    public ScaleBarOptions setTextColor(int textColorRes) {
        return this;
    }

    public ScaleBarOptions setTextSize(int textSizeRes) {
        return this;
    }
}
