/*
 * Uploads one file as a multipart form POST while a dialog shows its progress. showUploaDialog
 * inflates the dialog layout, keeps its views in fields and shows it, then starts httpUploadFile;
 * the views must exist before any progress arrives. The body is wrapped in MyMultipartBody, and
 * each progress report becomes a percentage that is posted to the UI thread through the Context,
 * cast to AppCompatActivity. OkHttp replies arrive on a worker thread and are posted to the main
 * looper. There the dialog is closed, and the outcome goes to the callback set by
 * setUploadCallbackListener.
 */
package com.ellalix.appcomponent.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.net.HttpClientManager;
import com.ellalix.appcomponent.net.UrlUtils;
import com.ellalix.appcomponent.net.entity.result.UploadFileEntity;
import com.ellalix.basecomponent_common.base.LmDialog;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadFileUtil {
    /**
     * Must be an AppCompatActivity, because progress updates cast it in order to run on the UI
     * thread.
     */
    private Context mContext;
    private LmDialog mUploadDialog;
    private ContentLoadingProgressBar mProgressBar;
    private TextView mUploadTipTv;
    private TextView mUploadProgressTv;
    /**
     * Receives the final outcome; it should be set before the request finishes.
     */
    private IUploadCallbackInterface mCallbackInterface;

    public UploadFileUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Returns this so a listener can be chained. When called on the main thread, a chained
     * setUploadCallbackListener runs before any reply, because replies are posted to the main
     * looper.
     */
    public UploadFileUtil showUploaDialog(File file) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_dialog_upload_file, null, false);
        this.mProgressBar = view.findViewById(R.id.progressBar);
        this.mUploadTipTv = view.findViewById(R.id.uploadTv);
        this.mUploadProgressTv = view.findViewById(R.id.uploadProgress);

        mUploadDialog = new LmDialog(mContext, "CAD上传", "");
        mUploadDialog.addContentView(view);
        mUploadDialog.show();
        httpUploadFile(file);
        return this;
    }

    /**
     * 上传文件
     *
     * @param file
     */
    private void httpUploadFile(File file) {
        // The endpoint comes from the shared base URL, and the shared OkHttp client is reused
        // rather than built for each upload.
        String uploadUrl = UrlUtils.getBaseUrl() + "file/upload/file";
        OkHttpClient httpClient = HttpClientManager.mHttpClient;

        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The single form part is named file and carries the original file name and a MIME type
        // guessed from the path.
        multipartBodyBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(guessMimeType(file.getAbsolutePath())), file));

        MyMultipartBody body = new MyMultipartBody(multipartBodyBuilder.build(), new UploadProgressListener() {
            @Override
            public void onProgress(long total, long num) {
                if (mProgressBar != null) {
                    // Example: total 2000 and num 500 give 500*100/2000 = 25; the product is
                    // computed as a long before the int cast.
                    int progress = (int) (num * 100 / total);
                    updateViewOnUIThread(progress);
                    Log.e("TAG", total + " : " + num);
                }
            }
        });

        Request request = new Request.Builder().url(uploadUrl).post(body).build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //子线程
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        e.printStackTrace();
                        //主线程
                        mUploadDialog.dismiss();
                        // The exception message goes to tostMsg, and the upload is not retried.
                        mCallbackInterface.tostMsg(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //子线程
                // The body can be read only once, and only off the main thread.
                String s;
                try {
                    s = response.body().string();
                } catch (IOException e) {
                    // A failed read is routed through onFailure, so the dialog is still dismissed
                    // and the message reported.
                    onFailure(call, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //主线程
                        mUploadDialog.dismiss();
                        try {
                            // A parse error, or a null result, falls into the catch below and is
                            // reported as a message.
                            UploadFileEntity uploadFileEntity = JSON.parseObject(s, UploadFileEntity.class);

                            // Success depends only on the code field in the JSON, never on the
                            // HTTP status; any other value reports the server's message.
                            if (uploadFileEntity.code == 200) {
                                if (mCallbackInterface != null) {
                                    mCallbackInterface.uploadSuccess(uploadFileEntity);
                                }
                            } else {
                                mCallbackInterface.tostMsg(uploadFileEntity.message);
                            }
                        } catch (Exception e) {
                            mCallbackInterface.tostMsg(e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * 在主线程中更新View
     *
     * @param progress
     */
    private void updateViewOnUIThread(int progress) {
        ((AppCompatActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tip text changes and the percentage label hides only when the value reaches
                // exactly 100.
                mProgressBar.setProgress(progress);
                mUploadProgressTv.setText(progress + "%");
                if (progress == 100) {
                    mUploadTipTv.setText("上传完成");
                    mUploadProgressTv.setVisibility(View.GONE);
                }
            }
        });
    }

    // 根据文件后缀名获得对应的MIME类型。
    private String guessMimeType(String path) {
        // Looks up the type from the file name's extension; a null or empty result falls back to
        // the generic binary type.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (TextUtils.isEmpty(contentTypeFor)) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * Both methods are invoked on the main thread: uploadSuccess receives the parsed entity, and
     * tostMsg receives an error or server message.
     */
    public interface IUploadCallbackInterface {
        void uploadSuccess(UploadFileEntity resultEntity);
        void tostMsg(String msg);
    }

    public void setUploadCallbackListener(IUploadCallbackInterface iUploadCallbackInterface) {
        this.mCallbackInterface = iUploadCallbackInterface;
    }
}
