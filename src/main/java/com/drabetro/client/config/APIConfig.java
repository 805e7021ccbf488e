/*
 * Holds the relative request paths the client uses, one public constant per endpoint. Each path
 * starts with a slash and has no scheme or host. Four package-private prefixes are joined to
 * suffixes in constant expressions, so every value is fixed at compile time and copied into each
 * class that reads it; a changed path takes effect there only after those classes are rebuilt.
 * Several names hold identical strings, so editing one leaves its twins unchanged. A value ending
 * in a slash, such as API_TIME_LINE_LIST, gets one separator when a segment is appended directly,
 * and adding another slash would double it.
 */
package com.drabetro.client.config;

/**
 * api定义类
 */
public class APIConfig {
    /**
     * Prefix for most "/peony/v1" paths. For instance, API_ACCOUNT is "/peony/v1" + "/account",
     * which gives "/peony/v1/account". The field has no access modifier, so it is visible only
     * inside com.drabetro.client.config, and code elsewhere gets this prefix only through the full
     * constants. API_PLAY_BILL also begins with "/peony/v1", but its whole path is written as a
     * literal, so it would keep that text if this prefix changed.
     */
    static final String apiVer = "/peony/v1";
    /**
     * Prefix for the "/peony/v3" group. API_LBS_WEATHER becomes "/peony/v3" + "/lbs_weather/" =
     * "/peony/v3/lbs_weather/", which keeps the trailing slash of its suffix. API_VIDEO_FROM_ALBUM
     * spells out "/peony/v3/albums/relates" as a literal, so it would not move with this value.
     * The field is a compile-time constant, so each joined result is inlined wherever it is read.
     */
    static final String apiNewVer = "/peony/v3";
    /**
     * Prefix joined only to API_OA_MATRIX, API_OA_HOMEPAGE, API_OA_CONTENTS_RELATED2,
     * API_OA_LABEL_LIST and API_OA_RECOMMEND_ACCOUNTS. For example, "/guzzle/v3" + "/homepage" =
     * "/guzzle/v3/homepage". Not every OA-named constant uses it: API_OA_NEWS_DETAIL_PRELOAD is
     * built on apiNewVer, and API_OA_NEWS_PB_VOICE and API_OA_MP_REGION are "/guzzle/v1" literals,
     * so none of those three moves if this value changes.
     */
    static final String apiOAVer = "/guzzle/v3";
    /**
     * Prefix for the self-media constants built from it, such as API_BLOG_FOLLOW = "/guzzle/v1" +
     * "/mp/follow" = "/guzzle/v1/mp/follow". The same "/guzzle/v1" text is also typed out in
     * API_OA_NEWS_PB_VOICE, API_MP_POSTER, API_OA_MP_REGION and the literals from API_MP_SEARCH to
     * API_MP_COLLECT. Those do not track this field, so a change to this prefix has to be repeated
     * in each of them.
     */
    static final String apiMPVer = "/guzzle/v1";

    //语音直播间评论
    public final static String API_LIVE_CHAT_COMMENT = apiNewVer + "/live/chat";
    //语音直播间
    public final static String API_LOCAL_LIVE_ROOM = apiNewVer + "/live/room";

    //视频视图数
    public final static String API_VIDEO_VIEWING = apiVer + "/taskcenter/read";
    //直播视图数
    public final static String API_LIVE_VIEWING = apiVer + "/taskcenter/live";
    //底部工具事件
    public final static String API_POSTER_SYSTEM = apiVer + "/ad/system";
    //发送视图数
    public final static String API_POSTER_STAT = "/poster/v1/api/poster/stat";

