/*
 * Receives a total and a running count, used to compute upload percentage.
 */
package com.ellalix.appcomponent.util;

public interface UploadProgressListener {
    public void onProgress(long total, long num);
}
