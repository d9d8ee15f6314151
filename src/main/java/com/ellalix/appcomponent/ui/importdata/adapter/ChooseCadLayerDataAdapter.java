/*
 * Shows each CAD layer as a row with its name, the alias of the standard it is assigned to and a
 * checkbox, and passes every tap to an ICheckLayerCallBack. The standard given to the constructor
 * decides each row's state. A row assigned to a different standard is shown checked and disabled.
 * A row assigned to this standard is checked, and an unassigned row is unchecked. Taps only report
 * the wanted state: the adapter changes no data, so the callback owner must update the beans and
 * rebind for the rows to change.
 */
package com.ellalix.appcomponent.ui.importdata.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.net.entity.result.PreExactDataBean;
import com.ellalix.appcomponent.ui.importdata.entity.ChooseOccupationEntity;
import com.ellalix.basecomponent_common.utils.StringUtils;

/**
 * 默认的CAD分层数据adpter
 */
public class ChooseCadLayerDataAdapter extends BaseQuickAdapter<PreExactDataBean, BaseViewHolder> {

    /**
     * Receives the tapped bean and the checked state that the tap asks for.
     */
    public interface ICheckLayerCallBack {
        void checkCadLayer(PreExactDataBean preExactDataBean, boolean isChecked);
    }

    //整个行业标准
    private ChooseOccupationEntity mTargetOccupationEntity;
    private String mCurrentOccupationLayerName;
    /**
     * occupationEntity must not be null; its layerName is read once here and is the name every row
     * is compared with.
     */
    public ChooseCadLayerDataAdapter(int layoutResId, ChooseOccupationEntity occupationEntity) {
        super(layoutResId);
        mTargetOccupationEntity = occupationEntity;
        mCurrentOccupationLayerName = occupationEntity.layerName;
    }

    @Override
    protected void convert(BaseViewHolder helper, PreExactDataBean item) {
        TextView tvLayerDataName = helper.getView(R.id.tv_layer_data_name);
        tvLayerDataName.setText(item.getLayer());
        TextView tvOwnStandard = helper.getView(R.id.tv_own_standard);
        tvOwnStandard.setText(StringUtils.checkNull(item.getTargetLayerAlias()));


        CheckBox checkBox = helper.getView(R.id.cb_choose);
        //如果不为空 并且不等于当前的layerName，就应该禁用它
        String targetLayerName = item.getTargetLayerName();
        // Example: with current standard "A", a row whose target is "B" is locked as checked. A
        // row whose target is "A" stays enabled and checked, and a row with an empty target stays
        // enabled and unchecked. Disabled views do not fire click listeners, so locked rows report
        // no taps.
        if (!TextUtils.isEmpty(targetLayerName) && !targetLayerName.equals(mCurrentOccupationLayerName)) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);

            tvLayerDataName.setEnabled(false);
            tvOwnStandard.setEnabled(false);
        } else {
            //如果他的配置相同
            if (!TextUtils.isEmpty(targetLayerName) && targetLayerName.equals(mCurrentOccupationLayerName)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setEnabled(true);
            tvLayerDataName.setEnabled(true);
            tvOwnStandard.setEnabled(true);
        }

        // A CheckBox has already toggled itself when onClick runs, so isChecked() here is the new
        // state.
        checkBox.setOnClickListener(view -> {
            if (mCheckLayerCallback != null) {
                mCheckLayerCallback.checkCadLayer(item, checkBox.isChecked());
            }
        });

        // Tapping a label does not toggle the checkbox, so the negated current state is the state
        // being asked for.
        helper.getView(R.id.tv_layer_data_name).setOnClickListener(view -> {
            if (mCheckLayerCallback != null) {
                mCheckLayerCallback.checkCadLayer(item, !checkBox.isChecked());
            }
        });

        helper.getView(R.id.tv_own_standard).setOnClickListener(view -> {
            if (mCheckLayerCallback != null) {
                mCheckLayerCallback.checkCadLayer(item, !checkBox.isChecked());
            }
        });
    }


    /**
     * Null until setmCheckLayerCallback is called; until then every tap is ignored.
     */
    private ICheckLayerCallBack mCheckLayerCallback;

    public void setmCheckLayerCallback(ICheckLayerCallBack mCheckLayerCallback) {
        this.mCheckLayerCallback = mCheckLayerCallback;
    }

}
