package com.drabetro.client.upload;

import java.io.IOException;

import io.tus.java.client.ProtocolException;

/**
 * The tus protocol client (io.tus.java.client.TusClient): creation URL, resuming store and
 * headers as set there.
 */
public class TusClient extends io.tus.java.client.TusClient {

    /**
     * Resumes the upload from the offset the server holds for its stored URL, or creates it anew.
     */
    public TusUploader resumeOrCreateUpload(TusUpload upload) throws ProtocolException, IOException {
        return new TusUploader(super.resumeOrCreateUpload(upload));
    }
}
