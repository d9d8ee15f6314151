/*
 * Stand-in for MPAndroidChart's PieChart (a chart renderer): only a layout holds one and no code
 * gives it data, so it is a plain View that draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
