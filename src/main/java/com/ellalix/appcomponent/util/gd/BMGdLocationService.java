/*
 * Android service that keeps location tracking alive. onCreate registers a screen-state receiver
 * and starts the shared BMGdLocationManager client with a 3000 ms interval, and onDestroy undoes
 * both. Each onStartCommand puts the service in the foreground on API 26 and later, or starts
 * ChannelService on older versions. It then schedules a periodic wake-up: a JobScheduler job on
 * API 21 and later, or, before that, a repeating alarm that starts this service again. The manager
 * singleton is the state this service shares with the location code.
 */
package com.ellalix.appcomponent.util.gd;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ellalix.appcomponent.R;
import com.ellalix.basecomponent_common.utils.LogUtil;
import com.wang.leadmap.lmgdlocation.receiver.ScreenReceiver;
import com.wang.leadmap.lmgdlocation.service.ChannelService;
import com.wang.leadmap.lmgdlocation.service.JobSchedulerService;
import com.wang.leadmap.lmgdlocation.utils.LmLogUtils;

import java.util.concurrent.ScheduledExecutorService;

public class BMGdLocationService extends Service {
    private static final String TAG = "BMGDLocationService";
    /**
     * Serves as the id when the notification channel is created and again when the foreground
     * notification is built, so the two match.
     */
    private static final String CHANNEL_ID = "com.ellalix.component_gis.LocationService";
    /**
     * The process id is taken once when the class loads and reused as the foreground notification
     * id.
     */
    public static final int GRAY_SERVICE_ID = android.os.Process.myPid();

    private ScheduledExecutorService mScheduledExecutorService;
    /**
     * Five minutes in milliseconds (300 000), used both as the job period and as the alarm repeat
     * interval.
     */
    private static final int WAKE_INTERVAL = 5 * 60 * 1000;
    /**
     * Kept so that onDestroy unregisters the same receiver that onCreate registered.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Passed to startLocation in milliseconds; a 0 here would become 10 000 inside the manager.
     */
    private int mLocationInterval = 3000;
    private MediaPlayer remindMediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses bind requests.
        return null;
    }

    /***
     * @function service服务的生命周期
     * onCreate  -> onStartCommand -> onDestory
     */

    @Override
    public void onCreate() {
        super.onCreate();
        mReceiver = new ScreenReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        //是否锁屏(不较准)
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        registerReceiver(mReceiver, intentFilter);
        // The singleton is created with the application context, but the client itself is built
        // with this service as its context.
        BMGdLocationManager.getInstance(getApplicationContext()).startLocation(this, mLocationInterval);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        LogUtil.e("定位服务已经重新启动" + LmLogUtils.GetDataTime());
        // Runs on every start command, so each restart posts the foreground notification again and
        // reschedules the wake-up.
        if (Build.VERSION.SDK_INT >= 26) {
            setForegroundService();
        } else {
            startService(new Intent(getApplicationContext(), ChannelService.class));
        }

        addAliveAlarm();
        LmLogUtils.writeFileSdcard("定位服务已经启动" + LmLogUtils.GetDataTime());

        // Returns the base Service result unchanged.
        return super.onStartCommand(intent, flags, startId);
    }


    private void addAliveAlarm() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                // cancelAll removes every job of this app, not just job 1024, so repeated calls do
                // not pile up jobs.
                jobScheduler.cancelAll();
                // Job id 1024 runs JobSchedulerService.
                JobInfo.Builder builder = new JobInfo.Builder(1024, new ComponentName(getPackageName(), JobSchedulerService.class.getName()));

                builder.setPeriodic(WAKE_INTERVAL);  //轮训间隔
                // A persisted job needs the RECEIVE_BOOT_COMPLETED permission; without it schedule
                // throws, and the catch below logs the error.
                builder.setPersisted(true);//重启后是否执行
                // With these settings the job runs only while the device is idle and some network
                // is connected.
                builder.setRequiresDeviceIdle(true);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);  //需要任意网络

                if (Build.VERSION.SDK_INT >= 24) {
                    // A periodic job takes no minimum latency or deadline, and an idle job no
                    // back-off: JobInfo.Builder.build rejects them, so none is set here.
                    LogUtil.e("二十四版本重启了cpu");
                }
                int schedule = jobScheduler.schedule(builder.build());
                // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0), so a value of 0 or
                // less means the job was rejected.
                if (schedule <= 0) {
                    Log.w("GDLocationService", "schedule error！");
                    LogUtil.e("schedule error！" + LmLogUtils.GetDataTime());
                }
            } else {
                LogUtil.e("BMGDLocationService5.0之前重启了cpu");
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(getApplication(), BMGdLocationService.class);
                // Request code 1024 with FLAG_UPDATE_CURRENT matches the same PendingIntent each
                // time, so the cancel below drops the previous alarm before a new one is set.
                PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1024, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
                // First fires five minutes from now on the elapsed-time clock, waking the device,
                // then roughly every five minutes; each firing starts this service, which runs
                // onStartCommand again.
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + WAKE_INTERVAL,
                        WAKE_INTERVAL, pendingIntent);
            }

        } catch (Exception e) {
            // A scheduling failure is only logged; the service and its location client keep
            // running.
            LogUtil.e("GDLocationService", "e:" + e);
        }
    }

    public void setForegroundService() {
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound.
            notificationChannel = new NotificationChannel(CHANNEL_ID, "water", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("智慧水务");
        }
        NotificationCompat.Builder builder1 = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder1.setSmallIcon(R.mipmap.app_ic_launcher)
                .setContentTitle("智慧水务")
                .setContentText("智慧水务")
                .setAutoCancel(true)
                .setOngoing(true);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel that already exists leaves a single channel, so calling this on every
        // start does not add duplicates.
        manager.createNotificationChannel(notificationChannel);
        startForeground(GRAY_SERVICE_ID, builder1.build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; stopForeground(true) also removes the
        // notification.
        unregisterReceiver(mReceiver);
        stopForeground(true);
        // Stops and destroys the shared client, so the next onCreate builds a fresh one.
        BMGdLocationManager.getInstance(getApplicationContext()).stopLocation();
    }
}
