/*
 * Response describing an uploaded file: ids, MD5, size, type, extension, name, upload time and
 * uploader. Both sizes are doubles, not integers.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.io.Serializable;

public class UploadFileEntity extends BaseBean {

    public UploadFileData data;

    public class UploadFileData implements Serializable {

        public int id;
        public String fileId;
        public String fileMd5;
        public double fileSize;
        public String uploadTime;
        public String fileType;
        public String fileExt;
        public String fileName;
        public String tenantPrefix;
        public int uploadId;
        public String uploadName;
        public double uploadSize;

    }

}
