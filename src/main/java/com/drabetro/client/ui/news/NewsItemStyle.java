/*
 * Picks the list row type for a news item and fills the small views that many news cards share.
 * getNewsItemStyle switches on the content type first, narrowing some components by component id.
 * Only content types it does not name fall back to the style model, and then to whether a
 * thumbnail exists. The card helpers take a card's views plus the item, then show, hide or fill
 * each view. Most return early on a null view but read the entity's fields directly, so the entity
 * must be non-null. A few lookups (getTypeLabel, liveStatus, liveLabel, isVideo, isAudio) are
 * shared, so the same content type gets the same label and marks on every card and in live-room
 * messages.
 */
package com.drabetro.client.ui.news;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.RoomMessage;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.client.view.newstimelineitem.TimeLineBigPicView;
import com.drabetro.client.view.newstimelineitem.TimeLineNarrowPicView;
import com.drabetro.client.view.newstimelineitem.TimeLineSinglePicView;
import com.drabetro.client.view.newstimelineitem.TimeLineThreePicView;
import com.drabetro.client.utils.ViewUtils;

/**
 * How a news item looks in a list: its row type (getNewsItemStyle, from the content type, the
 * component id and the style model) and the small parts every card shares (tags, date, source,
 * read count, live state, the grey mourning theme).
 */
public class NewsItemStyle {

    // Row types of the list providers that name them here; the others use their own numbers.
    public static final int NEW_VIDEO_TYPE = 41;
    public static final int TYPE_LIVE_STYLE = 42;
    public static final int TYPE_KONG_COMPONENT = 43;
    public static final int TYPE_LIVING_COMPONENT = 44;
    public static final int TYPE_SLOW_LIVE_COMPONENT = 45;
    public static final int TYPE_LIVE_TRAILER_COMPONENT = 46;
    public static final int TYPE_LIVE_PLAY_BACK_COMPONENT = 47;
    public static final int TIME_LINE_TIME_TYPE = 48;
    public static final int TIME_LINE_BIG_TYPE = 49;
    public static final int TIME_LINE_SINGLE_TYPE = 50;
    public static final int TIME_LINE_NARROW_TYPE = 51;
    public static final int TIME_LINE_NO_PIC_TYPE = 52;
    public static final int TIME_LINE_THREE_TYPE = 53;

    // Row types of the providers that declare their own numbers.
    static final int TYPE_EMPTY = -1;
    static final int TYPE_NO_PIC = 0;
    static final int TYPE_VOTE = 5;
    static final int TYPE_PK = 6;
    static final int TYPE_POSTER = 7;
    static final int TYPE_HORIZONTAL_SLIDE = 11;
    static final int TYPE_SHORT_VIDEO = 12;
    static final int TYPE_BANNER_SPECIAL = 13;
    static final int TYPE_GRID = 14;
    static final int TYPE_TWO_LINES_SPECIAL = 15;
    static final int TYPE_THREE_PIC = 16;
    static final int TYPE_BIG_PIC = 17;
    static final int TYPE_SINGLE_PIC = 18;
    static final int TYPE_NEWS_FLASH = 22;
    static final int TYPE_NEWS_MODULE = 24;
    static final int TYPE_SERVICE = 25;
    static final int TYPE_NARROW_PIC = 26;
    static final int TYPE_CLOUD_FORM = 27;
    static final int TYPE_TOP = 28;
    static final int TYPE_BANNER = 29;
    static final int TYPE_HOT_NEWS = 31;
    static final int TYPE_SPECIAL_SLIDE = 32;
    static final int TYPE_OA_RECOMMEND_ACCOUNT = 34;
    static final int TYPE_OA_MY_FOLLOW = 35;
    static final int TYPE_RADIO = 36;
    static final int TYPE_TV = 37;
    static final int TYPE_COLUMN = 38;
    static final int TYPE_TIME_LINE = 39;
    static final int TYPE_LBS = 40;
    static final int TYPE_PICTURE = 54;
    static final int TYPE_RANK = 55;
    static final int TYPE_OA_MATRIX = 57;
    static final int TYPE_COURSE = 58;
    static final int TYPE_GROUPING_TAB_SHADE = 59;
    static final int TYPE_GROUPING_TAB = 60;
    static final int TYPE_GROUPING_RECYCLER = 61;
    static final int TYPE_REPORT_TOPIC = 62;
    static final int TYPE_REPORT_RECOMMEND_REPORTER = 63;
    static final int TYPE_REPORT_CONTENT = 64;
    /**
     * These two sit outside the run of small numbers; they are reached only through the
     * component-id checks of the "focus_list" and "special_list" cases.
     */
    static final int TYPE_FIVE_HOT_NEWS = 310;
    static final int TYPE_SPECIAL_COLUMN = 320;

