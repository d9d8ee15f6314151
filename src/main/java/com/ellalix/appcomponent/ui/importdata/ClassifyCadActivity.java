/*
 * Screen that lists the occupation layers of the user's current project and lets each one be
 * matched to CAD layers from an uploaded file. Intent extras supply the extracted CAD data and the
 * file id. The ViewModel fetches the layer standard for the project, and its LiveData fills the
 * list. Tapping a row opens the single shared ChooseCadLayersFragment for that layer, and its
 * callback stores the chosen CAD rows on the matching list entry and closes the dialog. The back
 * button asks for confirmation before closing.
 */
package com.ellalix.appcomponent.ui.importdata;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityClassifycadBinding;
import com.ellalix.appcomponent.net.entity.result.OccupationLayerDataBean;
import com.ellalix.appcomponent.net.entity.result.PreExactBean;
import com.ellalix.appcomponent.net.entity.result.PreExactDataBean;
import com.ellalix.appcomponent.ui.importdata.adapter.OccupationLayerAdapter;
import com.ellalix.appcomponent.ui.importdata.entity.ChooseOccupationEntity;
import com.ellalix.appcomponent.ui.importdata.viewmodel.CadClassifyViewModel;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.DataDealUtils;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.base.LmDialog;
import com.ellalix.basecomponent_common.utils.DensityUtil;
import com.ellalix.basecomponent_common.utils.UiUtils;
import com.ellalix.basecomponent_common.view.DividerItemDecoration;

import java.util.List;

/**
 * 行业分类界面
 * 已废弃
 */
@Deprecated
public class ClassifyCadActivity extends BaseActivity<AppActivityClassifycadBinding> {
    private CadClassifyViewModel mClassifyViewModel;
    /**
     * Extracted CAD layer data from the intent, passed unchanged to the dialog for every row.
     */
    private PreExactBean mPreExactBean;
    public static final String CAD_LAYER_EXTRA_KEY = "layer_extra_key";
    public static final String CAD_FILE_ID = "CAD_FILE_ID";
    private OccupationLayerAdapter mOccupationLayerAdapter;
    /**
     * One dialog instance serves all rows; it stays null until a row is first tapped, and the
     * start button treats null as nothing chosen.
     */
    private ChooseCadLayersFragment mCadLayerFragment;

