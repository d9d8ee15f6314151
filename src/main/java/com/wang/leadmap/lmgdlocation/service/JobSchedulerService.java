/*
 * A JobService whose job does one synchronous step: it logs the run and starts BMGdLocationService
 * as a foreground service, then reports the job as finished.
 */
package com.wang.leadmap.lmgdlocation.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ellalix.appcomponent.util.gd.BMGdLocationService;
import com.wang.leadmap.lmgdlocation.utils.LmLogUtils;

/**
 * @Title: JobSchedulerService
 * @Description: 保活任务：定位服务按周期排定本任务，任务执行时重新拉起定位服务
 * （服务已在运行时只会再收到一次 onStartCommand）
 */
public class JobSchedulerService extends JobService {

    private static final String TAG = "JobSchedulerService";

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob " + params.getJobId());
        LmLogUtils.writeFileSdcard("保活任务执行" + LmLogUtils.GetDataTime());
        // Any exception from the start is only logged, so the job still returns normally and is
        // not retried.
        try {
            //8.0 以上后台只能以前台服务方式启动，定位服务在 onStartCommand 里进入前台
            ContextCompat.startForegroundService(this, new Intent(getApplicationContext(), BMGdLocationService.class));
        } catch (Exception e) {
            Log.e(TAG, "restart location service: " + e);
        }
        //工作已同步完成
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        //无进行中的工作，无需重排
        return false;
    }
}
