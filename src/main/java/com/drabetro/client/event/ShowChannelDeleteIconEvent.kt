package com.drabetro.client.event

/**
 * 显示删除频道的图标
 */
data class ShowChannelDeleteIconEvent(val show: Boolean)
