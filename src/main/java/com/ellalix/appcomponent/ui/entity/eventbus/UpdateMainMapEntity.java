/*
 * Wraps one boxed Boolean flag, set at construction and read through its getter; it may hold null.
 */
package com.ellalix.appcomponent.ui.entity.eventbus;

public class UpdateMainMapEntity {
    private Boolean mIsNeedRefresh;

    public UpdateMainMapEntity(Boolean isNeedRefresh) {
        this.mIsNeedRefresh = isNeedRefresh;
    }

    public Boolean getmIsNeedRefresh() {
        return mIsNeedRefresh;
    }
}
