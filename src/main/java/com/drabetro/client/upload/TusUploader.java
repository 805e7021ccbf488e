package com.drabetro.client.upload;

import java.io.IOException;
import java.net.URL;

import io.tus.java.client.ProtocolException;

/**
 * Sends one upload chunk by chunk through io.tus.java.client.TusUploader.
 */
public class TusUploader {
    private final io.tus.java.client.TusUploader uploader;

    TusUploader(io.tus.java.client.TusUploader uploader) {
        this.uploader = uploader;
    }

    public void setChunkSize(int size) {
        uploader.setChunkSize(size);
    }

    /**
     * Sends the next chunk; the number of bytes sent, or -1 at the end of the file.
     */
    public int uploadChunk() throws IOException, ProtocolException {
        return uploader.uploadChunk();
    }

    public long getOffset() {
        return uploader.getOffset();
    }

    public URL getUploadURL() {
        return uploader.getUploadURL();
    }

    public void finish() throws IOException, ProtocolException {
        uploader.finish();
    }
}
