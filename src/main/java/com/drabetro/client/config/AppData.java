/*
 * One process-wide instance caches the app info in memory. saveAppInfo writes it to the
 * preferences and the cache together. The first read that has a context loads it from the
 * preferences, and every later getter works from the cache. The personalised navigation, the
 * home-tab choice and the read-task target go straight to the preferences, while the login
 * settings are read from a file cache on every call. Most getters walk the optional nesting of
 * AppInfoEntity and answer null, a fixed default or an app resource when any level is missing. The
 * theme-colour getters all derive from one normalised six-digit value, and the mourning getters
 * split one server level into four exclusive checks.
 */
package com.drabetro.client.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.model.AppInfoEntity;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.data.model.MenuListEntity;
import com.drabetro.client.data.model.NniaSetting;
import com.drabetro.client.data.model.SettingEntity;
import com.drabetro.client.data.model.TabBarEntity;
import com.drabetro.client.data.model.TaskRule;
import com.drabetro.common.FileUtils;
import com.drabetro.common.SharedPreferenceKeys;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings from the server: the app info (theme colour, mourning mode, brand icons, top
 * and bottom navigation) and the personalised navigation that the splash screen saves from the
 * menu request, the login settings that MainRequest caches, and the task rules. Saved values are
 * kept in the shared preferences and read back once per process.
 */
public class AppData {

    /**
     * Live reservations close this long before the start.
     */
    private static final long RESERVE_CLOSE_TIME = 10 * 60 * 1000;
    /**
     * The tab-bar style whose channel tabs sit in a two-row grid.
     */
    private static final String TAB_BAR_GRID_STYLE = "tabBar_ya8JEn";

    /**
     * Mourning levels of AppInfoEntity.mournLevel while the silence mode is on: the original
     * colours, the whole app in grey, the channel lists in grey, or only the channels that ask.
     */
    static final String MOURN_LEVEL_ORIGIN = "0";
    static final String MOURN_LEVEL_ALL = "1";
    static final String MOURN_LEVEL_LIST = "2";
    static final String MOURN_LEVEL_UNSPECIFIC = "3";

    /**
     * The file where MainRequest.getLoginSetting caches the login settings.
     */
    private static final String LOGIN_SETTING = "login_setting_cache";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AppData INSTANCE = new AppData();

    /**
     * Null both before loading and when nothing was saved; appInfoLoaded tells the two apart.
     */
    private AppInfoEntity appInfoEntity;
    private boolean appInfoLoaded;

    private AppData() {
    }

    public static AppData getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- saving (splash screen)

    public void saveAppInfo(Context context, AppInfoEntity appInfo) {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(context);
        if (appInfo == null) {
            helper.removeKey(SharedPreferenceKeys.KEY_APP_INFO);
        } else {
            // Stored as fastjson text, which getAppInfoEntity parses back into an AppInfoEntity.
            helper.saveKey(SharedPreferenceKeys.KEY_APP_INFO, JSON.toJSONString(appInfo));
        }
        // The cache is updated along with the preferences, so later reads see the new value
        // without parsing; a null argument both removes the key and caches null.
        appInfoEntity = appInfo;
        appInfoLoaded = true;
    }

    public void saveAppPersonalise(Context context, List<MenuListEntity.PersonaliseNav> personaliseNavs) {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(context);
        // A null list removes the saved key, so getAppPersonaliseNav then answers null.
        if (personaliseNavs == null) {
            helper.removeKey(SharedPreferenceKeys.KEY_APP_PERSONALISE_NAV);
        } else {
            helper.saveKey(SharedPreferenceKeys.KEY_APP_PERSONALISE_NAV, JSON.toJSONString(personaliseNavs));
        }
    }

