/*
 * Replacement for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig: takes the setting the app
 * makes (whether screens are scaled on the width or on the height of the design). Nothing rescales
 * the display metrics in this replacement, so the setting is not kept.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        return this;
    }
}
