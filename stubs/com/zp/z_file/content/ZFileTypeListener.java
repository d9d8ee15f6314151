/*
 * Replacement for the ZFile library's file-type listener: the app names the type of a file (for
 * example "CAD") from its path.
 */
package com.zp.z_file.content;

public abstract class ZFileTypeListener {
    public abstract String getFileType(String filePath);
}
