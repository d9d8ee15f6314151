/*
 * Lets the user pick a province, city and district from lists fetched by grade from the server,
 * and also locates the device through Gaode so a reverse lookup can offer the current address as a
 * one-tap choice. One RecyclerView shows whichever level's adapter was loaded last, and each
 * adapter's mChooseAddressCode holds the code picked at that level. The header rows above the list
 * reveal and reset the lower levels as higher ones change. A finished choice is reported through
 * IAreaChooseInterface, either from the located address or from the three picked codes when the
 * close button is tapped.
 */
package com.ellalix.appcomponent.ui.map;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppMapAreaFragmentBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.result.GetLocBean;
import com.ellalix.appcomponent.net.entity.result.GradeBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.entity.map.AddressEntity;
import com.ellalix.appcomponent.ui.map.adapter.AddressChooseAdapter;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.appcomponent.util.gd.BMGdLocationManager;
import com.ellalix.basecomponent_common.appproxy.AppGlobals;
import com.ellalix.basecomponent_common.base.BaseAbsDialogFragment;
import com.ellalix.basecomponent_common.utils.SystomUtils;
import com.ellalix.basecomponent_common.utils.UiUtils;
import com.ellalix.basecomponent_common.view.DividerItemDecoration;
import com.mapbox.geojson.Point;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.leadmap.lmgdlocation.core.GDLocationCallback;
import com.wang.leadmap.lmgdlocation.core.GDLocationListener;

import io.reactivex.functions.Consumer;

/**
 * 选取区域的弹出页
 */
public class MapAreaChooseFragment extends BaseAbsDialogFragment<AppMapAreaFragmentBinding> {

    /**
     * 省份集合以及选择的省份Code
     */
    private AddressChooseAdapter mProvinceAdapter;

    /**
     * 市
     */
    private AddressChooseAdapter mCityAdapter;

    /**
     * 区
     */
    private AddressChooseAdapter mDistrictAdapter;

    /**
     * 乡镇
     */
    private AddressChooseAdapter mAddressChooseAdapter;


    /**
     * 当前经纬度
     */
    private Point mCurrentLocPoint;

    /**
     * Stays null when location services are off or the permission is refused, which is why
     * onDestroyView checks it before use.
     */
    public BMGdLocationManager<GDLocationListener> mGdLocationManager;

    @Override
    protected int getLayoutRes() {
        return R.layout.app_map_area_fragment;
    }

    /**
     * initData must run before bindView and getData because the header resets and click handlers
     * touch the adapters it creates. With setCancelable(false), the close button, which reports
     * any full choice, is the only way out that this class sets up.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        this.setCancelable(false);
        initData();

        viewInit();
        bindView();
        getData();
    }

    /**
     * 开启高德地图定位
     */
    private void startGdLocation() {
        mGdLocationManager = BMGdLocationManager.getInstance(AppGlobals.getApplication());

        // The location callback is installed after startLocation; a fix is handled only once that
        // callback is set.
        mGdLocationManager.startLocation(getContext(),2000);
        //回调
        mGdLocationManager.getmGDLocationListener().setmBoxGdCallback(new GDLocationCallback() {
            @Override
            public void onLocation(AMapLocation location, Point point) {
                // Once a lookup has filled provinceData, later fixes send no more lookups. Until
                // then, each fix sends another request, including fixes that arrive while an
                // earlier lookup is still pending.
                if (provinceData == null){
                    updateLocationNameShow(point.latitude(),point.longitude());
                    Log.i("位置：：：","当前位置:经度,"+point.longitude()+"==纬度,"+point.latitude());
                }
            }
        });

    }