    /**
     * Every member is static, so the class is never instantiated.
     */
    private NewsItemStyle() {
    }

    // ---------------------------------------------------------------- row type

    /**
     * The content types of the page components (rows that hold other posts or tools).
     */
    private static boolean isComponent(String contentType) {
        // A null content type counts as no component, so isBasicModel treats such an item as a
        // plain post.
        if (contentType == null) {
            return false;
        }
        // This matches the component cases of getNewsItemStyle with one exception: "course" gets
        // TYPE_COURSE there but is not listed here, so a course item still counts as a basic
        // model.
        switch (contentType) {
            case "top":
            case "banner":
            case "news_letter":
            case "column":
            case "timeline":
            case "svideo_list":
            case "video_list":
            case "horizon_slide":
            case "rank":
            case "special_list":
            case "focus_list":
            case "hot":
            case "radio":
            case "tv":
            case "kongo":
            case "mp_account":
            case "mp_follow":
            case "oa_matrix":
            case "grouping":
            case "grouping_tab":
            case "grouping_tab_shade":
            case "service":
            case "lbs":
            case "picture":
            case "poster":
            case "vote":
            case "pk":
            case "cloud_form":
            case "cloud_lottery":
            case "live":
            case "news_module":
            case "report_topic":
            case "report_reporter":
            case "clue_report":
            case "loading":
                return true;
            default:
                return false;
        }
    }

    /**
     * A plain post (article, video, link...) whose card is picked by its style model.
     */
    public static boolean isBasicModel(NewsItemEntity entity) {
        // A null entity is never a basic model.
        return entity != null && !isComponent(entity.contentType);
    }

    /**
     * The list row type of an item: components by their content type (and component id), plain
     * posts by their style model: "0" no picture, "1"/"1-" one picture, "1+" a big picture, "3"
     * three pictures, "7" a narrow picture. Unknown components get an empty row.
     */
    public static int getNewsItemStyle(NewsItemEntity entity) {
        // A null entity gets an empty row instead of throwing.
        if (entity == null) {
            return TYPE_EMPTY;
        }
        // Null content type and component id become empty strings, because a switch on a null
        // String throws NullPointerException; the empty string then reaches the default branch.
        String contentType = entity.contentType == null ? "" : entity.contentType;
        String componentId = entity.componentId == null ? "" : entity.componentId;
        switch (contentType) {
            case "top":
                return TYPE_TOP;
            case "banner":
                return TYPE_BANNER;
            case "news_letter":
                return TYPE_NEWS_FLASH;
            case "column":
                return TYPE_COLUMN;
            case "timeline":
                return TYPE_TIME_LINE;
            case "svideo_list":
                return TYPE_SHORT_VIDEO;
            case "video_list":
                return NEW_VIDEO_TYPE;
            case "horizon_slide":
                return TYPE_HORIZONTAL_SLIDE;
            case "rank":
                return TYPE_RANK;
            case "special_list":
                // The component id narrows the special list; for example "special_3" gives
                // TYPE_GRID (14), while a null or unknown id becomes "" and gives
                // TYPE_SPECIAL_SLIDE (32).
                switch (componentId) {
                    case "special_1":
                        return TYPE_BANNER_SPECIAL;
                    case "special_2":
                        return TYPE_TWO_LINES_SPECIAL;
                    case "special_3":
                        return TYPE_GRID;
                    case "special_4":
                        return TYPE_SPECIAL_COLUMN;
                    default:
                        return TYPE_SPECIAL_SLIDE;
                }
            case "focus_list":
                // Only the exact id "focus_list_5" gets the five-item hot row (310); every other
                // focus list, including a null id, gets TYPE_HOT_NEWS (31).
                return "focus_list_5".equals(componentId) ? TYPE_FIVE_HOT_NEWS : TYPE_HOT_NEWS;
            // "hot" and "news_module" share one row type and so one provider.
            case "hot":
            case "news_module":
                return TYPE_NEWS_MODULE;
            case "radio":
                return TYPE_RADIO;
            case "tv":
                return TYPE_TV;
            case "kongo":
                return TYPE_KONG_COMPONENT;
            case "mp_account":
                return TYPE_OA_RECOMMEND_ACCOUNT;
            case "mp_follow":
                return TYPE_OA_MY_FOLLOW;
            case "oa_matrix":
                return TYPE_OA_MATRIX;
            case "grouping":
                return TYPE_GROUPING_RECYCLER;
            case "grouping_tab":
                return TYPE_GROUPING_TAB;
            case "grouping_tab_shade":
                return TYPE_GROUPING_TAB_SHADE;
            case "service":
                return TYPE_SERVICE;
            case "lbs":
                return TYPE_LBS;
            case "picture":
                return TYPE_PICTURE;
            case "poster":
                return TYPE_POSTER;
            case "vote":
                return TYPE_VOTE;
            case "pk":
                return TYPE_PK;
            case "cloud_form":
            case "cloud_lottery":
                return TYPE_CLOUD_FORM;
            case "live":
                return TYPE_LIVE_STYLE;
            case "course":
                return TYPE_COURSE;
            case "report_topic":
                return TYPE_REPORT_TOPIC;
            case "report_reporter":
                return TYPE_REPORT_RECOMMEND_REPORTER;
            case "clue_report":
                return TYPE_REPORT_CONTENT;
            case "loading":
                return TYPE_EMPTY;
            // Plain posts such as articles, videos and links fall through here, along with any
            // content type this switch does not name.
            default:
                break;
        }
        String model = entity.style != null ? entity.style.model : null;
        // Without a style or model, the thumbnail decides: an empty thumb gives a no-picture row
        // (0), any other gives the one-picture row (18).
        if (model == null) {
            return TextUtils.isEmpty(entity.thumb) ? TYPE_NO_PIC : TYPE_SINGLE_PIC;
        }
        switch (model) {
            case "1":
            case "1-":
                return TYPE_SINGLE_PIC;
            case "1+":
                return TYPE_BIG_PIC;
            case "3":
                return TYPE_THREE_PIC;
            case "7":
                return TYPE_NARROW_PIC;
            case "0":
                return TYPE_NO_PIC;
            // An unknown model such as "5" follows the same thumbnail rule as a missing model, so
            // an item with a thumb still gets a picture card.
            default:
                return TextUtils.isEmpty(entity.thumb) ? TYPE_NO_PIC : TYPE_SINGLE_PIC;
        }
    }

