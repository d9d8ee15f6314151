/*
 * Builds a title-less confirm dialog from the cmn_lm_dialog layout, with a title, an optional
 * message, up to two buttons and an optional custom content view. The add methods only store
 * texts, listeners and the view. onCreate, which runs when the dialog is first shown, reads them
 * in initUI, so they must be called before show. The window gets a transparent background and a
 * width of 90% of the screen, and back-press cancel is turned off.
 */
package com.ellalix.basecomponent_common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalix.basecomponent_common.R;
import com.ellalix.basecomponent_common.utils.DensityUtil;

public class LmDialog extends Dialog {

    private Context context;
    private TextView titleTextView;
    private TextView messageTextView;
    private Button buttonAccept;
    private Button buttonCancel;
    private String title;
    private String message;
    private String buttonAcceptText;
    private String buttonCancelText;

    private LinearLayout contentLayout;
    private View contentView;


    public LmDialog(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmn_lm_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives 1080 × 0.9 = 972 pixels.
        lp.width = (int) (DensityUtil.getScreenWidth(context)*0.9);
        setCancelable(false);
        initUI();
    }

    private void initUI(){
        titleTextView = findViewById(R.id.dialog_title);
        messageTextView = findViewById(R.id.dialog_message);
        titleTextView.setText(title);
        // A null or empty message hides the message view so it takes no space.
        if (message != null && !message.equals(""))
            messageTextView.setText(message);
        else
            messageTextView.setVisibility(View.GONE);

        buttonAccept = findViewById(R.id.dialog_accept_bf);
        // The button appears only when a text was given; null text hides it and leaves its
        // listener unused.
        if (buttonAcceptText != null){
            buttonAccept.setText(buttonAcceptText);
            buttonAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes first, then the optional callback runs.
                    dismiss();
                    if (onAcceptButtonClickListener != null)
                        onAcceptButtonClickListener.onClick(v);
                }
            });
        }else{
            buttonAccept.setVisibility(View.GONE);
        }

        buttonCancel = findViewById(R.id.dialog_cancel_bf);
        if(buttonCancelText!=null){
            buttonCancel.setText(buttonCancelText);
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onCancelButtonClickListener != null)
                        onCancelButtonClickListener.onClick(v);
                }
            });
        }else{
            buttonCancel.setVisibility(View.GONE);
        }

        contentLayout = findViewById(R.id.dialog_content_layout);
        // The content view is added once, in onCreate; a view that already has another parent
        // would make addView throw.
        if (contentView != null)
            contentLayout.addView(contentView);
    }

    /**
     * Optional; when null, the button only dismisses the dialog.
     */
    View.OnClickListener onAcceptButtonClickListener;
    View.OnClickListener onCancelButtonClickListener;

    /**
     * Text-only variant: the button dismisses the dialog without a callback.
     */
    public void addAcceptButton(String text) {
        buttonAcceptText = text;
    }
    public void addAcceptButton(String text,View.OnClickListener onClickListener){
        buttonAcceptText = text;
        onAcceptButtonClickListener = onClickListener;
    }
    public void addCancelButton(String text,View.OnClickListener onClickListener){
        buttonCancelText = text;
        onCancelButtonClickListener = onClickListener;
    }
    public void addCancelButton(String text) {
        buttonCancelText = text;
    }
    /**
     * Must be called before the first show, because initUI reads it only once.
     */
    public void addContentView(View contentView){
        this.contentView = contentView;
    }

}
