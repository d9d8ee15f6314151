package com.ellalix.basecomponent_common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Data-bound dialog fragment that fills the screen, for page-like dialogs. The layout is inflated
 * on every view creation; unlike BaseAbsDialogFragment, initView is not called here: the subclass
 * calls it from onViewCreated in the order it needs.
 */
public abstract class BaseDBAbsDialogFragment<DB extends ViewDataBinding> extends DialogFragment {

    protected DB binding;

    /**
     * 获取视图布局ID
     */
    protected abstract int getLayoutRes();

    /**
     * 初始化View
     */
    protected void initView(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title area. Theme 0 keeps the default dialog theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the returned root is attached when the view is created.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Set in onStart, because the dialog window is available by then. The opaque white
            // background and full size make the dialog look like a page.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
