package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper for BaseRecyclerViewAdapterHelper, which has no data-binding layouts: every lookup
 * answers "not mine", so the merged mapper asks the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null tells the merged mapper that this layout id belongs to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same for multi-root layouts: null lets the lookup move on.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag is unknown here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null, because this mapper knows no BR id names.
    return null;
  }
}
