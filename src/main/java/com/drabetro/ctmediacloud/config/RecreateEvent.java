package com.drabetro.ctmediacloud.config;

/**
 * 用户cms接口获取成功
 */
public class RecreateEvent {
}
