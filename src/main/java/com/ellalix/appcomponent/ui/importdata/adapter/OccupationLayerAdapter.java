/*
 * Shows each standard's layers in a row: its alias, a legend icon chosen from that alias, and its
 * CAD layer names joined by commas. Taps on the alias, the layer names or the tip text all go to
 * one callback with the row's bean. That callback opens the page where the CAD layers are chosen.
 * The adapter itself changes nothing in the bean.
 */
package com.ellalix.appcomponent.ui.importdata.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.net.entity.result.OccupationLayerDataBean;
import com.ellalix.appcomponent.ui.importdata.ImportUtils;
import com.ellalix.appcomponent.util.DataDealUtils;

/**
 * 默认的cad图层数据adapter
 */
public class OccupationLayerAdapter extends BaseQuickAdapter<OccupationLayerDataBean, BaseViewHolder> {

    /**
     * Implemented by the screen that opens the CAD layer picker for a tapped standard.
     */
    public interface ILayerAdapterCallback {
        void showCadLayersFragment(OccupationLayerDataBean bean);
    }

    public OccupationLayerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationLayerDataBean item) {
        helper.setText(R.id.tv_standard_name, item.layerAlias);
        //设置规范的起对应的图标
        helper.setImageResource(R.id.iv_standard, ImportUtils.getWaterLegend(item.layerAlias));


        // The bean's cadLayerList names are joined with "," as separator, e.g. two layers "L1" and
        // "L2" give "L1,L2".
        String cadLayerNames = DataDealUtils.INSTANCE.concatCadLayerName(item.cadLayerList, ",");
        helper.setText(R.id.tv_cad_layers, cadLayerNames);

        //分类的操作不在此处执行，而是交给回调显示图层选择页面
        helper.getView(R.id.tv_cad_layers).setOnClickListener(view -> {
            if (mLayerAdapterCallback != null) {
                mLayerAdapterCallback.showCadLayersFragment(item);
            }
        });
        // The tip text leads to the same picker as the layer names, so either spot on the row
        // opens it.
        helper.getView(R.id.tv_choose_tip).setOnClickListener(view -> {
            if (mLayerAdapterCallback != null) {
                mLayerAdapterCallback.showCadLayersFragment(item);
            }
        });
        helper.getView(R.id.tv_standard_name).setOnClickListener(view -> {
            if (mLayerAdapterCallback != null) {
                mLayerAdapterCallback.showCadLayersFragment(item);
            }
        });
    }

    /**
     * Null until setmLayerAdapterCallback is called; taps do nothing while it is null.
     */
    private ILayerAdapterCallback mLayerAdapterCallback;

    public void setmLayerAdapterCallback(ILayerAdapterCallback mLayerAdapterCallback) {
        this.mLayerAdapterCallback = mLayerAdapterCallback;
    }


}
