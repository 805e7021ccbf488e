/*
 * Parses a menu or channel entry, its nested category_list sub-menus and its logo from a fastjson
 * object. createMenuEntityFromJson calls itself for each child, and each child takes the parent's
 * id as parentId and the parent's type, replacing its own. The parser never sets several fields,
 * such as select, uuid, liveId and postId. Equality rests on id alone.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuEntity implements Serializable {

    public String id;
    public String uid;
    public String name;
    public String contentType;
    public String alias;
    public String slug;
    public String desc;
    public String key;
    public long lastUpdateAt;
    public long createdAt;
    public int order;
    public int count;
    public int location;
    public String type;
    public Style style;
    public int mournStyle;
    public String appType;
    /**
     * Filled from category_list; null when that key is absent.
     */
    public List<MenuEntity> subMenus;
    public boolean draggable;
    public boolean select;
    public String link;
    public String linkPayload;
    /**
     * Set only on children, to the parent's id.
     */
    public String parentId;
    public String module;
    public String channelId;
    public boolean isRecommend;
    public boolean is_target;
    public boolean isHomePage;
    public boolean notShowHome;
    public boolean isMp;
    public String geo_code;
    public ReportChannelEntity clues;
    public boolean deliverUser;
    public Logo logo;
    public int isShowMain = 2; /*是否展示到主页，默认为2*/
    public String background;
    public String channelType;
    public String postId;
    public String layout;
    /**
     * The parser replaces this empty default with getString, which is null when track_id is
     * absent; appletAppId works the same way.
     */
    public String trackId = "";
    public String topicName;
    public String uuid;
    public String liveId;
    public boolean capsule = false;
    public String adID = "";
    public String currentID = "";
    public String appletAppId = "";  /*小程序的appId*/
    /**
     * The report classify id of a "classify" list page.
     */
    public String cid;

    public MenuEntity() {
    }



    public MenuEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }


    public MenuEntity(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * A null object gives null; otherwise the entity is built first, and on an exception the trace
     * is printed and the fields read so far are returned.
     */
    public static MenuEntity createMenuEntityFromJson(JSONObject jsonObject) {
        if(jsonObject == null){
            return null;
        }
        MenuEntity menuEntity = null;
        try {
            menuEntity = new MenuEntity();
            menuEntity.contentType = jsonObject.getString("content_type");
            menuEntity.id = jsonObject.getString("id");
            menuEntity.uid = jsonObject.getString("uid");
            menuEntity.name = jsonObject.getString("name");
            menuEntity.alias = jsonObject.getString("alias");
            menuEntity.slug = jsonObject.getString("slug");
            menuEntity.desc = jsonObject.getString("desc");
            menuEntity.key = jsonObject.getString("key");
            menuEntity.lastUpdateAt = jsonObject.getLongValue("last_update_at");
            menuEntity.createdAt = jsonObject.getLongValue("created_at");

            menuEntity.order = jsonObject.getIntValue("order");
            menuEntity.count = jsonObject.getIntValue("count");
            menuEntity.location = jsonObject.getIntValue("location");
            menuEntity.type = jsonObject.getString("type");
            menuEntity.appType = jsonObject.getString("app_type");
            menuEntity.draggable = jsonObject.getBooleanValue("draggable");
            menuEntity.link = jsonObject.getString("link");
            menuEntity.linkPayload = jsonObject.getString("link_payload");
            menuEntity.module = jsonObject.getString("module");

            menuEntity.channelId = jsonObject.getString("channel_id");
            menuEntity.channelType = jsonObject.getString("channel_type");
            menuEntity.mournStyle = jsonObject.getIntValue("mourn_style");
            menuEntity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
            menuEntity.isRecommend = jsonObject.getBooleanValue("is_recommend");
            menuEntity.is_target = jsonObject.getBooleanValue("is_target");
            menuEntity.isMp = jsonObject.getBooleanValue("mp");
            menuEntity.notShowHome = jsonObject.getBooleanValue("not_show_home");
            // isMp is forced true for this type and app_type pair, whatever the mp key held.
            if("app".equals(menuEntity.type) && "mpbolg".equals(menuEntity.appType)){
                menuEntity.isMp = true;
            }
            // The key is spelled delive_user in the payload.
            menuEntity.deliverUser = jsonObject.getBooleanValue("delive_user");
            menuEntity.logo = Logo.createLogoFromJson(jsonObject.getJSONObject("logo"));
            menuEntity.layout = jsonObject.getString("layout");
            menuEntity.background = jsonObject.getString("background");
            menuEntity.trackId = jsonObject.getString("track_id");
            menuEntity.appletAppId = jsonObject.getString("applet_app_id");
            menuEntity.geo_code = jsonObject.getString("geo_code");

            //加载子类
            JSONArray jsonArray = jsonObject.getJSONArray("category_list");
            // Children are collected in a local list and assigned only after the loop, so a
            // failure mid-loop leaves subMenus null rather than partly filled.
            if (jsonArray != null) {
                List<MenuEntity> subMenus = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    MenuEntity subMenu = createMenuEntityFromJson(jsonArray.getJSONObject(i));
                    subMenu.parentId = menuEntity.id;
                    subMenu.type = menuEntity.type;
                    subMenus.add(subMenu);
                }
                menuEntity.subMenus = subMenus;
            }
            // clues is parsed only when present; otherwise it stays null.
            if(jsonObject.getJSONObject("clues") != null){
                menuEntity.clues = ReportChannelEntity.createReportItemEntityFromJson(jsonObject.getJSONObject("clues"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return menuEntity;
    }

    /**
     * Matches on id only, calling equals on the other entity's id, so that id must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof MenuEntity){
            MenuEntity entity = (MenuEntity)obj;
            return entity.id.equals(this.id);
        }else{
            return false;
        }
    }


    /**
     * Logo image URL with its width, height and aspect scale.
     */
    public static class Logo implements Serializable {
        public String url;
        public float scale;
        public int w;
        public int h;

        public Logo() {
        }

        public Logo(String url, float scale) {
            this.url = url;
            this.scale = scale;
        }

        /**
         * Returns null for a null object. When scale is missing or not positive and h is non-zero,
         * scale becomes w / h. For example, w 300, h 100 and no scale give 3.0, while h 0 leaves
         * scale as read.
         */
        public static Logo createLogoFromJson(JSONObject object) {
            if (object == null) {
                return null;
            }
            Logo logo = null;
            try {
                logo = new Logo();
                logo.url = object.getString("url");
                logo.scale = object.getFloatValue("scale");
                logo.w = object.getIntValue("w");
                logo.h = object.getIntValue("h");
                if(logo.scale <= 0 && logo.h != 0){
                    logo.scale = logo.w * 1.0f / logo.h;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return logo;
        }

    }
}
