/*
 * Parses a points history into a total count plus a list of entries built by IntegralLogEntity.
 * Null input yields null.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntegralDetail implements Serializable {

    public int count;

    public List<IntegralLogEntity> logs;

    public static IntegralDetail createIntegralDetailFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        IntegralDetail integralDetail = null;
        try {
            integralDetail = new IntegralDetail();
            // count is read separately from logs, so it need not equal the list size.
            integralDetail.count = jsonObject.getIntValue("count");
            JSONArray integrals = jsonObject.getJSONArray("logs");
            // An absent "logs" key leaves the list null. A null array element becomes a null
            // entry, since the entry factory returns null for null input. The list is assigned
            // after the loop, so a failure partway leaves logs null.
            if(integrals != null){
                List<IntegralLogEntity> integralLogEntities = new ArrayList<>();
                for (int i = 0; i < integrals.size(); i++) {
                    integralLogEntities.add(IntegralLogEntity.createIntegralLogEntityFromJson(integrals.getJSONObject(i)));
                }
                integralDetail.logs = integralLogEntities;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return integralDetail;
    }
}
