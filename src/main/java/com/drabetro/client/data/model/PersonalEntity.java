/*
 * Builds the personal-page configuration from JSON: a background image for each theme, an id, and
 * a list of shortcut entries built one by one by PersonalKongo.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalEntity implements Serializable {
    public String personalBackImg;
    public String personalBackImgDark;
    public String personalId;
    public List<PersonalKongo> personalKongos;

    /**
     * Unlike the other factories here, this one has no null check and no try, so a null argument
     * or a bad entry makes it throw to the caller.
     */
    public static PersonalEntity createPersonalEntityFromJson(JSONObject obj) {
        PersonalEntity entity = new PersonalEntity();
        entity.personalId = obj.getString("personalId");
        entity.personalBackImgDark = obj.getString("personalBackImgDark");
        entity.personalBackImg = obj.getString("personalBackImg");
        JSONArray personalKongos = obj.getJSONArray("personalKongos");
        // personalKongos stays null when the key is absent and is an empty list when the array is
        // empty. A null array element is added as null.
        if (personalKongos != null) {
            entity.personalKongos = new ArrayList<>();
            for (int i = 0; i < personalKongos.size(); i++) {
                entity.personalKongos.add(PersonalKongo.createPersonalKongoFromJSON(personalKongos.getJSONObject(i)));
            }
        }
        return entity;
    }
}
