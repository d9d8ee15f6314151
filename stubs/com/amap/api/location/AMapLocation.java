/*
 * Stand-in for the AMap location SDK: one fix, an android.location.Location with an error code
 * (0 on success) and error info. The real SDK reports GCJ-02 coordinates; this stand-in reports
 * the coordinates the device holds (WGS84) unchanged.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The fix is valid. */
    public static final int LOCATION_SUCCESS = 0;
    /** The app may not read the location (this stand-in's code). */
    public static final int ERROR_CODE_NO_PERMISSION = 12;
    /** The device holds no fix from the providers asked (this stand-in's code). */
    public static final int ERROR_CODE_NO_FIX = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** A successful fix holding the given location's values. */
    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
