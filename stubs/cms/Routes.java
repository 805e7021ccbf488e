/*
 * Stand-in for the app's CMS server: the table of paths the app calls (verb, path -> handler) and
 * the few generic handlers behind it (documents, filtered and paged lists, details, marks, posts).
 * The answers come from the JSON files in stubs/cms/data; see CmsStandIn.
 */
package cms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cms.CmsStandIn.CmsError;
import cms.CmsStandIn.Handler;
import cms.CmsStandIn.Req;

final class Routes {

    private final CmsStandIn cms;

    private Routes(CmsStandIn cms) {
        this.cms = cms;
    }

    static void register(CmsStandIn cms) {
        new Routes(cms).table();
    }

    private void get(String path, Handler h) {
        cms.route("GET", path, h);
    }

    private void post(String path, Handler h) {
        cms.route("POST", path, h);
    }

    /** The same handler under /peony and /guzzle (self-media) prefixes. */
    private void both(String method, String path, Handler h) {
        cms.route(method, "/peony" + path, h);
        cms.route(method, "/guzzle" + path, h);
    }

    private void table() {
        // App configuration, menus and system settings.
        get("/peony/v1/group", r -> {
            // A token this server did not issue (an earlier session's): a new token for the user it
            // names comes back with code 401, and the app asks again with it.
            if (r.user == null && r.header("Authorization") != null) throw new CmsError(401, "登录已过期", CmsStandIn.map("token", renew(r.header("Authorization")).getString("token")));
            JSONObject group = page(r, "group");
            group.put("app_info", JSON.toJSONString(group.get("app_info")));
            return group;
        });
        get("/peony/v1/system/version", r -> page(r, "version"));
        get("/peony/v1/system/person", r -> page(r, "agreement"));
        get("/peony/v1/system/loginsetting", r -> page(r, "loginsetting"));
        get("/peony/v1/ad", r -> page(r, "start_ad"));
        get("/peony/v3/ad", r -> page(r, "start_ads"));
        get("/peony/v1/ad/system", r -> {
            // A channel's own ads (menu: the pop-up, slide: the corner float) go to that channel only.
            JSONObject posters = page(r, "posters");
            for (String key : new String[]{"menu", "slide"}) {
                posters.getJSONArray(key).removeIf(p -> !((JSONObject) p).getString("menu_id").equals(r.param("menu_id")));
            }
            return posters;
        });
        post("/peony/v3/ad/stat", r -> null);
        // Statistics pings (tjData) that ads and posters name in their request_url.
        get("/tj/{kind}", r -> CmsStandIn.map("count", cms.count("tj " + r.vars.get("kind") + " " + r.param("id"), 1)));
        get("/poster/v1/api/poster/stat", r -> null);
        // Content statistics (StatisticalUtils: an action for one or more track ids) and self-media
        // events in Matomo's form (MatomoUtils: category, action, name), counted.
        get("/tj/v1/stat", r -> {
            for (String id : r.param("track_id").split(",")) cms.count("stat " + r.param("action") + " " + id, 1);
            return null;
        });
        get("/matomo.php", r -> CmsStandIn.map("count", cms.count("matomo " + r.param("e_c") + " " + r.param("e_a") + " " + r.param("e_n"), 1)));
        post("/peony/v1/section/sort", r -> null);
        // The second site is this stand-in again, by the name localhost: other domains, the same data.
        get("/peony/v3/subsite/groups", r -> JSON.parseObject(JSON.toJSONString(page(r, "subsite_groups"))
                .replace("{localhost}", cms.baseUrl().replace("127.0.0.1", "localhost"))));
        // An applet this server does not have is answered with its state, 1003 (no such applet).
        get("/peony/v3/applet/info", r -> {
            JSONObject applet = cms.find("applets", "app_id", r.param("app_id"));
            return applet != null ? applet : CmsStandIn.map("app_id", r.param("app_id"), "state", 1003);
        });
        get("/peony/v1/eqxiu/temporary/auth/code", r -> page(r, "eqxiu"));
        get("/peony/v3/lbs/{id}", r -> page(r, "cities"));
        get("/peony/v3/lbs_weather/{id}", r -> page(r, "weather"));
        get("/peony/v1/oppoz/v1/playbill", this::playbill);
        get("/files/{name}", r -> cms.download(r.vars.get("name")));
        // H5 pages the app opens in its web views: agreements, self-media applications, the task centre's and
        // settings' pages, the points mall, notices, link channels and posts.
        get("/davmu/agreement/{name}", this::h5);
        get("/davmu/apply/{name}", this::h5);
        get("/davmu/{name}", this::h5);
        get("/kodakh5", this::h5);
        get("/h5/{kind}/{id}", this::h5);

        // Content lists and details (articles, videos, audio, live, albums, topics, links, courses).
        both("GET", "/v1/content", this::contentList);
        both("GET", "/v1/content/{id}", this::detail);
        get("/peony/v3/canna/post/{id}", this::detail);
        get("/peony/v3/canna/mp/{id}", this::detail);
        get("/peony/v3/content/timeline", this::timeline);
        get("/peony/v1/content/timeline/check", r -> page(r, "timeline_check"));
        get("/peony/v3/album/audio/{id}", this::detail);
        get("/peony/v3/album/video/{id}", this::detail);
        get("/peony/v3/album/tracks/audio/{id}", this::tracks);
        get("/peony/v3/album/tracks/video/{id}", this::tracks);
        // The albums a post is in (the detail screens' album rows), with their episode counts.
        get("/peony/v3/albums/relates/{id}", r -> {
            JSONObject post = lookup(r.vars.get("id"));
            List<JSONObject> albums = views(r, where("contents", "post_id", post == null ? null : post.getString("album_id")));
            for (JSONObject a : albums) a.put("track_count", where("contents", "album_id", a.getString("post_id")).size());
            return albums;
        });
        both("GET", "/v1/article/pb_voice/{id}", this::detail);
        get("/peony/v3/article/pb_voice/{id}", this::detail);
        post("/peony/v3/contents/related", this::related);
        post("/guzzle/v3/content/related", this::related);
        get("/peony/v3/content/{id}/{type}/user_related", r -> related(r.vars.get("id"), r));
        get("/yucca/open/v1/votes/{id}", r -> vote(r, r.vars.get("id"), null));
        post("/yucca/open/v1/votes/{id}", r -> vote(r, r.vars.get("id"), r.param("item_id")));

        // Self-media (mp) accounts, labels and the oa pages.
        get("/guzzle/v3/homepage", r -> page(r, "oa_homepage"));
        get("/guzzle/v3/label_list", r -> {
            if (!"follow".equals(r.param("label"))) return listOf(r, select(r, "contents", "label"), "label_list", null);
            List<JSONObject> followed = new ArrayList<>();
            for (JSONObject c : all("contents")) if (c.getBooleanValue("mp") && marked(r, "follow", c.getString("mp_user_id"))) followed.add(c);
            return listOf(r, views(r, followed), "label_list", null);
        });
        get("/guzzle/v3/matrix", r -> page(r, "mp_regions"));
        get("/guzzle/v3/recommend/accounts", r -> page(r, "recommend_accounts"));
        get("/guzzle/v1/mp", r -> {
            List<JSONObject> mps = views(r, select(r, "mps", "catalog", "region"));
            if (r.intParam("type", 0) == 1) mps.removeIf(m -> !m.getBooleanValue("is_follow"));
            return listOf(r, mps, "follow_mps", null);
        });
        get("/guzzle/v1/mp/catalog", r -> listOf(r, all("mp_catalogs"), null, "data"));
        get("/guzzle/v1/mp/region", r -> {
            // The regions of the matrix's region group, as one flat list.
            List<JSONObject> regions = new ArrayList<>();
            for (JSONObject group : where("mp_regions", "type", "region")) for (Object o : group.getJSONArray("items")) regions.add((JSONObject) o);
            return listOf(r, regions, null, "data");
        });
        get("/guzzle/v1/mp/info/{id}", r -> {
            JSONObject mp = view(r, must("mps", "mp_user_id", r.vars.get("id")));
            mp.put("contents", views(r, select(r, "contents", "content_type").stream()
                    .filter(c -> mp.getString("mp_user_id").equals(c.getString("mp_user_id"))).collect(java.util.stream.Collectors.toList())));
            return mp;
        });
        get("/guzzle/v1/mp/content", r -> {
            JSONObject me = CmsStandIn.needUser(r);
            JSONObject mp = view(r, must("mps", "mp_user_id", me.getString("mp_user_id")));
            mp.put("contents", views(r, where("contents", "mp_user_id", mp.getString("mp_user_id"))));
            return mp;
        });
        get("/guzzle/v1/mp/is_followed/{id}", r -> CmsStandIn.map("is_follow", marked(r, "follow", r.vars.get("id"))));
        post("/guzzle/v1/mp/follow/{id}", r -> follow(r, r.vars.get("id"), r.intParam("type", 0) == 0));
        post("/guzzle/v1/mp/follows", r -> {
            for (Object id : r.body.getJSONArray("mp_user_ids")) follow(r, String.valueOf(id), r.intParam("type", 0) == 0);
            return null;
        });
        get("/guzzle/v1/mp/followlist", this::shortVideos);
        get("/guzzle/v1/stats/{id}", r -> null);

        // Likes, collections, subscriptions, history, shares and complaints.
        both("POST", "/v1/star", this::star);
        both("POST", "/v1/collection/{id}", r -> collect(r, r.vars.get("id")));
        get("/peony/v1/collection", r -> {
            List<JSONObject> collected = markedItems(r, "collect");
            collected.removeIf(c -> !mpSide(r, c));
            return listOf(r, collected, "list", null);
        });
        post("/peony/v1/subscribe", r -> subscribe(r, true));
        cms.route("DELETE", "/peony/v1/subscribe", r -> subscribe(r, false));
        get("/peony/v1/subscribe", r -> listOf(r, markedItems(r, "subscribe"), null, "data"));
        post("/peony/v3/visit/history", this::visit);
        get("/peony/v3/visit/history", this::visits);
        cms.route("DELETE", "/peony/v3/visit/history", r -> {
            cms.history(CmsStandIn.uid(r)).clear();
            return null;
        });
        both("POST", "/v1/share", r -> task(r, "share"));
        both("POST", "/v1/poster", r -> poster(r));
        post("/peony/v3/clue_report/poster", r -> poster(r));
        both("POST", "/v1/system/report", r -> add("complaints", r, "id"));

        // Comments.
        both("GET", "/v1/comment/{id}", r -> comments(r, where("comments", "media_id", r.vars.get("id"))));
        both("GET", "/v1/comment/{id}/{reply}", r -> {
            List<JSONObject> replies = where("comments", "parent_id", r.vars.get("reply"));
            if (replies.isEmpty()) replies = where("comments", "parent_id", r.vars.get("id"));
            return comments(r, replies);
        });
        both("POST", "/v1/comment/{id}", this::comment);
        get("/guzzle/v1/message/comment", r -> {
            List<JSONObject> mine = views(r, where("comments", "owner_user_id", CmsStandIn.needUser(r).getString("user_id")));
            mine.removeIf(c -> !mpSide(r, lookup(c.getString("media_id"))));
            mine.removeIf(c -> !java.util.Objects.equals(r.param("service_type"), c.getString("service_type")));
            for (JSONObject c : mine) c.put("id", c.getString("gid"));
            return listOf(r, mine, "comments_info", null);
        });

        // Sign-in and accounts.
        get("/peony/v1/vcode", r -> CmsStandIn.map("tel", r.param("tel"), "expire", 60));
        post("/peony/v1/auth", this::auth);
        get("/peony/v1/account/{id}", this::accountOf);
        cms.route("PUT", "/peony/v1/account/{id}", r -> {
            JSONObject me = CmsStandIn.needUser(r);
            for (String k : new String[]{"alias", "avatar", "sign"}) if (r.body.containsKey(k)) me.put(k, r.body.get(k));
            // UserInfoPresent shows the reply's data.message.
            JSONObject saved = account(me);
            saved.put("message", "修改成功");
            return withTask(r, "complete_info", saved);
        });
        post("/peony/v1/account/logout", r -> null);
        post("/peony/v1/account/cancel", this::cancelAccount);
        post("/peony/v1/account/password/find", r -> {
            checkCode(r.param("verify_code"));
            JSONObject user = userByTelOrId(r);
            user.put("password", r.param("new_password"));
            return null;
        });
        post("/peony/v3/account/password/find/verify", this::passwordTicket);
        post("/peony/v3/account/password/find", this::passwordByTicket);
        post("/peony/v1/account/third/login", this::thirdLogin);
        post("/peony/v1/account/third/bind", this::thirdBind);
        post("/peony/v1/nnia/authenticate", this::nniaAuthenticate);
        post("/peony/v3/ilive/login", r -> CmsStandIn.map("token", "live-" + CmsStandIn.needUser(r).getString("token")));

        // Notices and messages.
        get("/guzzle/v1/message", r -> CmsStandIn.map("system_notices", page(r, "system_notices")));
        get("/peony/v3/msg_center/list/{type}", r -> {
            List<JSONObject> items = views(r, where("notices", "box", r.vars.get("type")));
            items.removeIf(n -> !toMe(r, n));
            for (JSONObject n : items) n.put("is_read", marked(r, "read", n.getString("id")));
            return listOf(r, items, "list", null);
        });
        get("/peony/v3/msg_center/check/new", this::unreadNotices);
        post("/peony/v3/msg_center/read/all", r -> {
            for (Object o : cms.coll("notices")) cms.mark(CmsStandIn.uid(r), "read", ((JSONObject) o).getString("id"), true);
            return null;
        });
        post("/peony/v3/msg_center/read/{id}", r -> {
            cms.mark(CmsStandIn.uid(r), "read", r.vars.get("id"), true);
            return null;
        });
        get("/peony/v3/user/my_followers", r -> listOf(r, all("followers"), "list", null));

        // Search.
        get("/peony/v1/search/hot-words", r -> page(r, "hot_words"));
        both("GET", "/v1/search", this::search);
        get("/polyv/channel/search", r -> {
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject c : where("contents", "content_type", "ilive")) if (contains(c, r.param("k"))) hits.add(liveChannel(c));
            return listOf(r, hits, null, "data");
        });

