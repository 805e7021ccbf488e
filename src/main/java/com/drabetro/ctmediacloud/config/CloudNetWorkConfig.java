/*
 * Holds the settings for the media-cloud API and builds the OkHttpClient that reaches it. A
 * Builder is filled through chained setters, then build() fills the common header map, creates a
 * default client when none was supplied, and copies its values into the config. The default client
 * runs a header interceptor that adds each non-empty map entry to every request, then a cache
 * interceptor that forces cached answers while offline. One header map instance is shared by the
 * builder, the config and that interceptor.
 */
package com.drabetro.ctmediacloud.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.drabetro.common.LogUtil;
import com.drabetro.common.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class CloudNetWorkConfig {
    public final String baseUrl;
    public boolean isLogEnable;
    public String siteId;
    public String token;
    public final String secretSign;
    public final Context context;
    public Interceptor provideCacheInterceptor;
    public OkHttpClient okHttpClient;
    public String appId;
    public final String clientId;
    public String openUrl;
    /**
     * This is the same instance the default client reads on every request, so entries changed here
     * after build() alter the headers of later requests.
     */
    public HashMap<String, String> baseParams;


    private CloudNetWorkConfig(Builder builer) {
        this.baseUrl = builer.baseUrl;
        this.siteId = builer.siteId;
        this.token = builer.token;
        this.secretSign = builer.secretSign;
        this.context=builer.context;
        this.okHttpClient=builer.okHttpClient;
        this.appId=builer.appId;
        this.clientId=builer.clientId;
        this.openUrl=builer.openUrl;
        this.baseParams=builer.baseParams;
        this.provideCacheInterceptor=builer.provideCacheInterceptor;
    }

    /**
     * Changes only this field; the Authorization header comes from baseParams, which build()
     * filled from the builder's token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builer构建器
     */
    public static class Builder {
        public HashMap<String, String> baseParams = new HashMap<>();
        public static final int CACHE_AGE_SHORT = 15;
        /**
         * 60*60*24*7 = 604800 seconds, i.e. seven days; CACHE_AGE_SHORT is 15 seconds.
         */
        public static final int CACHE_STALE_LONG = 60 * 60 * 24 * 7;
        private Context context;
        private String baseUrl;
        private String siteId;
        private String token;
        private String secretSign;
        private boolean isLogEnable;
        private Interceptor provideCacheInterceptor;
        private OkHttpClient okHttpClient;
        private String appId;
        private String clientId;
        private String openUrl;
        private String deviceModel;
        private String deviceId;
        private String systemVersion;
        private String platform;
        private String appVersion;




        /**
         * Keeps the application context for the cache directory and prepares the cache interceptor
         * that is later added to a default client.
         */
        public Builder(Context context) {
            this.context=context.getApplicationContext();
            provideCacheInterceptor=new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // 无网络时，强制使用缓存
                    if (!NetworkUtil.isConnected(context)) {
                        // Offline, FORCE_CACHE makes OkHttp answer only from its cache, with a 504
                        // response when nothing is cached.
                        request = request.newBuilder().header("head-request", request.toString())
                                .cacheControl(CacheControl.FORCE_CACHE)
                                .build();
                    }

                    Response response = chain.proceed(request);
                    // Connectivity is checked again after proceeding, so the branch follows the
                    // state when the response returns.
                    if (NetworkUtil.isConnected(context)) {
                        Log.e("Interceptor", "response: " + response.toString());
                        response = response.newBuilder().header("Cache-Control", "public, max-age=" + CACHE_AGE_SHORT)
                                .removeHeader("Pragma")
                                .build();
                    } else {
                        Log.e("Interceptor", "net not connect");
                        // Offline answers are marked usable up to 604800 seconds stale and only
                        // from the cache.
                        response = response.newBuilder().header("Cache-Control", "public,only-if-cached, max-stale=" + CACHE_STALE_LONG)
                                .removeHeader("Pragma")
                                .build();
                    }
                    return response;
                }
            };
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }
        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }
        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
        public Builder systemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
            return this;
        }
        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }
        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }


        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder secretSign(String secretSign) {
            this.secretSign = secretSign;
            return this;
        }

        public Builder isLogEnable(boolean isLogEnable) {
            this.isLogEnable = isLogEnable;
            return this;
        }



        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public CloudNetWorkConfig build() {
            // The timestamp is read once here, so every request from this config sends the same
            // X-Timestamp.
            baseParams.put("X-Timestamp", System.currentTimeMillis()+"");
            // A null or empty token or deviceId stays in the map, but the header interceptor skips
            // it, so that header is not sent.
            baseParams.put("Authorization",token);
            baseParams.put("X-Request-Id",deviceId);
            baseParams.put("X-Platform","Android");
            baseParams.put("X-Brand", Build.BRAND);
            baseParams.put("X-Device-Model", Build.MODEL);
            baseParams.put("X-Version", Build.VERSION.RELEASE);
            initEmptyFieldsWithDefaultValues();
            return new CloudNetWorkConfig(this);
        }

        public void initEmptyFieldsWithDefaultValues() {
            // A client given through okHttpClient() is kept as is, without these interceptors or
            // this cache; a default client is built only when none was given.
            if (okHttpClient!=null);
            else {
            // The header interceptor is added before the cache interceptor, so it runs first. The
            // cache holds up to 100*1024*1024 = 104857600 bytes in offlineCache under the app
            // cache directory, and connect, read and write timeouts are two minutes.
            okHttpClient=new OkHttpClient().newBuilder().
                    addInterceptor(chain -> {
                        Request originalRequest = chain.request();
                        Request.Builder builder = originalRequest.newBuilder();
                        // Walks the live map on each request; addHeader appends, so a key already
                        // on the request gets a second value.
                        for(String key:baseParams.keySet()){
                            if (!TextUtils.isEmpty(baseParams.get(key))) {
                                LogUtil.d("xjs","addHeader:"+key);
                                builder.addHeader(key, baseParams.get(key));
                            }
                        }
                        return chain.proceed(builder.build());
                    }).
                    cache(new Cache(new File(context.getCacheDir(), "offlineCache"), 100*1024*1024)).
                    addInterceptor(provideCacheInterceptor).readTimeout(2, TimeUnit.MINUTES).
                    connectTimeout(2, TimeUnit.MINUTES).writeTimeout(2,TimeUnit.MINUTES).
                    build();}
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
            return this;
        }
    }

}
