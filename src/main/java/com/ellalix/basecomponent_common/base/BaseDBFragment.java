/*
 * Base for data-binding fragments that inflate their layout once and keep the root view when the
 * fragment's view is recreated. The first onCreateView inflates and calls lazyCreateView, which
 * runs init. Later calls detach the cached root from its old parent and return it again. RxJava
 * subscriptions added through addDisposable are cleared when the view is destroyed.
 */
package com.ellalix.basecomponent_common.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ellalix.basecomponent_common.utils.CuiLightToastTip;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDBFragment<DB extends ViewDataBinding> extends Fragment {

    //解决RxJava内存泄漏问题
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Cached root that every later onCreateView returns; it and binding live as long as the
     * fragment instance.
     */
    protected View mInflatedView;
    protected DB binding;

    /**
     * 获取视图布局ID
     */
    protected abstract int inflateContentView();

    /**
     * 初始化View
     */
    protected void initView() {
    }

    /**
     * 绑定视图
     */
    protected void bindView() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mInflatedView == null) {
            // Inflated with no parent and not attached, so the root can be handed to whatever
            // container asks later.
            binding = DataBindingUtil.inflate(inflater, inflateContentView(), null, false);
            if (binding != null) {
                mInflatedView = binding.getRoot();
                lazyCreateView(mInflatedView);
            } else {
                // A null binding means the layout gave no binding; the host activity is finished
                // and no view is returned.
                getActivity().finish();
                return null;
            }
        }
        // On a later onCreateView the cached view may still sit in the previous container, and
        // adding it again would throw.
        ViewGroup parent = (ViewGroup) mInflatedView.getParent();
        if (parent != null) {
            parent.removeView(mInflatedView);
        }
        return mInflatedView;
    }

    /**
     * Runs only on first inflation, so init sees the new view exactly once per fragment instance.
     */
    public void lazyCreateView(View inflatedView){
        init();
    }

    protected void init(){
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    protected void getData() {
    }

    protected void startActivity(Class<?> clazz){
        getActivity().startActivity(new Intent(getContext(), clazz));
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
     * 取消订阅
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared, not disposed, so subscriptions added after the view is recreated still run.
        mCompositeDisposable.clear();
    }

    public void showShortToast(String message) {
        if (!TextUtils.isEmpty(message)){
            new CuiLightToastTip(getContext()).showToast(message, Toast.LENGTH_SHORT);
        }
    }

    public AppCompatActivity getContextActivity(){
        // Returns null when the fragment is detached or its host is not an AppCompatActivity.
        return getContext() instanceof AppCompatActivity ? (AppCompatActivity) getContext() : null;
    }

    protected void startExtrasActivity(Class<?> clazz,Bundle extras){
        startActivity(new Intent(getContext(),clazz).putExtras(extras));
        // Finishes the host right after starting the target, so the caller's screen does not stay
        // on the back stack.
        getContextActivity().finish();
    }
}
