/*
 * Stand-in for the AMap location SDK: one fix, an android.location.Location (empty when the client
 * has none to report). The real SDK reports GCJ-02 coordinates; this stand-in reports the
 * coordinates the device holds (WGS84) unchanged.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(String provider) {
        super(provider);
    }

    /** A successful fix holding the given location's values. */
    public AMapLocation(Location location) {
        super(location);
    }
}
