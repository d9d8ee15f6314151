package com.ellalix.appcomponent.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a multipart body and reports upload progress: after each chunk is written, the listener
 * gets the total byte count and the bytes written so far.
 */
public class MyMultipartBody extends RequestBody {

    private final MultipartBody mMultipartBody;
    private final UploadProgressListener mProgressListener;

    public MyMultipartBody(MultipartBody multipartBody, UploadProgressListener progressListener) {
        this.mMultipartBody = multipartBody;
        this.mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mMultipartBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mMultipartBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once. If the length is unknown (-1) or 0, no progress is reported.
        final long total = contentLength();
        Sink countingSink = new ForwardingSink(sink) {
            private long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counted after the write returns, so progress never runs ahead of the bytes
                // accepted. For a total of 1000 written as 400 then 600, the listener gets (1000,
                // 400), then (1000, 1000).
                written += byteCount;
                if (mProgressListener != null && total > 0) {
                    // Called on whichever thread writes the request body.
                    mProgressListener.onProgress(total, written);
                }
            }
        };
        // The multipart body writes into this buffer, which passes its bytes through the counting
        // sink in chunks.
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        mMultipartBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through, so the final report reaches the total.
        bufferedSink.flush();
    }
}
