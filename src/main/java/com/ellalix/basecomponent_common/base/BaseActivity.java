/*
 * Gives data-binding activities a shared base. onCreate sets a transparent status bar, puts the
 * subclass layout into binding, and records the context and the class-name tag. Subclasses can
 * then register mock API suites, show toasts, a progress dialog, a wait dialog or a loading
 * overlay on the content frame, and ask for storage permission. RxJava 2 and RxJava 3
 * subscriptions go into two composite containers that onDestroy disposes. An observer attached
 * with attachProgressDialog is also disposed on every pause, and the progress dialog is hidden at
 * the same time.
 */
package com.ellalix.basecomponent_common.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.basecomponent_common.R;
import com.ellalix.basecomponent_common.appproxy.AppGlobals;
import com.ellalix.basecomponent_common.utils.CuiLightToastTip;
import com.ellalix.basecomponent_common.utils.CuiStatusBarUtils;
import com.ellalix.basecomponent_common.utils.LogUtil;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.AbstractMockApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

/**
 * DB is the generated binding type for the layout that inflateContentView returns.
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set to the subclass's simple class name in onCreate, so it is null before that call.
     */
    protected String tag;

    /**
     * 获取视图布局ID
     *
     * @return 布局ID
     */
    protected abstract int inflateContentView();

    /**
     * Stays null when inflateContentView returns 0.
     */
    public DB binding;
    protected Context mContext;
    protected FrameLayout root;
    protected View loadingView;

    //解决RxJava内存泄漏问题
    private io.reactivex.rxjava3.disposables.CompositeDisposable mCompositeDisposable3 = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Two containers are needed because RxJava 2 and RxJava 3 disposables are distinct types. Once
     * onDestroy disposes a container, RxJava disposes anything added to it afterwards right away.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Read once in onCreate, before the content view is set; subclasses return true to get the
     * light status-bar variant instead of the plain transparent one.
     */
    public Boolean getmIsNeddLightStatusBar(){
        return  false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getmIsNeddLightStatusBar()){
            CuiStatusBarUtils.getInstance().setFullLightTransStatsu(this);
        }else{
            CuiStatusBarUtils.getInstance().setFullTransStatsu(this);
        }

        int layoutId = inflateContentView();
        // A subclass that returns 0 gets no content view from this class and must set its own.
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        }
        mContext = this;
        tag = getClass().getSimpleName();
        LogUtil.e("onCreate");
    }

    /**
     * 添加模拟数据
     */
    protected void getData() {
        // addMock is empty here, so getData registers nothing unless a subclass overrides addMock,
        // typically with calls to addOneMock.
        addMock();
    }

    public void addMock(){

    }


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


    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 绑定事件
     */
    protected void bindData() {
    }


    /**
     * Each call wraps one mock API in a new suite named by tag and adds it to the app-wide mock
     * interceptor.
     */
    public void addOneMock(String tag,AbstractMockApi mockApi){
        MockApiSuite mockApiSuite = new MockApiSuite(tag);
        mockApiSuite.addMockApi(mockApi);
        AppGlobals.getmMockApiInterceptor().addMockApiSuite(mockApiSuite);
    }

    public void showShortToast(String message) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)){
            new CuiLightToastTip(this).showToast(message, Toast.LENGTH_SHORT);
        }
    }

    private ProgressDialog progressDialog;

    /**
     * The dialog is created once, cancelable, and reused; attachProgressDialog can replace it with
     * a caller's dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍候...");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    /**
     * Adds the loading layout on top of the window's content frame. The frame and the inflated
     * view are looked up and inflated once, then reused.
     */
    public void showLoading(boolean showCover) {
        if (root == null) {
            root = getWindow().getDecorView().findViewById(android.R.id.content);
        }

        if (loadingView == null) {
            loadingView = LayoutInflater.from(this).inflate(R.layout.loading, null);
        }
        View cover = loadingView.findViewById(R.id.cover);
        // showCover(false) keeps the overlay but hides its cover child.
        cover.setVisibility(showCover ? View.VISIBLE : View.GONE);
        // Adding a view that already has a parent throws, so it is removed first; this also moves
        // the overlay back to the top on repeated calls.
        root.removeView(loadingView);
        root.addView(loadingView);
    }

    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (root != null) {
            root.removeView(loadingView);
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces the dialog used by showProgressDialog and hideProgressDialog, and stores the
     * observer that onPause and onDestroy dispose, so the request ends when the screen leaves the
     * foreground.
     */
    public void attachProgressDialog(ProgressDialog progressDialog, DisposableObserver observer) {
        this.progressDialog = progressDialog;
        this.mObserver = observer;
    }

    public Context getContext() {
        return mContext;
    }


    // 权限申请
    private OnPermissionsListener mOnPermissionsListener;

    public interface OnPermissionsListener {
        void onDone();

        void onCancel();
    }

    public void setmOnPermissionsListener(OnPermissionsListener onPermissionsListener) {
        this.mOnPermissionsListener = onPermissionsListener;
    }


    /**
     * Returns true only when the SDK is 23 or higher, write-storage permission is denied, and a
     * request with code 10001 has been started; otherwise it returns false. The answer comes back
     * through the activity's permission-result callback under that code.
     */
    public boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            //先判断是否有权限。
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},10001);
                return true;
            }
        }
        return false;
    }

    private ProgressDialog waitDialog;

    /**
     * Shows the wait dialog with this message, creating it on first use.
     */
    public void showWait(String message) {
        // The first call builds the dialog with outside-touch cancel turned off; later calls only
        // update the message and show the same instance.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setMessage(message);

            waitDialog.setCanceledOnTouchOutside(false);
            waitDialog.setCancelable(true);

            waitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });

            waitDialog.show();

        } else {
            waitDialog.setMessage(message);
            waitDialog.show();
        }
    }

    public void dismissDialog() {
        // The instance is cleared only if it was showing; a hidden one is reused by showWait.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }


    public void addDisposable(Disposable disposable) {
        // Null or already-disposed subscriptions are skipped, so the container holds only live
        // ones.
        if (disposable != null && !disposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    public void addDisposable3(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            mCompositeDisposable3.add(disposable);
        }
    }

    protected void startActivity(Class<?> clazz){
        // Goes through mContext, which is this activity once onCreate has run.
        getContext().startActivity(new Intent(getContext(), clazz));
    }
    protected void startExtrasActivity(Class<?> clazz,Bundle extras){
        startActivity(new Intent(this,clazz).putExtras(extras));
    }
    protected void startExtrasActivityForRequestCode(Class<?> clazz,Bundle extras,int requestCode){
        startActivityForResult(new Intent(this,clazz).putExtras(extras),requestCode);
    }
    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i("onPause");
        // Disposing on pause means an attached request does not restart when the screen returns;
        // it has to be issued again.
        if (mObserver != null && !mObserver.isDisposed()) {
            mObserver.dispose();
        }
        // Dismissing here keeps a shown progress dialog from outliving the paused screen.
        hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        if (mObserver != null) {
            // Disposing a DisposableObserver twice is harmless, so it does not matter that onPause
            // may already have done it.
            mObserver.dispose();
            LogUtil.i("null异常销毁\nobserver销毁");
        }
        // Both containers are disposed before super.onDestroy, so no subscription callback reaches
        // a destroyed activity.
        mCompositeDisposable.dispose();
        mCompositeDisposable3.dispose();
        super.onDestroy();

        LogUtil.i("onDestroy");
    }

    /**
     * Set only through attachProgressDialog.
     */
    private DisposableObserver mObserver;
}
