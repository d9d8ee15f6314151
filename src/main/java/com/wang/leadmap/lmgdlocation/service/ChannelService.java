/*
 * A started, unbound service that puts itself in the foreground with a minimum-priority ongoing
 * notification, records each start in the location log, and asks to be recreated after it is
 * killed.
 */
package com.wang.leadmap.lmgdlocation.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.wang.leadmap.lmgdlocation.R;
import com.wang.leadmap.lmgdlocation.utils.LmLogUtils;

/**
 * @Title: ChannelService
 * @Description: 保活服务：Android 8.0 以下由定位服务启动，自身进入前台（带一条低优先级通知），
 * 让进程保持前台优先级；被系统杀掉后按 START_STICKY 重建
 */
public class ChannelService extends Service {

    private static final String TAG = "ChannelService";
    //前台通知 id
    public static final int CHANNEL_SERVICE_ID = 1025;
    private static final String CHANNEL_ID = "com.wang.leadmap.lmgdlocation.ChannelService";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; null tells clients that no interface is offered.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setContentTitle("定位服务")
                .setContentText("定位服务运行中")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .build();
        // Each start rebuilds the notification and posts it under the same id, so repeated starts
        // replace it rather than adding more.
        startForeground(CHANNEL_SERVICE_ID, notification);
        LmLogUtils.writeFileSdcard("保活服务已经启动" + LmLogUtils.GetDataTime());
        // START_STICKY asks the system to restart the service after a kill; the intent may then be
        // null, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }
}
