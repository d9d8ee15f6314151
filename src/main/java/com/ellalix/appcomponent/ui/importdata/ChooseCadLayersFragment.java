/*
 * Dialog in which the user ticks extracted CAD layers and assigns them to one target occupation
 * layer. Its arguments carry the target layer and the CAD layer data. onViewCreated reads them,
 * builds the list, wires the title bar, and then fills the rows. Ticking a row stamps the target's
 * details onto that row's bean, and unticking clears them. The right title button passes the rows
 * chosen for this layer to the host callback, and the arguments are read again on every view
 * creation, so one instance can be shown again for another layer.
 */
package com.ellalix.appcomponent.ui.importdata;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityChooseCadClassifyDataBinding;
import com.ellalix.appcomponent.net.entity.result.PreExactBean;
import com.ellalix.appcomponent.net.entity.result.PreExactDataBean;
import com.ellalix.appcomponent.ui.importdata.adapter.ChooseCadLayerDataAdapter;
import com.ellalix.appcomponent.ui.importdata.entity.ChooseOccupationEntity;
import com.ellalix.appcomponent.util.DataDealUtils;
import com.ellalix.basecomponent_common.base.BaseDBAbsDialogFragment;
import com.ellalix.basecomponent_common.utils.DensityUtil;
import com.ellalix.basecomponent_common.utils.UiUtils;
import com.ellalix.basecomponent_common.view.DividerItemDecoration;

import java.util.List;

@Deprecated
public class ChooseCadLayersFragment extends BaseDBAbsDialogFragment<AppActivityChooseCadClassifyDataBinding> {
    /**
     * Argument keys: the host stores a PreExactBean under the first key and a
     * ChooseOccupationEntity under the second.
     */
    public static final String CAD_LAYER_DATA_KEY = "CAD_LAYER_DATA_KEY";
    public static final String OCCUPATION_LAYER_KEY = "OCCUPATION_LAYER_KEY";

    /**
     * Target layer whose name, type, table, alias and file id are copied onto ticked rows; its
     * alias also forms the title.
     */
    private ChooseOccupationEntity mChooseOccupationEntity;

