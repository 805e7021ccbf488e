/*
 * Wraps a mini-app description and an int state read from a fastjson object. The outer factory
 * reads the applet sub-object through the nested bean factory, then reads the state.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AppletEntity implements Serializable {

    public AppletBean applet;
    public int state;
    /**
     * Never returns null. Because applet is read before state, an exception while reading applet,
     * such as when that key is not an object, skips state too and leaves it at 0.
     */
    public static AppletEntity createAppletEntityFromJson(JSONObject rootObject){
        AppletEntity entry = new AppletEntity();
        if (rootObject == null) {
            return entry;
        }
        try {
            // A missing applet key still yields an empty AppletBean, because the nested factory
            // turns null into a blank bean.
            entry.applet = AppletBean.createAppletBeanFromJson(rootObject.getJSONObject("applet"));
            entry.state = rootObject.getIntValue("state");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return entry;
    }

    public static class AppletBean implements Serializable{

        public String appId;
        public String uniId;
        public String desc;
        public String file;
        public String html;
        public String icon;
        public String id;
        public String name;
        public boolean preview;
        public String version;
        public String indexPage;

        /**
         * Maps snake_case keys such as app_id and index_page onto camelCase fields. A null object
         * gives a bean with every string field null and preview false.
         */
        public static AppletBean createAppletBeanFromJson(JSONObject rootObject){
            AppletBean entry = new AppletBean();
            if (rootObject == null) {
                return entry;
            }
            try {
                entry.appId = rootObject.getString("app_id");
                entry.uniId = rootObject.getString("uni_id");
                entry.desc = rootObject.getString("desc");
                entry.file = rootObject.getString("file");
                entry.html = rootObject.getString("html");
                entry.icon = rootObject.getString("icon");
                entry.id = rootObject.getString("id");
                entry.name = rootObject.getString("name");
                entry.preview = rootObject.getBooleanValue("preview");
                entry.version = rootObject.getString("version");
                entry.indexPage = rootObject.getString("index_page");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return entry;
        }
    }
}
