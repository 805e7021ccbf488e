/*
 * Wraps an AMap location client in a lazily created singleton that delivers one successful fix per
 * start to a single listener. getInstance builds the client once, with the continuous
 * high-accuracy settings from getDefaultOption. startLocation restarts the client. The callback
 * stores a fix that has error code 0, forwards it, then stops the client, while a failed attempt
 * is reported as null and does not stop it. getLocationInfo returns the last stored fix, and
 * destroyLocation releases the client for good.
 */
package com.drabetro.client.utils.Helper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.drabetro.client.CloudBlobApplication;

/**
 * 获取定位信息
 */

public class LocationHelper {

    /**
     * Holds the single instance; getInstance creates it on first call and returns it afterwards.
     */
    public static LocationHelper locationHelper;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    private AMapLocation aMapLocation;
    private LocationChangedListener listener;

    public interface LocationChangedListener {
        void locationChanged(AMapLocation location);
    }

    /**
     * Runs only once per process; if building the client throws, locationClient stays null and
     * startLocation and stopLocation then do nothing.
     */
    private LocationHelper() {
        initLocation();
    }

    public static LocationHelper getInstance() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper();
        }
        return locationHelper;
    }

    // 初始化定位
    private void initLocation() {
        try {
            // 初始化定位
            locationClient = new AMapLocationClient(CloudBlobApplication.mContext);
            // 初始化定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(aMapLocation -> {
                // Only a non-null result with error code 0 counts as a fix; anything else goes to
                // the failure branch.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    this.aMapLocation = aMapLocation;
                    if (listener != null) {
                        listener.locationChanged(aMapLocation);
                    }
                    // Stopping after the first good fix makes each startLocation a one-shot
                    // request, even though the options ask for repeated fixes every 10 s.
                    stopLocation();
                } else {
                    if (listener != null) {
                        // The listener must accept null, which is how every failed attempt is
                        // reported.
                        listener.locationChanged(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AMapLocation getLocationInfo() {
        if (aMapLocation == null) {
            // Before any successful fix, this creates and caches a placeholder so callers never
            // receive null; the next good fix in the callback replaces it.
            aMapLocation = new AMapLocation("");
        }
        return aMapLocation;
    }

    public void setOnLocationChangedListener(LocationChangedListener listener) {
        // Only one listener is kept: a new one replaces the old, and null stops notifications.
        this.listener = listener;
    }

    // 开启定位
    public void startLocation() {
        if (locationClient != null) {
            // Stopping first means a call while a request is running restarts it instead of
            // stacking a second one.
            stopLocation();
            locationClient.startLocation();
        }
    }

    // 停止定位
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }


    // 销毁定位
    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            // The client is not rebuilt afterwards, because getInstance keeps returning this
            // instance, so later start and stop calls are no-ops.
            locationClient = null;
        }
        if (locationOption != null) {
            locationOption = null;
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(10000);//设置定位间隔为10秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置非单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is static, so the protocol applies to every option object, not just mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

}
