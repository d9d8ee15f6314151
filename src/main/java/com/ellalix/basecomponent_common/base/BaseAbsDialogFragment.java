package com.ellalix.basecomponent_common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.ellalix.basecomponent_common.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Data-bound dialog fragment shown as a full-width sheet at the bottom of the screen. Unlike its
 * parent it runs initView once the view is created; RxJava 2 subscriptions added meanwhile are
 * disposed when the view goes away.
 */
public abstract class BaseAbsDialogFragment<DB extends ViewDataBinding> extends BaseDBAbsDialogFragment<DB> {

    //解决RxJava内存泄漏问题
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding was inflated in onCreateView, which runs before this, so initView can use it.
        initView(view);
    }

    @Override
    public void onStart() {
        // super.onStart first sets full screen and a white background. This then changes the size
        // and gravity, and the white background stays.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AppFragmentDialogAnimation);
        }
    }

    /**
     * 添加订阅
     */
    public void addDisposable(Disposable disposable) {
        // Null or already-disposed subscriptions are not tracked.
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
