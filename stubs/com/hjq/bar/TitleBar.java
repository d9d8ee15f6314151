/*
 * Replacement for the TitleBar library's com.hjq.bar.TitleBar: a bar with a left text (default
 * "返回", back), a centred title and a right text, whose clicks go to the OnTitleBarListener. The
 * title and right text can be given in XML as title and rightTitle attributes (read by name, in any
 * namespace; the app's resources must declare the attrs aapt does not already know).
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15, padding);
        titleView = addText(Gravity.CENTER, 17, padding);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15, padding);
        setMinimumHeight(dp(48));

        leftView.setText("返回");
        titleView.setText(attrText(attrs, "title", ""));
        rightView.setText(attrText(attrs, "rightTitle", ""));

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v);
            }
        });
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    private TextView addText(int gravity, int textSizeSp, int padding) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        text.setSingleLine(true);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return text;
    }

    /** The attribute's text (a literal or a string resource), or the fallback when absent. */
    private CharSequence attrText(AttributeSet attrs, String name, CharSequence fallback) {
        if (attrs == null) {
            return fallback;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) {
                continue;
            }
            int resId = attrs.getAttributeResourceValue(i, 0);
            return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(i);
        }
        return fallback;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
