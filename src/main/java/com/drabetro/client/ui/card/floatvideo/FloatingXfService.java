/*
 * Keeps a single floating player window over the foreground activity and feeds it the voice to
 * play. Both onStartCommand and FloatXfWindowEvent lead into play, which builds the window on
 * first use from ActivityStackManager's current activity and reuses it after that. The service
 * registers with EventBus in onCreate and unregisters in onDestroy. A FloatXfCloseEvent from the
 * window clears the reference and stops the service, while onDestroy closes a window that is still
 * open.
 */
package com.drabetro.client.ui.card.floatvideo;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.event.FloatXfCloseEvent;
import com.drabetro.client.event.FloatXfWindowEvent;
import com.drabetro.client.manager.ActivityStackManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The floating voice-reading player: keeps one FloatXfWindow (speech for articles, audio for
 * tracks) over the screen in front and hands it each voice it is started with. Extras: "entity"
 * (PbVoiceEntity, the voice to play) and "voiceList" (NewsItemEntity whose voiceList is the queue;
 * without it the single voice is the queue). The service stops when the window is closed.
 */
public class FloatingXfService extends Service {
    private FloatXfWindow floatXfWindow;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android passes a null intent when it restarts the service; nothing is played then.
        if (intent != null) {
            PbVoiceEntity entity = (PbVoiceEntity) intent.getSerializableExtra("entity");
            NewsItemEntity voiceList = (NewsItemEntity) intent.getSerializableExtra("voiceList");
            if (entity != null) {
                play(entity, voiceList);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void play(PbVoiceEntity entity, NewsItemEntity voiceList) {
        if (floatXfWindow == null) {
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            // The window can't be built without a foreground activity, so the service stops itself
            // instead of running with no window.
            if (activity == null) {
                stopSelf();
                return;
            }
            floatXfWindow = new FloatXfWindow(activity);
        }
        // An existing window is given the new voice and queue; a second window is never opened.
        floatXfWindow.showWindow(entity, voiceList);
        floatXfWindow.resumeShow();
    }

    /** A voice picked on the album play screen while the player runs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfWindowEvent event) {
        // Events that arrive before any window exists are ignored, so only an intent can start a
        // player.
        if (event == null || floatXfWindow == null) {
            return;
        }
        play(event.intentPbVoiceEntity, event.intentNewsItemEntity);
    }

    /** The window closed itself (it is removed and unregistered by then). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfCloseEvent event) {
        floatXfWindow = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (floatXfWindow != null) {
            // The reference is dropped before closing, so the destroyed service holds no window.
            FloatXfWindow window = floatXfWindow;
            floatXfWindow = null;
            window.closePlayService();
        }
    }
}
