/*
 * Supplies the timestamp text that location code appends to its log lines, and appends those lines
 * to a single UTF-8 text file under the application's files directory. writeFileSdcard resolves
 * the file through getLogFile on every call and creates its directory when needed. Until
 * AppGlobals has an application, nothing is written to the file.
 */
package com.wang.leadmap.lmgdlocation.utils;

import android.app.Application;
import android.util.Log;

import com.ellalix.basecomponent_common.appproxy.AppGlobals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Title: LmLogUtils
 * @Description: 定位日志：当前时间文字，以及把日志行追加写入应用外部存储 files 目录下的日志文件
 */
public class LmLogUtils {

    private static final String TAG = "LmLogUtils";
    //日志文件名，位于 getExternalFilesDir(null)（不可用时为 getFilesDir()）下
    public static final String LOG_FILE_NAME = "lmgdlocation_log.txt";

    private LmLogUtils() {
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String GetDataTime() {
        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between callers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 日志文件；应用尚未创建时为 null
     */
    public static File getLogFile() {
        Application application = AppGlobals.getApplication();
        if (application == null) {
            return null;
        }
        File dir = application.getExternalFilesDir(null);
        if (dir == null) {
            //外部存储不可用时写到内部 files 目录
            dir = application.getFilesDir();
        }
        return new File(dir, LOG_FILE_NAME);
    }

    /**
     * 追加一行日志到日志文件
     *
     * @param message 日志内容
     */
    public static synchronized void writeFileSdcard(String message) {
        File file = getLogFile();
        if (file == null) {
            Log.w(TAG, "no application, log not written: " + message);
            return;
        }
        File dir = file.getParentFile();
        // The result of mkdirs is ignored; if it fails, opening the stream throws and the
        // IOException handler below logs it.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Append mode keeps earlier lines, and the synchronized method keeps lines from concurrent
        // callers in this process from interleaving.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(message);
            writer.write("\n");
        } catch (IOException e) {
            Log.e(TAG, "writeFileSdcard: " + e);
        }
    }
}