    //浏览历史
    public final static String API_NEWS_LIST_HISTORY = apiNewVer + "/visit/history";
    //资讯列表获取
    public final static String API_NEWS_LIST = apiVer + "/content";
    //资讯列表收藏
    public final static String API_NEWS_LIST_COLLECT = apiVer + "/collection";
    //资讯列表订阅
    public final static String API_NEWS_LIST_SUBSCRIBE = apiVer + "/subscribe";
    //登录授权码
    public static final String API_ACCOUNT_TEMPORARY_AUTH_CODE = apiVer + "/eqxiu/temporary/auth/code";
    //登录信息获取
    public static final String API_ACCOUNT = apiVer + "/account";
    //注销
    public static final String API_CANCEL_ACCOUNT = apiVer + "/account/cancel";
    //nnia认证
    public static final String API_ACCOUNT_NNIA_AUTHENTICATE = apiVer + "/nnia/authenticate";
    //版本更新
    public final static String API_UPDATE_APK = apiVer + "/system/version";
    //同意协议
    public final static String API_SYSTEM_AGREEMENT = apiVer + "/system/person";
    //登录设置
    public final static String API_SYSTEM_LOGIN_SETTING = apiVer + "/system/loginsetting";
    //绑定手机号
    public final static String API_BIND_PHONE = apiVer + "/account/third/bind";
    //修改密码
    public final static String API_CHANGE_PASSWORD = apiNewVer + "/account/password/find";
    //发送短信验证码（忘记密码）
    public static final String API_VERIFY_CODE = apiNewVer + "/account/password/find/verify";
    //发送短信验证码
    public final static String API_SEND_SMS_CODE = apiVer + "/vcode";
    //发送短信验证码
    public final static String API_SEND_SMS_AUTH = apiVer + "/auth";
    //第三方登录
    public final static String API_SYSTEM_THIRD_LOGIN = apiVer + "/account/third/login";
    //找回密码
    public final static String API_FIND_PASSWORD = apiVer + "/account/password/find";
    //退出登录
    public final static String API_LOGIN_OUT = apiVer + "/account/logout";
    //订阅列表
    public final static String API_MENU_LIST = apiVer + "/group";
    //订阅
    public final static String API_SUBSCRIBE = apiVer + "/subscribe";
    //排序
    public final static String API_SECTION_SORT = apiVer + "/section/sort";
    //等级
    public final static String API_GRADE = apiVer + "/mydegree";
    //分享
    public final static String API_SHARE = apiVer + "/share";
    //收藏
    public final static String API_COLLECT = apiVer + "/collection";
    //点赞点踩
    public final static String API_LIKE = apiVer + "/star";
    //举报
    public final static String API_REPORT = apiVer + "/system/report";
    //评论
    public final static String API_COMMENT = apiVer + "/comment";
    //积分
    public final static String API_INTEGRAL = apiVer + "/taskcenter/integral";
    //积分日志
    public final static String API_INTEGRAL_DETAILED = apiVer + "/taskcenter/integrallog";
    //搜索
    public final static String API_SEARCH = apiVer + "/search";
    //打开任务推送
    public final static String API_PUSH_TASK = apiVer + "/taskcenter/openpush";
    //签到
    public final static String API_SIGN_IN = apiVer + "/taskcenter/signin";
    //任务列表
    public final static String API_TASK_CENTER = apiVer + "/taskcenter";
    //自媒体列表
    public final static String API_BLOG_ATTENTION_LIST = apiMPVer + "/mp";
    //自媒体目录
    public final static String API_BLOG_CATEGORY = apiMPVer + "/mp/catalog";
    //自媒体主页信息
    public final static String API_BLOG_MAIN_INFO = apiMPVer + "/mp/info";
    //自媒体新闻列表
    public final static String API_MP_NEWS_LIST = apiMPVer + "/content";
    //自媒体新闻详情
    public final static String API_BLOG_DETAIL = apiMPVer + "/content";
    //关注状态
    public final static String API_BLOG_ATTENTION_STATE = apiMPVer + "/mp/is_followed";
    //一键关注
    public final static String API_BLOG_ONE_KEY_FOLLOWS = apiMPVer + "/mp/follows";
    //关注change
    public final static String API_BLOG_FOLLOW = apiMPVer + "/mp/follow";
    //资讯统计数
    public final static String API_BLOG_STATS = apiMPVer + "/stats";
    //关注列表获取
    public final static String API_TASK_LIST = apiMPVer + "/mp/followlist";
    //资讯审核更新
    public final static String API_TIME_LINE_CHECK = apiVer + "/content/timeline/check";
    //资讯审核列表
    public final static String API_TIME_LINE_LIST = apiNewVer + "/content/timeline/";
    //消息
    public final static String API_MESSAGE = apiMPVer + "/message";
    //我的评论
    public final static String API_MESSAGE_MY_COMMENT = apiMPVer + "/message/comment";
    //搜索热词
    public final static String API_HOT_WORD = apiVer + "/search/hot-words";
    //投票
    public static final String API_VOTES = "/yucca/open/v1/votes";
    //微吼配置
    public final static String API_LIVE_DETAIL_TOKEN = apiNewVer + "/ilive/login";
    //新直播首页
    public final static String API_LIVE_HOME = apiNewVer + "/ilive/homepage";
    //直播列表
    public final static String API_LIVE_LIST = apiNewVer + "/ilive/list";
    //预约直播
    public final static String API_LIVE_BOOKING = apiNewVer + "/booking";
    //删除预约
    public final static String API_LIVE_UN_BOOKING = apiNewVer + "/un_booking";
    //直播预约列表
    public final static String API_LIVE_BOOKING_LIST = apiNewVer + "/booking_list";
    //保利威频道搜索列表
    public final static String API_LIVE_SEARCH = "/polyv/channel/search";
    //本地直播详情
    public final static String API_LOCAL_LIVE_INFO = apiNewVer + "/live/info";
    //获取本地直播专区首页
    public final static String API_LOCAL_LIVE_HOME = apiNewVer + "/local_live/homepage";
    //获取本地直播专区直播间列表
    public final static String API_LOCAL_LIVE_LIST = apiNewVer + "/local_live/list";
    //本地直播聊天
    public final static String API_LOCAL_LIVE_CHAT = apiNewVer + "/live/chat";
    //新闻详情预加载
    public final static String API_NEWS_DETAIL_PRELOAD = apiNewVer + "/canna/post/";
    //专辑音频详情
    public final static String API_AUDIO_ALBUM_DETAIL = apiNewVer + "/album/audio";
    //专辑音频列表
    public final static String API_AUDIO_ALBUM_LIST = apiNewVer + "/album/tracks/audio";
    //专辑视频详情
    public final static String API_VIDEO_ALBUM_DETAIL = apiNewVer + "/album/video";
    //专辑视频列表
    public final static String API_VIDEO_ALBUM_LIST = apiNewVer + "/album/tracks/video";
    /**
     * 央广pb播放地址
     */
    public final static String API_NEWS_PB_VOICE = apiNewVer + "/article/pb_voice/";
    /**
     * 央广pb播放地址
     */
    public final static String API_OA_NEWS_PB_VOICE = "/guzzle/v1/article/pb_voice/";
    /**
     * 新闻详情预加载
     */
    public final static String API_OA_NEWS_DETAIL_PRELOAD = apiNewVer + "/canna/mp/";
    //获取大屏海报
    public final static String API_POSTER = apiVer + "/poster";
    //获取自媒体大屏海报
    public final static String API_MP_POSTER = "/guzzle/v1/poster";
    //视频专辑
    public final static String API_VIDEO_FROM_ALBUM="/peony/v3/albums/relates";
    //闪屏广告
    public final static String API_START_AD = apiVer + "/ad";
    //闪屏广告
    public final static String API_START_AD_GROUP = apiNewVer + "/ad";
    //闪屏广告展示统计/peony/v3/ad/stat
    public final static String API_START_AD_GROUP_STAT = apiNewVer + "/ad/stat";
    //微观天气
    public final static String API_LBS_WEATHER = apiNewVer+"/lbs_weather/";
    //本地栏目
    public final static String API_LBS_LIST = apiNewVer+"/lbs/";
    //drabetro 子站id
    public final static String API_SUB_SITE_GROUP = apiNewVer+"/subsite/groups";

