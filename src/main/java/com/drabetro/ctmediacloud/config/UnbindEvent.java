package com.drabetro.ctmediacloud.config;

/**
 * 未绑定用户登录微信请求不到token
 */

public class UnbindEvent {
}
