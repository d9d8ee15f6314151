package com.ellalix.basecomponent_common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Status of a loading task, shown in place: a spinner with "加载中..." while loading, the message
 * when it failed, and nothing (the view hides itself) once it succeeded.
 */
public class CuiStatusView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mMessageView;

    public CuiStatusView(Context context) {
        this(context, null);
    }

    public CuiStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CuiStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The spinner is centred above the message.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Readable over whatever it covers (e.g. a map), unless the layout gives a background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Both children are built in code, so the view needs no layout of its own.
        mProgressBar = new ProgressBar(context);
        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setTextColor(Color.DKGRAY);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the spinner and the loading text.
     */
    public void triggerLoading() {
        // The view may have been hidden by triggerOk, so it is shown again before its children.
        setVisibility(VISIBLE);
        // The spinner may have been hidden by an earlier triggerError.
        mProgressBar.setVisibility(VISIBLE);
        mMessageView.setText("加载中...");
    }

    /**
     * The task succeeded: the view hides itself.
     */
    public void triggerOk() {
        // Only the container is hidden. Its children keep their last state until triggerLoading or
        // triggerError sets them again.
        setVisibility(GONE);
    }

    /**
     * The task failed: the spinner goes away and the message is shown.
     */
    public void triggerError(String msg) {
        setVisibility(VISIBLE);
        // The spinner stays hidden until the next triggerLoading.
        mProgressBar.setVisibility(GONE);
        // A null or empty msg leaves the view visible with no text.
        mMessageView.setText(msg);
    }
}