    /**
     * The three level adapters use the same row layout and the same click pattern: store the
     * tapped item's code, redraw so the highlight follows it, then update that level's header row.
     */
    private void initData() {
        mProvinceAdapter = new AddressChooseAdapter(R.layout.app_item_address);
        mProvinceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEntity addressEntity = mProvinceAdapter.getItem(position);
                mProvinceAdapter.setmChooseAddressCode(addressEntity.code);
                mProvinceAdapter.notifyDataSetChanged();
                updateProvinceShow(addressEntity.name);

            }
        });

        mCityAdapter = new AddressChooseAdapter(R.layout.app_item_address);
        mCityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEntity addressEntity = mCityAdapter.getItem(position);
                mCityAdapter.setmChooseAddressCode(addressEntity.code);
                mCityAdapter.notifyDataSetChanged();
                updateCityShow(addressEntity.name);
            }
        });

        mDistrictAdapter = new AddressChooseAdapter(R.layout.app_item_address);
        mDistrictAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEntity addressEntity = mDistrictAdapter.getItem(position);
                mDistrictAdapter.setmChooseAddressCode(addressEntity.code);
                mDistrictAdapter.notifyDataSetChanged();
                updateDistrictShow(addressEntity.name);
            }
        });
    }

    /**
     * 更新地区数据
     * @param name
     */
    private void updateDistrictShow(String name) {
        binding.includeAddressShow.tvAddressDistrict.setText(name);
        binding.includeAddressShow.ivDistrictDot.setChecked(true);
    }

    /**
     * 更新省份数据
     * @param name
     */
    private void updateProvinceShow(String name) {
        // The comparison runs before setText, against the text shown now. The first pick is
        // compared with the prompt "请选择省份", so it counts as a change. Picking the province already
        // shown counts as no change and leaves the city row as it is.
        boolean changed = !name.contentEquals(binding.includeAddressShow.tvAddressProvince.getText());
        binding.includeAddressShow.tvAddressProvince.setText(name);
        binding.includeAddressShow.ivProvinceDot.setChecked(true);
        // The city row is revealed and reset, with its chosen city code, whenever another province
        // is picked; a district row already shown is reset with it.
        if (changed){
            showChooseCity();
            if (binding.includeAddressShow.tvAddressDistrict.getVisibility() == View.VISIBLE){
                showChooseDistrict();
            }
        }

    }
    private void updateCityShow(String name) {
        // Computed before setText for the same reason as in updateProvinceShow.
        boolean changed = !name.contentEquals(binding.includeAddressShow.tvAddressCity.getText());
        binding.includeAddressShow.tvAddressCity.setText(name);
        binding.includeAddressShow.ivCityDot.setChecked(true);
        // As with the city row, the district row is revealed and reset whenever another city is
        // picked.
        if (changed){
            showChooseDistrict();
        }
    }

    /**
     * 显示选择城市
     */
    private void showChooseCity(){
        binding.includeAddressShow.viewCity.setVisibility(View.VISIBLE);
        binding.includeAddressShow.ivCityDot.setVisibility(View.VISIBLE);
        binding.includeAddressShow.tvAddressCity.setVisibility(View.VISIBLE);
        binding.includeAddressShow.tvAddressCity.setText("请选择城市");
        binding.includeAddressShow.ivCityDot.setChecked(false);
        // Clearing the city code makes the close button report nothing until a city under the new
        // province is picked.
        mCityAdapter.setmChooseAddressCode("");
    }
    private void showChooseDistrict(){
        binding.includeAddressShow.viewDistrict.setVisibility(View.VISIBLE);
        binding.includeAddressShow.ivDistrictDot.setVisibility(View.VISIBLE);
        binding.includeAddressShow.tvAddressDistrict.setVisibility(View.VISIBLE);
        binding.includeAddressShow.tvAddressDistrict.setText("请选择地区");
        binding.includeAddressShow.ivDistrictDot.setChecked(false);
        // Clearing the district code has the same effect for the district level, so a stale
        // district code from an earlier city can't be reported.
        mDistrictAdapter.setmChooseAddressCode("");
    }

    private void bindView() {
        //定位地址按钮监听
        binding.tvAddressLocation.setOnClickListener((view) -> {
            if (mAreaChooseInterface != null && provinceData != null && cityData != null && districtData != null){
                String addressStr = getResources().getString(R.string.app_address,provinceData.name,cityData.name,districtData.name);
                mAreaChooseInterface.setAddressValue(addressStr,provinceData.codeX+"",cityData.codeX+"",districtData.codeX+"");
            }
        });

        //关闭按钮监听
        binding.ivAddressClose.setOnClickListener((view) -> {
            // A result is reported only when all three levels hold a code. The dialog is dismissed
            // in every case, so closing part-way reports nothing.
            if (!TextUtils.isEmpty(mProvinceAdapter.mChooseAddressCode) &&
                    !TextUtils.isEmpty(mCityAdapter.mChooseAddressCode) &&
                    !TextUtils.isEmpty(mDistrictAdapter.mChooseAddressCode)) {
                if (mAreaChooseInterface != null) {
                    // The header texts hold the picked names at this point, because each pick
                    // writes its name into its header row.
                    String addressStr = getResources().getString(R.string.app_address, binding.includeAddressShow.tvAddressProvince.getText(), binding.includeAddressShow.tvAddressCity.getText(), binding.includeAddressShow.tvAddressDistrict.getText());
                    mAreaChooseInterface.setAddressValue(addressStr, mProvinceAdapter.mChooseAddressCode, mCityAdapter.mChooseAddressCode, mDistrictAdapter.mChooseAddressCode);
                }
            }
            dismiss();
        });

        //顶部省份数据显示
        binding.includeAddressShow.tvAddressProvince.setOnClickListener((view) -> {
            binding.includeAddressShow.tvAddressProvince.setChecked(true);
            // Tapping a header row loads that level into the list. Provinces need no parent code;
            // cities use the picked province code and districts use the picked city code.
            getPCDData(1);
        });
        //城市
        binding.includeAddressShow.tvAddressCity.setOnClickListener((view) -> {
            binding.includeAddressShow.tvAddressCity.setChecked(true);
            getPCDDataWithCode(2,mProvinceAdapter.mChooseAddressCode);
        });
        //地区
        binding.includeAddressShow.tvAddressDistrict.setOnClickListener((view) -> {
            binding.includeAddressShow.tvAddressDistrict.setChecked(true);
            getPCDDataWithCode(3,mCityAdapter.mChooseAddressCode);

        });
    }

    /**
     * 通过code获取往下一级数据更新
     * @param grade
     * @param code
     */
    private void getPCDDataWithCode(int grade, String code){
        // On success, the list for grade 2 or 3 goes into its adapter and that adapter replaces
        // whatever the RecyclerView showed before. Results for any other grade are dropped.
        RxSubscribeUtils.subscribe(NetFactory.getApi().getPCDbyGradeWithCode(grade,code),new ProgressDialogObserver<GradeBean>(getContext(),false) {
            @Override
            protected void onSuccess(GradeBean bean) {
                if (2 == grade){
                    mCityAdapter.setList(bean.data);
                    binding.rvAddress.setAdapter(mCityAdapter);
                }else if (3 == grade){
                    mDistrictAdapter.setList(bean.data);
                    binding.rvAddress.setAdapter(mDistrictAdapter);
                }
            }
        });
    }

    /**
     * 通过grade获取下一级相关数据
     * @param grade
     */
    private void getPCDData(int grade) {
        // The grade is passed to the request, but the result always fills the province adapter, so
        // this method fits only the province level, which is how bindView calls it.
        RxSubscribeUtils.subscribe(NetFactory.getApi().getPCDbyGrade(grade),new ProgressDialogObserver<GradeBean>(getContext(), false) {
            @Override
            protected void onSuccess(GradeBean bean) {
                mProvinceAdapter.setList(bean.data);
                binding.rvAddress.setAdapter(mProvinceAdapter);

            }
        });
    }


    private void getData() {
        //获取当前定位
        requestLocationService();
        // requestLocationService only starts async work, so the header is reset to its
        // province-only state right away, before any location result arrives.
        showChooseProvince();
    }

    /**
     * 查询实时当前的位置信息
     */
    private void requestLocationService() {
        // With location services off, a toast is shown and no location is sought. With the
        // permission missing, it is requested and location starts only if the user grants it. The
        // subscription is passed to addDisposable.
        if (SystomUtils.isLocServiceEnable()) {
            if (ContextCompat.checkSelfPermission(getContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                RxPermissions rxPermissions = new RxPermissions(this);
                addDisposable(rxPermissions.request(ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startGdLocation();
                                }
                            }
                        }));
            } else {
                startGdLocation();
            }
        } else {
            ToastUtils.showShortMsg("位置服务不可用");
        }
    }

    /**
     * These fields are filled only by the reverse lookup and start as null. They are never
     * cleared, and the located-address button needs all three.
     */
    GetLocBean.DataDTO provinceData = null;
    GetLocBean.DataDTO cityData = null;
    GetLocBean.DataDTO districtData = null;

    /**
     * 逆地址定位名称查询
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void updateLocationNameShow(double latitude, double longitude) {
        // Builds a WKT point with longitude first; for example, longitude 116.4 and latitude 39.9
        // give "POINT(116.4 39.9)".
        String loc = "POINT("+longitude+" "+latitude+")";
        RxSubscribeUtils.subscribe(NetFactory.getApi().getByLoc(loc),new ProgressDialogObserver<GetLocBean>(getContext()) {
            @Override
            protected void onSuccess(GetLocBean bean) throws Exception {
                // Each item is sorted by grade into the matching field. A later item of the same
                // grade overwrites an earlier one, and grades other than 1 to 3 are ignored.
                for (GetLocBean.DataDTO item : bean.data){
                    if (item.grade == 1){
                        provinceData = item;
                    }else if (item.grade == 2){
                        cityData = item;
                    }else if (item.grade == 3){
                        districtData = item;
                    }
                }
                // A lookup lacking a level shows no located address.
                if (provinceData != null && cityData != null && districtData != null){
                    binding.tvAddressLocation.setText(getResources().getString(R.string.app_address,provinceData.name,cityData.name,districtData.name));
                }
            }
        });
    }


    /**
     * Sets the starting header: the province prompt in blue with its dot unchecked, and the city
     * and district rows hidden until a province is picked. The adapters' chosen codes are not
     * touched here.
     */
    private void showChooseProvince() {
        binding.includeAddressShow.ivProvinceDot.setChecked(false);
        binding.includeAddressShow.tvAddressProvince.setTextColor(UiUtils.getResColor(getContext(), R.color.app_blue_37));
        binding.includeAddressShow.tvAddressProvince.setText("请选择省份");

        binding.includeAddressShow.viewCity.setVisibility(View.GONE);
        binding.includeAddressShow.ivCityDot.setVisibility(View.GONE);

        binding.includeAddressShow.viewDistrict.setVisibility(View.GONE);
        binding.includeAddressShow.ivDistrictDot.setVisibility(View.GONE);
        binding.includeAddressShow.tvAddressCity.setVisibility(View.GONE);
        binding.includeAddressShow.tvAddressDistrict.setVisibility(View.GONE);

    }

    /**
     * The receiver gets the formatted address plus the province, city and district codes as
     * strings.
     */
    public interface IAreaChooseInterface {
        void setAddressValue(String addressStr, String provinceCode, String cityCode, String districtCode);
    }

    /**
     * May stay null; both reporting paths in bindView check it before calling.
     */
    public IAreaChooseInterface mAreaChooseInterface;

    public void setmAreaChooseInterface(IAreaChooseInterface mAreaChooseInterface) {
        this.mAreaChooseInterface = mAreaChooseInterface;
    }

    private void viewInit() {
        // The divider drawable is supplied by overriding getmDivider, and it is read from this
        // fragment's context.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL) {
            @Override
            public Drawable getmDivider() {
                return UiUtils.getDrawable(MapAreaChooseFragment.this.getContext(), R.drawable.app_list_area_divider);
            }
        };
        binding.rvAddress.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The manager comes from getInstance with the application, so the callback is cleared
        // before stopping. This keeps later fixes from reaching this fragment's destroyed view
        // binding.
        if (mGdLocationManager != null) {
            mGdLocationManager.getmGDLocationListener().setmBoxGdCallback(null);
            mGdLocationManager.stopLocation();
        }
    }

}
