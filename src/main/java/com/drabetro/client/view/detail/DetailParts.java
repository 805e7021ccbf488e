/*
 * Wires the shared lower views of one detail screen's root to its content once the screen has
 * loaded it. The constructor finds the refresh layout and comment list and hooks the share row.
 * Each bind method then fills one part, and keeps in fields what later taps need (the next
 * content, isMp, the share parameters), so openNext and share can act on it. Pull-up load-more is
 * only switched on by bindNext, and share does nothing until bindShare has run. The static helpers
 * serve screens that open the next content, the small window or an opening ad without an instance.
 */
package com.drabetro.client.view.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.PosterRequest;
import com.drabetro.client.data.ShareRequest;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.NextPubMediaEntity;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.ui.card.floatvideo.FloatingWindowService;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.comment.CommentList;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.advertisement.VideoAdView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.Common;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * What the detail screens (video, video album, audio, report) show around their content, under the
 * same ids in each layout: the comment bar and the comments, the pull-up to the next content, the
 * channels the content is filed in, hot recommendations, related reporters and the share row.
 * A part whose views a layout lacks is left out.
 */
public class DetailParts {
    private final AppCompatActivity activity;
    private final View root;
    private final SmartRefreshLayout refreshLayout;
    private final CommentList comments;
    /**
     * Set by bindNext and read by openNext, which treats null as having no next content.
     */
    private NextPubMediaEntity next;
    private boolean isMp;
    /**
     * Null until bindShare runs; share and shareReported read it.
     */
    private ShareParams shareParams;

    public DetailParts(AppCompatActivity activity, View root) {
        this.activity = activity;
        this.root = root;
        // A required view: the calls below use it without a null check, unlike the optional views
        // handled later.
        refreshLayout = root.findViewById(R.id.smartRefreshLayout);
        // Refresh and auto load stay off. Load-more stays off until bindNext finds a next postId,
        // so the pull-up serves only to open the next content.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // Pulling up past the end opens the next content instead of loading more.
        refreshLayout.setOnLoadMoreListener(layout -> openNext());
        comments = new CommentList(activity, activity.getLifecycle(), root.findViewById(R.id.rvComment), root.findViewById(R.id.commentLoading),
                null, root.findViewById(R.id.tvCommentNum), LoadingView.Type.COMMENT);
        // Tapping llShare opens the share panel only once bindShare has supplied parameters.
        root.findViewById(R.id.llShare).setOnClickListener(v -> share());
    }

    /** The like buttons (the bar's and, where the layout has one, the content's) and the collect button. */
    public void bindActions(View.OnClickListener like, View.OnClickListener collect) {
        // One listener serves all three ids, and the loop skips ids the layout lacks.
        for (int id : new int[]{R.id.ivBottomLikeIcon, R.id.llLike, R.id.ivLikeIcon}) {
            View button = root.findViewById(id);
            if (button != null) {
                button.setOnClickListener(like);
            }
        }
        // Unlike the like buttons, llCollect is used without a null check.
        root.findViewById(R.id.llCollect).setOnClickListener(collect);
    }

    public void showLike(boolean isLiked, int likeCount) {
        root.findViewById(R.id.ivBottomLikeIcon).setSelected(isLiked);
        ((TextView) root.findViewById(R.id.tvBottomLikeCount)).setText(likeCount > 0 ? String.valueOf(likeCount) : "");
        View icon = root.findViewById(R.id.ivLikeIcon);
        if (icon != null) {
            icon.setSelected(isLiked);
            ((TextView) root.findViewById(R.id.tvZan)).setText(likeCount > 0 ? String.valueOf(likeCount) : activity.getString(R.string.like));
        }
    }

    public void showCollect(boolean isCollection) {
        root.findViewById(R.id.ivCollectIcon).setSelected(isCollection);
    }

    /** The comment bar, the comment count (a tap opens the comment sheet) and the comments of a content. */
    public void bindComments(String postId, String trackId, boolean enableComment, boolean isMp, int commentCount) {
        // A null serviceType is passed on to the bar, dialog and list alike.
        bindComments(postId, trackId, enableComment, isMp, commentCount, null);
    }

