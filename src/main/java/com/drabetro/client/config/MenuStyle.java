/*
 * Names the string values that menu data uses for categories, bindings, layouts, message kinds,
 * list kinds and catalogs, and classifies navigation entries against them. Most is... predicates
 * test one BottomNavigationBarItem or MenuEntity by comparing its category or type with "app" and
 * its binding or app type with one or two accepted values. The list helpers take the bottom menu
 * that AppData returns, drop entries whose isOpen is false, and flatten the groups of selected
 * entries into one channel list. findChannelNotShowHome searches that list, which
 * getAllMainFragmentChannel builds on top of getSupportBottomNavigation.
 */
package com.drabetro.client.config;

import android.content.Context;

import com.drabetro.client.data.model.AppInfoEntity;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.data.model.MenuEntity;

import java.util.ArrayList;
import java.util.List;

public class MenuStyle {

    /**
     * Category value that marks an entry whose groups getAllMainFragmentChannel collects as
     * channels, and that isMainModule requires.
     */
    public static final String MENU_CATEGORY_CONTENT = "content-module";
    // 文章列表模板
    public static final String TYPE_CASCADE = "cascade";
    public static final String TYPE_REPORT_T_CLUE = "t_clue";
    // 文章列表瀑布流模板
    public static final String WATERFALL_FLOW = "waterfall_flow";

    // 文章列表时间轴模板
    public static final String TIME_LINE = "timeline";

    // 文章列表飞入式卡片效果模版
    public static final String FlY_CARD = "fly_card";

    // 本地直播模板
    public static final String LOCAL_LIVE = "local_live";
    // lbs本地化模板
    public static final String LBS = "lbs";

    /**
     * 普通文章
     */
    public static final String TYPE_LINK = "link";

    /**
     * 应用类型
     */
    public static final String MENU_CATEGORY_APP = "app";
    /**
     * Holds the same value as MENU_CATEGORY_APP, so the predicates below that compare TYPE_APP
     * with an item's category accept the same entries either constant would.
     */
    public static final String TYPE_APP = "app";

    /**
     * 话题
     */
    public static final String MENU_CATEGORY_TOPIC = "topic";

    /**
     * 跳转链接（外部链接）
     */
    public static final String MENU_CATEGORY_LINK = "link";
    /**
     * The binding values from here on are matched against an item's binding by the predicates
     * below; isPersonalCenter accepts this one only together with the app category.
     */
    public static final String MENU_BIND_PERSONAL_CENTER = "personal-center";
    public static final String TYPE_LIVE = "ilive";
    public static final String TYPE_CIRCLE = "circle";
    /**
     * A second accepted binding: isCircle treats this value and TYPE_CIRCLE alike, as isReport,
     * isService and isAskPolitics each do with their own pair.
     */
    public static final String TYPE_CIRCLE2 = "dimim";
    public static final String TYPE_REPORT = "report";
    public static final String TYPE_SERVICE = "service";
    public static final String TYPE_DEJIN = "dejin";
    public static final String TYPE_ZOCEH = "zoceh";
    public static final String TYPE_POLITICAL = "naoce";
    public static final String TYPE_ASK_POLITICS = "ask-politics";
    public static final String TYPE_ASK_POLITICS2 = "wzList";
    public static final String TYPE_FOLLOW_ME = "follow_me";
    public static final String NEW_TYPE_VIDEO = "video";
    public static final String TYPE_OA = "maavd";
    public static final String TYPE_NAV = "nav";
    public static final String TYPE_BOLG_SELECT = "mpbolg";
    public static final String TYPE_TWO_LINES_SVIDEO = "svideo";

    /**
     * 直播时竖的沉浸式视频流
     */
    public static final String TYPE_IMMERSIVE_VIDEO="immersive_video";
    /**
     * 直播间
     */
    public static final String TYPE_LIVE_ROOM="live_room";
    // 法律援助
    public static final String TYPE_LEGAL_AID = "fazak";
    // 小程序链接类型
    public static final String TYPE_APPLET = "applet";
    public static final String MENU_BIND_CONTENT_LIST = "contentlist";
    /**
     * 版权页
     */
    public static final String TYPE_COPYRIGHT = "copyright";
    /**
     * 爆料页
     */
    public static final String TYPE_CLUE_REPORT = "clue_report";

