package com.drabetro.client.config;

/**
 * @desc 应用状态常量类
 */
public class AppStatusConstant {
    /**
     * 正常
     */
    public static final int STATUS_NORMAL = 1;
    /**
     * 强制杀死
     */
    public static final int STATUS_FORCE_KILLED = -1;
}
