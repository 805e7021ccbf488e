/*
 * Holds a points balance, the amount due to expire, a date string and a background, all read from
 * fastjson. Null input yields null, and absent integer keys read as 0. A non-numeric integer value
 * throws; the catch prints it and returns the fields read before it.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class IntegralEntity implements Serializable {
    public int integral;
    public int expireIntegral;
    public String date;
    public String background;
    public static IntegralEntity createIntegralEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        IntegralEntity integralEntity = null;
        try {
            integralEntity = new IntegralEntity();
            integralEntity.integral = jsonObject.getIntValue("integral");
            integralEntity.expireIntegral = jsonObject.getIntValue("expire_integral");
            integralEntity.date = jsonObject.getString("date");
            integralEntity.background = jsonObject.getString("background");



        }catch (Exception e){
            e.printStackTrace();
        }
        return integralEntity;
    }

}
