package com.drabetro.ctmediacloud.config;

/**
 * 踢线通知事件
 */
public class KickLineEvent {
}
