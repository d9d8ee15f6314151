/*
 * Turns screen-on, screen-off and unlock broadcasts into a Chinese state word, logs it, and
 * appends it with the current time to the location log file through LmLogUtils.
 */
package com.wang.leadmap.lmgdlocation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wang.leadmap.lmgdlocation.utils.LmLogUtils;

/**
 * @Title: ScreenReceiver
 * @Description: 亮屏、熄屏、解锁广播，由定位服务动态注册；把屏幕状态变化写入定位日志
 */
public class ScreenReceiver extends BroadcastReceiver {

    private static final String TAG = "ScreenReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        // A null intent or a null action is ignored, so nothing is logged.
        if (action == null) {
            return;
        }
        String state;
        switch (action) {
            case Intent.ACTION_SCREEN_ON:
                state = "亮屏";
                break;
            case Intent.ACTION_SCREEN_OFF:
                state = "熄屏";
                break;
            case Intent.ACTION_USER_PRESENT:
                state = "解锁";
                break;
            // Any other action returns early, so only the three listed states reach the log.
            default:
                return;
        }
        Log.i(TAG, state);
        // The state word and the GetDataTime text are joined with no separator.
        LmLogUtils.writeFileSdcard(state + LmLogUtils.GetDataTime());
    }
}
