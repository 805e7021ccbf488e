/*
 * Holds the string keys under which app settings and cached values are stored. What is read or
 * written is each constant's value, not its name, so changing a value leaves data saved under the
 * old string unreachable.
 */
package com.drabetro.common;

/**
 * Each value here is distinct, so no two constants address the same entry. Values mix snake_case,
 * camelCase and upper case and must match exactly. DIGG is used as a prefix: getIsDigg appends a
 * news id, so id 42 reads "like42".
 */
public class SharedPreferenceKeys {
    public static final String KEY_MAX_POST_ID = "max_post_id";
    public static final String KEY_LAST_POST_ID = "last_post_id";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_NIGHT_MODE = "night_mode";

    /**
     * The value says "autoplay" where the field name says "PLAY", so search by the value when
     * tracing stored data.
     */
    public static final String KEY_DETAIL_PLAY_SETTING = "detail_autoplay_setting";
    public static final String KEY_LIST_PLAY_SETTING = "list_autoplay_setting";
    public static final String KEY_AUTO_PLAY_IS_MUTE = "auto_play_is_mute";
    public static final String KEY_APP_USER_AGREEMENT = "user_agreement";
    public static final String KEY_NIGHT_MODE_FOLLOW_SYSTEM = "night_mode_follow_system";

    /**
     * The value says "home_page" where the name says "MAIN"; the stored key is the value.
     */
    public static final String KEY_APP_MAIN_MENU_ID = "app_home_page_menu_id";
    public static final String KEY_APP_BOTTOM_MAIN_INDEX = "app_bottom_home_page_index";
    public static final String KEY_APP_PERSONALISE_NAV = "app_personalise_nav";
    public static final String KEY_APP_INFO = "app_info";
    public static final String KEY_APP_INSTALL = "app_install";

    public static final String KEY_XF_VOICE_INFO = "xf_voice";
    public static final String KEY_XF_PLAY_STATE = "xf_play_state";
    public static final String KEY_XF_PLAY_SPEED = "xf_play_speed";

    //视频在移动网络播放提示
    public static final String KEY_S_VIDEO_PLAY_NET_TIP = "s_video_play_net_tip";

    //频道列表相关 start
    //新频道
    public static final String NEW_CHANNEL = "newChannel";
    //已被删除的免疫频道
    public static final String ALL_INHERENT_CHANNEL_BAN = "allInherentChannelBan";
    //免疫频道集合
    public static final String INHERENT_CHANNEL_LIST = "inherentChannelList";
    //已选频道集合
    public static final String SELECTED_CHANNEL_LIST = "selectedChannelList";
    //待显示频道
    public static final String SHOWED_CHANNEL = "showedChannel";
    //频道是否已经重置
    public static final String IS_CHANNEL_RESET = "isChannelReset";
    //上次更新是否已经清除新频道
    public static final String NEW_CHANNEL_CLEAR = "newChannelClear";
    //频道列表相关 end

    public static final String H5_DOMAIN_CACHE_NAME = "h5_domain_cache_name";
    public static final String LOCAL_DOMAIN_CACHE_NAME = "local_domain_cache_name";
    public static final String LOCAL_DOMAIN_CACHE_NAME_SITE = "local_domain_cache_name_site";
    public static final String UPLOAD_DOMAIN_CACHE_NAME = "upload_domain_cache_name";
    public static final String TJ_DOMAIN_CACHE_NAME = "tj_domain_cache_name";   // 统计域名
    /**
     * This is the only domain key whose value starts with an upper-case letter;
     * "politics_domain_cache_name" would be a different entry.
     */
    public static final String POLITICS_DOMAIN_CACHE_NAME = "Politics_domain_cache_name";

    public static final String IS_FIRST_REQUEST_OVERLAY = "isFirstRequestOverlay";
    /**
     * The value is the field name itself in upper case, unlike its neighbours.
     */
    public static final String API_SUB_SITE_GROUP = "API_SUB_SITE_GROUP";
    public static final String IS_LOGIN_CANCELED = "isLoginCanceled";
    public static final String CAN_ONE_CLICK_LOGIN = "canOneClickLogin";
    public static final String ONE_CLICK_LOGIN_TOKEN = "oneClickLoginToken";

    //详情页跟随新闻到标签
    public static final String DETAIL_IS_FOLLOW = "detail_is_follow";
    //详情页拖动评论tip
    public static final String DETAIL_NEWS__GUIDE_SHOW = "DETAIL_NEWS__GUIDE_SHOW";
    // 站群引导提示
    public static final String SITE_GUIDE_SHOW = "site_guide_show";
    public static final String FLY_CARD_GUIDE_SHOW = "fly_card_guide_show";
    //定时关闭app相关
    public static final String TIME_SHUTDOWN_TYPE = "time_shutdown_type";
    public static final String TIME_SHUTDOWN_VALUE = "time_shutdown_value";
    //任务-规则说明-每日任务-阅读 是否已经阅读 start
    public static final String KEY_TASK_RULE_READ = "TaskRuleRead";
    //任务-规则说明-每日任务-阅读 是否已经阅读 end
    //外部Intent跳转到详情页需要的参数
    public static final String OUTSIDE_DETAIL_PARAMS = "detailParams";
    //首次启动标识
    public static final String IS_FIRST_START = "isFirstStart";
    //点赞、踩
    public static final String DIGG = "like";
}
