package com.drabetro.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drabetro.client.R;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.data.model.AppLinkData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.TrackListEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.ui.audio.AudioDetailActivity;
import com.drabetro.client.ui.audioalbum.AudioAlbumDetailActivity;
import com.drabetro.client.ui.audioalbum.AudioAlbumPlayActivity;
import com.drabetro.client.ui.blog.homepage.PersonalHomePageActivity;
import com.drabetro.client.ui.card.FlyCardActivity;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.course.learn.CourseLearnActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.link.StateActivity;
import com.drabetro.client.ui.live.detail.LiveDetailActivity;
import com.drabetro.client.ui.miniprogram.MiniProgramActivity;
import com.drabetro.client.ui.course.detail.CourseDetailActivity;
import com.drabetro.client.ui.locallive.detail.LocalLiveDetailActivity;
import com.drabetro.client.ui.report.detail.ReportDetailActivity;
import com.drabetro.client.ui.shotvideo.ShortVideoActivity;
import com.drabetro.client.ui.unimp.UniMpOpenActivity;
import com.drabetro.client.ui.videoalbum.VideoAlbumActivity;
import com.drabetro.client.ui.videodetail.VideoDetailActivity;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's router: opens the screen of a content (by its content type), of a channel page (by
 * its page number), of a self-media home, of a link and of the other shared destinations.
 * <p>
 * Every detail screen gets the content as the extras "postId", "contentType", "isMp",
 * "cposition", "title", "thumb", "linkUrl" and "DetailParams"; a screen opened from a list item
 * also gets the item as "newsItemEntity".
 */
public class ActivityUtils {

    /**
     * Set by the main screen while it runs, so that links opened from outside go straight to
     * their screen instead of through the splash screen.
     */
    public static boolean isMainActivityRunning = false;

    /**
     * The extra that tells the common page host which page (PageTypeEntity) to show.
     */
    public static final String EXTRA_PAGE_TYPE = "pageType";

    private ActivityUtils() {
    }

    // ---------------------------------------------------------------- content detail

    /**
     * Opens a list item: a short video with the list's short videos, anything else by its
     * content type.
     */
    public static void startDetailActivity(Context context, Intent intent, NewsItemEntity entity) {
        if (entity == null) {
            return;
        }
        if ("svideo".equals(entity.contentType)) {
            openBlogVideoDetail(context, intent, VideoParams.createParams(Collections.singletonList(entity), entity));
            return;
        }
        intent.putExtra("newsItemEntity", entity);
        startDetailActivity(context, intent, toDetailParams(entity));
    }

    /**
     * The detail parameters of a list item.
     */
    static DetailParams toDetailParams(NewsItemEntity entity) {
        DetailParams params = new DetailParams(entity.mp, entity.postId, entity.contentType);
        params.cposition = entity.cposition;
        params.title = entity.title;
        params.thumb = entity.thumb;
        params.shareLink = entity.shareLink;
        params.url = entity.url;
        params.isLive = "ilive".equals(entity.contentType);
        if (entity.payload != null) {
            if (!TextUtils.isEmpty(entity.payload.appUrl)) {
                params.url = entity.payload.appUrl;
            } else if (TextUtils.isEmpty(params.url)) {
                params.url = entity.payload.url;
            }
            params.realUrl = entity.payload.realUrl;
            params.linkType = entity.payload.linkType;
            params.appId = entity.payload.appId;
            params.originId = entity.payload.originId;
            params.miniProgramType = entity.payload.miniProgramType;
            params.capsule = entity.payload.capsule;
        }
        if (TextUtils.isEmpty(params.thumb) && entity.style != null && entity.style.data != null
                && !entity.style.data.isEmpty() && entity.style.data.get(0) != null) {
            params.thumb = entity.style.data.get(0).thumb;
        }
        return params;
    }

