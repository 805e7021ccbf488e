/*
 * Parses the app start-up menu response: app info, a task tip, task rules, OEM and domain config,
 * and personalised navigation groups. taskRuleList, oemConfig, domainConfig and domain_ids are
 * static, so each parse overwrites values shared by every instance. For the same reason,
 * getDomainId and getMpName report the latest parse rather than this object. Personalised
 * navigation entries are filtered one by one through MenuStyle using the parsed app info, which is
 * why app info is read before the navigation groups.
 */
package com.drabetro.client.data.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.config.MenuStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuListEntity implements Serializable {

    public static final String TAG = "MenuListEntity";

    public TaskTip task_result;
    public AppInfoEntity appInfo;
    /**
     * Static and shared; each parse that gets past the app_info check replaces it with a new list,
     * empty when task_rules is absent.
     */
    public static List<TaskRule> taskRuleList;
    /**
     * Static; replaced only when a parse finds oem_config, so an earlier value survives a response
     * without it.
     */
    public static OemConfig oemConfig;
    public static DomainConfig domainConfig;
    public List<PersonaliseNav> personaliseNav;
    /**
     * Static; written by every parse of a non-null object, before the app_info check, and 0 when
     * domain_id is absent.
     */
    public static int domain_ids;
    /**
     * Not set by the parser.
     */
    public int code;

    /**
     * Returns null only for a null object; otherwise the entity is returned even when parsing
     * fails part way, with the exception printed.
     */
    public static MenuListEntity createMenuListEntityFromJson(JSONObject jsonObject, Context context) {
        if (jsonObject == null) {
            return null;
        }
        MenuListEntity menuListEntity = new MenuListEntity();
        try {
            String appInfoStr = jsonObject.getString("app_info");
            domain_ids = jsonObject.getIntValue("domain_id");
            // With no app_info text, only domain_ids has been updated; task rules, configs and
            // navigation from the previous parse stay as they were.
            if (TextUtils.isEmpty(appInfoStr)) {
                return menuListEntity;
            }
            // app_info holds JSON as a string, so it is parsed here, twice: once for the null test
            // and once to build the entity.
            if (JSONObject.parseObject(appInfoStr) != null) {
                menuListEntity.appInfo = AppInfoEntity.createAppInfoEntityFromJson(JSONObject.parseObject(appInfoStr));
            }
            menuListEntity.task_result = TaskTip.createTaskTipFromJson(jsonObject.getJSONObject("task_tip"));
            JSONArray rulesArray = jsonObject.getJSONArray("task_rules");
            List<TaskRule> rules = new ArrayList<>();
            // The null test sits in the loop condition, so a missing array yields an empty list
            // rather than an exception.
            for (int i = 0; rulesArray != null && i < rulesArray.size(); i++) {
                rules.add(TaskRule.createTaskRuleFromJson(rulesArray.getJSONObject(i)));
            }
            taskRuleList = rules;
            if(jsonObject.getJSONObject("oem_config") != null){
                oemConfig = OemConfig.createOemConfigFromJson(jsonObject.getJSONObject("oem_config"));
            }
            if(jsonObject.getJSONObject("domain_config") != null){
                domainConfig = DomainConfig.createDomainConfigFromJson(jsonObject.getJSONObject("domain_config"));
            }
            // Navigation groups are built only for a non-empty array, so personaliseNav stays null
            // otherwise; appInfo, possibly null, is passed on for filtering.
            if(jsonObject.getJSONArray("personalise_navs") != null && !jsonObject.getJSONArray("personalise_navs").isEmpty()){
                List<PersonaliseNav> personaliseNavs = new ArrayList<>();
                JSONArray personaliseArray = jsonObject.getJSONArray("personalise_navs");
                for (int i = 0; personaliseArray != null && i < personaliseArray.size(); i++) {
                    personaliseNavs.add(PersonaliseNav.createPersonaliseNavFromJson(personaliseArray.getJSONObject(i), context, menuListEntity.appInfo));
                }
                menuListEntity.personaliseNav = personaliseNavs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return menuListEntity;
    }


    /**
     * Reads the static value from the most recent parse, not a per-instance one.
     */
    public int getDomainId() {
        return domain_ids;
    }
    /**
     * Returns empty text when no OEM config has been parsed, and null when one was parsed without
     * mp_name.
     */
    public String getMpName() {
        return oemConfig != null ? oemConfig.mpName : "";
    }




    /**
     * One personalised navigation group: its binding, whether personalisation is on, a reset time,
     * its entries and a list of default mobile list strings.
     */
    public static class PersonaliseNav {
        public String getBinding() {
            return binding;
        }

        public void setBinding(String binding) {
            this.binding = binding;
        }

        public boolean isEnablePersonalise() {
            return enablePersonalise;
        }

        public void setEnablePersonalise(boolean enablePersonalise) {
            this.enablePersonalise = enablePersonalise;
        }

        public List<PersonaLise> getPersonaLise() {
            return personaLise;
        }

        public void setPersonaLise(List<PersonaLise> personaLise) {
            this.personaLise = personaLise;
        }

        public List<String> getDefaultMobileLists() {
            return defaultMobileLists;
        }

        public void setDefaultMobileLists(List<String> defaultMobileLists) {
            this.defaultMobileLists = defaultMobileLists;
        }

        public long getResetAt() {
            return resetAt;
        }

        public void setResetAt(long resetAt) {
            this.resetAt = resetAt;
        }

        private String binding;
        private boolean enablePersonalise;
        private List<PersonaLise> personaLise;
        private List<String> defaultMobileLists;
        private long resetAt;

        /**
         * Null input gives null. After a normal parse both lists are non-null, empty when their
         * arrays are absent; on an exception the trace is printed and the partly filled group is
         * returned.
         */
        public static PersonaliseNav createPersonaliseNavFromJson(JSONObject jsonObject, Context context, AppInfoEntity appInfoEntity) {
            if (jsonObject == null) {
                return null;
            }
            PersonaliseNav personaliseNav=null;
            try {
                personaliseNav = new PersonaliseNav();
                if (jsonObject == null) {
                    return personaliseNav;
                }
                personaliseNav.binding = jsonObject.getString("binding");
                personaliseNav.enablePersonalise = jsonObject.getBooleanValue("enable_personalise");
                personaliseNav.resetAt = jsonObject.getLongValue("reset_at");
                JSONArray jsonArray = jsonObject.getJSONArray("personalise");
                List<PersonaLise> personaLiseList = new ArrayList<>();
                for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
                    PersonaLise personaLise = PersonaLise.createPersonaLiseFromJson(jsonArray.getJSONObject(i), context, appInfoEntity);
                    personaLiseList.add(personaLise);
                }
                personaliseNav.personaLise = personaLiseList;
                List<String> defaultMobileListsList = new ArrayList<>();
                JSONArray defaultMobileListArray = jsonObject.getJSONArray("default_mobile_lists");
                for (int i = 0; defaultMobileListArray != null && i < defaultMobileListArray.size(); i++) {
                    defaultMobileListsList.add(defaultMobileListArray.getString(i));
                }
                personaliseNav.defaultMobileLists = defaultMobileListsList;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return personaliseNav;
        }

        /**
         * One personalised entry with its alias, icon, icon colour, id and a list of strings
         * filtered through MenuStyle.
         */
        public static class PersonaLise {
            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIconMainColor() {
                return iconMainColor;
            }

            public void setIconMainColor(String iconMainColor) {
                this.iconMainColor = iconMainColor;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            private String alias;
            private String icon;
            private String iconMainColor;
            private Integer id;
            private List<String> list;
            /**
             * sort is never set by the parser and stays null.
             */
            private Integer sort;

            /**
             * id is read with getIntValue, so it is 0 rather than null when absent.
             */
            public static PersonaLise createPersonaLiseFromJson(JSONObject jsonObject, Context context, AppInfoEntity appInfoEntity) {
                if (jsonObject == null) {
                    return null;
                }
                PersonaLise personaLise = null;
                try {
                    personaLise = new PersonaLise();
                    if (jsonObject == null) {
                        return personaLise;
                    }
                    personaLise.alias = jsonObject.getString("alias");
                    personaLise.iconMainColor = jsonObject.getString("icon_main_color");
                    personaLise.icon = jsonObject.getString("icon");
                    personaLise.id = jsonObject.getIntValue("id");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    List<String> list = new ArrayList<>();
                    for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
                        // An entry is kept only when MenuStyle.findChannelNotShowHome returns
                        // false for it, so the list can be shorter than the array.
                        boolean notShowHome = MenuStyle.findChannelNotShowHome(context, jsonArray.getString(i), appInfoEntity);
                        if (!notShowHome) {
                            list.add(jsonArray.getString(i));
                        }
                    }
                    personaLise.list = list;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return personaLise;
            }


        }
    }


    /**
     * Holds mp_name from oem_config; getMpName reads it through the static oemConfig.
     */
    public static class OemConfig implements Serializable {
        public String mpName;

        /**
         * Unlike the navigation parsers, a null object gives an empty config rather than null.
         */
        public static OemConfig createOemConfigFromJson(JSONObject jsonObject) {
            OemConfig config = null;
            try {
                config = new OemConfig();
                if (jsonObject == null) {
                    return config;
                }
                config.mpName = jsonObject.getString("mp_name");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return config;
        }
    }

    /**
     * Holds the lang value from domain_config, stored in the static domainConfig.
     */
    public static class DomainConfig implements Serializable {
        public String lang;

        /**
         * A null object yields an empty config with lang null.
         */
        public static DomainConfig createDomainConfigFromJson(JSONObject jsonObject) {
            DomainConfig config = null;
            try {
                config = new DomainConfig();
                if (jsonObject == null) {
                    return config;
                }
                config.lang = jsonObject.getString("lang");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return config;
        }
    }
}
