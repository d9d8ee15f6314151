package com.ellalix.basecomponent_common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.ellalix.basecomponent_common.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Data-bound dialog fragment shown as a full-width sheet at the bottom of the screen. The layout
 * is inflated on every view creation (a dialog gets a new window each time it is shown), then
 * initView runs; RxJava 2 subscriptions added meanwhile are disposed when the view goes away.
 */
public abstract class BaseAbsDialogFragment<DB extends ViewDataBinding> extends DialogFragment {

    //解决RxJava内存泄漏问题
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected DB binding;

    /**
     * 获取视图布局ID
     */
    protected abstract int getLayoutRes();

    /**
     * 初始化View, called once the view is created.
     */
    protected void initView(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The default dialog background is inset; a plain one lets the sheet reach the edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AppFragmentDialogAnimation);
        }
    }

    public DB getBinding() {
        return binding;
    }

    /**
     * 添加订阅
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * 取消订阅. Cleared, not disposed, so the same fragment can be shown again.
     */
    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
        super.onDestroyView();
    }
}