    /**
     * Opens the screen of a content type: article, picture set, topic, h5 and link pages in the
     * web screen, video, video album, audio, audio album, live, local live, short video,
     * self-media home, mini program, applet, course and report in their own screens.
     */
    public static void startDetailActivity(Context context, Intent intent, DetailParams params) {
        if (params == null) {
            return;
        }
        String contentType = params.contentType == null ? "" : params.contentType;
        switch (contentType) {
            case "ugc":
                startBlogHomePageActivity(context, intent, params.postId);
                return;
            case "svideo": {
                // The short-video screen loads the video by its id.
                VideoParams videoParams = new VideoParams();
                videoParams.blogId = params.postId;
                videoParams.isMp = params.isMp;
                openBlogVideoDetail(context, intent, videoParams);
                return;
            }
            case "applet":
                startUniMpOpenActivity(context, intent, params.appId, "");
                return;
            default:
                break;
        }
        Class<? extends Activity> screen = detailScreen(contentType);
        if (screen == null) {
            return;
        }
        putDetailExtras(intent, params);
        intent.setClass(context, screen);
        start(context, intent);
    }

    /**
     * The screen that shows a content type; null while that screen is not in the app.
     */
    static Class<? extends Activity> detailScreen(String contentType) {
        switch (contentType == null ? "" : contentType) {
            case "video":
                return VideoDetailActivity.class;
            case "video_album":
                return VideoAlbumActivity.class;
            case "audio":
                return AudioDetailActivity.class;
            case "clue_report":
                return ReportDetailActivity.class;
            case "article":
            case "image":
            case "atlas":
            case "topic":
            case "sp_topic":
            case "h5":
            case "link":
                return LinkActivity.class;
            case "ilive":
                return LiveDetailActivity.class;
            case "audio_album":
                return AudioAlbumDetailActivity.class;
            case "mini_program":
                return MiniProgramActivity.class;
            case "course":
                return CourseDetailActivity.class;
            case "local_live":
                return LocalLiveDetailActivity.class;
            default:
                return null;
        }
    }

    private static void putDetailExtras(Intent intent, DetailParams params) {
        intent.putExtra("postId", params.postId);
        intent.putExtra("contentType", params.contentType);
        intent.putExtra("isMp", params.isMp);
        intent.putExtra("cposition", params.cposition);
        intent.putExtra("title", params.title);
        intent.putExtra("thumb", params.thumb);
        intent.putExtra("linkUrl", params.url);
        intent.putExtra("DetailParams", params);
    }

    /**
     * Starts the prepared intent with the app's slide-in animation; a context that is no
     * activity (a service, the application) starts it in a new task.
     */
    private static void start(Context context, Intent intent) {
        start(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
    }

    private static void start(Context context, Intent intent, int mode) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AnimationUtil.setActivityAnimation(context, intent, mode);
    }

    /**
     * A web page (link, h5, topic...) in the web screen.
     */
    public static void openLinkActivity(Context context, Intent intent, DetailParams params) {
        if (params == null) {
            return;
        }
        putDetailExtras(intent, params);
        intent.putExtra("hideTitle", params.hideTitle);
        intent.putExtra("unCanNext", params.unCanNext);
        intent.setClass(context, LinkActivity.class);
        start(context, intent);
    }

    /**
     * The page that shows the state of the user's self-media application.
     */
    public static void openStateLinkActivity(Context context) {
        Intent intent = new Intent(context, StateActivity.class);
        intent.putExtra("linkUrl", APPConfig.getBlogState(context));
        intent.putExtra("title", context.getString(R.string.self_media_apply_state));
        start(context, intent);
    }

    /**
     * An advertisement: its click is counted, then its page opens.
     */
    public static void openAdDetail(Context context, Poster poster) {
        if (poster == null || TextUtils.isEmpty(poster.url)) {
            return;
        }
        if (!TextUtils.isEmpty(poster.requestUrl)) {
            CloudBlobRequest.getInstance().tjData(poster.requestUrl, new Params());
        }
        DetailParams params = new DetailParams(poster.frontTitle, poster.url);
        params.unCanNext = true;
        openLinkActivity(context, new Intent(), params);
    }