        // Live rooms (ilive and local live), bookings and chat.
        get("/peony/v3/ilive/homepage", r -> page(r, "ilive_home"));
        get("/peony/v3/ilive/list", r -> listOf(r, select(r, "contents", "live_type", "type=live_status"), "list", null));
        get("/peony/v3/local_live/homepage", r -> page(r, "local_live_home"));
        get("/peony/v3/local_live/list", r -> listOf(r, select(r, "contents", "gid=channel_ids", "live_status"), "list", null));
        post("/peony/v3/booking", r -> booking(r, true));
        post("/peony/v3/un_booking", r -> booking(r, false));
        get("/peony/v3/booking_list", r -> {
            List<JSONObject> booked = markedItems(r, "booking");
            if (r.param("booking_type") != null) booked.removeIf(b -> !r.param("booking_type").equals(b.getString("content_type")));
            return listOf(r, booked, "posts", null);
        });
        get("/peony/v3/live/info/{id}", this::detail);
        get("/peony/v3/live/room/{id}", r -> liveMessages(r, "room"));
        get("/peony/v3/live/chat/{id}", r -> liveMessages(r, "chat"));
        post("/peony/v3/live/chat/{id}/send_msg", this::sendChat);
        post("/peony/v3/live/chat/{id}/report", r -> add("complaints", r, "id"));
        post("/peony/v3/live/room/{id}/like", r -> {
            JSONObject msg = must("live_messages", "msg_id", r.param("msg_id"));
            if (cms.mark(CmsStandIn.uid(r), "like", msg.getString("msg_id"), true)) msg.put("likes", msg.getIntValue("likes") + 1);
            return CmsStandIn.map("likes", msg.getIntValue("likes"));
        });

        // Tasks, points, degrees and statistics.
        get("/peony/v1/taskcenter", this::taskCenter);
        post("/peony/v1/taskcenter/signin", this::checkIn);
        get("/peony/v1/taskcenter/integral", r -> {
            JSONObject data = page(r, "integral");
            data.put("integral", CmsStandIn.needUser(r).getIntValue("integral"));
            return data;
        });
        get("/peony/v1/taskcenter/integrallog", r -> {
            List<JSONObject> logs = where("integral_logs", "user_id", CmsStandIn.needUser(r).getString("user_id"));
            Collections.reverse(logs);
            return listOf(r, logs, "logs", null);
        });
        get("/peony/v1/mydegree", this::degree);
        both("POST", "/v1/taskcenter/read", r -> task(r, "read"));
        post("/peony/v1/taskcenter/live", r -> null);
        post("/peony/v1/taskcenter/openpush", r -> null);
        get("/form/v1/mobile/form/sign_list", r -> listOf(r, all("activities"), "list", null));

        // Courses.
        get("/peony/v3/course/learningcenter", this::learningCenter);
        get("/peony/v3/course/entry/{id}/detail", r -> {
            JSONObject course = view(r, must("contents", "post_id", r.vars.get("id")));
            return progress(r, course);
        });
        get("/peony/v3/course/entry/class/{id}/detail", r -> classView(r, r.vars.get("id")));
        post("/peony/v3/course/entry/participate/{id}", r -> {
            CmsStandIn.needUser(r);
            must("contents", "post_id", r.vars.get("id"));
            cms.mark(CmsStandIn.uid(r), "participate", r.vars.get("id"), true);
            return null;
        });
        post("/peony/v3/course/entry/class/{id}/progress", this::classProgress);

