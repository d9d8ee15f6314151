/*
 * Replacement for the ZFile library's helper: holds the app's image-load and file-type listeners,
 * set once the user has agreed to the privacy policy.
 */
package com.zp.z_file.content;

public class ZFileHelp {
    private ZFileImageListener imageLoadListener;
    private ZFileTypeListener fileTypeListener;

    public ZFileHelp init(ZFileImageListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public ZFileHelp setFileTypeListener(ZFileTypeListener fileTypeListener) {
        this.fileTypeListener = fileTypeListener;
        return this;
    }

    public ZFileImageListener getImageLoadListener() {
        return imageLoadListener;
    }

    public ZFileTypeListener getFileTypeListener() {
        return fileTypeListener;
    }
}
