package com.mapbox.pluginscalebar;

import android.content.Context;

/**
 * Stand-in for the Mapbox scale bar plugin's ScaleBarOptions: keeps the values set (resource ids
 * as given); nothing is drawn.
 */
public class ScaleBarOptions {
    private final Context context;
    private int marginTopRes;
    private boolean metricUnit;
    private int textColorRes;
    private int textSizeRes;

    public ScaleBarOptions(Context context) {
        this.context = context;
    }

    public ScaleBarOptions setMarginTop(int marginTopRes) {
        this.marginTopRes = marginTopRes;
        return this;
    }

    public ScaleBarOptions setMetricUnit(boolean metricUnit) {
        this.metricUnit = metricUnit;
        return this;
    }

    public ScaleBarOptions setTextColor(int textColorRes) {
        this.textColorRes = textColorRes;
        return this;
    }

    public ScaleBarOptions setTextSize(int textSizeRes) {
        this.textSizeRes = textSizeRes;
        return this;
    }
}
