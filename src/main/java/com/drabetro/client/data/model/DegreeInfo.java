/*
 * Turns one fastjson object into a level record with display strings, integer values and a list of
 * rewards built by Rewards.createRewardsFromJson. Null input yields null, and getIntValue gives 0
 * for absent integer keys.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DegreeInfo implements Serializable {
    public String pic;

    public String alias;

    public String remark;

    public int degree;

    public int value;

    public int upgrade;

    public List<Rewards> rewards;

    public static DegreeInfo createDegreeInfoFromJson(JSONObject jsonObject){
        if(jsonObject == null){
            return null;
        }
        DegreeInfo data = new DegreeInfo();
        try {

            data.pic = jsonObject.getString("pic");
            data.alias = jsonObject.getString("alias");
            data.remark = jsonObject.getString("remark");
            data.degree = jsonObject.getIntValue("degree");
            data.value = jsonObject.getIntValue("value");
            data.upgrade = jsonObject.getIntValue("upgrade");

            // degree must be read before this array, because each reward is built with the
            // parent's degree as its second argument.
            JSONArray mJSONArray = jsonObject.getJSONArray("rewards");
            if(mJSONArray!=null){
                List<Rewards> mlist = new ArrayList<>();
                for (int i = 0; i < mJSONArray.size(); i++) {

                    Rewards degreeInfo = Rewards.createRewardsFromJson(mJSONArray.getJSONObject(i),data.degree);
                    mlist.add(degreeInfo);
                }
                // The list is assigned only after every element is parsed, so an exception partway
                // leaves rewards null. An absent "rewards" key also leaves it null, while an empty
                // array gives an empty list.
                data.rewards = mlist;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