    //OA频道安装接口
    //OA频道安装列表
    public final static String API_OA_MATRIX = apiOAVer+"/matrix";
    //OA频道列表
    public final static String API_OA_HOMEPAGE = apiOAVer+"/homepage";
    //OA频道内容列表
    public final static String API_OA_CONTENTS_RELATED2 = apiOAVer+"/content/related";
    //OA直播回顾列表
    public final static String API_OA_LABEL_LIST = apiOAVer+"/label_list";
    //OA推荐用户列表
    public final static String API_OA_RECOMMEND_ACCOUNTS = apiOAVer+"/recommend/accounts";
    //自媒体人专区筛选地域列表
    public final static String API_OA_MP_REGION = "/guzzle/v1/mp/region";

    //推荐内容列表
   public final static String API_CONTENTS_RELATED = apiNewVer+"/contents/related";

    //询价小程序信息
    public final static String API_APPLET_INFO = apiNewVer+"/applet/info";

    //OPPO推广接口
    public final static String API_PLAY_BILL = "/peony/v1/oppoz/v1/playbill";
    //-------------新闻线索--------------

    //线索列表分类新接口
    public final static String API_REPORT_CLASSIFIES = apiNewVer + "/clue_report/classifies";
    //线索列表分类
    public final static String API_REPORT_CLASSIFY_LIST = apiNewVer + "/clue_report/classify";
    //线索详情
    public final static String API_REPORT_DETAIL = apiNewVer + "/clue_report";
    //线索收藏/取消收藏
    public final static String API_REPORT_COLLECT = apiNewVer + "/clue_report/collection";
    //回复联系人
    public final static String API_REPORT_REPLY_CONTACT = apiNewVer + "/clue_report";
    //删除线索
    public final static String API_REPORT_DELETE = apiNewVer + "/clue_report";
    //发布线索
    public final static String API_REPORT_RELEASE = apiNewVer + "/clue_report/pub";
    //编辑线索
    public final static String API_REPORT_RELEASE_EDIT = apiNewVer + "/clue_report/edit";
    //线索话题
    public final static String API_REPORT_TOPICS = apiNewVer + "/clue_report/topics";
    //线索收藏列表
    public final static String API_REPORT_COLLECT_LIST = apiNewVer + "/clue_report/collection";
    //话题详情
    public final static String API_REPORT_TOPIC_DETAIL = apiNewVer + "/clue_report/topic";
    //记者主页
    public final static String API_REPORT_HOMEPAGE = apiNewVer + "/clue_report/homepage";
    //记者列表
    public final static String API_REPORT_JOURNALISTS = apiNewVer + "/clue_report/journalists";
    //记者线索
    public final static String API_REPORT_LABEL_LIST = apiNewVer + "/clue_report/channel_clues";
    //新闻线索分享海报
    public final static String API_REPORT_POSTER = apiNewVer + "/clue_report/poster";
    //记者@提示列表
    public final static String API_REPORT_AT_TA_LIST = apiNewVer + "/clue_report/user";
    //检查是否有新消息
    public final static String API_CHECK_MESSAGE_NEW = apiNewVer + "/msg_center/check/new";
    //订阅记者和动态关注
    public final static String API_REPORT_FOLLOW = apiNewVer + "/user_follow";
    //线索记者专区
    public final static String API_REPORT_USER = apiNewVer + "/clue_report/user";
    //免责申明
    public final static String API_REPORT_DISCLAIMER = apiNewVer + "/clue_report/agreements/disclaimer";
    //线索搜索
    public final static String API_REPORT_SEARCH = apiNewVer + "/clue_report/search";
    //订阅消息列表
    public final static String API_MESSAGE_CENTER = apiNewVer + "/msg_center/list";
    //订阅消息列表-全部标为已读
    public final static String API_MESSAGE_ALL_READ = apiNewVer + "/msg_center/read/all";
    //订阅消息列表-单个标为已读
    public final static String API_MESSAGE_SINGLE_READ = apiNewVer + "/msg_center/read";
    //记者粉丝列表
    public final static String API_MESSAGE_FANS = apiNewVer + "/user/my_followers";
    //相关评论
    public final static String API_USER_RELATED=apiNewVer+ "/content";
    //培训中心

