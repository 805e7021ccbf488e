/*
 * Parses one application entry from a fastjson object: its icons, link, a content-list section, an
 * optional doc-info section and an applet id.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ApplicationEntity implements Serializable {

    public String category;
    public String icon;
    public String iconDark;
    public String linkUrl;
    public ContentListEntity contentListEntity;
    public DocInfoEntity docInfoEntity;
    public String appletAppId;

    /**
     * Returns null for a null object. Any later exception is swallowed without logging, and the
     * partly filled entry is returned.
     */
    public static ApplicationEntity createApplicationEntityFromJson(JSONObject rootObject){
        ApplicationEntity entry = null;
        if (rootObject == null) {
            return null;
        }
        try {
            entry = new ApplicationEntity();
            entry.category = rootObject.getString("category");
            entry.icon = rootObject.getString("icon");
            entry.iconDark = rootObject.getString("iconDark");
            entry.linkUrl = rootObject.getString("linkUrl");
            // Unlike docInfo, the contentlistObj value is passed on even when absent, so the
            // ContentListEntity factory receives null in that case.
            entry.contentListEntity = ContentListEntity.createContentListEntityFromJson(rootObject.getJSONObject("contentlistObj"));
            JSONObject docInfoObject = rootObject.getJSONObject("docInfo");
            if(docInfoObject!=null){
                entry.docInfoEntity = DocInfoEntity.createDocInfoEntityFromJson(docInfoObject);
            }
            // Becomes an empty string when the key is absent, instead of the null getString would
            // give.
            entry.appletAppId = rootObject.containsKey("appletAppId")?rootObject.getString("appletAppId"):"";
        } catch (Exception ex) {
        }
        return entry;
    }


}
