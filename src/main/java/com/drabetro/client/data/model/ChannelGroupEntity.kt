/*
 * Holds one numbered, titled group of channels together with an image id.
 */
package com.drabetro.client.data.model

import java.util.ArrayList

data class ChannelGroupEntity(
    val num: Int,
    val id: Int,
    val title: String,
    val imageId: Int,
    val channels: ArrayList<ChannelEntity>
)
