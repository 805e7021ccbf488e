package com.drabetro.client.event

/**
 * 添加频道组
 */
data class ChannelGroupAddEvent(val channelIDList: List<String>)