    /**
     * Saves which bottom tab holds the home-screen news (its index and id), for the main screen.
     */
    public void saveHomeScreenMenuSet(Context context, AppInfoEntity appInfo) {
        // When there are no bottom tabs, the previously saved index and id are left as they were.
        if (appInfo == null || appInfo.bottomNavigationBar == null || appInfo.bottomNavigationBar.navigationItems == null) {
            return;
        }
        List<BottomNavigationBarItem> items = appInfo.bottomNavigationBar.navigationItems;
        // The first item flagged as home screen wins, and its index counts null slots; for
        // example, [null, home item] saves index 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).isHomeScreen) {
                SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(context);
                helper.saveKey(SharedPreferenceKeys.KEY_APP_BOTTOM_MAIN_INDEX, i);
                helper.saveKey(SharedPreferenceKeys.KEY_APP_MAIN_MENU_ID, items.get(i).id);
                return;
            }
        }
    }

    /**
     * Saves the target of the "read" task rule that the menu request carries.
     */
    public void saveTaskRuleRead(Context context, MenuListEntity entity) {
        // The rules come from MenuListEntity's static taskRuleList. The target of the first rule
        // whose action is "read" is saved, and nothing is saved when no rule matches.
        List<TaskRule> rules = MenuListEntity.taskRuleList;
        if (rules == null) {
            return;
        }
        for (TaskRule rule : rules) {
            if (rule != null && "read".equals(rule.action)) {
                SharedPreferencesHelper.getInstance(context).saveKey(SharedPreferenceKeys.KEY_TASK_RULE_READ, rule.targetValue);
                return;
            }
        }
    }

    // ---------------------------------------------------------------- reading

    /**
     * The saved app info, or null when none was saved (or no context is at hand yet).
     */
    public static AppInfoEntity getAppInfoEntity(Context context) {
        AppData data = INSTANCE;
        // The preferences are read at most once per process; a call without a context leaves the
        // flag unset, so a later call that has a context still loads them.
        if (!data.appInfoLoaded && context != null) {
            String json = SharedPreferencesHelper.getInstance(context).getKeyStringValue(SharedPreferenceKeys.KEY_APP_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    data.appInfoEntity = JSON.parseObject(json, AppInfoEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Set even after a parse failure, so a broken saved value keeps answering null until
            // saveAppInfo replaces it.
            data.appInfoLoaded = true;
        }
        return data.appInfoEntity;
    }

    public List<MenuListEntity.PersonaliseNav> getAppPersonaliseNav(Context context) {
        // Not cached: each call reads and parses the preference again.
        String json = SharedPreferencesHelper.getInstance(context).getKeyStringValue(SharedPreferenceKeys.KEY_APP_PERSONALISE_NAV, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, MenuListEntity.PersonaliseNav.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The login settings that MainRequest.getLoginSetting caches; null before the first answer.
     */
    public SettingEntity getLoginSettings(Context context) {
        // The cache file is read on each call.
        Object data = FileUtils.loadDataFromLocate(context, LOGIN_SETTING);
        // Anything that is not a SettingEntity, null included, gives null.
        return data instanceof SettingEntity ? (SettingEntity) data : null;
    }

    public NniaSetting getNniaSetting(Context context) {
        SettingEntity settings = getLoginSettings(context);
        // Null while no login settings are cached.
        return settings != null ? settings.nniaSetting : null;
    }

    /**
     * The bottom tabs, as a new list each time (callers filter it in place); null when none.
     */
    public static List<BottomNavigationBarItem> getBottomMenu(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        if (appInfo == null || appInfo.bottomNavigationBar == null || appInfo.bottomNavigationBar.navigationItems == null) {
            return null;
        }
        // A copy, so callers that remove items do not change the cached app info.
        return new ArrayList<>(appInfo.bottomNavigationBar.navigationItems);
    }

    private static TabBarEntity tabBar(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        return appInfo != null && appInfo.topNavigationBar != null ? appInfo.topNavigationBar.tabBar : null;
    }

    /**
     * The component id of the top tab bar's style, e.g. "tabBar_ya8JEn"; null when none.
     */
    public String getTabBarStyle(Context context) {
        // Missing app info, top bar or tab bar all give null.
        TabBarEntity tabBar = tabBar(context);
        return tabBar != null ? tabBar.componentId : null;
    }

    /**
     * The number of rows of the home channel tabs.
     */
    public int getTabBar(Context context) {
        // Only the exact grid style gives two rows; any other style, or none, gives one.
        return TAB_BAR_GRID_STYLE.equals(getTabBarStyle(context)) ? 2 : 1;
    }

    public static String getTopSelectedLabelColor(Context context) {
        TabBarEntity tabBar = tabBar(context);
        return tabBar != null ? tabBar.selectedLabelColor : null;
    }

    public static String getTopUnSelectedLabelColor(Context context) {
        TabBarEntity tabBar = tabBar(context);
        return tabBar != null ? tabBar.unselectedLabelColor : null;
    }

    public static String getTabBarIndicatorColor(Context context) {
        TabBarEntity tabBar = tabBar(context);
        return tabBar != null ? tabBar.indicatorColor : null;
    }

    public static String getSearchBarTextColor(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        if (appInfo == null || appInfo.topNavigationBar == null || appInfo.topNavigationBar.searchBar == null) {
            return null;
        }
        return appInfo.topNavigationBar.searchBar.textColor;
    }

    /**
     * The search bar's icon colour; white when the server sets none.
     */
    public static String getSearchBarIconColor(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        if (appInfo == null || appInfo.topNavigationBar == null || appInfo.topNavigationBar.searchBar == null
                || TextUtils.isEmpty(appInfo.topNavigationBar.searchBar.iconColor)) {
            // An empty colour string also falls back to white, unlike the text colour above, which
            // may come back empty.
            return "#FFFFFF";
        }
        return appInfo.topNavigationBar.searchBar.iconColor;
    }

    /**
     * The status bar colour of the top navigation: 0 asks for dark status-bar text.
     */
    public int getStatusBarColor(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        // Missing app info or top bar also gives 0, the same value as the dark-text request.
        return appInfo != null && appInfo.topNavigationBar != null ? appInfo.topNavigationBar.statusBarColor : 0;
    }

    /**
     * The brand icons (refresh, loading and avatar pictures) as JSON, for embedded pages.
     */
    public static JSONObject getBrandIcon(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        if (appInfo == null || appInfo.brandIconEntity == null) {
            // Gives an empty object instead of null when there are no brand icons.
            return new JSONObject();
        }
        // fastjson turns the bean into a JSONObject keyed by its property names.
        return (JSONObject) JSON.toJSON(appInfo.brandIconEntity);
    }

    public static String getPullDownIcon(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        return appInfo != null && appInfo.brandIconEntity != null ? appInfo.brandIconEntity.pullDownIcon : null;
    }

    public static String getPullUpIcon(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        return appInfo != null && appInfo.brandIconEntity != null ? appInfo.brandIconEntity.pullUpIcon : null;
    }

    public static String getVideoLoadingIcon(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        return appInfo != null && appInfo.brandIconEntity != null ? appInfo.brandIconEntity.videoLoadingIcon : null;
    }

    public static String getPageLoadingIcon(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        return appInfo != null && appInfo.brandIconEntity != null ? appInfo.brandIconEntity.pageLoadingIcon : null;
    }

    // ---------------------------------------------------------------- theme colour

    /**
     * The theme colour as six hex digits without "#": the server's primary colour, else the
     * app's themeColor resource.
     */
    public static String getThemeColorWithValue(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        String color = appInfo != null ? appInfo.primaryColor : null;
        if (!TextUtils.isEmpty(color)) {
            // Accepts #RRGGBB, RRGGBB, #AARRGGBB or AARRGGBB; for example, " #ff1e88e5 " becomes
            // ff1e88e5, then 1e88e5, then 1E88E5.
            color = color.trim();
            if (color.startsWith("#")) {
                color = color.substring(1);
            }
            // #AARRGGBB keeps its colour part
            if (color.length() == 8) {
                color = color.substring(2);
            }
            // Any other length, such as a three-digit #FFF, falls through to the resource colour.
            if (color.length() == 6) {
                return color.toUpperCase();
            }
        }
        // The mask drops the resource's alpha byte and %06X pads with zeros; for example,
        // 0xFF00897B gives 00897B.
        return String.format("%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.themeColor));
    }

    /**
     * The theme colour as "#RRGGBB".
     */
    public static String getThemeColor(Context context) {
        // For example, 1E88E5 gives #1E88E5.
        return "#" + getThemeColorWithValue(context);
    }

    /**
     * The theme colour 90% transparent: the light tint behind theme-coloured text.
     */
    public static String getThemeColorWithAlpha90(Context context) {
        // 1A is 26 of 255, about 10% opacity; for example, #1A1E88E5.
        return "#1A" + getThemeColorWithValue(context);
    }

    public static String getThemeColorWithAlpha75(Context context) {
        // BF is 191 of 255, which is 75% opacity.
        return "#BF" + getThemeColorWithValue(context);
    }

    public static String getThemeColorWithAlpha40(Context context) {
        // 66 is 102 of 255, which is 40% opacity.
        return "#66" + getThemeColorWithValue(context);
    }

    public static String getThemeColorWithAlpha10(Context context) {
        // The same 1A prefix as the 90%-transparent tint, about 10% opacity.
        return "#1A" + getThemeColorWithValue(context);
    }

    public static String getThemeColorWithAlpha5(Context context) {
        // 0D is 13 of 255, about 5% opacity.
        return "#0D" + getThemeColorWithValue(context);
    }

    // ---------------------------------------------------------------- black (mourning) theme

    /**
     * Whether the server has turned the mourning (silence) mode on.
     */
    public static boolean isBlackTheme(Context context) {
        AppInfoEntity appInfo = getAppInfoEntity(context);
        // False when no app info has been saved.
        return appInfo != null && appInfo.isSilenceModeEnabled;
    }

    private static boolean isMournLevel(Context context, String level) {
        if (!isBlackTheme(context)) {
            return false;
        }
        // Cannot be null here, since isBlackTheme only returns true when the app info exists.
        String mournLevel = getAppInfoEntity(context).mournLevel;
        if (TextUtils.isEmpty(mournLevel)) {
            // A missing level counts as origin. With the mode on, exactly one of the four level
            // checks is true, or none when the level is an unknown value such as "4".
            mournLevel = MOURN_LEVEL_ORIGIN;
        }
        return level.equals(mournLevel);
    }

    /**
     * Mourning mode on, but everything keeps its colours.
     */
    public static boolean isBlackThemeOrigin(Context context) {
        return isMournLevel(context, MOURN_LEVEL_ORIGIN);
    }

    /**
     * The whole app in grey.
     */
    public static boolean isBlackThemeAll(Context context) {
        return isMournLevel(context, MOURN_LEVEL_ALL);
    }

    /**
     * The channel contents in grey, except the channels whose mourn style is 2.
     */
    public static boolean isBlackThemeList(Context context) {
        return isMournLevel(context, MOURN_LEVEL_LIST);
    }

    /**
     * Only the channels whose mourn style is 1 in grey.
     */
    public static boolean isBlackThemeUnspecific(Context context) {
        return isMournLevel(context, MOURN_LEVEL_UNSPECIFIC);
    }

    // ---------------------------------------------------------------- rules

    /**
     * A live broadcast can be reserved until ten minutes before it begins (begin in seconds).
     */
    public static boolean isCanReserve(long begin) {
        // begin is in seconds and is converted to milliseconds. A start 15 minutes ahead leaves
        // 900000 ms, which is at least 600000, so the result is true; a start 5 minutes ahead, or
        // one already past, gives false. Exactly ten minutes still counts.
        return begin * 1000L - System.currentTimeMillis() >= RESERVE_CLOSE_TIME;
    }
}
