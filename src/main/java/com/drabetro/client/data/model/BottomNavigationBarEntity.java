/*
 * Parses the home page bottom tab bar configuration: label colours, light and dark background
 * images, a frosted-glass flag, and the list of tab items built through BottomNavigationBarItem's
 * factory. Nothing is caught here, so a null input throws to the caller.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部Tab
 */
public class BottomNavigationBarEntity implements Serializable {

    public String componentId;
    public String selectedLabelColor;
    public String unselectedLabelColor;
    public String backgroundImg;
    public String darkBackgroundImg;
    public boolean isFrostedGlass;
    public List<BottomNavigationBarItem> navigationItems;

    public static BottomNavigationBarEntity createBottomNavigationBarEntityFromJson(JSONObject jsonObject) {
        BottomNavigationBarEntity tabEntity = new BottomNavigationBarEntity();
        tabEntity.componentId = jsonObject.getString("componentId");
        tabEntity.selectedLabelColor = jsonObject.getString("selectedLabelColor");
        tabEntity.unselectedLabelColor = jsonObject.getString("unselectedLabelColor");
        tabEntity.backgroundImg = jsonObject.getString("backgroundImg");
        // The dark background comes from the backgroundImgDark key, not darkBackgroundImg.
        tabEntity.darkBackgroundImg = jsonObject.getString("backgroundImgDark");
        tabEntity.isFrostedGlass = jsonObject.getBooleanValue("isFrostedGlass");
        JSONArray list = jsonObject.getJSONArray("navigationItems");
        // navigationItems stays null when the array is absent; each element's parse result is
        // added in array order, including results built from null elements.
        if (list != null) {
            tabEntity.navigationItems = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                JSONObject child = list.getJSONObject(i);
                BottomNavigationBarItem tabItemChild = BottomNavigationBarItem.createBottomNavigationBarItemFromJson(child);
                tabEntity.navigationItems.add(tabItemChild);
            }
        }
        return tabEntity;
    }
}
