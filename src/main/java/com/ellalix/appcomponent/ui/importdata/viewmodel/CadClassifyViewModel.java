/*
 * Loads the standards already imported for a project and publishes them through
 * occupationDataLiveData for observers to show. getOccupationStandard starts the request with a
 * ProgressDialogObserver tied to the given context. On success, the result's data list replaces
 * the LiveData value. Only onSuccess is overridden here, so a failed request leaves the previous
 * value unchanged.
 */
package com.ellalix.appcomponent.ui.importdata.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.result.OccupationLayerBeans;
import com.ellalix.appcomponent.net.entity.result.OccupationLayerDataBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.basecomponent_common.base.BaseViewModel;

import java.util.List;

public class CadClassifyViewModel extends BaseViewModel {
    public MutableLiveData<List<OccupationLayerDataBean>> occupationDataLiveData = new MutableLiveData<>();

    /**
     * 获取地图已经导入的行业标准
     */
    public void getOccupationStandard(String proId, Context context) {
        // The project id is passed unchanged to the api call; context must be valid while the
        // request runs.
        RxSubscribeUtils.subscribe(NetFactory.getApi().getProId(proId),
                new ProgressDialogObserver<OccupationLayerBeans>(context) {
                    @Override
                    protected void onSuccess(OccupationLayerBeans beans) throws Exception {
                        List<OccupationLayerDataBean> dataBeans = beans.data;
                        // setValue must run on the main thread; the whole list replaces the old
                        // value, and a null data list is published as null.
                        occupationDataLiveData.setValue(dataBeans);
                    }
                });
    }

}
