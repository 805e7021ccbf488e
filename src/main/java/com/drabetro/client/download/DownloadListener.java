/*
 * Callbacks reporting a download's start, percent progress, saved path, or failure message.
 */
package com.drabetro.client.download;

public interface DownloadListener {

    void onStart();

    void onProgress(int currentLength);

    void onFinish(String localPath);

    void onFailure(String message);

}
