/*
 * Parses navigation-bar settings. The flat keys, all in camelCase, cover the background images,
 * the logos, the status-bar color and the personal-entry flag. The optional application, searchBar
 * and tabBar objects are passed to their own factories.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class NavigationBarEntity implements Serializable {
    public SearchBarEntity searchBar;
    public TabBarEntity tabBar;
    public ApplicationEntity application;
    public String componentId;
    public String backgroundImg;
    public String backgroundImgDark;
    public String logo;
    public String logoDark;
    public int statusBarColor;
    public boolean personalShow;

    public static NavigationBarEntity createNavigationBarEntityFromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        NavigationBarEntity navigationBarEntity = null;
        try {
            navigationBarEntity = new NavigationBarEntity();
            navigationBarEntity.componentId = object.getString("componentId");
            navigationBarEntity.backgroundImg = object.getString("backgroundImg");
            navigationBarEntity.backgroundImgDark = object.getString("backgroundImgDark");
            navigationBarEntity.logo = object.getString("logo");
            navigationBarEntity.logoDark = object.getString("logoDark");
            // getIntValue gives 0 when statusBarColor is absent, so a stored 0 cannot be told
            // apart from a missing color.
            navigationBarEntity.statusBarColor = object.getIntValue("statusBarColor");
            navigationBarEntity.personalShow = object.getBooleanValue("personalShow");

            JSONObject application = object.getJSONObject("application");
            // Each sub-object is parsed only when its key holds an object; otherwise the field
            // stays null.
            if (null != application) {
                navigationBarEntity.application = ApplicationEntity.createApplicationEntityFromJson(application);
            }
            JSONObject searchBar = object.getJSONObject("searchBar");
            if (null != searchBar) {
                navigationBarEntity.searchBar = SearchBarEntity.createSearchBarEntityFromJson(searchBar);
            }
            JSONObject tabBar = object.getJSONObject("tabBar");
            if (null != tabBar) {
                navigationBarEntity.tabBar = TabBarEntity.createTabBarEntityFromJson(tabBar);
            }
        } catch (Exception e) {

        }
        // The caught exception is neither printed nor rethrown, so the partly filled entity comes
        // back with no trace; only a null argument returns null.
        return navigationBarEntity;
    }
}
