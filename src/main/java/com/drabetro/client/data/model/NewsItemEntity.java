/*
 * Maps one news-list JSON object from the server into a flat, serializable model that can also
 * serve as a banner entry. createNewsItemEntityFromJson first reads the scalar fields with
 * fastjson's null-tolerant getters. It then hands each nested object to that type's own factory
 * and recurses into group_list with the same isMp flag. createNewsItemEntityListFromJson applies
 * the same parse to every element of a response array. thumbFromJson and galleryFromJson choose
 * fallback values, so style and payload must be parsed before either of them runs.
 */
package com.drabetro.client.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One item of a news list: a post (article, video, audio, live, link...) or a component of the
 * channel page (banner, kongo, top, grouping...). The server's field names are snake_case; the
 * list fields that a card or a component shows sit under "extra".
 */
public class NewsItemEntity implements BaseBannerInfo, Serializable {

    /**
     * Falls back to the "id" key when "post_id" is missing or empty.
     */
    public String postId;
    public String uid;
    public String uuid;
    public String contentType;
    public String contentFormat;
    public String title;
    public String brief;
    public String summary;
    /**
     * Falls back to the thumb of the style's first picture; see thumbFromJson.
     */
    public String thumb;
    public String url;
    public String author;
    public String source;
    public String sourceAlias;
    public String sourceAvatar;
    public String trackId;
    public String recId;
    public String shareLink;
    public String shareImageUrl;
    public String durationStr;
    public String publishAtStr;
    /**
     * Falls back to component.id when the item has no component_id of its own.
     */
    public String componentId;
    public String classifyId;
    public String classifyName;
    public String geoLocation;
    public String adoptBonus;
    public String menuId;
    public String topImageUrl;
    public String mpUserId;
    public String mpName;
    public String mpAvatar;
    public String mpIntroduce;

    /**
     * Forced to true for every item parsed with isMp, including the items of groupList.
     */
    public boolean mp;
    /**
     * isRed, isCurrDay, isSelected, isHasData, publishAtIsHHmm, hasBottomMoreBarHeight and
     * netTipClick are not read by the JSON factory, so they stay false until other code sets them.
     */
    public boolean isRed;
    public boolean isLiked;
    public boolean isCollect;
    public boolean isFollow;
    public boolean isBooked;
    /**
     * True when either "is_top" or "top" is true in the JSON.
     */
    public boolean isTop;
    public boolean enableComment;
    public boolean workFlag;
    public boolean adopted;
    public boolean isCurrDay;
    public boolean isSelected;
    public boolean isHasData;
    public boolean publishAtIsHHmm;
    public boolean hasBottomMoreBarHeight;
    public boolean netTipClick;

    /**
     * Position of the item in its list, handed to the detail screen; -1 for none.
     */
    public int cposition;
    public int likeCount;
    public int collectCount;
    public int commentCount;
    public int readCount;
    public int viewCount;
    public int userNumber;
    public int status;
    public int type;
    public int popupResult;
    public int mournParentStyle;
    public int slipType;
    public int review;
    public int maxTop;
    public int traceState;
    /**
     * -1 means the server sent no entry_status. The parser overwrites it only when the key is
     * present, so a sent 0 can be told apart from an absent key.
     */
    public int entry_status = -1;
    /**
     * Same -1 convention as entry_status: it is replaced only when "is_pay" is present.
     */
    public int is_pay = -1;
    public int order_status;
    public long duration;
    public long publishAt;

    public Style style;
    public PayLoad payload;
    public Poster poster;
    public Component component;
    public MenuNewsEntity extra;
    public TTsAudio tTsAudio;
    public VoteEntity vote;
    public HighLightEntity highlight;
    public AlbumStatus albumStatus;
    public BlogWorksEntity.Topic topic;
    /**
     * mpRegionGroup, liveComponentEntity, voiceList and menuEntities are not filled by the JSON
     * factory and stay null until they are assigned directly.
     */
    public MpRegionGroup mpRegionGroup;
    public LiveComponentEntity liveComponentEntity;
    public ReportDetailEntity.TraceLogBean traceLogBean;
    /**
     * Pictures from an array payload, else the parsed payload's own gallery, else the top-level
     * "gallery" array; null when none of these gives one.
     */
    public List<PayLoad> gallery;
    public List<String> topics;
    public List<String> userAvatars;
    public List<TVChannelEntity> channels;
    public List<NewsItemEntity> groupList;
    public List<NewsItemEntity> voiceList;
    public List<MenuEntity> menuEntities;
    public List<ServiceInfoEntity> navList;
    public List<MpAccountEntity> mpAccountList;
    public List<MpAccountEntity> mpRecommendAccounts;
    /**
     * The item as the server sent it, for screens that read it as another model.
     */
    public JSONObject jsonObject;

