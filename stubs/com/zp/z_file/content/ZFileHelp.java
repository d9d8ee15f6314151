/*
 * Replacement for the ZFile library's helper: takes the app's image-load and file-type listeners,
 * set once the user has agreed to the privacy policy. Nothing here loads images or types files, so
 * they are not kept.
 */
package com.zp.z_file.content;

public class ZFileHelp {
    public ZFileHelp init(ZFileImageListener imageLoadListener) {
        return this;
    }

    public ZFileHelp setFileTypeListener(ZFileTypeListener fileTypeListener) {
        return this;
    }
}
