/*
 * Holds one process-wide Retrofit for downloads. Callers get the singleton, call buildRetrofit
 * with a base URL, then call createService for an interface.
 */
package com.drabetro.client.download;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit that file downloads go through.
 */
public class ApiHelper {
    private static ApiHelper instance;
    /**
     * Replaced on every buildRetrofit call; createService uses the one built last and needs one to
     * exist.
     */
    private Retrofit retrofit;

    public static synchronized ApiHelper getInstance() {
        if (instance == null) {
            instance = new ApiHelper();
        }
        return instance;
    }

    /**
     * baseUrl must end in "/" when it has a path.
     */
    public ApiHelper buildRetrofit(String baseUrl) {
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).build();
        return this;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