    /**
     * Id of the uploaded file from the intent, copied onto each target entity the dialog receives.
     */
    private String mUploadedFileId;
    /**
     * onActivityResult closes the screen only for this request code together with RESULT_OK.
     */
    private static final int CLASSIFY_CAD_REQUEST_CODE = 8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData comes first because bindData and getData use the ViewModel it creates.
        initData();
        initView();
        bindData();
        bindView();
        getData();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mPreExactBean = (PreExactBean) bundle.getSerializable(CAD_LAYER_EXTRA_KEY);
            mUploadedFileId = bundle.getString(CAD_FILE_ID);
        }
        // Scoped to this activity, so the same ViewModel survives configuration changes.
        mClassifyViewModel = new ViewModelProvider(this).get(CadClassifyViewModel.class);
    }

    @Override
    protected void initView() {
        mOccupationLayerAdapter = new OccupationLayerAdapter(R.layout.app_item_standard_classify);
        mOccupationLayerAdapter.setmLayerAdapterCallback(new OccupationLayerAdapter.ILayerAdapterCallback() {
            @Override
            public void showCadLayersFragment(OccupationLayerDataBean data) {
                // Each tap rebuilds the dialog's arguments for the tapped row before showing it
                // under the tag cadlayer.
                getLayerFragment(data, mPreExactBean).show(getSupportFragmentManager(), "cadlayer");
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL) {
            @Override
            public Drawable getmDivider() {
                return UiUtils.getDrawable(ClassifyCadActivity.this, R.drawable.app_list_divider);
            }

            @Override
            protected int getmDividerLeftMargin() {
                // Rows are divided by a line indented 56dp, converted to pixels for the screen
                // density.
                return DensityUtil.dip2px(ClassifyCadActivity.this, 56f);
            }
        };
        binding.rvIndustryStandard.addItemDecoration(dividerItemDecoration);
        binding.rvIndustryStandard.setAdapter(mOccupationLayerAdapter);

    }

    @Override
    protected void bindData() {
        super.bindData();
        // With this activity as lifecycle owner, list updates arrive only while it is active, and
        // the observer is removed on destroy.
        mClassifyViewModel.occupationDataLiveData.observe(this, new Observer<List<OccupationLayerDataBean>>() {
            @Override
            public void onChanged(List<OccupationLayerDataBean> occupationLayerDataBeans) {
                mOccupationLayerAdapter.setList(occupationLayerDataBeans);
            }
        });
    }

    @Override
    protected void bindView() {
        binding.btnStartAnalysis.setOnClickListener((view -> {
            if (null == mCadLayerFragment) {
                showShortToast("请先选择匹配数据");
                return;
            }
            // The check covers the dialog's full row list; when something has been chosen, the
            // button does nothing further.
            if (!DataDealUtils.INSTANCE.checkIsChooseData(mCadLayerFragment.getVectorLayerInfoList())) {
                showShortToast("请先选择匹配数据");
            }
        }));


        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                backPage();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    //返回按钮后的提示和操作
    private void backPage() {
        // Accepting finishes the activity, so matches made on this screen are not kept.
        LmDialog tipsDialog = new LmDialog(mContext, "提示", "您确定要放弃数据匹配吗?");
        tipsDialog.addAcceptButton("确定", (view) -> {
            finish();
        });
        tipsDialog.addCancelButton("取消");
        tipsDialog.show();
    }


    @Override
    protected void getData() {
        super.getData();
        UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
        // The request is keyed by the id of the stored user's project, so stored map info with
        // project info must exist here.
        mClassifyViewModel.getOccupationStandard(userMapInfo.proInfo.id, this);
    }


    /**
     * Copies the tapped row's alias, name, type and table name, plus the uploaded file id, into a
     * new entity, bundles it with the CAD data, and returns the shared dialog carrying those
     * arguments.
     */
    private ChooseCadLayersFragment getLayerFragment(OccupationLayerDataBean occupationLayerDataBean, PreExactBean preExactBean) {
        ChooseOccupationEntity chooseOccupationEntity = new ChooseOccupationEntity();
        chooseOccupationEntity.layerAlias = occupationLayerDataBean.layerAlias;
        chooseOccupationEntity.layerName = occupationLayerDataBean.layerName;
        chooseOccupationEntity.layerType = occupationLayerDataBean.layerType;
        chooseOccupationEntity.extractTableName = occupationLayerDataBean.extractTableName;
        chooseOccupationEntity.vectorFileId = mUploadedFileId;

        Bundle bundle = new Bundle();
        bundle.putSerializable(ChooseCadLayersFragment.OCCUPATION_LAYER_KEY, chooseOccupationEntity);
        bundle.putSerializable(ChooseCadLayersFragment.CAD_LAYER_DATA_KEY, preExactBean);
        // The callback is attached only when the dialog is first created; later calls just swap
        // its arguments, which the dialog reads again when its view is next created.
        if (null == mCadLayerFragment) {
            mCadLayerFragment = new ChooseCadLayersFragment();
            mCadLayerFragment.setArguments(bundle);
            mCadLayerFragment.setmChooseCallback(new ChooseCadLayersFragment.IChooseCadCallback() {
                @Override
                public void updateOccupationCheckedData(List<PreExactDataBean> cadLayerList, String occupationLayerName) {
                    updateOccupationShowView(cadLayerList, occupationLayerName);
                    mCadLayerFragment.dismiss();
                }
            });
        } else {
            mCadLayerFragment.setArguments(bundle);
        }
        return mCadLayerFragment;
    }

    /**
     * 更新界面行业后显示的选者数据
     */
    private void updateOccupationShowView(List<PreExactDataBean> cadLayerList, String occupationLayerName) {
        // Finds the row by layer name. For example, with rows for layers A and B and the name B,
        // the index is 1, and only that row's cadLayerList is replaced before the list redraws. A
        // negative index means no row matched, and only a toast is shown.
        int index = DataDealUtils.INSTANCE.findOccupationLayerIndex(mOccupationLayerAdapter.getData(), occupationLayerName);
        if (index >= 0) {
            OccupationLayerDataBean occupationLayerDataBean = mOccupationLayerAdapter.getData().get(index);
            occupationLayerDataBean.cadLayerList = cadLayerList;
            mOccupationLayerAdapter.getData().set(index, occupationLayerDataBean);
            mOccupationLayerAdapter.notifyDataSetChanged();
        } else {
            showShortToast("未找到修改的行业数据");
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_classifycad;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLASSIFY_CAD_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }

    }
}
