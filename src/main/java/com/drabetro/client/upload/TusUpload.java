package com.drabetro.client.upload;

/**
 * A file to send to the tus upload server: its size, fingerprint, stream and metadata, as
 * io.tus.java.client.TusUpload keeps them.
 */
public class TusUpload extends io.tus.java.client.TusUpload {
}
