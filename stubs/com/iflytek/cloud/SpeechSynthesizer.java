// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer (not served by Maven Central).
// iFlytek's cloud synthesis can't be had and no audio is made. The stand-in reads the text out at
// the pace the "speed" parameter sets (about 4 characters a second at 50) and gives the listener
// its callbacks in the real SDK's order, on the main thread: the session id event, onSpeakBegin,
// buffer and speak progress as the reading moves on, onSpeakPaused/onSpeakResumed when asked, and
// onCompleted(null) at the end. stopSpeaking ends a session without further callbacks.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SpeechSynthesizer {
    private static final long TICK_MS = 250;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Session session;

    private SpeechSynthesizer() {
    }

    /**
     * Context is unused and a working synthesizer always comes back, unlike the SDK, which gives
     * null unless SpeechUtility was set up first.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        final SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    /** A null value for PARAMS clears every parameter, as in the real SDK. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (text == null || text.isEmpty()) {
            return ErrorCode.ERROR_EMPTY_UTTERANCE;
        }
        stopSpeaking();
        int speed = 50;
        try {
            // Voice name, pitch and volume are stored but change nothing, unlike the SDK, which
            // synthesizes with them.
            speed = Math.max(1, Math.min(100, Integer.parseInt(params.get(SpeechConstant.SPEED))));
        } catch (Exception ignored) {
            // default speed
        }
        session = new Session(text.length(), 4f * speed / 50f * TICK_MS / 1000f, listener);
        handler.post(session::begin);
        return ErrorCode.SUCCESS;
    }

    public boolean isSpeaking() {
        return session != null;
    }

    public void pauseSpeaking() {
        if (session != null && !session.paused) {
            session.paused = true;
            handler.removeCallbacks(session);
            if (session.listener != null) {
                session.listener.onSpeakPaused();
            }
        }
    }

    public void resumeSpeaking() {
        if (session != null && session.paused) {
            session.paused = false;
            if (session.listener != null) {
                session.listener.onSpeakResumed();
            }
            handler.postDelayed(session, TICK_MS);
        }
    }

    public void stopSpeaking() {
        if (session != null) {
            handler.removeCallbacks(session);
            session = null;
        }
    }

    private class Session implements Runnable {
        final int length;
        final float charsPerTick;
        final SynthesizerListener listener;
        float position;
        boolean paused;

        Session(int length, float charsPerTick, SynthesizerListener listener) {
            this.length = length;
            this.charsPerTick = charsPerTick;
            this.listener = listener;
        }

        void begin() {
            if (session != this) {
                return;
            }
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(SpeechEvent.KEY_EVENT_SESSION_ID, UUID.randomUUID().toString());
                listener.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, bundle);
                listener.onSpeakBegin();
                // Buffering is reported as 100% at once and no EVENT_TTS_BUFFER is sent even with
                // tts_data_notify set, unlike the SDK, which reports buffering as synthesis runs.
                listener.onBufferProgress(100, 0, length, null);
            }
            if (session == this && !paused) {
                handler.postDelayed(this, TICK_MS);
            }
        }

        @Override
        public void run() {
            if (session != this || paused) {
                return;
            }
            position = Math.min(length, position + charsPerTick);
            int end = (int) position;
            if (listener != null) {
                listener.onSpeakProgress(end * 100 / length, Math.max(0, end - 1), end);
            }
            if (end >= length) {
                session = null;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            } else if (session == this && !paused) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    }
}
