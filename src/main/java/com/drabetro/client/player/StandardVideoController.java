/*
 * Extends the library controller with a full-screen screenshot flow. initView binds the extra
 * views and wires the buttons. The screenshot button captures a frame into the screenshot field
 * and shows a small preview. Tapping the preview swaps it for a share dialog, and each share
 * target sends that same capture: as a bitmap for WeChat, Moments and Weibo, or as a PNG path for
 * QQ and QZone. The visibility, player-state and lock callbacks show the screenshot button only in
 * full screen, unlocked and with controls up, and leaving full screen closes the preview and the
 * dialog.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.databinding.DkplayerLayoutStandardControllerBinding;
import com.drabetro.client.utils.ShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's standard player controller: dkplayer's StandardVideoController (lock button, loading,
 * gestures) on the app's controller layout, which adds a screenshot button in full screen. A
 * screenshot shows as a small preview; tapping it opens the share panel (WeChat, Moments, QQ,
 * QZone, Weibo).
 */
public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {
    /**
     * Bound in initView; every click handler and callback below uses it, so they depend on
     * initView having run.
     */
    private DkplayerLayoutStandardControllerBinding binding;
    /**
     * The latest captured frame, read by the preview, the dialog and every share button; each new
     * capture replaces it.
     */
    private Bitmap screenshot;

    public StandardVideoController(@NonNull Context context) {
        super(context);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding is built from the first child after super.initView has run, so the
        // controller's inflated layout root is what gets bound.
        binding = DkplayerLayoutStandardControllerBinding.bind(getChildAt(0));
        binding.screenshot.setOnClickListener(v -> takeScreenshot());
        binding.screenshotShare.setOnClickListener(v -> {
            binding.screenshotShare.setVisibility(GONE);
            binding.ivScreenshotShareDialog.setImageBitmap(screenshot);
            binding.screenshotShareDialog.setVisibility(VISIBLE);
            binding.screenshotShareDialog.bringToFront();
        });
        binding.ivCloseScreenshotShareDialog.setOnClickListener(v -> hideScreenshot());
        binding.shareWechat.setOnClickListener(v -> ShareHelper.getInstance(getContext())
                .shareLocalPicWeChat(ShareSDK.getPlatform(Wechat.NAME), screenshot));
        binding.shareWechatMoments.setOnClickListener(v -> ShareHelper.getInstance(getContext())
                .shareLocalPicWeChatMoments(ShareSDK.getPlatform(WechatMoments.NAME), screenshot));
        binding.shareWeibo.setOnClickListener(v -> ShareHelper.getInstance(getContext())
                .shareLocalPicWeiBo(ShareSDK.getPlatform(SinaWeibo.NAME), screenshot));
        binding.shareQQ.setOnClickListener(v -> ShareHelper.getInstance(getContext())
                .shareLocalPicQQ(ShareSDK.getPlatform(QQ.NAME), saveScreenshot()));
        binding.shareQzone.setOnClickListener(v -> ShareHelper.getInstance(getContext())
                .shareLocalPicQZone(ShareSDK.getPlatform(QZone.NAME), saveScreenshot()));
    }

    private void takeScreenshot() {
        Bitmap bitmap = mControlWrapper.doScreenShot();
        // A failed capture leaves the previous screenshot and the preview as they were.
        if (bitmap == null) {
            return;
        }
        screenshot = bitmap;
        binding.ivScreenshotShare.setImageBitmap(bitmap);
        binding.screenshotShare.setVisibility(VISIBLE);
        binding.screenshotShare.bringToFront();
    }

    private void hideScreenshot() {
        binding.screenshotShare.setVisibility(GONE);
        binding.screenshotShareDialog.setVisibility(GONE);
    }

    /** QQ and QZone share a file: the screenshot as a PNG in the cache folder, or null. */
    private String saveScreenshot() {
        if (screenshot == null) {
            return null;
        }
        // The file name is fixed, so each save overwrites the previous screenshot file in the
        // cache folder.
        File file = new File(getContext().getCacheDir(), "video_screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        // Example: controls shown in full screen while locked gives false, so the button hides
        // even though the other controls are visible.
        boolean show = isVisible && mControlWrapper.isFullScreen() && !isLocked();
        binding.screenshot.setVisibility(show ? VISIBLE : GONE);
        // The animation runs only in full screen, the only mode in which the button can appear; in
        // normal mode it simply stays hidden.
        if (anim != null && mControlWrapper.isFullScreen()) {
            binding.screenshot.startAnimation(anim);
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // Returning to normal size hides the button and closes any open preview or share dialog,
        // because the flow exists only in full screen.
        if (playerState == VideoView.PLAYER_NORMAL) {
            binding.screenshot.setVisibility(GONE);
            hideScreenshot();
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        super.onLockStateChanged(isLocked);
        // Unlocking in normal mode still gives GONE, because the full-screen check applies here as
        // well.
        binding.screenshot.setVisibility(!isLocked && mControlWrapper.isFullScreen() ? VISIBLE : GONE);
    }
}
