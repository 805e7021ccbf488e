/*
 * Gathers request fields in put order and flattens them to strings for Retrofit query or form
 * maps.
 */
package com.drabetro.ctmediacloud.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters, kept in the order they are put.
 */
public class Params {
    /**
     * Putting a key again replaces its value but keeps its first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    /**
     * The parameters as query or form fields; null values are left out.
     */
    public Map<String, String> getUrlParams() {
        Map<String, String> urlParams = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                // String.valueOf turns the number 20 into "20".
                urlParams.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return urlParams;
    }
}
