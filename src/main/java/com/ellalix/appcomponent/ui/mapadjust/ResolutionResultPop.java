/*
 * Popup that shows one line of analysis text, formatted from a string resource with the resolution
 * and area values, centred horizontally near the top of the screen.
 */
package com.ellalix.appcomponent.ui.mapadjust;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ellalix.appcomponent.R;
import com.ellalix.basecomponent_common.utils.DensityUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 显示分辨率分析结果的提示框，背景透明
 */
public class ResolutionResultPop extends BasePopupWindow {
    public ResolutionResultPop(Context context,String resolution, String area) {
        super(context);
        // Colour #00FFFFFF has alpha 0, so the popup's backdrop is fully transparent and the page
        // behind stays visible.
        setBackgroundColor(Color.parseColor("#00FFFFFF"));
        setPopupGravity(Gravity.CENTER | Gravity.TOP);
        setOffsetY(DensityUtil.dip2px(getContext(), 65f));
        TextView tvResolutionContent = findViewById(R.id.tv_analysis_content);
        tvResolutionContent.setText(getContext().getResources().getString(R.string.app_resolution_tip,resolution,area));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_pop_resolution_result);
    }
}
