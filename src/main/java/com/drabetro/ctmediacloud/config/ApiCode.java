/*
 * Holds the integer result codes that callers compare with a response's code. 0 means success and
 * -1 a failed network request. The other values name specific server-side conditions, such as an
 * expired or invalid token, a wrong captcha or a duplicate phone binding.
 */
package com.drabetro.ctmediacloud.config;

/**
 * These are compile-time int constants, so javac inlines them into each caller; changing a value
 * takes effect only after every user is recompiled.
 */
public class ApiCode {

    /**
     * 网络请求失败
     */
    public static final int CODE_ERROR = -1;

    /**
     * 服务器错误 系统维护中
     */
    public static final int CODE_SERVE_ERROR = 20001;

    /**
     * token 过期
     */
    public static final int CODE_REFRESH_TOKEN = 401;

    /**
     * token   失效
     */
    public static final int CODE_LOGIN_FAILURE = 402;
    /**
     * 未绑定手机号
     */
    public static final int CODE_UNBIND = 403;
    /**
     * 图形验证码参数错误
     */
    public static final int CODE_PASSWORD_ERROR = 20008;
    /**
     * 验证码错误
     */
    public static final int CODE_CAPTCHA_ERROR = 20002;
    /**
     * 请求参数错误
     */
    public static final int CODE_PARAM_ERROR = 10007;
    /**
     * 已经在线 无需重复请求
     */
    public static final int CODE_REPORTER_OVERDUE = 20060;
    /**
     * 修改密码 原密码错误
     */
    public static final int CODE_UPDATE_PASSWORD_ERROR = 20013;
    /**
     * 重复绑定手机号
     */
    public static final int CODE_BIND_PHONE = 20018;

    /**
     * 取消关注失败
     */
    public static final int CODE_FOLLOW_ERROR = 20029;

    /**
     * 返回成功
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * 删除内容失败
     */
    public static final int CODE_DELETE_ERROR = 10008;

    /**
     * 删除内容失败  cmstop删除了跳这个错误码
     */
    public static final int CODE_REPORT_ERROR = 50005;

    /**
     * 变更手机号   需要先绑定手机号
     */
    public static final int CODE_CHANGE_BIND_PHONE = 20037;


}
