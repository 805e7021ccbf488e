/*
 * Maps a weather JSON object onto string fields one key at a time. Every value, including the
 * temperatures, humidity and wind readings, stays as text.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class WeatherEntity implements Serializable {

    public String adcode;
    public String province;
    public String city;
    public String weather;
    public String icon;
    public String temperature;
    public String winddirection;
    public String windpower;
    public String humidity;
    public String reporttime;
    public String daytemp;
    public String nighttemp;
    public String geo_code;

    /**
     * There is no null check, so the caller must pass a non-null object or this throws. A key that
     * is missing leaves its field null. The JSON keys match the field names, except that geo_code
     * also keeps its underscore in the field name.
     */
    public static WeatherEntity createWeatherEntityFromJson(JSONObject jsonObject) {
        WeatherEntity weatherEntity = new WeatherEntity();
        weatherEntity.adcode = jsonObject.getString("adcode");
        weatherEntity.province = jsonObject.getString("province");
        weatherEntity.city = jsonObject.getString("city");
        weatherEntity.weather = jsonObject.getString("weather");
        weatherEntity.icon = jsonObject.getString("icon");
        weatherEntity.temperature = jsonObject.getString("temperature");
        weatherEntity.winddirection = jsonObject.getString("winddirection");
        weatherEntity.windpower = jsonObject.getString("windpower");
        weatherEntity.humidity = jsonObject.getString("humidity");
        weatherEntity.reporttime = jsonObject.getString("reporttime");
        weatherEntity.daytemp = jsonObject.getString("daytemp");
        weatherEntity.nighttemp = jsonObject.getString("nighttemp");
        weatherEntity.geo_code = jsonObject.getString("geo_code");
        return weatherEntity;
    }
}