    /**
     * 课程相关页面
     */
    //简介
    public static final String TYPE_COURSE_INTRODUCE = "introduce";
    //课程班级选择
    public static final String TYPE_COURSE_CLASS = "class";
    //课程班级列表
    public static final String TYPE_COURSE_CLASS_LIST = "class_list";
    //课程班级简介
    public static final String TYPE_COURSE_CLASS_INTRODUCE = "class_introduce";

    /**
     * 直播页相关
     */
    public static final String TYPE_LIVE_CHAT_INTERACTIONS = "live_chat_interactions";
    public static final String TYPE_LIVE_EXTERNAL_LINKS = "live_external_links";
    public static final String TYPE_LIVE_RELATED_REPORTS = "live_related_reports";
    public static final String TYPE_LIVE_RELATED_CONTENT = "live_related_content";

    public static final String TYPE_REPORT_T_CONTENT = "t_content";
    public static final String TYPE_REPORT_T_LINK = "t_link";

    /**
     * OA栏目固定catalog
     */
    // OA推荐catalog
    public static final String TYPE_OA_RECOMMEND = "recommend";
    // OA矩阵catalog
    public static final String TYPE_OA_MATRIX = "matrix";
    // OA关注catalog
    public static final String TYPE_OA_FOLLOW = "follow";
    // OA最新catalog
    public static final String TYPE_OA_NEW = "new";

    public static final String REPORTER_SLUG_FOCUS = "mp_focus"; //重点

    // 默认首屏索引
    public static final int FIRST_SCREEN_INDEX = 0;

    // 判断是否是我的界面
    public static boolean isPersonalCenter(BottomNavigationBarItem menu) {
        // The constant sits on the left of each equals, so a null category or binding yields false
        // instead of throwing; a null menu still throws NullPointerException.
        return TYPE_APP.equals(menu.category) && MENU_BIND_PERSONAL_CENTER.equals(menu.binding);
    }

