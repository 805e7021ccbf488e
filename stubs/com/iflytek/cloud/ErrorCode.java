// Stand-in for iFlytek MSC's com.iflytek.cloud.ErrorCode (not served by Maven Central).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_EMPTY_UTTERANCE = 20009;
}
