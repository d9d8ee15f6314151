/*
 * Binds address entries to rows holding a radio button and a tag image, and marks the row whose
 * code equals mChooseAddressCode as checked with its tag shown.
 */
package com.ellalix.appcomponent.ui.map.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.ui.entity.map.AddressEntity;

import org.jetbrains.annotations.NotNull;

public class AddressChooseAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    //选中的值,地址code
    public String mChooseAddressCode = "";
    public AddressChooseAdapter(int layoutResId) {
        super(layoutResId);
        // Registers the radio button as a child click view so taps on it reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.tv_address_name);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AddressEntity model) {
        baseViewHolder.setText(R.id.tv_address_name,model.name);

        // Both branches set the check state and tag explicitly because recycled holders keep
        // whatever the previous row set.
        if(mChooseAddressCode.equals(model.code)){
            RadioButton rB = baseViewHolder.getView(R.id.tv_address_name);
            rB.setChecked(true);
            baseViewHolder.setVisible(R.id.iv_choose_tag,true);
        }else{
            RadioButton rB = baseViewHolder.getView(R.id.tv_address_name);
            rB.setChecked(false);
            baseViewHolder.setVisible(R.id.iv_choose_tag,false);
        }

    }

    @Override
    public AddressEntity getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Only assigns the code, so rows already bound show the old choice until they are rebound; a
     * null value would throw once convert calls equals on it.
     */
    public void setmChooseAddressCode(String mChooseAddressCode) {
        this.mChooseAddressCode = mChooseAddressCode;
    }

}
