/*
 * Holds one playable live stream or playlist item parsed from JSON. isSelected is left for the UI
 * and is never set from the data.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class PlayLive implements Serializable {
    public String name;
    public String cover;
    public int type;
    public String playURL;
    public boolean enablePlayback = false;
    public boolean isSelected = false;

    /**
     * There is no null check, but a null argument throws inside the try, so the caller gets an
     * empty PlayLive with default values rather than an exception.
     */
    public static PlayLive createPlaylistFromJson(JSONObject obj) {
        PlayLive playLive = new PlayLive();
        try {
            playLive.name = obj.getString("name");
            playLive.cover = obj.getString("cover");
            playLive.type = obj.getIntValue("type");
            playLive.playURL = obj.getString("play_url");
            playLive.enablePlayback = obj.getBooleanValue("enable_playback");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playLive;
    }
}