    /** As above, the comments filed under serviceType (clue_report for a report). */
    public void bindComments(String postId, String trackId, boolean enableComment, boolean isMp, int commentCount, String serviceType) {
        CommentList.bindBar(root.findViewById(R.id.llCommentInput), root.findViewById(R.id.tvSendComment), root.findViewById(R.id.ivEmojiComment),
                root.findViewById(R.id.ivVoiceComment), postId, trackId, enableComment, isMp, serviceType);
        ((TextView) root.findViewById(R.id.tvCommentCount)).setText(enableComment && commentCount > 0 ? Common.friendlyPv(commentCount) : "");
        root.findViewById(R.id.llComment).setOnClickListener(v -> {
            // With comments closed, the tap only shows a toast and the sheet never opens.
            if (!enableComment) {
                CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
                return;
            }
            // postId also serves as the fragment tag.
            new CommentDialog(postId, trackId, true, isMp, serviceType).show(activity.getSupportFragmentManager(), postId);
        });
        // Loads the list with the same post, track and service type as the bar and the sheet, so
        // all three address the same thread.
        comments.show(postId, trackId, enableComment, isMp, serviceType);
    }

    /** The content to open by pulling up past the end (or the screen's next button). */
    public void bindNext(NextPubMediaEntity next, boolean isMp) {
        this.next = next;
        this.isMp = isMp;
        // Pull-up turns on only for a non-empty next postId. The pull-up path therefore reaches
        // openNext only with one, while the next button can still call openNext with none.
        refreshLayout.setEnableLoadMore(next != null && !StringUtils.isEmpty(next.postId));
    }

    public void openNext() {
        openNext(activity, next, isMp, refreshLayout);
    }

    /**
     * Opens the next content in place of this screen, marked read; with none, says this was the
     * last and ends the pull-up.
     */
    public static void openNext(Activity activity, NextPubMediaEntity next, boolean isMp, RefreshLayout refreshLayout) {
        // Both postId and contentType are needed; missing either counts as no next content.
        // finishLoadMore ends the pull-up's loading state.
        if (next == null || next.postId == null || next.contentType == null) {
            CustomToastUtils.showCenterScreen(activity, R.string.have_bottom);
            refreshLayout.finishLoadMore();
            return;
        }
        DetailParams params = new DetailParams();
        params.url = next.url;
        params.postId = next.postId;
        params.isMp = isMp;
        // An eqxiu content type opens as h5; any other type passes through unchanged.
        params.contentType = "eqxiu".equals(next.contentType) ? "h5" : next.contentType;
        // Marks the post read before opening it, under the key postId + isRed (post 42 gives
        // 42isRed). The ReadEvent tells subscribers which post was read.
        SharedPreferencesHelper.getInstance(activity).saveKey(params.postId + "isRed", true);
        EventBus.getDefault().post(new ReadEvent(params.postId));
        if ("audio_album".equals(params.contentType)) {
            // The same -1 that NewsModuleView sets for audio albums.
            params.cposition = -1;
        }
        ActivityUtils.startDetailActivity(activity, new Intent(), params);
        // Starting the next screen, then finishing with the exit slide, makes the next content
        // replace this screen instead of stacking on it.
        activity.overridePendingTransition(0, R.anim.slide_top_go_gone);
        activity.finish();
    }