    /**
     * Set by the host before showing; finishChoose skips it when it is null.
     */
    private IChooseCadCallback mChooseCallback;
    private PreExactBean mCadLayerData;
    private ChooseCadLayerDataAdapter mChooseCadLayerAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the dialog and its window exist by this point; the style supplies the
        // enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.AppFragmentDialogAnimation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: initView reads the entity that initData sets, and getData fills the
        // adapter that initView creates.
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        bindView();
        getData();
    }

    /**
     * Sends the argument values back through updateChooseOccupationLayer, which sets the title
     * again and loads the rows.
     */
    private void getData() {
        updateChooseOccupationLayer(mChooseOccupationEntity, mCadLayerData);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Rows divided; the divider is indented 47.5dp, converted to pixels for the current
        // screen density.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL) {
            @Override
            public Drawable getmDivider() {
                return UiUtils.getDrawable(ChooseCadLayersFragment.this.getContext(), R.drawable.app_list_divider);
            }

            @Override
            protected int getmDividerLeftMargin() {
                return DensityUtil.dip2px(ChooseCadLayersFragment.this.getContext(), 47.5f);
            }
        };

        binding.rvData.addItemDecoration(dividerItemDecoration);
        mChooseCadLayerAdapter = new ChooseCadLayerDataAdapter(R.layout.app_item_cad_data_choose, mChooseOccupationEntity);
        mChooseCadLayerAdapter.setmCheckLayerCallback(new ChooseCadLayerDataAdapter.ICheckLayerCallBack() {
            @Override
            public void checkCadLayer(PreExactDataBean preExactDataBean, boolean isCheck) {
                // The row's position is found by equality in the adapter's own list, and after the
                // bean is changed in place it is written back at that position.
                int position = mChooseCadLayerAdapter.getData().indexOf(preExactDataBean);
                if (isCheck) {
                    // Ticking: the target fields come from the chosen layer, while the origin
                    // fields and the object count are copied from the row's own table name, layer
                    // and count.
                    preExactDataBean.setTargetLayerName(mChooseOccupationEntity.layerName);
                    preExactDataBean.setTargetLayerType(mChooseOccupationEntity.layerType);
                    preExactDataBean.setTargetTableName(mChooseOccupationEntity.extractTableName);
                    preExactDataBean.setTargetLayerAlias(mChooseOccupationEntity.layerAlias);
                    preExactDataBean.setObjCount(preExactDataBean.getCount());
                    preExactDataBean.setOriginalTableName(preExactDataBean.getTableName());
                    preExactDataBean.setOriginalLayerName(preExactDataBean.getLayer());
                    preExactDataBean.setVectorFileId(mChooseOccupationEntity.vectorFileId);
                } else {
                    // Unticking resets every string to empty and both numbers to -1, so the row no
                    // longer carries this target layer's name.
                    preExactDataBean.setTargetLayerName("");
                    preExactDataBean.setTargetLayerType(-1);
                    preExactDataBean.setTargetTableName("");
                    preExactDataBean.setTargetLayerAlias("");
                    preExactDataBean.setObjCount(-1);
                    preExactDataBean.setOriginalTableName("");
                    preExactDataBean.setOriginalLayerName("");
                    preExactDataBean.setVectorFileId("");
                }
                mChooseCadLayerAdapter.getData().set(position, preExactDataBean);
                mChooseCadLayerAdapter.notifyDataSetChanged();
            }
        });
        binding.rvData.setAdapter(mChooseCadLayerAdapter);
        binding.titleBar.setTitle("选择" + mChooseOccupationEntity.layerAlias + "数据");
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Both values are needed later: the title reads the entity's alias, and the rows come
            // from the bean's data.layers.
            mChooseOccupationEntity = (ChooseOccupationEntity) bundle.getSerializable(OCCUPATION_LAYER_KEY);
            mCadLayerData = (PreExactBean) bundle.getSerializable(CAD_LAYER_DATA_KEY);
        }
    }

    private void bindView() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Closes without calling the host callback, so no choice is reported.
                dismiss();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Log.i("cad 选择数据", "完成");
                finishChoose();
            }
        });
    }

    /**
     * 确定匹配结果，通知ClassifyCad更新标准匹配
     */
    private void finishChoose() {
        // Starts from the full row list, ticked or not; DataDealUtils narrows it using this
        // layer's name before the host sees it.
        List<PreExactDataBean> dataList = mChooseCadLayerAdapter.getData();
        List<PreExactDataBean> checkCadLayerList = DataDealUtils.INSTANCE.filterCheckedLayer(dataList, mChooseOccupationEntity.layerName);
        //改变数据
        if (null != mChooseCallback) {
            mChooseCallback.updateOccupationCheckedData(checkCadLayerList, mChooseOccupationEntity.layerName);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.app_activity_choose_cad_classify_data;
    }

    private void updateChooseOccupationLayer(ChooseOccupationEntity chooseOccupationEntity, PreExactBean cadLayerData) {
        this.mChooseOccupationEntity = chooseOccupationEntity;
        this.mCadLayerData = cadLayerData;
        binding.titleBar.setTitle("选择" + chooseOccupationEntity.layerAlias + "数据");
        // Replaces all rows with the CAD layers in the data bean, and earlier rows are dropped.
        mChooseCadLayerAdapter.setList(cadLayerData.data.layers);
    }


    /**
     * Returns the live row list, ticked and unticked alike; the activity uses it to check whether
     * anything was chosen.
     */
    public List<PreExactDataBean> getVectorLayerInfoList() {
        return mChooseCadLayerAdapter.getData();
    }

    public void setmChooseCallback(IChooseCadCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    /**
     * Host hook that receives the chosen rows together with the name of the target layer they were
     * chosen for.
     */
    public interface IChooseCadCallback {
        void updateOccupationCheckedData(List<PreExactDataBean> checkCadLayerList, String occupationLayerName);
    }

}