    // 判断是否是直播
    public static boolean isLive(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) && TYPE_LIVE.equals(menu.binding);
    }

    // 判断是否是直播
    public static boolean isLive(MenuEntity menu) {
        // This overload reads type and appType instead of category and binding, so the two isLive
        // methods accept differently shaped data carrying the same values.
        return TYPE_APP.equals(menu.type) && TYPE_LIVE.equals(menu.appType);
    }

    // 判断是否是云圈
    public static boolean isCircle(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) && (TYPE_CIRCLE.equals(menu.binding) || TYPE_CIRCLE2.equals(menu.binding));
    }

    // 判断是否是云报
    public static boolean isReport(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) && (TYPE_REPORT.equals(menu.binding) || TYPE_DEJIN.equals(menu.binding));
    }

    // 判断是否是云微服务
    public static boolean isService(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) && (TYPE_SERVICE.equals(menu.binding) || TYPE_ZOCEH.equals(menu.binding));
    }

    // 判断是否是政务
    public static boolean isPolitical(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) &&  TYPE_POLITICAL.equals(menu.binding);
    }

    // 判断是否是oa
    public static boolean isOA(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) &&  TYPE_OA.equals(menu.binding);
    }

    // 是否支持
    public static boolean isSupportBottomNavigation(BottomNavigationBarItem list) {
        // Support depends only on isOpen; category and binding play no part.
        if (!list.isOpen) {
            return false;
        }
        return true;
    }



    /**
     * Removes unsupported entries from the list AppData returns and hands back that same list. It
     * returns null when AppData has no menu, and an empty list stays empty.
     */
    public static List<BottomNavigationBarItem> getSupportBottomNavigation(Context context) {
        List<BottomNavigationBarItem> menus = AppData.getBottomMenu(context);
        if (menus == null) {
            return null;
        }
        // 先过滤
        for (int index = menus.size() - 1; index >= 0; index--) {
            // Iterating from the end keeps the indices still to be visited valid after remove
            // shifts later elements. For example, with items 0, 1 and 2 and item 1 closed,
            // removing it moves only item 2, which was already checked.
            if (!isSupportBottomNavigation(menus.get(index))) {
                menus.remove(index);
            }
        }
        return menus;
    }

    // 获取所有首页组
    public static List<MenuEntity> getAllMainFragmentChannel(Context context, AppInfoEntity appInfoEntity) {
        List<BottomNavigationBarItem> bottomNavigationBarItems = getSupportBottomNavigation(context);
        // 优先 使用main data 包含的bar
        if (appInfoEntity != null && appInfoEntity.bottomNavigationBar != null) {
            // When appInfoEntity carries a bottom navigation bar, its navigationItems replace the
            // AppData result outright and skip the isOpen filter.
            bottomNavigationBarItems = appInfoEntity.bottomNavigationBar.navigationItems;
        }
        if (bottomNavigationBarItems == null) {
            return null;
        }
        List<MenuEntity> menus = new ArrayList<>();
        // The backward loop reverses entry order in the output. With content-module entries A at
        // index 0 and C at index 2, C's groups come before A's, while each entry's own groups keep
        // their order. A content-module entry with null groups makes addAll throw
        // NullPointerException.
        for (int i = bottomNavigationBarItems.size() - 1; i >= 0; i--) {
            if (MENU_CATEGORY_CONTENT.equals(bottomNavigationBarItems.get(i).category)) {
                menus.addAll(bottomNavigationBarItems.get(i).groups);
            }
        }
        return menus;
    }

    // 查找不显示到首页的频道
    public static boolean findChannelNotShowHome(Context context, String channelId, AppInfoEntity appInfoEntity) {
        // Returns false when there is no channel list or no id matches. channelId must not be
        // null, since equals is called on it.
        List<MenuEntity> channels = getAllMainFragmentChannel(context, appInfoEntity);
        if (channels == null) {
            return false;
        }
        // Because the search runs from the end, when several channels share an id, the one nearest
        // the end of the combined list decides the result.
        for (int i = channels.size() - 1; i >= 0; i--) {
            if (channelId.equals(channels.get(i).id)) {
                return channels.get(i).notShowHome;
            }
        }
        return false;
    }

    // 过滤首页组
    public static List<MenuEntity> filterMainFragmentChannel(Context context) {
        // Applies the same isOpen filter as getSupportBottomNavigation, then keeps only entries
        // flagged isHome, whatever their category. It returns null only when AppData has no menu;
        // no home entry yields an empty list.
        List<BottomNavigationBarItem> menus = AppData.getBottomMenu(context);
        if (menus == null) {
            return null;
        }
        // 先过滤
        for (int index = menus.size() - 1; index >= 0; index--) {
            if (!isSupportBottomNavigation(menus.get(index))) {
                menus.remove(index);
            }
        }
        // 获取首页组
        List<MenuEntity> menuEntities = new ArrayList<>();
        // As in getAllMainFragmentChannel, walking backward puts the groups of later home entries
        // first.
        for (int i = menus.size() - 1; i >= 0; i--) {
            if (menus.get(i).isHome) {
                menuEntities.addAll(menus.get(i).groups);
            }
        }
        return menuEntities;
    }


    public static boolean isMainModule(BottomNavigationBarItem menu) {
        // True for a content-module entry that has moduleType 1 or is not a home entry. For
        // example, content-module with moduleType 0 and isHome true gives false, and any other
        // category gives false.
        if (MENU_CATEGORY_CONTENT.equals(menu.category) && menu.moduleType == 1) {
            return true;
        } else if (MENU_CATEGORY_CONTENT.equals(menu.category) && !menu.isHome) {
            return true;
        }else{
            return false;
        }
    }

    // 判断是否是问政
    public static boolean isAskPolitics(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) && (TYPE_ASK_POLITICS.equals(menu.binding) || TYPE_ASK_POLITICS2.equals(menu.binding));
    }

    // 判断是否是法律援助
    public static boolean isLegalAid(BottomNavigationBarItem menu) {
        return TYPE_APP.equals(menu.category) && TYPE_LEGAL_AID.equals(menu.binding);
    }

    // 判断是否是lbs频道
    public static boolean isLBSChannel(MenuEntity menu) {
        // Matches on both type and layout, so a cascade channel with any other layout is not
        // treated as LBS.
        return TYPE_CASCADE.equals(menu.type) && LBS.equals(menu.layout);
    }

    public static final String MSG_REPORT_MY_COMMENT = "msg_report_my_comment"; //我的评论报料
    public static final String MSG_OA_MY_COMMENT = "msg_oa_my_comment"; //我的评论用户
    public static final String MSG_MY_COMMENT = "msg_my_comment"; //我的评论
    public static final String MSG_REPORT_MY_FOLLOW = "msg_report_my_follow"; //我的关注
    public static final String MSG_OA_MY_FOLLOW = "msg_oa_my_follow"; //我的关注

    /**
     * Some values repeat across groups, such as follow in MSG_TYPE_FOLLOW, TYPE_OA_FOLLOW and
     * KONGO_CATALOG_PERSONAL_FOLLOW, so the string alone cannot tell which group it came from.
     */
    public static final String MSG_TYPE_SYSTEM_NOTICE = "system_notice"; //推送通知
    public static final String MSG_TYPE_COMMENT = "comment";    //评论通知
    public static final String MSG_TYPE_LIKE = "like";          //点赞通知
    public static final String MSG_TYPE_FOLLOW = "follow";      //关注通知
    public static final String MSG_TYPE_AT = "at";              //@提醒


    /**
     * 报料栏目我的动态
     */
    //我的收藏
    public static final String NEWS_COLLECT_LIST = "news_collect_list"; //新闻收藏
    public static final String NEWS_OA_COLLECT_LIST = "news_oa_collect_list";
    public static final String REPORT_COLLECT_LIST = "report_collect_list";   //爆料收藏列表
    public static final String REPORT_HOT_LIST = "view_sum"; //热度列表
    public static final String REPORT_NEW_LIST = "created_at";//最新列表
    public static final String REPORT_CLASSIFY_LIST = "classify";//发布分类列表
    public static final String REPORT_AITE_LIST = "report_aite_list";//报料@我的列表
    public static final String REPORT_WORKS_LIST = "report_work_list";//报料我的作品列表
    public static final String REPORT_NEWS_LIST = "report_news_list";//报料我的稿件列表

    /**
     * 云平台
     */
    public static final String KONGO_CATALOG_SYSTEM_REPMA = "repma"; //报料
    public static final String KONGO_CATALOG_SYSTEM_APP = "sys_app"; //系统应用
    public static final String KONGO_CATALOG_UC_APP = "uc_app"; //个人中心应用
    public static final String KONGO_CATALOG_H5 = "h5"; //H5 App

    /**
     * 个人中心
     */
    public static final String KONGO_CATALOG_PERSONAL_MESSAGE = "message"; //消息
    public static final String KONGO_CATALOG_PERSONAL_COMMENT = "comment"; //评论
    public static final String KONGO_CATALOG_PERSONAL_COLLECTION = "collection"; //收藏
    public static final String KONGO_CATALOG_PERSONAL_FOLLOW = "follow"; //关注
    public static final String KONGO_CATALOG_PERSONAL_HISTORY = "history"; //浏览历史
    public static final String KONGO_CATALOG_PERSONAL_FEEDBACK = "feedback"; //意见反馈
    public static final String KONGO_CATALOG_PERSONAL_MALL = "mall"; //积分商城等
    public static final String KONGO_CATALOG_PERSONAL_MP = "mp"; //我的公号等
    public static final String KONGO_CATALOG_PERSONAL_SUBSCRIBE = "subscribe";

}