    /** The channels the content is filed in, the app's channels, the hot recommendations and the related reporters. */
    public void bindMore(NewsDetailEntity entity) {
        // tvRecordChannel, detailHotRecommendView and rvMoreChannel are used without null checks;
        // only the reporters view is optional.
        RecordChannelView channels = root.findViewById(R.id.tvRecordChannel);
        channels.bindData(entity);
        DetailHotRecommendView hot = root.findViewById(R.id.detailHotRecommendView);
        // The hot block hides on a null or empty list, but bindData still receives the list as it
        // is.
        hot.setVisibility(entity.hotRecommends == null || entity.hotRecommends.isEmpty() ? View.GONE : View.VISIBLE);
        hot.bindData(entity.hotRecommends);
        RecyclerView moreChannels = root.findViewById(R.id.rvMoreChannel);
        // More channels shows only if rvMoreChannel's adapter already has items, so that adapter
        // must be set before bindMore runs.
        root.findViewById(R.id.rlMoreChannel).setVisibility(moreChannels.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
        DetailRelateJournalistsView journalists = root.findViewById(R.id.detailRelateJournalistsView);
        if (journalists != null) {
            journalists.bindData(entity.relateJournalists);
        }
    }

    /**
     * What the share buttons share: the share button and the title bar's more button open the share
     * panel; the share row, where the layout has one, shares to WeChat, Moments and Weibo at once,
     * or makes the content's poster and offers it in the panel.
     */
    public void bindShare(ShareParams params) {
        // Stored before the share-row check, so share() and the llShare tap also work in layouts
        // without the row.
        shareParams = params;
        View weiXin = root.findViewById(R.id.ivShareWeiXin);
        // ivShareWeiXin stands for the whole row: when it is present, the other three buttons are
        // used without checks.
        if (weiXin == null) {
            return;
        }
        ShareHelper helper = ShareHelper.getInstance(activity);
        // Each platform button goes through shareReported, then hands params to ShareHelper with
        // that platform.
        weiXin.setOnClickListener(v -> shareReported(R.string.wechat, () -> helper.shareWechat(ShareSDK.getPlatform(Wechat.NAME), params)));
        root.findViewById(R.id.ivShareWechatMoments).setOnClickListener(v -> shareReported(R.string.wechat_moments, () -> helper.shareWechatMoments(ShareSDK.getPlatform(WechatMoments.NAME), params)));
        root.findViewById(R.id.ivShareWeibo).setOnClickListener(v -> shareReported(R.string.sina_weibo, () -> helper.shareSinaWeibo(ShareSDK.getPlatform(SinaWeibo.NAME), params)));
        // The poster is requested with the content's id, type, isMp and share URL. A reply with
        // code 0 carries the poster URL in data.
        root.findViewById(R.id.ivSharePoster).setOnClickListener(v -> ShareRequest.getInstance(activity).getPosterUrl(params.id, params.contentType,
                params.isMp, params.shareUrl, (isSuccess, response) -> {
                    String url = null;
                    try {
                        JSONObject json = JSONObject.parseObject(response);
                        // Any other code, a parse failure or empty data leaves url empty and ends
                        // in the request-failed toast.
                        url = json.getIntValue("code") == 0 ? json.getString("data") : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (StringUtils.isEmpty(url)) {
                        CustomToastUtils.show(activity, activity.getString(R.string.requestfail));
                        return;
                    }
                    // params is the object held in shareParams, so later share panels from this
                    // screen also carry the poster URL.
                    params.posterUrl = url;
                    helper.showShareDialog(activity, params);
                }));
    }

    /** Runs the share to the platform (its name), reported for the share task once it completes, as the share panel's. */
    private void shareReported(int platform, Runnable share) {
        // The report is registered before the share runs. It sends the stored share id, the
        // platform's display name, the type and isMp as 1 or 0.
        ShareHelper.getInstance(activity).reportOnComplete(() -> ShareRequest.getInstance(activity).share(shareParams.id,
                activity.getString(platform), shareParams.type, shareParams.isMp ? 1 : 0, shareParams.isMp));
        share.run();
    }

    public void share() {
        if (shareParams != null) {
            ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
        }
    }

    /**
     * Plays the video on in the small window over other apps (FloatingWindowService), as the TV
     * card's mini button does; without the overlay permission the user is sent to grant it.
     */
    public static void openMini(Activity activity, VideoView player, String url, NewsItemEntity item) {
        // With no URL nothing happens, not even a pause.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The player pauses before the permission check, so it stays paused when the user is sent
        // to grant the permission.
        player.pause();
        if (!Settings.canDrawOverlays(activity)) {
            CustomToastUtils.show(activity, activity.getString(R.string.currently_not_authorized_please_authorize));
            // Opens the system overlay settings for this package. The small window does not start
            // from this call.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        Intent intent = new Intent(activity, FloatingWindowService.class);
        intent.putExtra("url", url);
        intent.putExtra("entity", item);
        // FloatingWindowService gets the URL and the item as extras.
        activity.startService(intent);
    }

    /**
     * Plays the content's opening video ad, where one is served, then the content (play); closing the
     * ad, or an ad that cannot play, plays the content at once.
     */
    public static void playAfterAd(VideoAdView adView, String postId, Runnable play) {
        // The first video poster in the reply is the only candidate.
        PosterRequest.getInstance(adView.getContext()).getPoster(1, null, postId, posters -> {
            Poster ad = posters == null || posters.video == null || posters.video.isEmpty() ? null : posters.video.get(0);
            // With no poster, no video in it, or a poster not marked opening, the content plays at
            // once and the ad view is never shown.
            if (ad == null || ad.video == null || !ad.isOpening) {
                play.run();
                return;
            }
            adView.setVisibility(View.VISIBLE);
            // Closing the ad plays the content.
            adView.setAdCloseInterface(play::run);
            adView.setOnAdPlayStateChanged(state -> {
                // Completion and error end the ad the same way: the ad player is released and
                // hidden before the content starts. Other states are ignored.
                if (state == VideoView.STATE_PLAYBACK_COMPLETED || state == VideoView.STATE_ERROR) {
                    adView.release();
                    adView.setVisibility(View.GONE);
                    play.run();
                }
            });
            // The close and state listeners are set before bindData hands the ad to the view.
            adView.bindData(ad);
        });
    }
}
