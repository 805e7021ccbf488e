// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError (not served by Maven Central).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /**
     * No getErrorCode(), unlike the SDK.
     */
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }
}
