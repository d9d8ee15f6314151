/*
 * Shows the totals from a saved correction, passed in the intent under RESOLUTION_RESULT_BEAN, and
 * offers a way back to the main map screen.
 */
package com.ellalix.appcomponent.ui.resolutiondata;

import android.content.Intent;
import android.os.Bundle;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityJustifySuccessBinding;
import com.ellalix.appcomponent.net.entity.result.VectorExtractResultBean;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.basecomponent_common.base.BaseActivity;

/**
 * 校正保存结果：总数和点、线、面的个数，可返回地图
 */
public class JustifySuccessActivity extends BaseActivity<AppActivityJustifySuccessBinding> {

    /**
     * The sender must put a Serializable VectorExtractResultData under this key; any other type
     * makes the cast fail.
     */
    public static final String RESOLUTION_RESULT_BEAN = "RESOLUTION_RESULT_BEAN";

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_justify_success;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VectorExtractResultBean.VectorExtractResultData result =
                (VectorExtractResultBean.VectorExtractResultData) getIntent().getSerializableExtra(RESOLUTION_RESULT_BEAN);
        // Without the extra, the count views keep the text from the layout.
        if (result != null) {
            binding.includeContent.tvTotalCount.setText(String.valueOf(result.totalCount));
            binding.includeContent.tvPointCount.setText(String.valueOf(result.pointCount));
            binding.includeContent.tvLineCount.setText(String.valueOf(result.lineCount));
            binding.includeContent.tvPolygonCount.setText(String.valueOf(result.polygonCount));
        }
        binding.btnBackMap.setOnClickListener(v -> {
            // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing AppMainActivity
            // and hands it the intent instead of creating a new one. finish() closes this screen
            // for the case where no AppMainActivity was in the task.
            startActivity(new Intent(this, AppMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
    }
}