    //培训内容
    public final static String API_REPORT_COURSE_PROGRESS = apiNewVer + "/course/entry/class";
    //课程入口详情
    public final static String API_COURSE_ENTRY_DETAIL = apiNewVer + "/course/entry";
    //课程参与
    public final static String API_COURSE_JOIN = apiNewVer + "/course/entry/participate";
    //学习中心
    public final static String API_COURSE_LEARNING_CENTER = apiNewVer + "/course/learningcenter";
    //抓取表单签到列表
    public final static String API_FORM_SIGN_LIST= "/form/v1/mobile/form/sign_list";

    /**
     * Same "/search" suffix as API_SEARCH but under "/guzzle/v1". It is typed as a literal rather
     * than built from apiMPVer.
     */
    public final static String API_MP_SEARCH = "/guzzle/v1/search";
    /**
     * The "/guzzle/v1" form of the "/comment" path that API_COMMENT holds under "/peony/v1".
     * Because it is a literal, edits to apiMPVer do not reach it.
     */
    public final static String API_MP_COMMENT = "/guzzle/v1/comment";
    /**
     * Holds the "/star" endpoint of API_LIKE, here under "/guzzle/v1" instead of "/peony/v1".
     */
    public final static String API_MP_LIKE = "/guzzle/v1/star";
    /**
     * Differs from API_MP_NEWS_LIST and API_BLOG_DETAIL, which are both "/guzzle/v1/content", by
     * an extra "/mp" segment, giving "/guzzle/v1/mp/content".
     */
    public final static String API_MY_BLOG_CONTENT = "/guzzle/v1/mp/content";
    /**
     * Counterpart of API_SHARE ("/peony/v1/share"), written with the "/guzzle/v1" prefix.
     */
    public final static String API_MP_SHARE = "/guzzle/v1/share";
    /**
     * Shares its suffix with API_COLLECT and API_NEWS_LIST_COLLECT, which both hold
     * "/peony/v1/collection"; this one resolves to "/guzzle/v1/collection".
     */
    public final static String API_MP_COLLECT = "/guzzle/v1/collection";
    /**
     * Unlike the literals above it, this value is built from apiMPVer. It resolves to
     * "/guzzle/v1/system/report" and follows any change to that prefix, while API_REPORT holds the
     * "/peony/v1" form of the same suffix.
     */
    public final static String API_MP_REPORT = apiMPVer+"/system/report";
    /**
     * Also built from apiMPVer, giving "/guzzle/v1/taskcenter/read". API_VIDEO_VIEWING uses the
     * same suffix under "/peony/v1".
     */
    public final static String API_MP_VIDEO_VIEWING = apiMPVer + "/taskcenter/read";
}
