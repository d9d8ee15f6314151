package com.ellalix.appcomponent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.net.CloudPlatformApiFactory;
import com.ellalix.appcomponent.net.entity.result.OneKeyLoginBean;
import com.ellalix.appcomponent.net.entity.result.ProInfoBean;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the tests share: the backend replacement, waiting for answers, a signed-in user. */
public final class TestSupport {

    private static BackendServer backend;

    private TestSupport() {
    }

    /** The backend replacement on a free port, the app's setting pointed at it. */
    public static synchronized BackendServer backend() {
        // Started once per JVM and shared by every test, so users, SMS codes and maps from one
        // test stay visible to the next.
        if (backend == null) {
            backend = BackendServer.start(0);
            // Set only on the first start; later calls return the same server, so the address
            // never changes within a run.
            System.setProperty("backend.url", backend.url());
        }
        return backend;
    }

    /** Runs the main looper until the condition holds; answers come from the io threads. */
    public static void await(BooleanSupplier condition) {
        // Wall-clock time, because the io threads run in real time and not on Robolectric's paused
        // looper clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs main-thread work that the io threads have posted, such as answers delivered on
            // the main thread, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the phone in through the backend and stores what the SMS login stores. */
    public static OneKeyLoginBean.DataDTO signIn(String phone) {
        backend();
        // The code is read back from the backend instead of arriving by SMS, so sendSmsCode must
        // run first or smsLogin has no code to match.
        CloudPlatformApiFactory.getInstance().getCloudApiService().sendSmsCode(phone, "login").blockingFirst();
        OneKeyLoginBean.DataDTO user = CloudPlatformApiFactory.getInstance().getCloudApiService()
                .smsLogin("sms", phone, backend.lastSmsCode(phone), 1).blockingFirst().data;
        SharePrefUtil.saveString("AGREE_PRIVACYPOLICY", "1");
        SharePrefUtil.saveInt("USER_ID", user.id);
        SharePrefUtil.saveString("USER_NAME", user.userName);
        SharePrefUtil.saveString("TOKENID", user.accessToken);
        UserMapInfo info = new UserMapInfo();
        info.proInfo = new ProInfoBean();
        info.proInfo.id = user.proId;
        info.userId = user.userId;
        SharePrefUtil.saveString("USER_MAP_INFO_JSON", JSON.toJSONString(info));
        return user;
    }
}
