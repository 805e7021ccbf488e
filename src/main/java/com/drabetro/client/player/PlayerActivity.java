/*
 * Full-screen activity that plays one video whose URL comes from the launching intent. It sets up
 * a controller with a prepare overlay and a control bar, then starts playback once the views
 * exist. The player is paused and resumed with the activity's foreground state and released on
 * destroy.
 */
package com.drabetro.client.player;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivityPlayerBinding;
import com.gyf.immersionbar.ImmersionBar;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    private String videoUrl;

    @Override
    protected void initData() {
        // The URL is read from the "videoUrl" intent extra and is null if the caller did not
        // supply one.
        videoUrl = getIntent().getStringExtra("videoUrl");
    }

    @Override
    protected void initStatusBar() {
        // Uses a full-screen layout with light status-bar icons and the navigation bar turned off.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fullScreen(true)
            .navigationBarEnable(false)
            .init();
    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setThemeColor(R.color.white);
        // The controller has to be attached before setUrl and start, so the first play state
        // changes reach its components.
        initPlayer();
        viewBinding.videoView.setUrl(videoUrl);
        viewBinding.videoView.start();
    }

    private void initPlayer() {
        StandardVideoController controller = new StandardVideoController(this);
        // Turns off orientation-driven full-screen switching in the controller.
        controller.setEnableOrientation(false);
        PrepareView prepareView = new PrepareView(this);
        // A tap on the cover starts playback.
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        NoMuteVodControlView controlView = new NoMuteVodControlView(this);
        controlView.showBottomProgress(false);
        controller.addControlComponent(controlView);
        viewBinding.videoView.setVideoController(controller);
        // The clip loops while the activity is in the foreground, and onDestroy releases the player.
        viewBinding.videoView.setLooping(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback in the background; onResume resumes it.
        viewBinding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the activity is destroyed.
        viewBinding.videoView.release();
    }
}