    // ---------------------------------------------------------------- grey (mourning) theme

    /**
     * Greys a card when the mourning mode greys its channel: under the list mode unless the
     * channel's mourn style is 2, under the unspecific mode only when it is 1. (The whole-app
     * mode greys the window itself.)
     */
    public static void setNewsItemCardBlackTheme(Context context, View view, NewsItemEntity entity) {
        if (view == null || entity == null) {
            return;
        }
        // The list mode is checked first, so when both modes report true only the list rule
        // applies; for example mournParentStyle 0 is greyed under the list mode but left as is
        // under the unspecific mode.
        if (AppData.isBlackThemeList(context)) {
            if (2 != entity.mournParentStyle) {
                ViewUtils.setBlackMode(view);
            }
        } else if (AppData.isBlackThemeUnspecific(context)) {
            if (1 == entity.mournParentStyle) {
                ViewUtils.setBlackMode(view);
            }
        }
    }

    // ---------------------------------------------------------------- tags

    private static boolean isVideo(String contentType) {
        // "video_album" counts as video for the play marks, even though getTypeLabel gives it the
        // album label, not the video one.
        return "video".equals(contentType) || "svideo".equals(contentType) || "s_video".equals(contentType)
                || "video_album".equals(contentType);
    }

    private static boolean isAudio(String contentType) {
        return "audio".equals(contentType) || "audio_album".equals(contentType);
    }

    /**
     * The label of a content type, or null for a plain article.
     */
    static String getTypeLabel(Context context, NewsItemEntity entity) {
        // The entity is dereferenced without a check, so callers must pass a non-null item.
        String contentType = entity.contentType;
        if (contentType == null) {
            return null;
        }
        switch (contentType) {
            case "video":
            case "svideo":
            case "s_video":
                return context.getString(R.string.video);
            case "audio":
                return context.getString(R.string.audio);
            case "video_album":
            case "audio_album":
                return context.getString(R.string.album);
            case "ilive":
            case "local_live":
                return context.getString(R.string.live);
            case "topic":
            case "sp_topic":
            case "special_v3":
                return context.getString(R.string.special);
            case "h5":
            case "link":
                // Links get one of two labels, chosen by the payload's link type through
                // isLinkTypeNormal.
                return setLinkTagText(context, entity);
            case "image":
            case "atlas":
                return context.getString(R.string.atlas);
            case "course":
                return context.getString(R.string.course);
            default:
                return null;
        }
    }

