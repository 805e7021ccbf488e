/*
 * Holds one points log entry with a name, a reason, a creation time and an amount. Null input
 * returns null, and list builders keep that as a null entry.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class IntegralLogEntity implements Serializable {

    public String name;

    public String reason;

    public String createdAt;

    public int num;

    public static IntegralLogEntity createIntegralLogEntityFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        IntegralLogEntity integralLogEntity = null;
        try {
            integralLogEntity = new IntegralLogEntity();
            integralLogEntity.name = jsonObject.getString("name");
            integralLogEntity.reason = jsonObject.getString("reason");
            // Kept as the raw string. No date parsing happens here.
            integralLogEntity.createdAt = jsonObject.getString("created_at");
            // getIntValue gives 0 when "num" is absent.
            integralLogEntity.num = jsonObject.getIntValue("num");

        }catch (Exception e){
            e.printStackTrace();
        }
        return integralLogEntity;
    }
}
