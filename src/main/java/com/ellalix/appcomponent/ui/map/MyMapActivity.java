package com.ellalix.appcomponent.ui.map;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityMyMapBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.result.UserMapsBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.map.adapter.MyMapAdapter;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;

/**
 * 我的地图：列出用户的地图，可新建、删除、使用、分享
 */
public class MyMapActivity extends BaseActivity<AppActivityMyMapBinding> implements MyMapAdapter.IMyMapInterface {

    public static final int REQUEST_CODE_CREATE_MAP = 1001;
    private MyMapAdapter mMapAdapter;

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_my_map;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindView();
        getData();
    }

    @Override
    protected void initView() {
        mMapAdapter = new MyMapAdapter(R.layout.app_item_my_map);
        mMapAdapter.setmMapInterface(this);
        binding.rvMyMap.setAdapter(mMapAdapter);
    }

    @Override
    protected void bindView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCreateMap.setOnClickListener(v ->
                startActivityForResult(new Intent(this, CreateMapActivity.class), REQUEST_CODE_CREATE_MAP));
    }

    /**
     * 获取用户的地图列表
     */
    @Override
    protected void getData() {
        super.getData();
        RxSubscribeUtils.subscribe(NetFactory.getApi().getByUserId(UserUtils.getUserMapInfo().userId), new ProgressDialogObserver<UserMapsBean>(this) {
            @Override
            protected void onSuccess(UserMapsBean bean) throws Exception {
                mMapAdapter.setList(bean.data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CREATE_MAP && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void refreshMapData() {
        getData();
    }
}
