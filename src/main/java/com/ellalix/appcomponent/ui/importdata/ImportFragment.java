package com.ellalix.appcomponent.ui.importdata;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppFragmentImportBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.request.VectorEnhanceExtractRequestBean;
import com.ellalix.appcomponent.net.entity.result.PreExactBean;
import com.ellalix.appcomponent.net.entity.result.UploadFileEntity;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.mapadjust.ChooseMapCoordinateActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.appcomponent.util.UploadFileUtil;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseDBFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 导入页：选择 CAD 文件，上传并预提取，然后去选择坐标方案
 */
public class ImportFragment extends BaseDBFragment<AppFragmentImportBinding> {

    public static final int REQUEST_CODE_CHOOSE_FILE = 2001;

    @Override
    protected int inflateContentView() {
        return R.layout.app_fragment_import;
    }

    @Override
    protected void init() {
        super.init();
        bindView();
    }

    @Override
    protected void bindView() {
        binding.btnChooseFile.setOnClickListener(v -> {
            if (TextUtils.isEmpty(UserUtils.getUserMapInfo().mapId)) {
                ToastUtils.showShortMsg("请先在我的地图中创建或使用一个地图");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CHOOSE_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            uploadFile(copyToCache(data.getData()));
        } catch (IOException e) {
            ToastUtils.showShortMsg(e.getMessage());
        }
    }

    /**
     * 把选中的文件复制到缓存目录，保留文件名
     */
    private File copyToCache(Uri uri) throws IOException {
        String fileName = uri.getLastPathSegment();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(0);
            }
        }
        File file = new File(requireContext().getCacheDir(), new File(fileName).getName());
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * 上传文件（对话框显示进度），成功后预提取
     */
    private void uploadFile(File file) {
        UploadFileUtil uploadFileUtil = new UploadFileUtil(getContext());
        uploadFileUtil.setUploadCallbackListener(new UploadFileUtil.IUploadCallbackInterface() {
            @Override
            public void uploadSuccess(UploadFileEntity resultEntity) {
                preExtract(resultEntity.data);
            }

            @Override
            public void tostMsg(String msg) {
                ToastUtils.showShortMsg(msg);
            }
        });
        uploadFileUtil.showUploaDialog(file);
    }

    /**
     * 预提取上传的文件，再去选择坐标方案
     */
    private void preExtract(UploadFileEntity.UploadFileData fileData) {
        UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
        VectorEnhanceExtractRequestBean requestBean = new VectorEnhanceExtractRequestBean();
        requestBean.file = fileData;
        requestBean.userId = userMapInfo.userId;
        requestBean.districtId = userMapInfo.districtInfo.gid;
        requestBean.mapId = userMapInfo.mapId;
        RxSubscribeUtils.subscribe(NetFactory.getApi().preExtract(requestBean), new ProgressDialogObserver<PreExactBean>(getContext()) {
            @Override
            protected void onSuccess(PreExactBean bean) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString(ChooseMapCoordinateActivity.UPLOAD_FILE_ID_KEY, fileData.fileId);
                bundle.putString(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY, bean.data.vectorExtractInfoId);
                bundle.putString(ChooseMapCoordinateActivity.LAYER_NUM_KEY, bean.data.totalLayerCount);
                bundle.putString(ChooseMapCoordinateActivity.DATA_NUM_KEY, bean.data.totalDataCount);
                startActivity(new Intent(getContext(), ChooseMapCoordinateActivity.class).putExtras(bundle));
            }
        });
    }
}