    /**
     * A push message's payload (JSON with stype, id, url...) opens its content.
     */
    public static void openMessagePage(Context context, String extras) {
        AppLinkData.openActivity(context, AppLinkData.createDetailParams(context, extras));
    }

    // ---------------------------------------------------------------- video and audio

    /**
     * Short videos, swiped through in the short-video screen.
     */
    public static void openBlogVideoDetail(Context context, Intent intent, VideoParams videoParams) {
        intent.putExtra("videoParams", videoParams);
        intent.setClass(context, ShortVideoActivity.class);
        start(context, intent);
    }

    public static void startVideoDetailActivity(Context context, Intent intent, boolean isMp, String postId, String contentType) {
        startDetailActivity(context, intent, new DetailParams(isMp, postId, contentType));
    }

    /**
     * The player of an audio album, opened with the given animation mode.
     */
    public static void openAudioAlbumPlayActivity(Context context, TrackListEntity trackListEntity, TrackEntity trackEntity, int mode) {
        openAudioAlbumPlayActivity(context, trackListEntity, trackEntity, mode, false);
    }

    /**
     * As openAudioAlbumPlayActivity, telling the player not to draw the floating player over it.
     */
    public static void openAudioAlbumPlayActivityNotDrawOver(Context context, TrackListEntity trackListEntity, TrackEntity trackEntity, int mode) {
        openAudioAlbumPlayActivity(context, trackListEntity, trackEntity, mode, true);
    }

    private static void openAudioAlbumPlayActivity(Context context, TrackListEntity trackListEntity, TrackEntity trackEntity, int mode, boolean notDrawOver) {
        Intent intent = new Intent(context, AudioAlbumPlayActivity.class);
        intent.putExtra("trackListEntity", trackListEntity);
        intent.putExtra("trackEntity", trackEntity);
        intent.putExtra("notDrawOver", notDrawOver);
        start(context, intent, mode);
    }

    /**
     * The articles and audios of a list: the playlist of the voice reader.
     */
    public static List<NewsItemEntity> filterVoiceList(List<?> list) {
        List<NewsItemEntity> voiceList = new ArrayList<>();
        if (list == null) {
            return voiceList;
        }
        for (Object object : list) {
            if (!(object instanceof NewsItemEntity)) {
                continue;
            }
            NewsItemEntity item = (NewsItemEntity) object;
            if ("article".equals(item.contentType) || "audio".equals(item.contentType)) {
                voiceList.add(item);
            }
        }
        return voiceList;
    }

    /**
     * The voice playlist of a list from the given post on.
     */
    public static List<NewsItemEntity> filterVoiceListLimit(List<?> list, String postId) {
        List<NewsItemEntity> voiceList = filterVoiceList(list);
        for (int i = 0; i < voiceList.size(); i++) {
            if (TextUtils.equals(voiceList.get(i).postId, postId)) {
                return new ArrayList<>(voiceList.subList(i, voiceList.size()));
            }
        }
        return voiceList;
    }

    // ---------------------------------------------------------------- pages

    /**
     * A numbered channel page (PageTypeEntity) in the common page host: 6 short-video grid, 7 channel
     * list, 8 cascade, 9 self-media home, 10 immersive video, 11 timeline, 12 live, 13 local
     * (lbs), 16 my follows / matrix region, 17 local live, 18 waterfall, 19 reports.
     */
    public static void startCommonActivity(Context context, Intent intent, int pageType) {
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        intent.setClass(context, CommonActivity.class);
        start(context, intent);
    }

    /**
     * A channel in the common page host, on the page its layout asks for.
     */
    public static void startChannelActivity(Context context, Intent intent, MenuEntity menuEntity) {
        intent.putExtra("menuEntity", menuEntity);
        if (!intent.hasExtra("title")) {
            intent.putExtra("title", menuEntity.name);
        }
        if (!intent.hasExtra("postId")) {
            intent.putExtra("postId", menuEntity.id);
        }
        startCommonActivity(context, intent, channelPageType(menuEntity));
    }

