package com.ellalix.appcomponent.filemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.zp.z_file.content.ZFileImageListener;

import java.io.File;

/**
 * Shows a picture file in an ImageView, decoded with BitmapFactory. A file that is not a picture
 * leaves the ImageView empty.
 */
public class MyFileImageListener extends ZFileImageListener {

    @Override
    public void loadImage(ImageView imageView, File file) {
        Bitmap bitmap = file != null ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        imageView.setImageBitmap(bitmap);
    }
}
