// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechConstant (not served by Maven Central).
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TTS_DATA_NOTIFY = "tts_data_notify";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String REQUEST_AUDIO_FOCUS = "request_audio_focus";
}
