// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (not served by Maven Central).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean gpsFirst;
    long httpTimeOut = 30000;
    long interval = 2000;
    boolean needAddress = true;
    boolean onceLocation;
    boolean onceLocationLatest;
    boolean sensorEnable;
    boolean wifiScan = true;
    boolean locationCacheEnable = true;

    /**
     * The protocol is only stored in this stub; AMap uses it for its network requests.
     */
    public static void setLocationProtocol(AMapLocationProtocol locationProtocol) {
        protocol = locationProtocol;
    }

    /**
     * This and the other switches below only set fields here, and no fix depends on them, unlike
     * in AMap.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }
}
