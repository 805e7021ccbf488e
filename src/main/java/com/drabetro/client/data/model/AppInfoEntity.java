/*
 * Builds app-wide appearance settings from a fastjson object: silence mode, mourn level, style,
 * primary color, and four nested sections. Each nested section goes to its own entity's factory
 * only when its key holds an object. Missing sections therefore stay null rather than becoming
 * empty entities.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AppInfoEntity implements Serializable {
    public boolean isSilenceModeEnabled;//"isSilenceModeEnabled": true,
    public String mournLevel;//"mournLevel": "0",
    public String style;//"style": ""
    public String primaryColor;//"primaryColor": "",
    /**
     * Filled from the brandIcon key, so the field name does not match the key.
     */
    public BrandIconEntity brandIconEntity;//"brandIcon":{ },
    public NavigationBarEntity topNavigationBar;//"topNavigationBar":{},
    public BottomNavigationBarEntity bottomNavigationBar;//"bottomNavigationBar":{},
    public PersonalEntity personalEntity;//"personal":{}

    /**
     * Returns null only for a null object. Once the entry exists, any exception from a read or a
     * nested factory is logged and the partly filled entry is returned. Fields after the failing
     * step keep their defaults.
     */
    public static AppInfoEntity createAppInfoEntityFromJson(JSONObject rootObject) {
        AppInfoEntity entry = null;
        if (rootObject == null) {
            return null;
        }
        try {
            entry = new AppInfoEntity();
            // getBooleanValue gives false when the key is missing.
            entry.isSilenceModeEnabled = rootObject.getBooleanValue("isSilenceModeEnabled");
            entry.mournLevel = rootObject.getString("mournLevel");
            entry.style = rootObject.getString("style");
            entry.primaryColor = rootObject.getString("primaryColor");
            JSONObject brandIconObject = rootObject.getJSONObject("brandIcon");
            if (brandIconObject != null) {
                entry.brandIconEntity = BrandIconEntity.createBrandIconEntityFromJson(brandIconObject);
            }
            JSONObject topNavigationBarObject = rootObject.getJSONObject("topNavigationBar");
            if (topNavigationBarObject != null) {
                entry.topNavigationBar = NavigationBarEntity.createNavigationBarEntityFromJson(topNavigationBarObject);
            }
            JSONObject bottomNavigationBarObject = rootObject.getJSONObject("bottomNavigationBar");
            if (bottomNavigationBarObject != null) {
                entry.bottomNavigationBar = BottomNavigationBarEntity.createBottomNavigationBarEntityFromJson(bottomNavigationBarObject);
            }
            JSONObject personalObject = rootObject.getJSONObject("personal");
            if (personalObject != null) {
                entry.personalEntity = PersonalEntity.createPersonalEntityFromJson(personalObject);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return entry;
    }
}
