// Stand-in for AMap's com.amap.api.location.AMapLocationClient (not served by Maven Central).
// AMap's location service can't be had; fixes come from the data file amap/location.json in the
// stubs folder (system property "stubs.dir", else "stubs" or "../stubs" from the working
// directory). startLocation delivers a fix on the main thread, then one every interval until
// stopLocation unless the option asks for a single fix. Without the file every fix is error 13
// ("no location source"), as AMap reports when it has neither GPS, Wi-Fi nor cell data.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AMapLocationClient {
    private static final int ERROR_NO_SOURCE = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(readFix());
            }
        }
    };

    /**
     * context is ignored in this stub; AMap's client needs it to reach the device's location
     * sources.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation readFix() {
        AMapLocation location = new AMapLocation("lbs");
        File file = dataFile("amap/location.json");
        if (file == null) {
            location.setError(ERROR_NO_SOURCE, "no location source: amap/location.json not found in the stubs folder");
            return location;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            location.setLatitude(json.getDouble("latitude"));
            location.setLongitude(json.getDouble("longitude"));
            location.setTime(System.currentTimeMillis());
            if (option.needAddress) {
                location.setPlace(json.optString("country"), json.optString("province"), json.optString("city"),
                        json.optString("cityCode"), json.optString("adCode"), json.optString("district"), json.optString("address"),
                        json.optString("poiName"));
            }
        } catch (Exception e) {
            location.setError(ERROR_NO_SOURCE, "unreadable " + file + ": " + e.getMessage());
        }
        return location;
    }

    static File dataFile(String name) {
        String dir = System.getProperty("stubs.dir");
        for (String base : dir != null ? new String[]{dir} : new String[]{"stubs", "../stubs"}) {
            File file = new File(base, name);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }
}
