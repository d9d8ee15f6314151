/*
 * Holds AddressEntity rows inflated from the layout id given to the constructor; convert binds no
 * fields, so each row shows the layout exactly as inflated.
 */
package com.ellalix.appcomponent.ui.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellalix.appcomponent.ui.entity.map.AddressEntity;

import org.jetbrains.annotations.NotNull;

public class AddressProvinceChooseAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    public AddressProvinceChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AddressEntity model) {

    }
}
