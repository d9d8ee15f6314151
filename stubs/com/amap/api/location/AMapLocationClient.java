/*
 * Stand-in for the AMap location SDK's client (a device service): once started, it reports to its
 * listener, on the main thread, every option interval (at least 1 s, the SDK's minimum), the last
 * fix Android's LocationManager holds: GPS first, then NETWORK. With no fix, or no permission, it
 * reports an empty AMapLocation.
 * The real SDK reports GCJ-02 coordinates; this stand-in reports what the device holds (WGS84).
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long MIN_INTERVAL = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started) {
                handler.postDelayed(this, Math.max(MIN_INTERVAL, option.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts reporting; the first report follows at once on the main thread. */
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    /** Stops and forgets the listener; the client is not used afterwards. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last fix of GPS, then NETWORK, or an empty location. */
    private AMapLocation currentLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return new AMapLocation("lbs");
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                return new AMapLocation("lbs");
            } catch (IllegalArgumentException e) {
                // A provider this device does not have holds no fix.
                fix = null;
            }
            if (fix != null && (option.isMockEnable() || !fix.isFromMockProvider())) {
                return new AMapLocation(fix);
            }
        }
        return new AMapLocation("lbs");
    }
}
