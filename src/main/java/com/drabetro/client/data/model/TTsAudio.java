/*
 * Holds a TTS audio URL and its duration read from JSON. Null input gives null, and exceptions are
 * printed. Equality between instances is decided by url alone.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * TTS朗读音频实体类
 */

public class TTsAudio implements Serializable {
    public String url;//音频链接
    public long duration;//音频时长

    /**
     * json转朗读音频实体类
     *
     * @param data json字符串
     * @return 朗读音频实体类
     */
    public static TTsAudio createTTsAudioFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        TTsAudio audio = null;
        try {
            audio = new TTsAudio();
            audio.url = data.getString("url");
            audio.duration = data.getLongValue("duration");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return audio;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TTsAudio)) {
            return false;
        }
        TTsAudio audio = (TTsAudio) obj;
        // Compares by url only. For example, two audios with the same url and durations of 10 and
        // 20 count as equal.
        return audio.url.equals(url);
    }
}
