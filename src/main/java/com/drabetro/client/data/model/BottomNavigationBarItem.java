/*
 * Describes one bottom tab: its id, title, category, bound component, light and dark icons for
 * both states, jump link, home flags and mourning style, plus an optional list of MenuEntity
 * groups. Most keys are camelCase, while mourn_style and module_type are snake_case. Parse errors
 * are logged through LogUtil under the class's canonical name, and the partly filled item is
 * returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页tab子项实体
 */
public class BottomNavigationBarItem implements Serializable {
    private static String TAG = BottomNavigationBarItem.class.getCanonicalName();


    public String id;//菜单Id
    public String title;//菜单名称
    public String category;//app-page首页 content-module栏目
    public String binding;//绑定组件
    public String unselectedIcon;//未选中图标
    public String unselectedIconDark;//未选中图标
    public String selectedIcon;//选中图标
    public String selectedIconDark;//选中图标
    public String inputUrl; //跳转链接
    public boolean isOpen;
    public boolean isHome;//是否是首页
    public boolean isHomeScreen;//是否是首页资讯
    public String personalBackImg; //个人中心背景图片
    /**
     * Read with getIntValue, so a missing mourn_style gives 0.
     */
    public int mournStyle; //哀悼横幅样式
    public int moduleType;
    public List<MenuEntity> groups;

    public static BottomNavigationBarItem createBottomNavigationBarItemFromJson(JSONObject jsonObject) {
        BottomNavigationBarItem tabEntity = null;
        try {
            // Created inside the try, so a null input still returns a non-null item with every
            // field at its default; the NullPointerException is only logged.
            tabEntity = new BottomNavigationBarItem();
            tabEntity.id = jsonObject.getString("id");
            tabEntity.title = jsonObject.getString("title");
            tabEntity.category = jsonObject.getString("category");
            tabEntity.binding = jsonObject.getString("binding");
            tabEntity.unselectedIcon = jsonObject.getString("unselectedIcon");
            tabEntity.unselectedIconDark = jsonObject.getString("unselectedIconDark");
            tabEntity.selectedIcon = jsonObject.getString("selectedIcon");
            tabEntity.selectedIconDark = jsonObject.getString("selectedIconDark");
            tabEntity.inputUrl = jsonObject.getString("inputUrl");
            tabEntity.isOpen = jsonObject.getBooleanValue("isOpen");
            tabEntity.isHome = jsonObject.getBooleanValue("isHome");
            tabEntity.isHomeScreen = jsonObject.getBooleanValue("isHomeScreen");
            tabEntity.personalBackImg = jsonObject.getString("personalBackImg");
            tabEntity.mournStyle = jsonObject.getIntValue("mourn_style");
            tabEntity.moduleType = jsonObject.getIntValue("module_type");
            JSONArray list = jsonObject.getJSONArray("groups");
            // groups stays null when the groups array is absent and is an empty list when it is
            // present but empty.
            if (list != null) {
                List<MenuEntity> menuEntities = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject child = list.getJSONObject(i);
                    MenuEntity resultListEntity = MenuEntity.createMenuEntityFromJson(child);
                    menuEntities.add(resultListEntity);
                }
                // Both branches assign the same list, so groups holds it for every moduleType and
                // category.
                if (tabEntity.moduleType == 0 && "content-module".equals(tabEntity.category)) {
                    tabEntity.groups = menuEntities;
                } else {
                    tabEntity.groups = menuEntities;
                }
            }
        } catch (Exception e) {
            // If an element fails to parse, groups is left unset because the assignment follows
            // the loop.
            LogUtil.e(TAG, e.getMessage());
        }
        return tabEntity;
    }
}