    /**
     * Uses isMp false, so mp comes only from the JSON's own "mp" flag.
     */
    public static NewsItemEntity createNewsItemEntityFromJson(JSONObject jsonObject) {
        return createNewsItemEntityFromJson(jsonObject, false);
    }

    /**
     * Returns null for null input; a parse error leaves the fields read so far. With isMp every
     * item (and the items of its lists) is marked as a self-media post.
     */
    public static NewsItemEntity createNewsItemEntityFromJson(JSONObject jsonObject, boolean isMp) {
        if (jsonObject == null) {
            return null;
        }
        // All scalars are read before any nested object, so if a nested factory throws, every
        // scalar field is still filled.
        NewsItemEntity entity = new NewsItemEntity();
        try {
            entity.jsonObject = jsonObject;
            entity.postId = jsonObject.getString("post_id");
            // TextUtils.isEmpty treats null and "" alike, so an empty post_id falls back to "id"
            // as well.
            if (TextUtils.isEmpty(entity.postId)) {
                entity.postId = jsonObject.getString("id");
            }
            entity.uid = jsonObject.getString("uid");
            entity.uuid = jsonObject.getString("uuid");
            entity.contentType = jsonObject.getString("content_type");
            entity.contentFormat = jsonObject.getString("content_format");
            // getIntValue, getBooleanValue and getLongValue give 0 or false for a missing or null
            // key, so absent numbers and flags read as zero.
            entity.type = jsonObject.getIntValue("type");
            entity.title = jsonObject.getString("title");
            entity.brief = jsonObject.getString("brief");
            entity.summary = jsonObject.getString("summary");
            entity.url = jsonObject.getString("url");
            entity.author = jsonObject.getString("author");
            entity.source = jsonObject.getString("source");
            entity.sourceAlias = jsonObject.getString("source_alias");
            entity.sourceAvatar = jsonObject.getString("source_avatar");
            entity.trackId = jsonObject.getString("track_id");
            entity.recId = jsonObject.getString("rec_id");
            entity.shareLink = jsonObject.getString("share_link");
            entity.shareImageUrl = jsonObject.getString("share_image_url");
            entity.durationStr = jsonObject.getString("duration_str");
            entity.publishAtStr = jsonObject.getString("publish_at_str");
            entity.componentId = jsonObject.getString("component_id");
            entity.classifyId = jsonObject.getString("classify_id");
            entity.classifyName = jsonObject.getString("classify_name");
            entity.geoLocation = jsonObject.getString("geo_location");
            entity.adoptBonus = jsonObject.getString("adopt_bonus");
            entity.topImageUrl = jsonObject.getString("top_image_url");
            entity.mpUserId = jsonObject.getString("mp_user_id");
            entity.mpName = jsonObject.getString("mp_name");
            entity.mpAvatar = jsonObject.getString("mp_avatar");
            entity.mpIntroduce = jsonObject.getString("mp_introduce");

            // isMp overrides the JSON: a false or missing "mp" still gives true when isMp is set.
            entity.mp = isMp || jsonObject.getBooleanValue("mp");
            entity.isLiked = jsonObject.getBooleanValue("is_liked");
            entity.isCollect = jsonObject.getBooleanValue("is_collect");
            entity.isFollow = jsonObject.getBooleanValue("is_follow");
            entity.isBooked = jsonObject.getBooleanValue("is_booked");
            entity.isTop = jsonObject.getBooleanValue("is_top") || jsonObject.getBooleanValue("top");
            entity.enableComment = jsonObject.getBooleanValue("enable_comment");
            entity.workFlag = jsonObject.getBooleanValue("work_flag");
            entity.adopted = jsonObject.getBooleanValue("adopted");

            entity.cposition = jsonObject.getIntValue("cposition");
            entity.likeCount = jsonObject.getIntValue("like_count");
            entity.collectCount = jsonObject.getIntValue("collect_count");
            entity.commentCount = jsonObject.getIntValue("comment_count");
            entity.readCount = jsonObject.getIntValue("read_count");
            entity.viewCount = jsonObject.getIntValue("view_count");
            entity.userNumber = jsonObject.getIntValue("user_number");
            entity.status = jsonObject.getIntValue("status");
            entity.popupResult = jsonObject.getIntValue("popup_result");
            entity.slipType = jsonObject.getIntValue("slip_type");
            entity.review = jsonObject.getIntValue("review");
            entity.traceState = jsonObject.getIntValue("trace_state");
            entity.order_status = jsonObject.getIntValue("order_status");
            // Only a present key replaces the -1 default; a key whose value is null reads as 0.
            if (jsonObject.containsKey("entry_status")) {
                entity.entry_status = jsonObject.getIntValue("entry_status");
            }
            if (jsonObject.containsKey("is_pay")) {
                entity.is_pay = jsonObject.getIntValue("is_pay");
            }
            entity.duration = jsonObject.getLongValue("duration");
            entity.publishAt = jsonObject.getLongValue("publish_at");

            // Style is parsed first because thumbFromJson reads it on the next line.
            entity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
            entity.thumb = thumbFromJson(jsonObject, entity.style);
            // Read as a plain Object because the payload may be an object or an array; only the
            // object form is parsed into entity.payload.
            Object payload = jsonObject.get("payload");
            if (payload instanceof JSONObject) {
                entity.payload = PayLoad.createPayLoadFromJson((JSONObject) payload);
            }
            // Example: the payload [{...},{...}] gives a two-picture gallery and leaves payload
            // null. A payload {gallery:[...]} with entries gives payload.gallery. Otherwise the
            // top-level "gallery" array is tried next.
            entity.gallery = galleryFromJson(payload, entity.payload);
            if (entity.gallery == null) {
                entity.gallery = galleryFromJson(jsonObject.getJSONArray("gallery"), null);
            }
            // Optional nested objects are parsed only when present, so missing ones leave their
            // field null. Component and extra, by contrast, are passed to their factories even
            // when they are absent.
            if (jsonObject.getJSONObject("poster") != null) {
                entity.poster = Poster.createPosterFromJson(jsonObject.getJSONObject("poster"));
            }
            entity.component = Component.createComponentFromJson(jsonObject.getJSONObject("component"));
            // The item's own component_id takes priority; the component's id fills it only when
            // that value is null or empty.
            if (entity.component != null && TextUtils.isEmpty(entity.componentId)) {
                entity.componentId = entity.component.id;
            }
            entity.extra = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("extra"));
            if (jsonObject.getJSONObject("tts_audio") != null) {
                entity.tTsAudio = TTsAudio.createTTsAudioFromJson(jsonObject.getJSONObject("tts_audio"));
            }
            if (jsonObject.getJSONObject("vote") != null) {
                entity.vote = VoteEntity.createVoteEntityFromJson(jsonObject.getJSONObject("vote"));
            }
            if (jsonObject.getJSONObject("highlight") != null) {
                entity.highlight = HighLightEntity.createHighLightEntityFromJson(jsonObject.getJSONObject("highlight"));
            }
            if (jsonObject.getJSONObject("album_status") != null) {
                entity.albumStatus = AlbumStatus.createAlbumStatusFromJson(jsonObject.getJSONObject("album_status"));
            }
            if (jsonObject.getJSONObject("topic") != null) {
                entity.topic = BlogWorksEntity.Topic.createTopicFromJson(jsonObject.getJSONObject("topic"));
            }
            if (jsonObject.getJSONObject("trace_log") != null) {
                entity.traceLogBean = ReportDetailEntity.TraceLogBean.createTraceLogBeanFromJson(jsonObject.getJSONObject("trace_log"));
            }
            JSONArray topics = jsonObject.getJSONArray("topics");
            if (topics != null) {
                // toJavaList converts every element of the array to a String.
                entity.topics = topics.toJavaList(String.class);
            }
            JSONArray avatars = jsonObject.getJSONArray("user_avatars");
            if (avatars != null) {
                entity.userAvatars = avatars.toJavaList(String.class);
            }
            JSONArray channels = jsonObject.getJSONArray("channels");
            if (channels != null) {
                entity.channels = new ArrayList<>();
                for (int i = 0; i < channels.size(); i++) {
                    entity.channels.add(TVChannelEntity.createTVChannelEntityFromJson(channels.getJSONObject(i)));
                }
            }
            JSONArray groups = jsonObject.getJSONArray("group_list");
            if (groups != null) {
                entity.groupList = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    // Nested group items are parsed with the same isMp, so a self-media list marks
                    // its groups too.
                    entity.groupList.add(createNewsItemEntityFromJson(groups.getJSONObject(i), isMp));
                }
            }
            JSONArray navs = jsonObject.getJSONArray("nav_list");
            if (navs != null) {
                entity.navList = new ArrayList<>();
                for (int i = 0; i < navs.size(); i++) {
                    entity.navList.add(ServiceInfoEntity.createServiceInfoEntityFromJson(navs.getJSONObject(i)));
                }
            }
            // A missing array leaves these two lists null, unlike the empty list that
            // createNewsItemEntityListFromJson returns.
            entity.mpAccountList = createMpAccountList(jsonObject.getJSONArray("mp_account_list"));
            entity.mpRecommendAccounts = createMpAccountList(jsonObject.getJSONArray("mp_recommend_accounts"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Reads the array under key of a response's root object; an absent array gives an empty list.
     */
    public static List<NewsItemEntity> createNewsItemEntityListFromJson(JSONObject jsonObject, String key) {
        // A new list is returned on every path, so callers can iterate the result without a null
        // check.
        List<NewsItemEntity> list = new ArrayList<>();
        if (jsonObject == null) {
            return list;
        }
        JSONArray array = jsonObject.getJSONArray(key);
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            // Uses the overload without isMp, so mp comes from each element's own flag.
            NewsItemEntity entity = createNewsItemEntityFromJson(array.getJSONObject(i));
            // A null array element parses to null and is left out, so the list holds only real
            // items.
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    /** The item's thumb, or else its style's first picture (NewsDetailEntity reads it so too). */
    static String thumbFromJson(JSONObject jsonObject, Style style) {
        String thumb = jsonObject.getString("thumb");
        // Example: thumb "" with style.data holding two entries returns the first entry's thumb. A
        // non-empty thumb is returned as it is, and an empty one with no style data stays empty.
        if (TextUtils.isEmpty(thumb) && style != null && style.data != null && style.data.size() > 0) {
            return style.data.get(0).thumb;
        }
        return thumb;
    }

    /**
     * The payload is an object for most types and the picture list for a gallery: the pictures
     * are that list, or else the parsed payload's own gallery when it has one; null for neither.
     */
    static List<PayLoad> galleryFromJson(Object payload, PayLoad parsed) {
        // An array payload is the gallery itself, and each element becomes one PayLoad in order.
        if (payload instanceof JSONArray) {
            JSONArray array = (JSONArray) payload;
            List<PayLoad> gallery = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                gallery.add(PayLoad.createPayLoadFromJson(array.getJSONObject(i)));
            }
            return gallery;
        }
        // An empty parsed gallery counts as none, so the caller moves on to the top-level gallery
        // array.
        return parsed != null && parsed.gallery != null && parsed.gallery.size() > 0 ? parsed.gallery : null;
    }

    /**
     * A null array gives null, while an empty array gives an empty list.
     */
    private static List<MpAccountEntity> createMpAccountList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<MpAccountEntity> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(MpAccountEntity.createMpAccountEntityFromJson(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * The banner picture of the item (its style's banner), as BannerInfo gives it.
     */
    @Override
    public String getXBannerUrl() {
        // Null when the item has no style.
        return style != null ? style.bannerUrl : null;
    }

    /**
     * How the channel page shows a component row.
     */
    public static class Component implements Serializable {
        /**
         * Copied into the item's componentId when that value is empty.
         */
        public String id;
        public String icon;
        public String imageUrl;
        public String themeColor;
        public String moreModel;
        public boolean navThemeColor;
        public int navSize;
        public int show_count;
        public int titleBarMode;

        public static Component createComponentFromJson(JSONObject object) {
            if (object == null) {
                return null;
            }
            // Every field uses a null-tolerant getter, so a missing key gives null, false or 0.
            Component component = new Component();
            component.id = object.getString("id");
            component.icon = object.getString("icon");
            component.imageUrl = object.getString("image_url");
            component.themeColor = object.getString("theme_color");
            component.moreModel = object.getString("more_model");
            component.navThemeColor = object.getBooleanValue("nav_theme_color");
            component.navSize = object.getIntValue("nav_size");
            component.show_count = object.getIntValue("show_count");
            component.titleBarMode = object.getIntValue("title_bar_mode");
            return component;
        }
    }

    /**
     * The banner caption is the item's title.
     */
    @Override
    public String getXBannerTitle() {
        return title;
    }
}
