/*
 * Horizontal bar that setup fills with one equal-width TextView per enabled tab, in config order.
 * Each view's tag holds its Tab, which findTabView and setSelectedPage read to match a pageUrl.
 * Selection colors come from mBottomBar, so setup must run before setSelectedPage; before setup
 * there are no children, and the call returns early.
 */
package com.ellalix.appcomponent.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalix.appcomponent.ui.entity.view.BottomBar;

/**
 * 底部导航栏：按 BottomBar 配置的顺序显示启用的 tab，选中的用 activeColor，其余用 inActiveColor。
 */
public class AppBottomBar extends LinearLayout {

    private BottomBar mBottomBar;

    public AppBottomBar(Context context) {
        this(context, null);
    }

    public AppBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 按配置生成 tab，点击 tab 时交给 listener 打开它的页面；选中状态由 setSelectedPage 设置。
     */
    public void setup(BottomBar bottomBar, OnTabClickListener listener) {
        mBottomBar = bottomBar;
        // Clearing first lets a repeated setup replace the tabs instead of appending to them.
        removeAllViews();
        for (BottomBar.Tab tab : bottomBar.tabs) {
            if (!tab.enable) {
                continue;
            }
            TextView tabView = new TextView(getContext());
            tabView.setText(tab.title);
            tabView.setTextSize(tab.size);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTag(tab);
            tabView.setOnClickListener(v -> listener.onTabClick(tab));
            // Width 0 with weight 1 gives each tab an equal share of the bar's width.
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // All tabs are scanned, including disabled ones. A disabled tab has no view, so selecting
        // its pageUrl changes nothing.
        for (BottomBar.Tab tab : bottomBar.tabs) {
            if (tab.index == bottomBar.selectTab) {
                setSelectedPage(tab.pageUrl);
            }
        }
    }

    /**
     * 选中 pageUrl 对应的 tab；没有对应 tab 时不改变。
     */
    public void setSelectedPage(String pageUrl) {
        // An unknown pageUrl, such as an activity page with no tab, keeps the current selection.
        if (findTabView(pageUrl) == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView tabView = (TextView) getChildAt(i);
            boolean selected = ((BottomBar.Tab) tabView.getTag()).pageUrl.equals(pageUrl);
            tabView.setSelected(selected);
            // Both colors must be strings Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // it throws IllegalArgumentException.
            tabView.setTextColor(Color.parseColor(selected ? mBottomBar.activeColor : mBottomBar.inActiveColor));
        }
    }

    /**
     * pageUrl 对应的 tab 视图，没有时为 null。
     */
    public TextView findTabView(String pageUrl) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((BottomBar.Tab) getChildAt(i).getTag()).pageUrl.equals(pageUrl)) {
                return (TextView) getChildAt(i);
            }
        }
        return null;
    }

    public interface OnTabClickListener {
        void onTabClick(BottomBar.Tab tab);
    }
}
