package com.ellalix.basecomponent_common.utils;

import com.ellalix.basecomponent_common.appproxy.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files bundled in the app's assets.
 */
public class FileUtils {

    /**
     * Returns the whole asset as UTF-8 text, e.g. parseFile("mapstyle/map_preview.json"); null when
     * the asset can't be read.
     */
    public static String parseFile(String assetPath) {
        // try-with-resources closes the asset stream on every path, including the IOException one.
        try (InputStream in = AppGlobals.getApplication().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Only -1 marks the end of the asset; a read that fills less than the buffer does not.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding after all bytes are gathered keeps UTF-8 characters that span two reads
            // intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("FileUtils", "can't read asset " + assetPath + ": " + e);
            return null;
        }
    }
}
