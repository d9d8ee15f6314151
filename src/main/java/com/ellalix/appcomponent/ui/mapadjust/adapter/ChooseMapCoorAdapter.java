package com.ellalix.appcomponent.ui.mapadjust.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.net.entity.result.CrsTransferResultBean;

/**
 * 位置方案（坐标系）列表的 adapter：每行一个判读给出的方案，选中的一行以主题色标出。
 */
public class ChooseMapCoorAdapter extends BaseQuickAdapter<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem, BaseViewHolder> {

    /**
     * Position of the chosen scheme in the data list; -1 while nothing is chosen.
     */
    private int mSelectedItemPosition = -1;

    public ChooseMapCoorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem item) {
        helper.setText(R.id.tv_scheme_name, item.name);
        // The SRID is shown after an "EPSG:" prefix, so a srid of 4326 reads "EPSG:4326".
        helper.setText(R.id.tv_scheme_srid, "EPSG:" + item.srid);

        // Every row sets both states, because a recycled holder keeps the previous row's marks.
        boolean selected = getItemPosition(item) == mSelectedItemPosition;
        helper.itemView.setSelected(selected);
        helper.setTextColorRes(R.id.tv_scheme_name, selected ? R.color.app_blue_37 : R.color.cmn_base_black);
        helper.setVisible(R.id.tv_scheme_selected, selected);
    }

    /**
     * Marks the row at position (of the data list) as the chosen scheme and redraws the rows.
     */
    public void updteSelectedItem(int position) {
        // A position that matches no row, such as -1, leaves every row unmarked.
        mSelectedItemPosition = position;
        // Redraws every row, because both the old and the new chosen rows have to change.
        notifyDataSetChanged();
    }

    /**
     * Position of the chosen scheme in the data list, -1 if none was chosen.
     */
    public int getmSelectedItemPosition() {
        return mSelectedItemPosition;
    }
}
