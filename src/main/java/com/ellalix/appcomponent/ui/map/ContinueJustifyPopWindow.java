/*
 * Shows a transparent popup near the top centre with cancel and continue buttons. Continue opens
 * JustifyMapActivity for the vector file id given to the constructor, then closes the popup.
 * Cancel only closes it. Outside taps do not close it, so one of the two buttons must be pressed.
 */
package com.ellalix.appcomponent.ui.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.ui.mapadjust.JustifyMapActivity;
import com.ellalix.basecomponent_common.utils.DensityUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 继续校正 提示
 */
public class ContinueJustifyPopWindow extends BasePopupWindow {

    /**
     * Set once in the constructor and read only when continue is tapped.
     */
    private int mVectFileId;

    public ContinueJustifyPopWindow(Context context, int vectFileId) {
        super(context);
        // Alpha 00 makes the popup's backdrop fully transparent.
        setBackgroundColor(Color.parseColor("#00FFFFFF"));
        setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Shifts the popup 20 dp down from the top, converted to pixels for this screen.
        setOffsetY(DensityUtil.dip2px(getContext(), 20.0F));
        mVectFileId = vectFileId;
        bindView();
        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_tip_continue_justify);
    }

    private void bindView(){
        Button btnCancel = findViewById(R.id.dialog_cancel_bf);
        Button btnContinue = findViewById(R.id.dialog_accept_bf);
        btnCancel.setOnClickListener(v -> dismiss());
        btnContinue.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // JustifyMapActivity receives the id under the key KEY_VECT_FILE_ID as an int.
            bundle.putInt("KEY_VECT_FILE_ID", mVectFileId);
            getContext().startActivity(new Intent(getContext(), JustifyMapActivity.class).putExtras(bundle));
            dismiss();
        });
    }
}
