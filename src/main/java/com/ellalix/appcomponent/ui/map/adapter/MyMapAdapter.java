/*
 * Binds the user's maps to list rows showing name, district, layer and object counts and an in-use
 * flag, with one click listener per row that dispatches by view id. Tapping the content asks the
 * server to make that map the one in use, then finishes the host activity and posts an
 * UpdateMainMapEntity event. The delete button confirms through a dialog before calling the delete
 * API and asking the IMyMapInterface callback to reload the list. The share button only shows a
 * toast.
 */
package com.ellalix.appcomponent.ui.map.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.result.BaseBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.entity.eventbus.UpdateMainMapEntity;
import com.ellalix.appcomponent.ui.entity.map.MapItemEntity;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.LmDialog;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 我的地图Adapter
 */
public class MyMapAdapter extends BaseQuickAdapter<MapItemEntity, BaseViewHolder> {

    /**
     * Optional callback set by the host; after a successful delete it is the only path by which
     * the list is reloaded, since the adapter never removes the item itself.
     */
    public IMyMapInterface mMapInterface;
    public MyMapAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MapItemEntity mapItemEntity) {
        baseViewHolder.setText(R.id.tv_map_own_name,mapItemEntity.mapName);
        baseViewHolder.setText(R.id.tv_map_area,mapItemEntity.districtInfo);
        baseViewHolder.setText(R.id.tv_map_layers,String.valueOf(mapItemEntity.layerCount));
        baseViewHolder.setText(R.id.tv_map_object,String.valueOf(mapItemEntity.objCount));

        // Both branches set visibility because recycled holders keep the previous row's flag.
        if(mapItemEntity.isInuse){
            baseViewHolder.setVisible(R.id.iv_flag_inuse,true);
        }else{
            baseViewHolder.setVisible(R.id.iv_flag_inuse,false);
        }
        //处理点击事件
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if(viewId == R.id.lay_map_content){
                    //使用此地图
                    updateMapInUse(mapItemEntity.id);
                }else if(viewId == R.id.map_lay_delete){
                    //删除地图
                    LmDialog dialog = new LmDialog(getContext(),"提示","删除地图将不可恢复,确认删除");
                    dialog.addAcceptButton("确定",v1 -> {
                        deleteMap(mapItemEntity);
                    });
                    dialog.addCancelButton("取消");
                    dialog.show();

                }else if(viewId == R.id.map_lay_share){
                    ToastUtils.showShortMsg("地图分享功能正在开发中...");
                }
            }
        };
        baseViewHolder.getView(R.id.lay_map_content).setOnClickListener(clickListener);
        baseViewHolder.getView(R.id.map_lay_delete).setOnClickListener(clickListener);
        baseViewHolder.getView(R.id.map_lay_share).setOnClickListener(clickListener);
    }

    //使用地图
    private void updateMapInUse(String mapId){
        RxSubscribeUtils.subscribe(NetFactory.getApi().updateInUser(mapId), new ProgressDialogObserver<BaseBean>(getContext()) {
            @Override
            protected void onSuccess(BaseBean baseBean) throws Exception {
                // On success the host activity closes and then an UpdateMainMapEntity carrying
                // true is posted to any EventBus subscribers.
                getContextActivity().finish();

                EventBus.getDefault().post(new UpdateMainMapEntity(true));
            }
        });
    }

    //删除地图
    private void deleteMap(MapItemEntity itemEntity){
        String mapId = itemEntity.id;
        RxSubscribeUtils.subscribe(NetFactory.getApi().deleteMap(mapId), new ProgressDialogObserver<BaseBean>(getContext()) {
            @Override
            protected void onSuccess(BaseBean baseBean) throws Exception {
                ToastUtils.showShortMsg("删除成功");
                // Without a registered callback the deleted map stays in the list until it is
                // reloaded elsewhere.
                if(mMapInterface!=null){
                    mMapInterface.refreshMapData();
                }
            }
        });
    }

    public void setmMapInterface(IMyMapInterface mapInterface) {
        this.mMapInterface = mapInterface;
    }

    public interface IMyMapInterface{
        void refreshMapData();
    }
}
