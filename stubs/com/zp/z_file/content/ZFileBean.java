/*
 * Replacement for the ZFile library's com.zp.z_file.content.ZFileBean: one file found by a file
 * search (ZFileAsync hands lists of them to its callback): its name and path.
 */
package com.zp.z_file.content;

public class ZFileBean {
    public String fileName;
    public String filePath;

    public ZFileBean() {
    }

    public ZFileBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