    static int channelPageType(MenuEntity menuEntity) {
        String layout = menuEntity.layout == null ? "" : menuEntity.layout;
        if ("cascade".equals(menuEntity.type)) {
            return 8;
        }
        if ("app".equals(menuEntity.type) && ("clue_report".equals(menuEntity.appType) || "repma".equals(menuEntity.appType))) {
            return 19;
        }
        if ("app".equals(menuEntity.type) && "maavd".equals(menuEntity.appType)) {
            return 9;
        }
        switch (layout) {
            case "svideo":
                return 6;
            case "immersive_video":
                return 10;
            case "timeline":
                return 11;
            case "ilive":
                return 12;
            case "lbs":
                return 13;
            case "local_live":
                return 17;
            case "waterfall_flow":
                return 18;
            default:
                return 7;
        }
    }

    /**
     * The full list behind a component's "more".
     */
    public static void openMore(Context context, NewsItemEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("postId", entity.postId);
        intent.putExtra("title", entity.title);
        intent.putExtra("componentId", entity.componentId);
        startCommonActivity(context, intent, 7);
    }

    /**
     * The fly-card screen of a channel, sliding in the given direction (animation mode).
     */
    public static void openFlyCardDetail(Context context, MenuEntity menuEntity, int mode) {
        Intent intent = new Intent(context, FlyCardActivity.class);
        intent.putExtra("menuEntity", menuEntity);
        start(context, intent, mode);
    }

    /**
     * A mini program (applet) of the app's own host.
     */
    public static void startUniMpOpenActivity(Context context, Intent intent, String appId, String version) {
        intent.putExtra("appId", appId);
        intent.putExtra("version", version);
        intent.setClass(context, UniMpOpenActivity.class);
        start(context, intent);
    }

    /**
     * The lesson screen of a course, at the given lesson; an empty courseId has the screen find
     * the course from the lesson.
     */
    public static void startCourseLearnActivity(Context context, Intent intent, String courseId, String current) {
        intent.putExtra("current", current);
        intent.putExtra("courseID", courseId);
        intent.setClass(context, CourseLearnActivity.class);
        start(context, intent);
    }

    // ---------------------------------------------------------------- self-media

    /**
     * The home page of a self-media account.
     */
    public static void startBlogHomePageActivity(Context context, Intent intent, String mpUserId) {
        intent.setClass(context, PersonalHomePageActivity.class);
        intent.putExtra("mpUserId", mpUserId);
        start(context, intent);
    }

    /**
     * The user's own self-media home page.
     */
    public static void startOwnHomePage(Context context) {
        startBlogHomePageActivity(context, new Intent(), AccountUtils.getMpUserId(context));
    }

    /**
     * The self-media application page, for a signed-in user.
     */
    public static void authentication(Context context) {
        DetailParams params = new DetailParams(null, APPConfig.getBlogAuthentication(context));
        params.unCanNext = true;
        openLinkActivity(context, new Intent(), params);
    }

    /**
     * A self-media user goes to their home page, anyone else to the application page.
     */
    public static void checkUserMpState(Context context) {
        if (AccountUtils.isLogin(context) && AccountUtils.isMp(context)) {
            startOwnHomePage(context);
        } else {
            authentication(context);
        }
    }

    // ---------------------------------------------------------------- text

    /**
     * A count as people read it: 9999, 1.2万, 3.4亿.
     */
    public static String freindlyPv(Context context, int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        if (count < 100000000) {
            return context.getString(R.string.count_ten_thousand, oneDecimal(count / 10000f));
        }
        return context.getString(R.string.count_hundred_million, oneDecimal(count / 100000000f));
    }

    private static String oneDecimal(float value) {
        String text = String.format(java.util.Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
