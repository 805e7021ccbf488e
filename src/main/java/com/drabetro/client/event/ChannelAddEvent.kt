package com.drabetro.client.event

import android.view.View
import com.drabetro.client.data.model.MenuEntity

/**
 * 添加频道
 */
data class ChannelAddEvent(val view: View, val channel: MenuEntity, var position: Int)
