/*
 * Replacement for the ZFile library's image-load listener: the app says how a picture file is
 * shown in an ImageView.
 */
package com.zp.z_file.content;

import android.widget.ImageView;

import java.io.File;

public abstract class ZFileImageListener {
    public abstract void loadImage(ImageView imageView, File file);
}
