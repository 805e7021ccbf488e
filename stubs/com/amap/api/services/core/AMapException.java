// Stand-in for AMap's com.amap.api.services.core.AMapException (not served by Maven Central).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
