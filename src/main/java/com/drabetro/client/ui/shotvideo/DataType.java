package com.drabetro.client.ui.shotvideo;

import java.io.Serializable;

public enum DataType implements Serializable {
    //新闻列表 获取
    NEWS_LIST(1),
    //任务 获取
    TASK_ALL(2),
    //号中搜索
    BLOG_SEARCH(3),
    //号中页面视频
    BLOG(4),
    //首页推荐视频
    RECOMMEND_BLOG(5),
    /**
     * SELECT_BLOG shares code 5 with RECOMMEND_BLOG, so the type value alone cannot tell the two
     * apart; compare the constants themselves.
     */
    SELECT_BLOG(5),
    //个人中心
    PERSONAL_BLOG(6),
    ;

    int type;

    DataType(int type) {
        this.type = type;
    }
}
