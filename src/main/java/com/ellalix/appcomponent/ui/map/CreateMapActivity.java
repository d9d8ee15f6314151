/*
 * Screen that collects a map's name, region and remark and submits them to create the map. Tapping
 * the region field opens a MapAreaChooseFragment, and its callback fills in the region text and
 * its province, city and district codes. A watcher keeps the remark to 200 characters and updates
 * the counter. The create button checks that name and region are filled, then createMap builds a
 * CreateMapBean from the stored user info. On success the screen returns RESULT_OK and closes.
 */
package com.ellalix.appcomponent.ui.map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityCreateMapBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.request.CreateMapBean;
import com.ellalix.appcomponent.net.entity.result.BaseBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;

public class CreateMapActivity extends BaseActivity<AppActivityCreateMapBinding> {

    private Boolean mIsLocationEnable = false;
    private MapAreaChooseFragment mMapAreaChooseFragment;

    /**
     * The three codes are null until the area picker reports a choice; only the district code is
     * sent.
     */
    String mProvinceCode;
    String mCityCode;
    String mDistrictCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_create_map;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();

        binding.etMapDistrict.setOnClickListener(v -> {
            // A new picker is made on each tap, and its callback overwrites the region text and
            // all three codes.
            mMapAreaChooseFragment = new MapAreaChooseFragment();
            mMapAreaChooseFragment.setmAreaChooseInterface(new MapAreaChooseFragment.IAreaChooseInterface() {
                @Override
                public void setAddressValue(String addressValue, String provCode, String cityCode, String countyCode) {
                    binding.etMapDistrict.setText(addressValue);
                    mProvinceCode = provCode;
                    mCityCode = cityCode;
                    mDistrictCode = countyCode;
                }
            });
            mMapAreaChooseFragment.show(getSupportFragmentManager(), "maparea");
        });

        binding.etMapRemark.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            private int selectionStart;

            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length, e.g. "15/200".
                binding.tvRemarkCount.setText( charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = binding.etMapRemark.getSelectionStart();
                selectionEnd = binding.etMapRemark.getSelectionEnd();
                // When the text grows longer than the counter's 200 characters, the character just
                // before the cursor is removed.
                if (temp.length() > 200) {
                    // Example: typing a 201st character with the cursor at 201 gives delete(200,
                    // 201), which removes that character and leaves 200.
                    editable.delete(selectionStart - 1, selectionEnd);
                    // setText runs the watcher again, but the length is now 200, so no second
                    // deletion occurs.
                    binding.etMapRemark.setText(editable);
                }
            }
        });

        binding.btnMapCreate.setOnClickListener(v -> {
            String mapName = binding.etMapName.getText().toString();
            // A missing name stops the submit with a prompt, before the region is checked.
            if(TextUtils.isEmpty(mapName)) {
                ToastUtils.showShortMsg("请输入地图名称");
                return;
            }
            // The check reads the shown region text, not mDistrictCode.
            if(TextUtils.isEmpty(binding.etMapDistrict.getText().toString())) {
                ToastUtils.showShortMsg("请选择地图区域");
                return;
            }

            //备注
            String remark = binding.etMapRemark.getText().toString();
            //创建地图
            createMap(mapName, mDistrictCode, remark);
        });
    }

    /**
     * 创建地图
     */
    private void createMap(String mapName, String districtCode, String remark) {
        //获取用户信息
        UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
        //提交的对象
        CreateMapBean createMapBean = new CreateMapBean();
        // bz carries the remark text, which may be empty.
        createMapBean.mapName = mapName;
        createMapBean.bz = remark;
        // CreateMapBean creates the nested userInfo, proInfo and districtInfo objects. User map
        // info must already be stored.
        createMapBean.userInfo.id = userMapInfo.userId;
        createMapBean.proInfo.id = userMapInfo.proInfo.id;
        // The district code stored by the area picker's callback.
        createMapBean.districtInfo.code = districtCode;

        // Only onSuccess is handled, so a failed request leaves the screen open with its input
        // kept.
        RxSubscribeUtils.subscribe(NetFactory.getApi().createMap(createMapBean), new ProgressDialogObserver<BaseBean>(this) {
            @Override
            protected void onSuccess(BaseBean baseBean) throws Exception {
                // RESULT_OK tells the screen that started this one that a map was created.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
