// Stand-in for AMap's com.amap.api.services.core.AMapException (not served by Maven Central).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
