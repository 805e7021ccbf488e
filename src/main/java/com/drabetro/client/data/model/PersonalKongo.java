/*
 * Describes one entry in the personal-page shortcut list. Entries come either from local code,
 * through the four-argument constructor with a drawable id, or from JSON with an icon URL. showTip
 * and enable are state flags on the entry.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

public class PersonalKongo {
    public String label;
    /**
     * 0 means no local icon. JSON-built entries always keep 0 and carry icon instead.
     */
    public int localIcon = 0;
    public String icon;
    public String key;
    public String h5Url;
    public String catalog;
    public boolean showTip = false;
    /**
     * The default true applies only to entries built by constructors; the JSON factory overwrites
     * it, so a missing "enable" key disables the entry.
     */
    public boolean enable = true;
    /**
     * For locally defined entries: icon and h5Url stay null, and enable stays true.
     */
    public PersonalKongo(String label, int localIcon, String key,String catalog) {
        this.label = label;
        this.localIcon = localIcon;
        this.key = key;
        this.catalog = catalog;
    }

    public PersonalKongo(){

    }
    /**
     * Returns null for a null object. A read error is printed, and the entry is returned with the
     * fields read before the failure.
     */
    public static PersonalKongo createPersonalKongoFromJSON(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        PersonalKongo personalKongo = new PersonalKongo();
        try {
            personalKongo.catalog = obj.getString("catalog");
            personalKongo.label = obj.getString("label");
            personalKongo.icon = obj.getString("icon");
            personalKongo.enable = obj.getBooleanValue("enable");
            personalKongo.h5Url = obj.getString("h5Url");
            personalKongo.key = obj.getString("key");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personalKongo;
    }
}
