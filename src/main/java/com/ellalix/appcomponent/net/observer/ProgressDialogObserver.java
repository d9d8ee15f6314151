/*
 * Base RxJava observer for network calls that shows a progress dialog while a request runs and
 * turns failures into toasts. onStart checks connectivity first: with no network it shows a toast
 * and disposes without showing the dialog, otherwise it shows the dialog when enabled. onNext
 * treats a BaseBean whose code is not 200 as an error and otherwise hands the value to the
 * subclass's onSuccess, unless the observer is disposed. onError and onComplete both dismiss the
 * dialog, and onError also logs the message and shows it in a toast.
 */
package com.ellalix.appcomponent.net.observer;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.net.entity.result.BaseBean;
import com.ellalix.appcomponent.util.HttpException;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.utils.CuiLightToastTip;
import com.ellalix.basecomponent_common.utils.NetworkUtils;

import io.reactivex.observers.DisposableObserver;

public abstract class ProgressDialogObserver<T> extends DisposableObserver<T> {

    private Context context;
    private ProgressDialog progressDialog;
    private Boolean mIsDisposed;
    private Boolean mIsShowProgressDialog;//专门控制是否显示progressDialog

    /**
     * The dialog is shown by default. It is built here, before subscription, so that onStart can
     * show it.
     */
    public ProgressDialogObserver(Context context) {
        this.context = context;
        initProgressDialog();
        this.mIsDisposed = false;
        this.mIsShowProgressDialog = true;
    }

    /**
     * Passing false keeps the dialog hidden, but the dialog is still created and attached.
     */
    public ProgressDialogObserver(Context context, Boolean isShowDialog) {
        this.context = context;
        initProgressDialog();
        this.mIsDisposed = false;
        this.mIsShowProgressDialog = isShowDialog;
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(context);
        // When the context is a BaseActivity, the dialog is handed to it together with this
        // observer.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).attachProgressDialog(progressDialog, this);
        }
        progressDialog.setMessage("请稍候...");
        // Lets the user close the dialog with the back key.
        progressDialog.setCancelable(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs at subscription. With no network it shows the toast and calls dispose() to cancel
        // the request, so the dialog is never shown for that call.
        if (!NetworkUtils.isNetWorkAvailable(context)) {
            CuiLightToastTip.makeText(context, context.getString(R.string.app_net_unable), Toast.LENGTH_SHORT).show();
            dispose();
            return;
        } else {
            //显示进度框
          if (null != progressDialog && mIsShowProgressDialog) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull T t) {

        try {
            // Only BaseBean results are checked; any other type goes straight to onSuccess. For
            // example, a response with code 401 and message "token expired" becomes
            // HttpException("token expired", 401) and is passed to onError, which dismisses the
            // dialog and shows the message.
            if (t instanceof BaseBean) {
                if (((BaseBean) t).code != 200) {
                    // Calls onError directly; onSuccess does not run for the failed result.
                    onError(new HttpException(((BaseBean) t).message, ((BaseBean) t).code));
                    return;
                }
            }
            // This check comes after the code test, so a disposed observer still shows a toast for
            // a failed code but skips onSuccess.
            if (isDisposed()) {
                //订阅已取消，不再执行onSuccess
                Log.i("null异常", "不执行success代码");
            } else {
                onSuccess(t);
            }
        } catch (Exception e) {
            // Exceptions from onSuccess are handed on to onError.
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Reached from real stream errors and also from non-200 codes and onSuccess exceptions in
        // onNext.
        if (null != progressDialog && mIsShowProgressDialog) {
            progressDialog.dismiss();
        }
        // String.valueOf keeps the log call working when the message is null.
        Log.e("http_error", String.valueOf(throwable.getMessage()));
        ToastUtils.showShortMsg(throwable.getMessage());
    }

    @Override
    public void onComplete() {
        // Subclasses that override onComplete or onError must call super, or the dialog stays on
        // screen.
        if (null != progressDialog && mIsShowProgressDialog) {
            progressDialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns null for any context that is not an AppCompatActivity; RxSubscribeUtils then
     * subscribes without binding to a lifecycle.
     */
    public AppCompatActivity getContextActivity() {
        if (context instanceof AppCompatActivity)
            return (AppCompatActivity) context;
        else return null;
    }

    /**
     * Called only for non-BaseBean values or a BaseBean with code 200, and only while the observer
     * is not disposed. Anything it throws is passed to onError.
     */
    protected abstract void onSuccess(T type) throws Exception;
}
