/*
 * Integer codes for one report type and two statistics content types.
 */
package com.drabetro.client.ui.share;

public class ShareType {

    public static final int REPORT_TYPE_COMMENT = 2;//举报评论
    public static final int STATISTICS_TYPE_SHORT_VIDEO = 5;//小视频
    public static final int STATISTICS_TYPE_BLOG = 7;//博客
}
