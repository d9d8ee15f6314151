/*
 * Activity whose layout hosts MapFragment on its own, outside the bottom-bar main screen; it
 * supplies only the layout and asks for a light status bar.
 */
package com.ellalix.appcomponent.ui.mappreview;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityMapMainBinding;
import com.ellalix.basecomponent_common.base.BaseActivity;

/**
 * 单独显示地图页（布局里的 fragment 标签放 MapFragment）
 */
public class MapMainActivity extends BaseActivity<AppActivityMapMainBinding> {

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_map_main;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }
}
