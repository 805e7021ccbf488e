package com.drabetro.client.data.model;

import java.io.Serializable;

/**
 * A channel of a channel group (ChannelGroupEntity) on the channel-choice screen.
 */
public class ChannelEntity implements Serializable {
}
