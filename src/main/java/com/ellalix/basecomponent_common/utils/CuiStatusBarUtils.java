package com.ellalix.basecomponent_common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling: the layout is drawn behind a transparent status bar, with light or dark
 * status bar icons.
 */
public class CuiStatusBarUtils {

    private static final CuiStatusBarUtils sInstance = new CuiStatusBarUtils();

    public static CuiStatusBarUtils getInstance() {
        return sInstance;
    }

    /**
     * Transparent status bar with the default (light) icons, for screens with a dark top.
     */
    public void setFullTransStatsu(Activity activity) {
        setTransStatus(activity, false);
    }

    /**
     * Transparent status bar with dark icons, for screens with a light top.
     */
    public void setFullLightTransStatsu(Activity activity) {
        setTransStatus(activity, true);
    }

    private void setTransStatus(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        // While the translucent flag is set, the status bar colour set below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This flag is also required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws content under the status bar. LAYOUT_STABLE keeps the insets
        // fixed while bars hide or show.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces every earlier system UI flag on the decor view, so either setter can undo
        // the other.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
