/*
 * Pins the routing done by ActivityUtils and by the entry screens WakeActivity and
 * PushOpenClickActivity: which activity each content type, channel, more link, fly-card channel,
 * deep link and push opens, and the extras it carries. It runs on a plain Application, so only
 * intents are recorded, and each started intent is popped from the application's or screen's
 * shadow. tap builds cards through NewsItemEntity's JSON parser, so the tested keys are those the
 * list parser reads, and it fails unless exactly one screen starts per card.
 */
package com.drabetro.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.TrackListEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.push.jg.PushOpenClickActivity;
import com.drabetro.client.ui.audio.AudioDetailActivity;
import com.drabetro.client.ui.audioalbum.AudioAlbumDetailActivity;
import com.drabetro.client.ui.audioalbum.AudioAlbumPlayActivity;
import com.drabetro.client.ui.blog.homepage.PersonalHomePageActivity;
import com.drabetro.client.ui.card.FlyCardActivity;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.live.detail.LiveDetailActivity;
import com.drabetro.client.ui.miniprogram.MiniProgramActivity;
import com.drabetro.client.ui.report.detail.ReportDetailActivity;
import com.drabetro.client.ui.shotvideo.ShortVideoActivity;
import com.drabetro.client.ui.start.WakeActivity;
import com.drabetro.client.ui.unimp.UniMpOpenActivity;
import com.drabetro.client.ui.videoalbum.VideoAlbumActivity;
import com.drabetro.client.ui.videodetail.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A card tapped in a news list (as NewsFragment does: startDetailActivity with a new Intent) opens
 * the screen its content type names, with the extras that screen reads; a channel or a
 * component's "more" opens the numbered page of the common page host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityUtilsTest {

    /**
     * The started-activity queue on this application's shadow is what tap and the other tests pop
     * from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A card as the list parser makes it from the served JSON, tapped as NewsFragment does. */
    private Intent tap(String contentType, boolean mp) {
        // Every value is derived from the content type, so each extra can be traced back:
        // tap("video", true) gives post_id "p-video", title "title video", thumb "thumb video",
        // payload url "page/video", app_id "app-video" and cposition 3.
        JSONObject payload = new JSONObject();
        payload.put("url", "page/" + contentType);
        payload.put("app_id", "app-" + contentType);
        JSONObject card = new JSONObject();
        card.put("post_id", "p-" + contentType);
        card.put("content_type", contentType);
        card.put("mp", mp);
        card.put("title", "title " + contentType);
        card.put("thumb", "thumb " + contentType);
        card.put("cposition", 3);
        card.put("payload", payload);
        NewsItemEntity item = NewsItemEntity.createNewsItemEntityFromJson(card);
        // A new, empty Intent is passed, as NewsFragment does.
        ActivityUtils.startDetailActivity(app, new Intent(), item);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The first pop must find a screen and the second must find none, so a type that opens two
        // screens fails here.
        assertNotNull("nothing opened for " + contentType, started);
        assertNull("more than one screen for " + contentType, shadowOf(app).getNextStartedActivity());
        return started;
    }

    private static void assertScreen(Class<? extends Activity> screen, Intent intent) {
        // Screens are compared by the component's class name, since the intent holds only that
        // name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aCardOpensTheScreenOfItsContentType() {
        // Article, special topic, h5 and link: the web screen reads DetailParams, linkUrl, title.
        for (String type : new String[]{"article", "topic", "sp_topic", "h5", "link"}) {
            Intent intent = tap(type, false);
            assertScreen(LinkActivity.class, intent);
            DetailParams params = (DetailParams) intent.getSerializableExtra("DetailParams");
            assertEquals("p-" + type, params.postId);
            assertEquals(type, params.contentType);
            assertEquals("page/" + type, intent.getStringExtra("linkUrl"));
            assertEquals("title " + type, intent.getStringExtra("title"));
        }

        // Video and audio details read postId, isMp (and the video its contentType).
        Intent video = tap("video", true);
        assertScreen(VideoDetailActivity.class, video);
        assertEquals("p-video", video.getStringExtra("postId"));
        assertTrue(video.getBooleanExtra("isMp", false));
        assertEquals("video", video.getStringExtra("contentType"));
        Intent audio = tap("audio", true);
        assertScreen(AudioDetailActivity.class, audio);
        assertEquals("p-audio", audio.getStringExtra("postId"));
        assertTrue(audio.getBooleanExtra("isMp", false));

        // Albums: the video album reads postId; the audio album also the track to play (cposition).
        Intent videoAlbum = tap("video_album", false);
        assertScreen(VideoAlbumActivity.class, videoAlbum);
        assertEquals("p-video_album", videoAlbum.getStringExtra("postId"));
        Intent audioAlbum = tap("audio_album", false);
        assertScreen(AudioAlbumDetailActivity.class, audioAlbum);
        assertEquals("p-audio_album", audioAlbum.getStringExtra("postId"));
        assertEquals("audio_album", audioAlbum.getStringExtra("contentType"));
        // The default -1 makes a missing cposition fail against the card's 3.
        assertEquals(3, audioAlbum.getIntExtra("cposition", -1));

        // Live: the live screen plays the page at linkUrl under title and thumb.
        Intent live = tap("ilive", false);
        assertScreen(LiveDetailActivity.class, live);
        assertEquals("page/ilive", live.getStringExtra("linkUrl"));
        assertEquals("title ilive", live.getStringExtra("title"));
        assertEquals("thumb ilive", live.getStringExtra("thumb"));

        // Report and mini program screens read the content from DetailParams.
        Intent report = tap("clue_report", false);
        assertScreen(ReportDetailActivity.class, report);
        assertEquals("p-clue_report", ((DetailParams) report.getSerializableExtra("DetailParams")).postId);
        Intent mini = tap("mini_program", false);
        assertScreen(MiniProgramActivity.class, mini);
        assertEquals("p-mini_program", ((DetailParams) mini.getSerializableExtra("DetailParams")).postId);

        // A short video opens the swiping short-video screen on that video.
        Intent shortVideo = tap("svideo", true);
        // The short video's id and mp travel inside the serialized VideoParams, not as separate
        // extras.
        assertScreen(ShortVideoActivity.class, shortVideo);
        VideoParams videoParams = (VideoParams) shortVideo.getSerializableExtra("videoParams");
        assertEquals("p-svideo", videoParams.blogId);
        assertTrue(videoParams.isMp);

        // A self-media card opens that account's home page; an applet its mini-program host.
        Intent ugc = tap("ugc", false);
        assertScreen(PersonalHomePageActivity.class, ugc);
        assertEquals("p-ugc", ugc.getStringExtra("mpUserId"));
        Intent applet = tap("applet", false);
        assertScreen(UniMpOpenActivity.class, applet);
        // The applet reads payload's app_id, "app-applet", rather than its post_id.
        assertEquals("app-applet", applet.getStringExtra("appId"));

        // An audio album's track opens the album player with the album's tracks.
        TrackEntity track = new TrackEntity("track", true);
        // The track list and the track are passed as serializable extras, and notDrawOver is set
        // true by this method.
        ActivityUtils.openAudioAlbumPlayActivityNotDrawOver(app, new TrackListEntity(Collections.singletonList(track), 1), track, 7);
        Intent player = shadowOf(app).getNextStartedActivity();
        assertScreen(AudioAlbumPlayActivity.class, player);
        assertEquals("track", ((TrackListEntity) player.getSerializableExtra("trackListEntity")).trackEntityList.get(0).title);
        assertEquals("track", ((TrackEntity) player.getSerializableExtra("trackEntity")).title);
        assertTrue(player.getBooleanExtra("notDrawOver", false));
    }

    @Test
    public void aChannelAndAMoreOpenTheirPageInTheCommonHost() {
        MenuEntity channel = new MenuEntity("c1", "channel");
        channel.layout = "timeline";
        ActivityUtils.startChannelActivity(app, new Intent(), channel);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertScreen(CommonActivity.class, page);
        // A channel with the "timeline" layout opens the common host with page type 11; the
        // default -1 makes a missing extra fail.
        assertEquals(11, page.getIntExtra(ActivityUtils.EXTRA_PAGE_TYPE, -1));
        assertEquals("c1", page.getStringExtra("postId"));
        assertEquals("channel", page.getStringExtra("title"));

        NewsItemEntity group = new NewsItemEntity();
        group.postId = "g1";
        group.title = "group";
        ActivityUtils.openMore(app, group);
        Intent more = shadowOf(app).getNextStartedActivity();
        assertScreen(CommonActivity.class, more);
        // A group's "more" opens the same host with page type 7, carrying its postId and title.
        assertEquals(7, more.getIntExtra(ActivityUtils.EXTRA_PAGE_TYPE, -1));
        assertEquals("g1", more.getStringExtra("postId"));
        assertEquals("group", more.getStringExtra("title"));

        // A fly-card channel opens the card screen, sliding the way the tab moved.
        MenuEntity cards = new MenuEntity("c2", "cards");
        cards.layout = "fly_card";
        ActivityUtils.openFlyCardDetail(app, cards, 1);
        Intent flyCard = shadowOf(app).getNextStartedActivity();
        assertScreen(FlyCardActivity.class, flyCard);
        assertEquals("c2", ((MenuEntity) flyCard.getSerializableExtra("menuEntity")).id);
        // The mode extra carries the 1 passed to openFlyCardDetail.
        assertEquals(1, flyCard.getIntExtra("mode", 0));
    }

    @Test
    public void aLinkOrPushFromOutsideOpensItsContent() {
        // While the main screen runs, a deep link goes straight to its content's screen.
        ActivityUtils.isMainActivityRunning = true;
        try {
            // The link names its content through the stype and id query parameters, with mp for
            // the short video.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cn.yanews.cloud://open?stype=mpVideoDetailspage&id=s1&mp=true"));
            WakeActivity wake = Robolectric.buildActivity(WakeActivity.class, link).setup().get();
            Intent started = shadowOf(wake).getNextStartedActivity();
            assertScreen(ShortVideoActivity.class, started);
            VideoParams videoParams = (VideoParams) started.getSerializableExtra("videoParams");
            assertEquals("s1", videoParams.blogId);
            assertTrue(videoParams.isMp);

            // A picture set's link opens its post by its id in the web screen.
            Intent gallery = new Intent(Intent.ACTION_VIEW, Uri.parse("cn.yanews.cloud://open?stype=galleryDetailspage&id=g1"));
            // WakeActivity is built from the link, and its recorded intent is read at once.
            Intent post = shadowOf(Robolectric.buildActivity(WakeActivity.class, gallery).setup().get()).getNextStartedActivity();
            assertScreen(LinkActivity.class, post);
            assertEquals("g1", ((DetailParams) post.getSerializableExtra("DetailParams")).postId);

            // A tapped push notification names its content in its extras the same way.
            Intent push = new Intent().putExtra("JMessageExtra",
                    "{\"msg_id\":\"m1\",\"n_extras\":{\"stype\":\"videoDetailspage\",\"id\":\"v1\"}}");
            PushOpenClickActivity click = Robolectric.buildActivity(PushOpenClickActivity.class, push).setup().get();
            Intent video = shadowOf(click).getNextStartedActivity();
            assertScreen(VideoDetailActivity.class, video);
            assertEquals("v1", video.getStringExtra("postId"));
        } finally {
            ActivityUtils.isMainActivityRunning = false;
        }
    }
}
