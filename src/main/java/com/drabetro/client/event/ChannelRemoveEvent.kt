package com.drabetro.client.event

import android.view.View
import com.drabetro.client.data.model.MenuEntity

/**
 * 删除频道
 */
data class ChannelRemoveEvent(val view: View, val channel: MenuEntity, val position: Int)
