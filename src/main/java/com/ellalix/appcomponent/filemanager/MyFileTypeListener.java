package com.ellalix.appcomponent.filemanager;

import com.zp.z_file.content.ZFileTypeListener;

import java.util.Locale;

/**
 * Names a file's type by its extension: dxf and dwg drawings are CAD files, png/jpg/jpeg/gif/bmp
 * are pictures, anything else is other.
 */
public class MyFileTypeListener extends ZFileTypeListener {
    public static final String TYPE_CAD = "CAD";
    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_OTHER = "OTHER";

    @Override
    public String getFileType(String filePath) {
        if (filePath == null) {
            return TYPE_OTHER;
        }
        int dot = filePath.lastIndexOf('.');
        String extension = dot >= 0 ? filePath.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        switch (extension) {
            case "dxf":
            case "dwg":
                return TYPE_CAD;
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "bmp":
                return TYPE_IMAGE;
            default:
                return TYPE_OTHER;
        }
    }
}
