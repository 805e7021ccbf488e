/*
 * Wraps an Android SoundPool that plays one sound at a time. build() creates the pool once, with a
 * single stream and music-stream audio attributes. setSoundResource loads a raw resource into it,
 * and play() starts that sound at low volume. stop() and release() act on the last stream and on
 * the pool. Calls must go build, then setSoundResource, then play, and setOnLoadCompleteListener
 * also needs build() first.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * 使用SoundPool播放音频
 */

public class SoundPoolUtil {

    SoundPool soundPool;
    int soundID;
    int streamID;
    SoundPool.Builder builder;
    Context mContext;

    public SoundPoolUtil(Context mContext) {
        this.mContext = mContext;
    }

    public SoundPoolUtil build() {
        // The null check makes repeated build() calls reuse the existing pool instead of creating
        // another.
        if (builder == null) {
            builder = new SoundPool.Builder();
            // 传入音频池最大音频流数
            builder.setMaxStreams(1);
            // 控制声音资源的属性
            AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
            // 设置音频流类型
            audioAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            AudioAttributes audioAttributes = audioAttributesBuilder.build();
            builder.setAudioAttributes(audioAttributes);
            soundPool = builder.build();
        }
        return this;
    }

    public void setSoundResource(int id) {
        if (soundPool == null) {
            throw new RuntimeException("请先调用build()方法");
        }
        // play() treats a soundID of 0 as nothing loaded. SoundPool loads asynchronously, so a
        // play right after this may come before decoding ends; the load-complete listener reports
        // when it is ready.
        soundID = soundPool.load(mContext, id, 1);
    }

    public SoundPoolUtil play() {
        if (soundID == 0) {
            throw new RuntimeException("请先调用setSoundID()方法");
        }
        if (soundPool != null) {
            // Arguments are left and right volume 0.2, priority 1, loop 0 (play once) and rate 1
            // (normal speed). The returned stream ID is kept so stop() can target it.
            streamID = soundPool.play(soundID, 0.2f, 0.2f, 1, 0, 1f);
        }
        return this;
    }

    public SoundPoolUtil release() {
        if (soundPool != null) {
            soundPool.release();
        }
        return this;
    }

    public SoundPoolUtil stop() {
        if (soundPool != null) {
            // Stops only the stream started by the most recent play().
            soundPool.stop(streamID);
        }
        return this;
    }

    public SoundPoolUtil setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
        soundPool.setOnLoadCompleteListener(listener);
        return this;
    }
}
