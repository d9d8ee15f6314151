/*
 * Describes a bottom tab bar: the colours for active and inactive tabs, the tab selected at start,
 * and each tab's own settings.
 */
package com.ellalix.appcomponent.ui.entity.view;

import java.util.List;

public class BottomBar {

    public String activeColor;
    public String inActiveColor;
    public int selectTab;
    public List<Tab> tabs;

    public static class Tab {
        public int size;
        public String pageUrl;
        public int index;
        public String title;
        public String tintColor;
        public boolean enable;
    }

}
