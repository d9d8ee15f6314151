/*
 * Holds an optional view callback through which a view model can ask its screen to show or hide a
 * wait dialog.
 */
package com.ellalix.basecomponent_common.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {


    public interface IViewInterfaces{
        void showWaitDialog();
        void hideWaitDialog();
    }
    public IViewInterfaces mIviewInterfaces;

    public IViewInterfaces getIviewInterfaces() {
        return mIviewInterfaces;
    }

    public void setIviewInterfaces(IViewInterfaces iviewInterfaces) {
        this.mIviewInterfaces = iviewInterfaces;
    }

}