        // Reports (clues from users), reporters and topics.
        get("/peony/v3/clue_report/homepage", r -> page(r, "report_home"));
        get("/peony/v3/clue_report/channel_clues", r -> listOf(r, views(r, select(r, "reports", "cid")), "channel_list", null));
        get("/peony/v3/clue_report/classifies", r -> listOf(r, all("report_classifies"), "list", null));
        get("/peony/v3/clue_report/classify/{id}", r -> listOf(r, views(r, where("reports", "classify_id", r.vars.get("id"))), "posts", null));
        get("/peony/v3/clue_report/topics", r -> {
            List<JSONObject> topics = new ArrayList<>();
            for (Object o : cms.coll("report_topics")) if (contains((JSONObject) o, r.param("kw"))) topics.add((JSONObject) o);
            return listOf(r, topics, "list", null);
        });
        get("/peony/v3/clue_report/topic/{id}", this::topicReports);
        get("/peony/v3/clue_report/journalists", r -> {
            List<JSONObject> js = views(r, all("journalists"));
            if ("true".equals(r.param("followed"))) {
                // Only a signed-in user has reporters they follow.
                CmsStandIn.needUser(r);
                js.removeIf(j -> !j.getBooleanValue("followed"));
            }
            return listOf(r, js, "list", null);
        });
        get("/peony/v3/clue_report/{id}/detail", this::detail);
        post("/peony/v3/clue_report/pub", this::publishReport);
        post("/peony/v3/clue_report/edit", this::editReport);
        cms.route("DELETE", "/peony/v3/clue_report/{id}", this::deleteReport);
        post("/peony/v3/clue_report/{id}/reply", this::replyReport);
        get("/peony/v3/clue_report/collection", r -> listOf(r, markedItems(r, "report_collect"), "posts", null));
        post("/peony/v3/clue_report/collection", r -> {
            must("reports", "post_id", r.param("clue_id"));
            cms.mark(CmsStandIn.uid(r), "report_collect", r.param("clue_id"), r.intParam("op", 0) == 0);
            return null;
        });
        get("/peony/v3/clue_report/search", this::searchReports);
        get("/peony/v3/clue_report/agreements/disclaimer", r -> page(r, "disclaimer"));
        get("/peony/v3/clue_report/user/{id}", this::reportUser);
        get("/peony/v3/clue_report/user/{id}/clues", r -> listOf(r, select(r, "reports", "id=uuid", "review"), "channel_list", null));
        get("/peony/v3/clue_report/user/{id}/at_ta_clues", r -> listOf(r, views(r, where("reports", "journalist_uuid", r.vars.get("id"))), "posts", null));
        get("/peony/v3/clue_report/user/{id}/relate_posts", r -> listOf(r, views(r, where("reports", "journalist_uuid", r.vars.get("id"))), "posts", null));
        post("/peony/v3/user_follow", this::followReporters);
    }

    // ---------------------------------------------------------------- handlers of the table

    /**
     * A channel's (or topic's, with list_id) posts, with the channel's own title, brief and style; a
     * component's 更多 (ActivityUtils.openMore) names the component's post as gid: its posts.
     */
    private Object contentList(Req r) throws Exception {
        List<JSONObject> items = select(r, "contents", "gid=channel_ids", "list_id=channel_ids");
        JSONObject channel = cms.find("channels", "id", r.param("gid"));
        JSONObject component = channel == null ? cms.find("contents", "post_id", r.param("gid")) : null;
        if (component != null && component.getJSONObject("extra") != null) {
            items = new ArrayList<>();
            for (Object o : view(r, component).getJSONObject("extra").getJSONArray("posts")) items.add((JSONObject) o);
        }
        // A PK post carries its vote (its payload's id) as this user sees it.
        for (JSONObject p : items) if ("pk".equals(p.getString("content_type"))) p.put("vote", vote(r, p.getJSONObject("payload").getString("id"), null));
        JSONObject data = listOf(r, items, "posts", null);
        if (channel != null) data.putAll((JSONObject) expand(r, JSON.parse(JSON.toJSONString(channel))));
        return data;
    }

    /**
     * Identity check through the national network identity service. The identity's pid_ticket is the
     * same for the same identity data; a signed-in account is bound to it afterwards, and a signed-out
     * session learns whether a user holds it (is_bound_user: sign in with it, else bind a phone).
     */
    private Object nniaAuthenticate(Req r) throws Exception {
        if (r.param("idCardAuthData") == null || r.param("idCardAuthData").isEmpty()) throw new CmsError(40002, "认证数据为空");
        String ticket = "pid-" + java.util.UUID.nameUUIDFromBytes(r.param("idCardAuthData").getBytes(StandardCharsets.UTF_8));
        if (r.user != null && !r.user.getBooleanValue("anonymous")) bindThird(r.user, "nnia", ticket);
        JSONObject result = page(r, "nnia_result");
        result.put("pid_ticket", ticket);
        result.put("is_bound_user", thirdUser(ticket) != null);
        return result;
    }

    private Object shortVideos(Req r) throws Exception {
        // The short video feed: one topic's posts (cid), else all short videos.
        String cid = r.param("cid");
        List<JSONObject> items = cid == null ? views(r, where("contents", "content_type", "svideo")) : select(r, "contents", "cid=channel_ids");
        JSONObject contents = listOf(r, items, "data", null);
        JSONObject topic = cms.find("channels", "id", cid);
        if (topic != null) contents.putAll(topic);
        return CmsStandIn.map("contents", contents);
    }

    private Object visit(Req r) throws Exception {
        remember(r, r.param("post_id"));
        return null;
    }

    /** A visit of a signed-in reader (posted, or a detail read) goes first in their history. */
    private void remember(Req r, String id) {
        List<String> h = cms.history(CmsStandIn.uid(r));
        synchronized (cms) {
            h.remove(id);
            h.add(0, id);
        }
    }

    private Object visits(Req r) throws Exception {
        List<JSONObject> items = new ArrayList<>();
        for (String id : new ArrayList<>(cms.history(CmsStandIn.uid(r)))) {
            JSONObject item = lookup(id);
            if (item != null) items.add(item);
        }
        return listOf(r, views(r, items), null, "data");
    }

    private Object accountOf(Req r) throws Exception {
        JSONObject me = CmsStandIn.needUser(r);
        if (me.getString("user_id").equals(r.vars.get("id"))) return account(me);
        JSONObject other = account(must("users", "user_id", r.vars.get("id")));
        other.remove("token");
        other.remove("tel");
        return other;
    }

    private Object cancelAccount(Req r) throws Exception {
        JSONObject me = CmsStandIn.needUser(r);
        checkCode(r.param("code"));
        synchronized (cms) {
            cms.coll("users").remove(me);
        }
        return null;
    }

    private Object passwordTicket(Req r) throws Exception {
        checkCode(r.param("verify_code"));
        JSONObject user = userByTelOrId(r);
        String ticket = "ticket-" + cms.newId();
        user.put("ticket", ticket);
        return CmsStandIn.map("ticket", ticket);
    }

    private Object passwordByTicket(Req r) throws Exception {
        JSONObject user = cms.find("users", "ticket", r.param("ticket"));
        if (user == null) throw new CmsError(10003, "操作已过期，请重新验证");
        user.put("password", r.param("new_password"));
        user.remove("ticket");
        // ForgetPasswordViewModel shows the reply's data as the message of a good reset.
        return "密码修改成功";
    }

    /** Sign-in with a third-party account's open id; one that no user holds is to be bound to a phone first (20018). */
    private Object thirdLogin(Req r) throws Exception {
        JSONObject user = thirdUser(r.param("userid"));
        if (user == null) throw new CmsError(20018, "请先绑定手机号");
        return signIn(user);
    }

    /**
     * Binds a third-party account to the phone's user, with the SMS code: the app sends the platform as third and the open
     * id as code. A user who holds another account of that platform gets 20037; a change of binding (type 2, no code) then
     * puts the new account in its place.
     */
    private Object thirdBind(Req r) throws Exception {
        JSONObject user = cms.find("users", "tel", r.param("tel"));
        String held = user == null || user.getJSONObject("third") == null ? null : user.getJSONObject("third").getString(r.param("third"));
        if (held == null || !"2".equals(r.param("type"))) {
            checkCode(r.param("verify_code"));
            if (held != null && !held.equals(r.param("code"))) throw new CmsError(20037, "手机号已绑定其他账号");
        }
        if (user == null) user = newUser(r.param("tel"));
        bindThird(user, r.param("third"), r.param("code"));
        return signIn(user);
    }

    /** The user who holds a third-party open id, or null. */
    private JSONObject thirdUser(String openId) {
        synchronized (cms) {
            for (Object o : cms.coll("users")) {
                JSONObject accounts = ((JSONObject) o).getJSONObject("third");
                if (accounts != null && accounts.containsValue(openId)) return (JSONObject) o;
            }
        }
        return null;
    }

    /** Makes the open id the user's account of that platform (third: platform to open id); a bound national identity makes the user real-name checked. */
    private void bindThird(JSONObject user, String platform, String openId) {
        synchronized (cms) {
            if (user.getJSONObject("third") == null) user.put("third", new JSONObject());
            user.getJSONObject("third").put(platform, openId);
            if ("nnia".equals(platform)) user.put("nnia", CmsStandIn.map("state", 1));
        }
    }

    private Object unreadNotices(Req r) throws Exception {
        JSONArray checks = new JSONArray();
        Map<String, Integer> unread = new java.util.TreeMap<>();
        for (Object o : cms.coll("notices")) {
            JSONObject n = (JSONObject) o;
            if (toMe(r, n) && !marked(r, "read", n.getString("id"))) unread.merge(n.getString("box"), 1, Integer::sum);
        }
        unread.forEach((box, n) -> checks.add(CmsStandIn.map("message_type", box, "new_message", true, "new_message_count", n)));
        return CmsStandIn.map("check_read", checks);
    }

    private Object search(Req r) throws Exception {
        // content_type is the key of one of the categories the answer lists ("" for all, "mp"
        // for accounts).
        String kw = r.param("keyword");
        String type = r.param("content_type") == null ? "" : r.param("content_type");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject c : views(r, all("contents"))) {
            if (contains(c, kw) && !"mp".equals(type) && (type.isEmpty() || type.equals(c.getString("content_type")))) hits.add(c);
        }
        List<JSONObject> mps = new ArrayList<>();
        for (JSONObject m : views(r, all("mps"))) if (contains(m, kw) && (type.isEmpty() || "mp".equals(type))) mps.add(m);
        JSONObject data = listOf(r, hits, "contents", null);
        data.put("result", data.get("contents"));
        data.put("content_count", hits.size());
        data.put("follow_mps", listOf(r, mps, "list", null).get("list"));
        data.put("categories", page(r, "search_categories").get(ARRAY));
        return data;
    }

    private Object sendChat(Req r) throws Exception {
        JSONObject me = CmsStandIn.needUser(r);
        JSONObject msg = new JSONObject(true);
        msg.put("msg_id", cms.newId());
        msg.put("live_id", r.vars.get("id"));
        msg.put("channel", "chat");
        msg.put("msg_type", 1);
        msg.put("uid", me.getString("user_id"));
        msg.put("name", me.getString("alias"));
        msg.put("avatar", me.getString("avatar"));
        msg.put("content", r.param("content"));
        msg.put("created_at", CmsStandIn.now());
        synchronized (cms) {
            cms.coll("live_messages").add(msg);
        }
        cms.live.publish("chat:" + r.vars.get("id"), msg);
        return msg;
    }

    private Object taskCenter(Req r) throws Exception {
        JSONObject data = page(r, "taskcenter");
        data.getJSONObject("signin_info").put("checked", marked(r, "signin", today()));
        if (r.user != null) data.getJSONObject("signin_info").put("last_days", signInRun(r.user.getString("user_id")));
        withProgress(r, data.getJSONObject("task_info"));
        if (r.user != null) data.put("integral", r.user.getIntValue("integral"));
        return data;
    }

    /** The task center's tasks (its task_info) with this user's progress today. */
    private JSONObject withProgress(Req r, JSONObject info) {
        for (String group : new String[]{"newuser_tasks", "daily_tasks"}) {
            for (Object o : info.getJSONArray(group)) {
                JSONObject t = (JSONObject) o;
                int done = Math.min(t.getIntValue("target_value"), cms.count(taskKey(r, t.getString("action")), 0));
                t.put("current_value", done);
                t.put("finished", done >= t.getIntValue("target_value"));
                t.put("complete_times", done >= t.getIntValue("target_value") ? t.getIntValue("reward_times") : 0);
            }
        }
        return info;
    }

    private Object checkIn(Req r) throws Exception {
        JSONObject me = CmsStandIn.needUser(r);
        JSONObject sign = page(r, "taskcenter").getJSONObject("signin_info");
        if (!cms.mark(me.getString("user_id"), "signin", today(), true)) throw new CmsError(20001, "今天已经签到过了");
        sign.put("last_days", signInRun(me.getString("user_id")));
        me.put("integral", me.getIntValue("integral") + sign.getIntValue("integral"));
        me.put("growth", me.getIntValue("growth") + sign.getIntValue("growth"));
        log(me, "签到", sign.getIntValue("integral"));
        sign.put("checked", true);
        return sign;
    }

    /** The run of days up to today (or yesterday, before today's sign-in) that the user signed in on. */
    private int signInRun(String uid) {
        int days = 0;
        long day = System.currentTimeMillis();
        if (!cms.marked(uid, "signin", today())) day -= 86_400_000L;
        for (; cms.marked(uid, "signin", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day))); day -= 86_400_000L) days++;
        return days;
    }

    /**
     * The grade page of the user's growth (check-ins and task rewards add to it): the last degree it
     * reaches and the growth of the next. popup_upgrade is set on the first read after a degree is
     * crossed; degree_info keeps the degree the user was last shown.
     */
    private Object degree(Req r) throws Exception {
        JSONObject me = CmsStandIn.needUser(r);
        JSONObject data = page(r, "mydegree");
        data.put("task_info", withProgress(r, page(r, "taskcenter").getJSONObject("task_info")));
        JSONArray degrees = data.getJSONArray("degrees");
        int growth = me.getIntValue("growth");
        int index = 0;
        for (int i = 0; i < degrees.size(); i++) {
            boolean reached = growth >= degrees.getJSONObject(i).getIntValue("value");
            degrees.getJSONObject(i).put("upgrade", reached);
            if (reached) index = i;
        }
        JSONObject reached = degrees.getJSONObject(index);
        boolean top = index == degrees.size() - 1;
        data.put("growth", growth);
        data.put("current_index", index);
        data.put("next_growth", degrees.getJSONObject(top ? index : index + 1).getIntValue("value"));
        data.put("is_top", top);
        synchronized (cms) {
            JSONObject shown = me.getJSONObject("degree_info");
            data.put("popup_upgrade", reached.getIntValue("degree") > (shown == null ? 1 : shown.getIntValue("degree")));
            JSONObject info = (JSONObject) reached.clone();
            info.remove("rewards");
            info.remove("upgrade");
            me.put("degree_info", info);
        }
        return data;
    }

    private Object learningCenter(Req r) throws Exception {
        JSONObject data = page(r, "learningcenter");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject c : markedItems(r, "participate")) mine.add(progress(r, c));
        data.put("learnings", mine);
        for (Object c : data.getJSONArray("reviews")) progress(r, (JSONObject) c);
        List<String> recent = cms.history(CmsStandIn.uid(r) + " classes");
        data.put("recent_class", recent.isEmpty() ? new ArrayList<>() : Collections.singletonList(classView(r, recent.get(0))));
        return data;
    }

    private Object topicReports(Req r) throws Exception {
        // The topic screens name the topic by its id or by its name.
        JSONObject topic = cms.find("report_topics", "id", r.vars.get("id"));
        if (topic == null) topic = must("report_topics", "name", r.vars.get("id"));
        List<JSONObject> reports = where("reports", "topic_id", topic.getString("id"));
        for (JSONObject c : where("reports", "topics", topic.getString("name"))) if (!reports.contains(c)) reports.add(c);
        String key = "view_sum".equals(r.param("sort")) ? "read_count" : "publish_at";
        reports.sort((a, b) -> Long.compare(b.getLongValue(key), a.getLongValue(key)));
        JSONObject data = listOf(r, views(r, reports), "posts", null);
        data.put("topic", topic);
        return data;
    }

    private Object publishReport(Req r) throws Exception {
        JSONObject me = CmsStandIn.needUser(r);
        JSONObject report = new JSONObject(true);
        String id = cms.newId();
        report.put("post_id", id);
        report.put("id", id);
        report.put("clue_id", id);
        report.put("content_type", "clue_report");
        report.put("uuid", me.getString("user_id"));
        report.put("author", me.getString("alias"));
        report.put("avatar", me.getString("avatar"));
        report.put("review", 0);
        report.put("enable_comment", true);
        report.put("like_count", 0);
        report.put("comment_count", 0);
        report.put("publish_at", CmsStandIn.now());
        report.put("publish_at_str", stamp(CmsStandIn.now()));
        report.put("share_link", cms.baseUrl() + "/h5/clue/" + id);
        clue(report, r.body);
        synchronized (cms) {
            cms.coll("reports").add(0, report);
        }
        atNotices(me, report, report.getString("brief"), report.getJSONArray("at_journalists"));
        return report;
    }

    private Object editReport(Req r) throws Exception {
        JSONObject report = must("reports", "post_id", r.param("post_id"));
        if (!CmsStandIn.needUser(r).getString("user_id").equals(report.getString("uuid"))) throw new CmsError(403, "只能修改自己的爆料");
        synchronized (cms) {
            clue(report, r.body);
            report.put("review", 0);
        }
        atNotices(CmsStandIn.needUser(r), report, report.getString("brief"), report.getJSONArray("at_journalists"));
        return report;
    }

    private Object deleteReport(Req r) throws Exception {
        JSONObject report = must("reports", "post_id", r.vars.get("id"));
        synchronized (cms) {
            cms.coll("reports").remove(report);
        }
        return null;
    }

    private Object replyReport(Req r) throws Exception {
        // The reply joins the report's progress log (trace_logs) that the detail screen shows.
        JSONObject me = CmsStandIn.needUser(r);
        JSONObject report = must("reports", "post_id", r.vars.get("id"));
        JSONObject log = new JSONObject(true);
        log.put("type", 2);
        log.put("desc", r.param("reply"));
        log.put("created_time", stamp(CmsStandIn.now()));
        log.put("reply", CmsStandIn.map("reply", r.param("reply"), "reply_alias", me.getString("alias"),
                "journalist_uuid", report.getString("journalist_uuid")));
        synchronized (cms) {
            if (report.getJSONArray("trace_logs") == null) report.put("trace_logs", new JSONArray());
            report.getJSONArray("trace_logs").add(log);
        }
        return view(r, report);
    }

    private Object searchReports(Req r) throws Exception {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject c : views(r, all("reports"))) if (contains(c, r.param("keyword"))) hits.add(c);
        JSONObject data = listOf(r, hits, "contents", null);
        data.put("result", data.get("contents"));
        data.put("content_count", hits.size());
        return data;
    }

    private Object followReporters(Req r) throws Exception {
        // ReportRequest.follow posts the reporters under "follows", with "unfollow" true to take the follow back.
        CmsStandIn.needUser(r);
        JSONArray ids = r.body.getJSONArray("follows");
        boolean on = !r.body.getBooleanValue("unfollow");
        for (Object id : ids == null ? new JSONArray() : ids) {
            JSONObject j = cms.find("journalists", "uuid", String.valueOf(id));
            synchronized (cms) {
                if (cms.mark(CmsStandIn.uid(r), "follow", String.valueOf(id), on) && j != null) {
                    j.put("followers", Math.max(0, j.getIntValue("followers") + (on ? 1 : -1)));
                    j.put("follow_num", j.getIntValue("followers"));
                }
            }
        }
        return null;
    }

    /** A reporter's page: a journalist, or an ordinary user with the reports they sent. */
    private Object reportUser(Req r) {
        String id = r.vars.get("id");
        // The page reads the count of their contents as "contents": the reports of theirs that their page lists (published, review 1).
        int contents = 0;
        for (JSONObject c : where("reports", "uuid", id)) if (c.getIntValue("review") == 1) contents++;
        JSONObject j = cms.find("journalists", "uuid", id);
        if (j != null) {
            JSONObject v = view(r, j);
            v.put("contents", contents);
            return v;
        }
        JSONObject user = must("users", "user_id", id);
        return view(r, new JSONObject(CmsStandIn.map("uuid", id, "alias", user.getString("alias"), "avatar", user.getString("avatar"),
                "sign", user.getString("sign"), "contents", contents)));
    }

    /** An H5 page: a plain page from h5_pages.json, or a post's own page (/h5/post/{id}: its title and body). */
    private Object h5(Req r) {
        JSONObject page = cms.find("h5_pages", "path", r.path);
        JSONObject post = r.path.startsWith("/h5/post/") ? cms.find("contents", "post_id", r.vars.get("id")) : null;
        if (page == null && post != null) {
            page = new JSONObject(CmsStandIn.map("title", post.getString("title"), "body", postBody(firstOf(post, "html", "brief", "title"), "standard")));
        }
        if (page == null) return new CmsStandIn.Resp().status(404);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h1>"
                + page.getString("title") + "</h1>" + page.getString("body") + "</body></html>";
        return new CmsStandIn.Resp().header("Content-Type", "text/html; charset=utf-8").body(html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A post's body in a font size class: "$FONT_SIZE" in the details, which the app fills from its font setting. */
    private static String postBody(String html, String font) {
        return "<style>.small{font-size:15px}.standard{font-size:17px}.large{font-size:19px}.extra_large{font-size:21px}</style><div class=\""
                + font + "\">" + html + "</div>";
    }

    // ---------------------------------------------------------------- generic handlers

    /** A named document of pages.json, with "@collection?field=value" references expanded. */
    private JSONObject page(Req r, String name) {
        Object doc = cms.doc("pages").get(name);
        if (doc == null) throw new CmsError(404, "no page " + name);
        Object copy = expand(r, JSON.parse(JSON.toJSONString(doc)));
        return copy instanceof JSONObject ? (JSONObject) copy : wrapArray(copy);
    }

    /** Marks a result whose data is an array rather than an object. */
    static final String ARRAY = "__array";

    private static JSONObject wrapArray(Object array) {
        JSONObject o = new JSONObject();
        o.put(ARRAY, array);
        return o;
    }

    @SuppressWarnings("unchecked")
    private Object expand(Req r, Object o) {
        if (o instanceof String && ((String) o).startsWith("@")) {
            String ref = ((String) o).substring(1);
            String name = ref.contains("?") ? ref.substring(0, ref.indexOf('?')) : ref;
            List<JSONObject> items = new ArrayList<>();
            for (Object x : cms.coll(name)) items.add((JSONObject) x);
            int limit = Integer.MAX_VALUE;
            if (ref.contains("?")) {
                for (String cond : ref.substring(ref.indexOf('?') + 1).split("&")) {
                    String[] kv = cond.split("=", 2);
                    if ("limit".equals(kv[0])) limit = Integer.parseInt(kv[1]);
                    else items.removeIf(i -> !matches(i, kv[0], kv[1]));
                }
            }
            // Referenced items are shown as this user sees them; references nest a few levels at most.
            JSONArray out = new JSONArray();
            if (r.depth < 3) out.addAll(views(r, items.subList(0, Math.min(limit, items.size()))));
            return out;
        }
        if (o instanceof JSONObject) {
            JSONObject obj = (JSONObject) o;
            for (Map.Entry<String, Object> e : obj.entrySet()) e.setValue(expand(r, e.getValue()));
        } else if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            for (int i = 0; i < a.size(); i++) a.set(i, expand(r, a.get(i)));
        }
        return o;
    }

    private static boolean matches(JSONObject item, String field, String value) {
        Object v = item.get(field);
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) if (value.equals(String.valueOf(x))) return true;
            return false;
        }
        return v != null && value.equals(String.valueOf(v));
    }

    /** Items of a collection whose fields match the given query parameters ("param" or "param=field"). */
    private List<JSONObject> select(Req r, String coll, String... filters) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (cms) {
            for (Object o : cms.coll(coll)) out.add((JSONObject) o);
        }
        for (String f : filters) {
            String param = f.contains("=") ? f.substring(0, f.indexOf('=')) : f;
            String field = f.contains("=") ? f.substring(f.indexOf('=') + 1) : f;
            String value = r.param(param);
            if (value != null && !value.isEmpty()) out.removeIf(i -> !matches(i, field, value));
        }
        return views(r, out);
    }

    private List<JSONObject> all(String coll) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (cms) {
            for (Object o : cms.coll(coll)) out.add((JSONObject) o);
        }
        return out;
    }

    private List<JSONObject> where(String coll, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (cms) {
            for (Object o : cms.coll(coll)) if (value != null && matches((JSONObject) o, field, value)) out.add((JSONObject) o);
        }
        return out;
    }

    private JSONObject must(String coll, String field, String value) {
        JSONObject item = cms.find(coll, field, value);
        if (item == null) throw new CmsError(404, "内容不存在");
        return item;
    }

    /** One page of items: as the data array itself (arrayKey "data") or under listKey with total and count. */
    private JSONObject listOf(Req r, List<JSONObject> items, String listKey, String arrayKey) {
        int total = items.size();
        int from;
        int size;
        if (r.param("offset") != null) {
            from = r.intParam("offset", 0);
            size = r.intParam("limit", 20);
        } else {
            size = r.intParam("pagesize", r.intParam("page_size", r.intParam("per_page", r.intParam("limit", 20))));
            int pageNo = r.intParam("pageindex", r.intParam("page", r.intParam("page_index", 1)));
            from = Math.max(0, pageNo - 1) * size;
        }
        List<JSONObject> part = from >= total ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(total, from + size)));
        if (arrayKey != null) return wrapArray(part);
        JSONObject data = new JSONObject(true);
        data.put(listKey, part);
        data.put("total", total);
        data.put("count", total);
        return data;
    }

    /** An item as this user sees it: with their likes, collects, follows and bookings. */
    private JSONObject view(Req r, JSONObject item) {
        JSONObject v;
        synchronized (cms) {
            v = (JSONObject) JSON.parse(JSON.toJSONString(item));
        }
        r.depth++;
        try {
            expand(r, v);
        } finally {
            r.depth--;
        }
        String id = firstOf(v, "gid", "post_id", "mp_user_id", "uuid", "id");
        if (id == null) return v;
        boolean liked = marked(r, "like", id);
        v.put("is_liked", liked);
        v.put("is_like", liked);
        v.put("star", liked);
        boolean collected = marked(r, "collect", id) || marked(r, "report_collect", id);
        v.put("is_collect", collected);
        v.put("is_collection", collected);
        v.put("is_collected", collected);
        boolean followed = marked(r, "follow", firstOf(v, "mp_user_id", "uuid", "journalist_uuid", "id"));
        v.put("is_follow", followed);
        v.put("is_followed", followed);
        v.put("followed", followed);
        v.put("is_booked", marked(r, "booking", id));
        v.put("subscribed", marked(r, "subscribe", id));
        v.put("is_subscribe", marked(r, "subscribe", id));
        return v;
    }

    private List<JSONObject> views(Req r, List<JSONObject> items) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : items) out.add(view(r, i));
        return out;
    }

    private static String firstOf(JSONObject o, String... keys) {
        for (String k : keys) if (o.getString(k) != null && !o.getString(k).isEmpty()) return o.getString(k);
        return null;
    }

    private boolean marked(Req r, String kind, String id) {
        return id != null && cms.marked(CmsStandIn.uid(r), kind, id);
    }

    /** Any item by its id, across the collections the app likes, collects and comments on. */
    private JSONObject lookup(String id) {
        String[][] where = {{"contents", "post_id"}, {"reports", "post_id"}, {"comments", "gid"}, {"mps", "mp_user_id"}};
        for (String[] w : where) {
            JSONObject item = cms.find(w[0], w[1], id);
            if (item != null) return item;
        }
        return null;
    }

    /** Whether an item is of the side (self-media or not) that the request's mp names; any item where it names none. */
    private static boolean mpSide(Req r, JSONObject item) {
        return r.param("mp") == null || (item != null && item.getBooleanValue("mp")) == Boolean.parseBoolean(r.param("mp"));
    }

    private List<JSONObject> markedItems(Req r, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : cms.markedIds(CmsStandIn.uid(r), kind)) {
            JSONObject item = lookup(id);
            if (item != null) out.add(view(r, item));
        }
        return out;
    }

    /** Stores what was posted as a new item of a collection, under a new id. */
    private JSONObject add(String coll, Req r, String idField) {
        JSONObject item = new JSONObject(true);
        item.putAll(r.body);
        item.put(idField, cms.newId());
        item.put("publish_at", CmsStandIn.now());
        item.put("created_at", CmsStandIn.now());
        synchronized (cms) {
            cms.coll(coll).add(0, item);
        }
        return item;
    }

    private static boolean contains(JSONObject o, String kw) {
        if (kw == null || kw.isEmpty()) return true;
        for (String k : new String[]{"title", "brief", "name", "alias", "mp_name", "desc"}) {
            String v = o.getString(k);
            if (v != null && v.contains(kw)) return true;
        }
        return false;
    }

    private static String stamp(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---------------------------------------------------------------- particular handlers

    private Object detail(Req r) {
        String id = r.vars.get("id");
        JSONObject item = lookup(id);
        if (item == null) throw new CmsError(404, "内容不存在");
        JSONObject v = view(r, item);
        if (v.getString("html") != null) v.put("html", postBody(v.getString("html"), "$FONT_SIZE"));
        if (r.user != null) remember(r, id);
        JSONObject next = lookup(v.getString("next_post_id"));
        if (next != null) v.put("next_pub_media", view(r, next));
        if (v.getString("album_id") == null && ("audio_album".equals(v.getString("content_type")) || "video_album".equals(v.getString("content_type")))) {
            v.put("tracks", views(r, where("contents", "album_id", id)));
            v.put("track_count", where("contents", "album_id", id).size());
        }
        return v;
    }

    private static String taskKey(Req r, String action) {
        return CmsStandIn.uid(r) + " task " + action + " " + today();
    }

    /**
     * One step of a task of the task center (read, share...): when it completes the task, the user
     * gets its points and the answer carries the tip the app shows (TaskTipHelper).
     */
    private Object task(Req r, String action) {
        if (r.user == null || r.user.getBooleanValue("anonymous")) return null;
        JSONObject info = cms.doc("pages").getJSONObject("taskcenter").getJSONObject("task_info");
        for (String group : new String[]{"newuser_tasks", "daily_tasks"}) {
            for (Object o : info.getJSONArray(group)) {
                JSONObject t = (JSONObject) o;
                if (!action.equals(t.getString("action"))) continue;
                int done = cms.count(taskKey(r, action), 1);
                if (done != t.getIntValue("target_value")) return CmsStandIn.map("state", 0);
                int points = t.getIntValue("reward_integral");
                JSONObject from = degreeAt(r.user.getIntValue("growth"));
                JSONObject to;
                synchronized (cms) {
                    r.user.put("integral", r.user.getIntValue("integral") + points);
                    r.user.put("growth", r.user.getIntValue("growth") + t.getIntValue("reward_growth"));
                    to = degreeAt(r.user.getIntValue("growth"));
                }
                log(r.user, t.getString("name"), points);
                // Growth that reaches the next degree names it (TaskTipHelper shows the level-up).
                return CmsStandIn.map("state", 1, "integral", points, "growth", t.getIntValue("reward_growth"),
                        "task_tip", t.getString("name") + " +" + points, "upgrade_alias", to == from ? null : to.getString("alias"));
            }
        }
        return null;
    }

    /** The last degree of the grade page that a growth reaches. */
    private JSONObject degreeAt(int growth) {
        JSONObject reached = null;
        for (Object o : cms.doc("pages").getJSONObject("mydegree").getJSONArray("degrees")) {
            if (growth >= ((JSONObject) o).getIntValue("value")) reached = (JSONObject) o;
        }
        return reached;
    }

    /** A reply with the tip of the task step its action is (task), which the app shows from the reply's data. */
    private JSONObject withTask(Req r, String action, JSONObject reply) {
        Object step = task(r, action);
        JSONObject out = new JSONObject(true);
        out.putAll(reply);
        if (step instanceof Map) out.putAll((Map<String, Object>) step);
        return out;
    }

    /** How far (percent) this user got in a class, as its progress reports tell. */
    private int classPercent(Req r, String classId) {
        return cms.counted(CmsStandIn.uid(r) + " class " + classId);
    }

    private JSONObject classView(Req r, String classId) {
        JSONObject c = view(r, must("course_classes", "id", classId));
        c.put("study_percent", classPercent(r, classId));
        return c;
    }

    /**
     * A progress report of a class (CourseLearnViewModel.reportCourseProgress). Its signature is
     * the app's AES-encrypted {seconds, progress, timestamp, nonce} (CourseUtils), progress being
     * the position in seconds: the furthest point is kept, and the class becomes the user's recent
     * one.
     */
    private Object classProgress(Req r) throws Exception {
        JSONObject c = must("course_classes", "id", r.vars.get("id"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("YOUR_AES_IV_16B_".getBytes(StandardCharsets.UTF_8)));
        JSONObject report = JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(r.param("signature"))), StandardCharsets.UTF_8));
        int percent = (int) Math.min(100, report.getLongValue("progress") * 100 / Math.max(1, c.getIntValue("duration")));
        String uid = CmsStandIn.uid(r);
        synchronized (cms) {
            cms.count(uid + " class " + c.getString("id"), Math.max(0, percent - classPercent(r, c.getString("id"))));
            cms.history(uid + " classes").remove(c.getString("id"));
            cms.history(uid + " classes").add(0, c.getString("id"));
        }
        return null;
    }

    /** A TV or radio channel's programmes on the asked day (yyyyMMdd): the data gives each one's times of day. */
    private Object playbill(Req r) throws Exception {
        String day = r.param("date");
        List<JSONObject> programs = new ArrayList<>();
        if (day != null && day.matches("\\d{8}")) {
            String date = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
            for (JSONObject p : select(r, "programs", "channel")) {
                p.put("date_at", day);
                p.put("start_at", date + "T" + p.getString("start") + ":00+08:00");
                p.put("end_at", date + "T" + p.getString("end") + ":00+08:00");
                // Only a programme that has ended has its recording.
                p.put("record_open", p.getBooleanValue("record_open")
                        && java.time.OffsetDateTime.parse(p.getString("end_at")).toEpochSecond() < CmsStandIn.now());
                programs.add(p);
            }
        }
        return listOf(r, programs, "data", null);
    }

    /** A timeline channel's posts before (backward, newest first) or after (forward) start_time. */
    private Object timeline(Req r) throws Exception {
        long at = Long.parseLong(r.param("start_time"));
        boolean forward = "forward".equals(r.param("direction"));
        List<JSONObject> posts = select(r, "contents", "gid=channel_ids");
        posts.removeIf(p -> forward ? p.getLongValue("publish_at") <= at : p.getLongValue("publish_at") >= at);
        posts.sort((a, b) -> Long.compare(b.getLongValue("publish_at"), a.getLongValue("publish_at")));
        JSONObject data = listOf(r, posts, "posts", null);
        data.put("more", !posts.isEmpty());
        return data;
    }

    /** A course with this user's part in it: joined or not, classes learned. */
    private JSONObject progress(Req r, JSONObject course) {
        String id = course.getString("post_id");
        List<JSONObject> classes = where("course_classes", "course_id", id);
        int learned = 0;
        int percents = 0;
        for (JSONObject c : classes) {
            int percent = classPercent(r, c.getString("id"));
            percents += percent;
            if (percent >= 100) learned++;
        }
        if (course.get("sections") instanceof JSONArray) {
            for (Object s : course.getJSONArray("sections")) {
                for (Object c : ((JSONObject) s).getJSONArray("classes")) {
                    ((JSONObject) c).put("study_percent", classPercent(r, ((JSONObject) c).getString("id")));
                }
            }
        }
        course.put("already_participated", marked(r, "participate", id));
        course.put("class_total", classes.size());
        course.put("learned_class_count", learned);
        course.put("study_percent", classes.isEmpty() ? 0 : percents / classes.size());
        return course;
    }

    private Object tracks(Req r) {
        List<JSONObject> tracks = views(r, where("contents", "album_id", r.vars.get("id")));
        int from = 0;
        String last = r.param("c_uid");
        for (int i = 0; last != null && i < tracks.size(); i++) if (last.equals(tracks.get(i).getString("post_id"))) from = i + 1;
        int limit = r.intParam("limit", 20);
        JSONObject data = new JSONObject(true);
        data.put("tracks", tracks.subList(Math.min(from, tracks.size()), Math.min(tracks.size(), from + limit)));
        data.put("track_count", tracks.size());
        return data;
    }

    private Object related(Req r) {
        JSONArray ids = r.body.getJSONArray("contents");
        JSONArray out = new JSONArray();
        if (ids == null && r.param("post_id") != null) ids = JSONArray.parseArray("[\"" + r.param("post_id") + "\"]");
        for (Object o : ids == null ? new JSONArray() : ids) {
            String id = o instanceof JSONObject ? firstOf((JSONObject) o, "post_id", "uid", "id") : String.valueOf(o);
            out.add(related(id, r));
        }
        return CmsStandIn.map("contents", out);
    }

    private JSONObject related(String id, Req r) {
        JSONObject rel = new JSONObject(true);
        rel.put("post_id", id);
        rel.put("is_like", marked(r, "like", id));
        rel.put("is_collect", marked(r, "collect", id));
        rel.put("is_subscribe", marked(r, "subscribe", id));
        return rel;
    }

    private JSONObject vote(Req r, String id, String itemId) {
        JSONObject vote = must("votes", "id", id);
        if (itemId != null) {
            if (!cms.mark(CmsStandIn.uid(r), "vote", vote.getString("id"), true)) throw new CmsError(30001, "您已经投过票了");
            cms.mark(CmsStandIn.uid(r), "vote " + vote.getString("id"), itemId, true);
            for (Object o : vote.getJSONArray("items")) {
                JSONObject it = (JSONObject) o;
                if (itemId.equals(it.getString("id"))) it.put("vote_count", it.getIntValue("vote_count") + 1);
            }
            vote.put("participate_count", vote.getIntValue("participate_count") + 1);
        }
        int sum = 0;
        for (Object o : vote.getJSONArray("items")) sum += ((JSONObject) o).getIntValue("vote_count");
        for (Object o : vote.getJSONArray("items")) {
            JSONObject it = (JSONObject) o;
            it.put("vote_rate", sum == 0 ? 0 : Math.round(it.getIntValue("vote_count") * 100f / sum));
        }
        JSONObject v = (JSONObject) JSON.parse(JSON.toJSONString(vote));
        v.put("had_voted", marked(r, "vote", vote.getString("id")));
        // The item this user voted for (VoteItemProvider marks it by its id).
        List<String> choice = cms.markedIds(CmsStandIn.uid(r), "vote " + vote.getString("id"));
        v.put("choice", choice.isEmpty() ? null : choice.get(0));
        return v;
    }

    /** star 1 likes, 2 takes the like back; type 1 is content (media_id), 2 a comment (comment_id). */
    private Object star(Req r) {
        String id = r.intParam("type", 1) == 2 ? r.param("comment_id") : r.param("media_id");
        JSONObject item = lookup(id);
        if (item == null) item = cms.find("live_messages", "msg_id", id);
        if (item == null) throw new CmsError(404, "内容不存在");
        boolean on = r.intParam("star", 1) == 1;
        String countKey = item.containsKey("star_count") ? "star_count" : "like_count";
        synchronized (cms) {
            if (cms.mark(CmsStandIn.uid(r), "like", id, on)) item.put(countKey, Math.max(0, item.getIntValue(countKey) + (on ? 1 : -1)));
        }
        return CmsStandIn.map("like_count", item.getIntValue(countKey), "is_liked", on);
    }

    private Object collect(Req r, String id) {
        CmsStandIn.needUser(r);
        JSONObject item = lookup(id);
        if (item == null) throw new CmsError(404, "内容不存在");
        boolean on = !"del".equals(r.param("type"));
        synchronized (cms) {
            if (cms.mark(CmsStandIn.uid(r), "collect", id, on)) item.put("collect_count", Math.max(0, item.getIntValue("collect_count") + (on ? 1 : -1)));
        }
        return CmsStandIn.map("is_collect", on, "collect_count", item.getIntValue("collect_count"));
    }

    private Object subscribe(Req r, boolean on) {
        CmsStandIn.needUser(r);
        String id = r.param("post_id");
        if (lookup(id) == null) throw new CmsError(404, "内容不存在");
        cms.mark(CmsStandIn.uid(r), "subscribe", id, on);
        return related(id, r);
    }

    private Object follow(Req r, String id, boolean on) {
        CmsStandIn.needUser(r);
        JSONObject mp = must("mps", "mp_user_id", id);
        synchronized (cms) {
            if (cms.mark(CmsStandIn.uid(r), "follow", id, on)) mp.put("fans", Math.max(0, mp.getIntValue("fans") + (on ? 1 : -1)));
        }
        return CmsStandIn.map("is_follow", on, "fans", mp.getIntValue("fans"));
    }

    private Object booking(Req r, boolean on) {
        CmsStandIn.needUser(r);
        String id = r.param("booking_id");
        JSONObject item = must("contents", "post_id", id);
        synchronized (cms) {
            if (cms.mark(CmsStandIn.uid(r), "booking", id, on)) item.put("booking_count", Math.max(0, item.getIntValue("booking_count") + (on ? 1 : -1)));
        }
        return CmsStandIn.map("is_booked", on, "booking_count", item.getIntValue("booking_count"));
    }

    private Object poster(Req r) {
        String id = r.param("post_id");
        JSONObject item = lookup(id);
        if (item == null) throw new CmsError(404, "内容不存在");
        return cms.baseUrl() + "/files/thumb.png";
    }

    /** Fills a report from what the release screen posts (ReportReleaseEntity as JSON). */
    private void clue(JSONObject report, JSONObject posted) {
        report.put("title", posted.getString("title"));
        report.put("brief", posted.getString("detail"));
        report.put("desc", posted.getString("detail"));
        JSONObject meta = posted.getJSONObject("meta") == null ? new JSONObject() : posted.getJSONObject("meta");
        for (String k : new String[]{"classify_id", "classify_name", "topic_id", "geo_code", "geo_location", "latitude", "longitude",
                "contract_name", "contract_phone", "is_public"}) {
            report.put(k, meta.get(k));
        }
        report.put("topics", meta.getString("topic_name") == null ? new JSONArray() : JSONArray.parseArray(JSON.toJSONString(new String[]{meta.getString("topic_name")})));
        JSONArray at = new JSONArray();
        JSONArray uuids = meta.getJSONArray("at_uuid");
        for (int i = 0; uuids != null && i < uuids.size(); i++) {
            JSONObject j = cms.find("journalists", "uuid", uuids.getString(i));
            if (j != null) at.add(j);
        }
        report.put("at_journalists", at);
        report.put("journalist_uuid", uuids == null || uuids.isEmpty() ? null : uuids.getString(0));
        JSONArray medias = new JSONArray();
        JSONArray posted2 = posted.getJSONArray("medias");
        for (int i = 0; posted2 != null && i < posted2.size(); i++) {
            JSONObject m = posted2.getJSONObject(i);
            JSONObject media = new JSONObject(true);
            media.put("id", i + 1);
            media.put("index_num", i);
            media.put("type", "video".equals(m.getString("type")) ? 1 : 0);
            media.put("url", m.getString("url"));
            media.put("meta", CmsStandIn.map("thumb", m.getString("videoThumbnailPath"), "duration", m.getLongValue("duration")));
            medias.add(media);
        }
        report.put("medias", medias);
        if (!medias.isEmpty()) report.put("thumb", medias.getJSONObject(0).getString("url"));
    }

    private JSONObject comments(Req r, List<JSONObject> list) {
        List<JSONObject> top = new ArrayList<>();
        boolean replies = r.vars.containsKey("reply");
        for (JSONObject c : list) if (replies || c.getString("parent_id") == null || c.getString("parent_id").isEmpty()) top.add(c);
        List<JSONObject> shown = views(r, top);
        for (JSONObject c : shown) c.put("star", marked(r, "like", c.getString("gid")));
        return listOf(r, shown, "comments", null);
    }

    private Object comment(Req r) {
        JSONObject me = CmsStandIn.needUser(r);
        String mediaId = r.vars.get("id");
        JSONObject target = lookup(mediaId);
        if (target == null) throw new CmsError(404, "内容不存在");
        String text = r.param("content");
        if (text == null || text.trim().isEmpty()) throw new CmsError(40001, "评论内容不能为空");
        JSONObject c = new JSONObject(true);
        c.put("gid", cms.newId());
        c.put("media_id", mediaId);
        c.put("parent_id", r.param("parent_id"));
        c.put("comment_type", r.intParam("comment_type", 0));
        c.put("content", text);
        c.put("owner_user_id", me.getString("user_id"));
        c.put("alias", me.getString("alias"));
        c.put("avatar", me.getString("avatar"));
        c.put("state", 1);
        c.put("star_count", 0);
        c.put("reply_count", 0);
        c.put("created_at", CmsStandIn.now());
        c.put("created_at_str", stamp(CmsStandIn.now()));
        c.put("service_type", r.param("service_type"));
        c.put("title", target.getString("title"));
        c.put("post_id", target.getString("post_id"));
        c.put("content_type", target.getString("content_type"));
        synchronized (cms) {
            JSONObject parent = cms.find("comments", "gid", r.param("parent_id"));
            if (parent != null) {
                // A reply to a reply joins the thread of its root comment, which lists its direct replies.
                JSONObject root = parent.getString("parent_id") == null ? null : cms.find("comments", "gid", parent.getString("parent_id"));
                if (root == null) root = parent;
                c.put("parent_id", root.getString("gid"));
                root.put("reply_count", root.getIntValue("reply_count") + 1);
                c.put("reply_alias", parent.getString("alias"));
                c.put("target_user_id", parent.getString("owner_user_id"));
                if (parent != target) target = lookup(parent.getString("media_id"));
            }
            if (target != null) target.put("comment_count", target.getIntValue("comment_count") + 1);
            cms.coll("comments").add(0, c);
        }
        if (target != null) atNotices(me, target, text, null);
        return withTask(r, "comment", c);
    }

    /** Whether a notice is to this user: notices name the user they are to, or none for all. */
    private static boolean toMe(Req r, JSONObject notice) {
        return notice.getString("user_id") == null || notice.getString("user_id").equals(CmsStandIn.uid(r));
    }

    /**
     * An `at` notice (@我的), on the content on, to each user that a report or comment @s: a
     * report's reporters (its at_journalists), and the users whose alias the text names after an @.
     */
    private void atNotices(JSONObject me, JSONObject on, String text, JSONArray reporters) {
        List<String> to = new ArrayList<>();
        for (int i = 0; reporters != null && i < reporters.size(); i++) to.add(reporters.getJSONObject(i).getString("uuid"));
        for (JSONObject u : all("users")) if (u.getString("alias") != null && text.contains("@" + u.getString("alias"))) to.add(u.getString("user_id"));
        for (String id : to) {
            JSONObject n = new JSONObject(true);
            n.put("id", cms.newId());
            n.put("box", "at");
            n.put("type", "at");
            n.put("title", "@了你");
            n.put("content", text);
            n.put("created_at", CmsStandIn.now());
            n.put("updated_at", String.valueOf(CmsStandIn.now()));
            n.put("user_id", id);
            n.put("post_id", on.getString("post_id"));
            n.put("content_type", on.getString("content_type"));
            n.put("payload", CmsStandIn.map("title", "@了你", "content", text, "content_id", on.getString("post_id"),
                    "content_post_id", on.getString("post_id"), "content_title", firstOf(on, "title", "brief"),
                    "sender", me.getString("user_id"), "sender_id", me.getString("user_id"), "sender_alias", me.getString("alias"),
                    "sender_avatar", me.getString("avatar"), "notice_type", "at", "type", 1, "post_id", on.getString("post_id"),
                    "content_series", on.getString("content_type")));
            synchronized (cms) {
                cms.coll("notices").add(0, n);
            }
        }
    }

    private JSONObject liveMessages(Req r, String channel) {
        List<JSONObject> msgs = new ArrayList<>();
        List<JSONObject> tops = new ArrayList<>();
        for (JSONObject m : where("live_messages", "live_id", r.vars.get("id"))) {
            if (!channel.equals(m.getString("channel"))) continue;
            JSONObject v = view(r, m);
            if (m.getBooleanValue("top")) tops.add(v);
            else msgs.add(v);
        }
        msgs.sort((a, b) -> Long.compare(b.getLongValue("msg_id"), a.getLongValue("msg_id")));
        String min = r.param("min_id");
        if (min == null) min = r.param("msg_id");
        if (min != null && !min.isEmpty()) {
            long below = Long.parseLong(min);
            msgs.removeIf(m -> m.getLongValue("msg_id") >= below);
        }
        List<JSONObject> part = msgs.subList(0, Math.min(20, msgs.size()));
        JSONObject data = new JSONObject(true);
        data.put("msg_id", part.isEmpty() ? null : part.get(0).getString("msg_id"));
        data.put("min_msg_id", part.isEmpty() ? null : part.get(part.size() - 1).getString("msg_id"));
        data.put("tops", tops);
        data.put("stream", part);
        return data;
    }

    /** A live post as the live platform's channel search answers it (LiveEntity), its state named as LiveStatus names it. */
    private static JSONObject liveChannel(JSONObject post) {
        JSONObject payload = post.getJSONObject("payload") == null ? new JSONObject() : post.getJSONObject("payload");
        String status = payload.getString("live_status");
        JSONObject ch = new JSONObject(true);
        ch.put("channelId", post.getString("post_id"));
        ch.put("categoryId", "");
        ch.put("name", post.getString("title"));
        ch.put("watchStatus", "trailer".equals(status) ? "unStart" : "playback".equals(status) || "end".equals(status) ? status : "live");
        ch.put("watchUrl", payload.getString("watchUrl"));
        ch.put("content", post.getString("brief"));
        ch.put("splashImg", post.getString("thumb"));
        ch.put("channelLogo", post.getString("source_avatar"));
        ch.put("splashEnabled", "Y");
        ch.put("publisher", post.getString("source"));
        ch.put("startTime", post.getLongValue("publish_at") * 1000);
        return ch;
    }

    // ---------------------------------------------------------------- sign-in

    private void checkCode(String code) {
        String fixed = cms.doc("pages").getJSONObject("login").getString("verify_code");
        if (code == null || !code.equals(fixed)) throw new CmsError(10001, "验证码错误");
    }

    private JSONObject userByTelOrId(Req r) {
        JSONObject user = r.param("tel") != null ? cms.find("users", "tel", r.param("tel")) : cms.find("users", "user_id", r.param("uid"));
        if (user == null) throw new CmsError(10002, "该手机号未注册");
        return user;
    }

    private JSONObject newUser(String tel) {
        JSONObject user = new JSONObject(true);
        String id = cms.newId();
        user.put("user_id", id);
        user.put("tel", tel);
        user.put("alias", tel == null ? "用户" + id.substring(id.length() - 4) : "用户" + tel.substring(Math.max(0, tel.length() - 4)));
        user.put("avatar", "");
        user.put("state", 1);
        user.put("integral", 0);
        user.put("show_taskcenter", true);
        synchronized (cms) {
            cms.coll("users").add(user);
        }
        return user;
    }

    private Object auth(Req r) {
        JSONObject user;
        String account = r.param("account");
        if (account != null && r.param("verify_code") != null) {
            checkCode(r.param("verify_code"));
            user = cms.find("users", "tel", account);
            if (user == null) user = newUser(account);
        } else if (account != null) {
            user = cms.find("users", "tel", account);
            if (user == null) user = cms.find("users", "user_id", account);
            if (user == null || !String.valueOf(r.param("password")).equals(user.getString("password")))
                throw new CmsError(10004, "账号或密码错误");
        } else if (r.param("login_token") != null) {
            // One-click login: the carrier's token names the phone of this device.
            user = cms.find("users", "tel", cms.doc("pages").getJSONObject("login").getString("one_click_tel"));
        } else {
            return anonymous();
        }
        return signIn(user);
    }

    /** A new anonymous session, answered with its account and token. */
    private JSONObject anonymous() {
        JSONObject user = new JSONObject(true);
        user.put("user_id", "anonymous");
        user.put("anonymous", true);
        user.put("alias", "");
        synchronized (cms) {
            cms.coll("users").add(user);
        }
        return signIn(user);
    }

    /** A new session token for the user, answered with the account; the token names the user (tk-<n>-<user id>). */
    private JSONObject signIn(JSONObject user) {
        user.put("token", "tk-" + cms.newId() + "-" + user.getString("user_id"));
        return account(user);
    }

    /** A new session for the user an earlier token names, or a new anonymous one. */
    private JSONObject renew(String token) {
        JSONObject user = cms.find("users", "user_id", token.substring(token.indexOf('-', 3) + 1));
        return user == null || user.getBooleanValue("anonymous") ? anonymous() : signIn(user);
    }

    /** The user as the app reads it (UserInfo.userFromJSON), without the password. */
    private JSONObject account(JSONObject user) {
        JSONObject a;
        synchronized (cms) {
            a = (JSONObject) JSON.parse(JSON.toJSONString(user));
        }
        a.remove("password");
        a.remove("ticket");
        a.remove("third");
        a.put("is_close", false);
        a.put("is_expired", false);
        String uid = a.getString("user_id");
        a.put("collect_num", cms.markedIds(uid, "collect").size());
        a.put("stars_num", cms.markedIds(uid, "like").size());
        a.put("followers_num", cms.markedIds(uid, "follow").size());
        a.put("comment_count", where("comments", "owner_user_id", uid).size());
        return a;
    }

    private void log(JSONObject user, String reason, int num) {
        JSONObject l = new JSONObject(true);
        l.put("user_id", user.getString("user_id"));
        l.put("name", reason);
        l.put("reason", reason);
        l.put("num", num);
        l.put("created_at", stamp(CmsStandIn.now()));
        synchronized (cms) {
            cms.coll("integral_logs").add(l);
        }
    }

}
