/*
 * Reads contents.json from the stubs directory, puts its array in the data field of a response
 * with code 0, and parses that with NewsItemEntity's list factory. Each parsed item must keep the
 * served order. It must carry the same id, type, title, track, like count, mp flag and publish
 * time, and a non-null style. Where a gallery is served, it must have the same number of gallery
 * entries.
 */
package com.drabetro.client.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * A news list as the CMS stand-in serves it ({"data": [...]}) becomes the list the feed shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsItemEntityTest {

    @Test
    public void parsesTheServedList() throws Exception {
        // stubs.dir must be set for this test: with it unset, Paths.get gets a null first part and
        // throws NullPointerException.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stubs.dir"), "cms", "data", "contents.json")),
                StandardCharsets.UTF_8);
        JSONArray served = JSON.parseArray(json);
        JSONObject response = new JSONObject();
        response.put("code", 0);
        response.put("data", served);

        List<NewsItemEntity> list = NewsItemEntity.createNewsItemEntityListFromJson(response, "data");

        assertEquals(served.size(), list.size());
        for (int i = 0; i < list.size(); i++) {
            JSONObject source = served.getJSONObject(i);
            NewsItemEntity item = list.get(i);
            assertEquals(source.getString("post_id"), item.postId);
            assertEquals(source.getString("content_type"), item.contentType);
            assertEquals(source.getString("title"), item.title);
            assertEquals(source.getString("track_id"), item.trackId);
            assertEquals(source.getIntValue("like_count"), item.likeCount);
            assertEquals(source.getBooleanValue("mp"), item.mp);
            assertEquals(source.getLongValue("publish_at"), item.publishAt);
            assertNotNull(item.style);
            // Items served without a gallery array are not checked for one.
            if (source.getJSONArray("gallery") != null) {
                assertEquals(source.getJSONArray("gallery").size(), item.gallery.size());
            }
        }
        // A key that the response lacks gives an empty list, not null or an exception.
        assertTrue(NewsItemEntity.createNewsItemEntityListFromJson(response, "posts").isEmpty());
        // Guards against an empty fixture, for which the loop above would check nothing and pass.
        assertFalse(list.isEmpty());
    }
}