    /**
     * The type tag of a card: its label text (the icon stays hidden).
     */
    public static void setTag(Context context, ImageView tagIcon, TextView tagText, NewsItemEntity entity) {
        // The icon view is hidden on every call, whatever the content type.
        if (tagIcon != null) {
            tagIcon.setVisibility(View.GONE);
        }
        if (tagText == null) {
            return;
        }
        // A null label (a plain article or an unknown content type) hides the text instead of
        // leaving an old label from a reused view.
        String label = getTypeLabel(context, entity);
        if (TextUtils.isEmpty(label)) {
            tagText.setVisibility(View.GONE);
        } else {
            tagText.setText(label);
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // theme colour must be a valid colour string.
            tagText.setTextColor(Color.parseColor(AppData.getThemeColor(context)));
            tagText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As setTag, with the editor's own label (style.desc) in tag when there is one.
     */
    public static void setTag(Context context, TextView tag, ImageView tagIcon, TextView tagText, NewsItemEntity entity) {
        if (tag != null) {
            // A missing style or an empty desc hides this extra tag; the type label below is
            // filled independently of it.
            String desc = entity.style != null ? entity.style.desc : null;
            if (TextUtils.isEmpty(desc)) {
                tag.setVisibility(View.GONE);
            } else {
                tag.setText(desc);
                tag.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every card, whether or not the editor's label was shown.
        setTag(context, tagIcon, tagText, entity);
    }

    /**
     * A card without picture: the play mark for videos and the type label.
     */
    public static void setNoPicViewItemTag(Context context, ImageView videoTag, TextView tag, NewsItemEntity entity) {
        if (videoTag != null) {
            // Only video content types show the play mark here; audio does not.
            videoTag.setVisibility(isVideo(entity.contentType) ? View.VISIBLE : View.GONE);
        }
        // A null icon is passed because this card has no tag icon; setTag skips it.
        setTag(context, null, tag, entity);
    }

    /**
     * The play mark over a picture of a video or audio.
     */
    public static void setColumnViewTag(Context context, View playTag, NewsItemEntity entity) {
        if (playTag != null) {
            // Unlike the hot and no-picture cards, audio also shows the play mark over a picture
            // here.
            playTag.setVisibility(isVideo(entity.contentType) || isAudio(entity.contentType) ? View.VISIBLE : View.GONE);
        }
    }

    public static void setHotViewItemTag(ImageView typeTag, NewsItemEntity entity) {
        if (typeTag != null) {
            typeTag.setVisibility(isVideo(entity.contentType) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A link to an online store ("yundian") is not a normal link.
     */
    public static boolean isLinkTypeNormal(NewsItemEntity entity) {
        // A missing payload counts as a normal link, so only an explicit "yundian" link type gets
        // the store label.
        return entity.payload == null || !"yundian".equals(entity.payload.linkType);
    }

    public static String setLinkTagText(Context context, NewsItemEntity entity) {
        return context.getString(isLinkTypeNormal(entity) ? R.string.tag_link : R.string.tag_link_store);
    }

    /**
     * The tag of a post shared in a live room.
     */
    public static String setLiveRoomItemDocTag(Context context, RoomMessage message) {
        // A throwaway entity carries only the message's content type, so "h5" and "link" messages
        // always get the normal link label, since their payload is null.
        NewsItemEntity entity = new NewsItemEntity();
        entity.contentType = message.contentType;
        String label = getTypeLabel(context, entity);
        // Content types without a label, such as plain articles, fall back to the image-and-text
        // string, so a live-room tag is never empty.
        return TextUtils.isEmpty(label) ? context.getString(R.string.image_text) : label;
    }

    public static void setAlbumNum(Context context, TextView textView, NewsItemEntity entity) {
        // Without album status the count shows as 0 instead of the text being hidden.
        int total = entity.albumStatus != null ? entity.albumStatus.total : 0;
        textView.setText(context.getString(R.string.album_count, total));
    }

    // ---------------------------------------------------------------- source, date, counts

    public static void setSource(TextView textView, NewsItemEntity entity) {
        if (textView == null) {
            return;
        }
        // The alias wins over the source whenever it is non-empty; if both are empty the view is
        // hidden.
        String source = !TextUtils.isEmpty(entity.sourceAlias) ? entity.sourceAlias : entity.source;
        if (TextUtils.isEmpty(source)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(source);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The server's date text, else the time since publishing (publishAt in seconds).
     */
    public static void setDate(TextView textView, NewsItemEntity entity, Context context) {
        if (textView == null) {
            return;
        }
        CharSequence date = entity.publishAtStr;
        // The server's text has priority; the relative time is built only when that text is empty
        // and publishAt is positive, so 0 or a negative value hides the date.
        if (TextUtils.isEmpty(date) && entity.publishAt > 0) {
            // Seconds become milliseconds, and the long literal keeps the multiplication out of
            // int range; with minute resolution, a post from 90 seconds ago reads as one minute
            // ago.
            date = DateUtils.getRelativeTimeSpanString(entity.publishAt * 1000L, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS);
        }
        if (TextUtils.isEmpty(date)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(date);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The read count, with the hot mark from ten thousand reads on.
     */
    public static void setHotReadCount(Context context, ImageView hot, TextView readCount, NewsItemEntity entity) {
        if (hot != null) {
            // The mark starts at exactly 10000: 9999 reads show the count without it, 10000 show
            // both.
            hot.setVisibility(entity.readCount >= 10000 ? View.VISIBLE : View.GONE);
        }
        if (readCount == null) {
            return;
        }
        // A count of 0 or below hides the text entirely, instead of showing zero reads.
        if (entity.readCount > 0) {
            readCount.setText(context.getString(R.string.read_count, ActivityUtils.freindlyPv(context, entity.readCount)));
            readCount.setVisibility(View.VISIBLE);
        } else {
            readCount.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar of a self-media author.
     */
    public static void setAvatarBothAttention(Context context, ImageView avatar, NewsItemEntity entity) {
        if (avatar == null) {
            return;
        }
        // The avatar is shown only for self-media items that also have an avatar URL; otherwise
        // the view is hidden so a reused view drops an old image.
        if (entity.mp && !TextUtils.isEmpty(entity.sourceAvatar)) {
            avatar.setVisibility(View.VISIBLE);
            Glide.with(context).load(entity.sourceAvatar).into(avatar);
        } else {
            avatar.setVisibility(View.GONE);
        }
    }

    /**
     * The dark badge under a video's or audio's duration.
     */
    public static void setShadow(Context context, View shadow, NewsItemEntity entity) {
        if (shadow == null) {
            return;
        }
        // The badge needs both a video or audio content type and a duration text; a video without
        // duration gets no badge.
        if ((isVideo(entity.contentType) || isAudio(entity.contentType)) && !TextUtils.isEmpty(entity.durationStr)) {
            shadow.setVisibility(View.VISIBLE);
            ViewUtils.setBackground(context, shadow, 0, "#80000000", "#80000000", 3);
        } else {
            shadow.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the keywords of a search result's matched text.
     */
    public static void setSearchResultHighlight(TextView textView, NewsItemEntity entity) {
        if (textView == null) {
            return;
        }
        // With no highlight block or empty content the view is hidden, so the matched text never
        // shows stale content.
        if (entity.highlight == null || TextUtils.isEmpty(entity.highlight.content)) {
            textView.setVisibility(View.GONE);
            return;
        }
        String content = entity.highlight.content;
        SpannableString spannable = new SpannableString(content);
        // Without keywords the content is still shown, just uncoloured.
        if (entity.highlight.contentKeywords != null) {
            int color = Color.parseColor(AppData.getThemeColor(context(textView)));
            for (String keyword : entity.highlight.contentKeywords) {
                // Empty keywords are skipped; indexOf of an empty string matches at every
                // position, and with a length of 0 the loop below would never advance.
                if (TextUtils.isEmpty(keyword)) {
                    continue;
                }
                int index = content.indexOf(keyword);
                // Every occurrence is coloured, and the search resumes after each match, so
                // matches never overlap: "abcab" with "ab" colours 0–2 and 3–5, while "aaa" with
                // "aa" colours only 0–2.
                while (index >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = content.indexOf(keyword, index + keyword.length());
                }
            }
        }
        textView.setText(spannable);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * The text view's own context is used because the highlight helper is given no context
     * parameter.
     */
    private static Context context(View view) {
        return view.getContext();
    }

    // ---------------------------------------------------------------- live state

    /**
     * The live state of a live post ("living", "trailer", "end", "playback"): its label, on the
     * theme colour while live and on grey otherwise.
     */
    public static void setStatusStyle(Context context, NewsItemEntity entity, RelativeLayout layout, ImageView icon, TextView text) {
        // The status comes from the payload (status first, then liveStatus); a status liveLabel
        // does not know hides the whole block.
        String status = liveStatus(entity);
        String label = liveLabel(context, status);
        // layout and text are used without a null check, so callers must pass both.
        if (label == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        text.setText(label);
        boolean living = "living".equals(status);
        // The icon appears only while the post is "living"; trailer, end and playback show text
        // alone.
        if (icon != null) {
            icon.setVisibility(living ? View.VISIBLE : View.GONE);
        }
        // The background takes the theme colour while live and the fixed grey string otherwise, as
        // both of its colour values.
        String color = living ? AppData.getThemeColor(context) : "#80000000";
        ViewUtils.setBackground(context, layout, 0, color, color, 2);
    }

    /**
     * The live state of a local live post in a one-picture card; hidden for other posts.
     */
    public static void setSingleLiveStatusStyle(Context context, NewsItemEntity entity, TextView text) {
        if (text == null) {
            return;
        }
        // Only "local_live" posts are checked; any other content type hides the text even if its
        // payload carries a live status.
        String label = "local_live".equals(entity.contentType) ? liveLabel(context, liveStatus(entity)) : null;
        if (label == null) {
            text.setVisibility(View.GONE);
            return;
        }
        text.setVisibility(View.VISIBLE);
        text.setText(label);
        String color = "living".equals(liveStatus(entity)) ? AppData.getThemeColor(context) : "#80000000";
        ViewUtils.setBackground(context, text, 0, color, color, 2);
    }

    private static String liveStatus(NewsItemEntity entity) {
        if (entity.payload == null) {
            return null;
        }
        // A non-empty payload.status wins; otherwise payload.liveStatus is used, which may itself
        // be null and so hide the label.
        return !TextUtils.isEmpty(entity.payload.status) ? entity.payload.status : entity.payload.liveStatus;
    }

    /**
     * Maps the four known statuses to strings; any other value, like null, gives null, which every
     * caller takes as "hide".
     */
    public static String liveLabel(Context context, String status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case "living":
                return context.getString(R.string.living);
            case "trailer":
                return context.getString(R.string.live_trailer);
            case "end":
                return context.getString(R.string.activity_end);
            case "playback":
                return context.getString(R.string.live_playback);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- component title bar

    /**
     * The icon of a component's title bar (component.icon), hidden when there is none.
     */
    public static void setSlideIcon(Context context, ImageView icon, NewsItemEntity entity) {
        if (icon == null) {
            return;
        }
        // Without a component or with an empty icon URL the view is hidden, so a reused row does
        // not keep an old icon.
        String url = entity.component != null ? entity.component.icon : null;
        if (TextUtils.isEmpty(url)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(icon);
        }
    }

    /**
     * The icon and the "more" entry of a component's title bar: "more" shows when the component
     * slides to a full list (slipType not 0) and its more model is not "none"; it opens that list.
     */
    public static void setSlideIconAndMore(Context context, ImageView icon, View more, NewsItemEntity entity) {
        setSlideIcon(context, icon, entity);
        if (more != null) {
            // A slipType of 0 hides "more" even when the more model allows it; a missing component
            // with a non-zero slipType shows it.
            boolean noMore = entity.slipType == 0
                    || (entity.component != null && "none".equals(entity.component.moreModel));
            more.setVisibility(noMore ? View.GONE : View.VISIBLE);
            // The click listener is set even when "more" is hidden, so a hidden entry keeps a
            // listener that is simply never reached.
            more.setOnClickListener(v -> ActivityUtils.openMore(context, entity));
        }
    }

    /**
     * A post of a timeline card as a row with the left rail, laid out by the post's style model as in the timeline
     * list, and bound to the post.
     */
    public static BaseNewsItemView createTimeLineNewsItemView(Context context, NewsItemEntity item, boolean isLast) {
        // Components and items without a style use "", which selects the one-picture row; only a
        // basic model's style chooses the layout.
        String model = item.style != null && isBasicModel(item) ? item.style.model : "";
        BaseNewsItemView view;
        if ("1+".equals(model)) {
            view = new TimeLineBigPicView(context, true, isLast);
        } else if ("3".equals(model)) {
            view = new TimeLineThreePicView(context, true, isLast);
        } else if ("7".equals(model)) {
            view = new TimeLineNarrowPicView(context, true, isLast);
        } else {
            view = new TimeLineSinglePicView(context, true, isLast);
        }
        // Data is bound right after the view is built, so the returned row is ready to add to the
        // card.
        view.bindData(item);
        return view;
    }
}
