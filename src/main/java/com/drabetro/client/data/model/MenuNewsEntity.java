/*
 * Turns one feed JSON object into a MenuNewsEntity. Scalar keys are read directly, and nested
 * objects and arrays are handed to the factory methods of the item types. Every news-item array
 * passes through filterNewsItem, which drops container items that have nothing to show. Several
 * arrays can each become posts, so the order of the blocks in the parser decides which list posts
 * ends up holding.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuNewsEntity implements Serializable {

    public StartAdEntity popupAd;//弹窗广告
    public StartAdEntity bigPopupAd;//大弹窗
    public String title;
    public String brief;
    public int count = 0;
    public int postsCount;
    public int mournStyle;
    public BannerEntity banners;
    public List<MenuEntity> channels;
    /**
     * Replaced in turn by label_list, channel_list, list and collections when each is present, so
     * the last of those keys present in the JSON decides what posts holds.
     */
    public List<NewsItemEntity> posts;
    public List<NewsItemEntity> components;
    public List<NewsItemEntity> labelLists;
    public BannerEntity tops;
    public Style style;
    public List<BlogEntity> mps;
    public ReportTopicEntity topic;
    public List<Section> sections;
    public List<KongoEntity> kongos;
    public List<NewsItemEntity> channelList;
    public List<NewsItemEntity> collectList;
    public List<NewsItemEntity> collections;
    public int total;
    /**
     * Built only from the posts array, one entry per filtered item, and not rebuilt when posts is
     * later replaced by another list.
     */
    public List<BannerInfo> bannerInfos;//banner轮播数据


    /**
     * Returns null only for a null argument. Missing keys leave reference fields null and int
     * fields 0, since getIntValue yields 0 for an absent key, and only arrays actually present
     * produce lists.
     */
    public static MenuNewsEntity createMenuNewsEntityFromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        MenuNewsEntity menuNewsEntity = null;
        try {
            menuNewsEntity = new MenuNewsEntity();
            JSONObject popupAdObj = object.getJSONObject("popup_ad");
            if (null != popupAdObj) {
                menuNewsEntity.popupAd = StartAdEntity.createStartAdEntityFromJson(popupAdObj);
            }
            JSONObject bigPopupAdObj = object.getJSONObject("big_popup_ad");
            if (null != bigPopupAdObj) {
                menuNewsEntity.bigPopupAd = StartAdEntity.createStartAdEntityFromJson(bigPopupAdObj);
            }
            menuNewsEntity.title = object.getString("title");
            menuNewsEntity.brief = object.getString("brief");
            menuNewsEntity.count = object.getIntValue("count");
            menuNewsEntity.postsCount = object.getIntValue("posts_count");
            int mournStyle = object.getIntValue("mourn_style");
            menuNewsEntity.mournStyle = mournStyle;

            JSONObject bannersObj = object.getJSONObject("banners");
            if (null != bannersObj) {
                menuNewsEntity.banners = BannerEntity.createBannerEntityFromJson(bannersObj, false);
            }
            JSONArray channelArray = object.getJSONArray("channels");
            if (null != channelArray) {
                menuNewsEntity.channels = new ArrayList<>();
                for (int i = 0; i < channelArray.size(); i++) {
                    JSONObject menuChannelObject = channelArray.getJSONObject(i);
                    MenuEntity menu = MenuEntity.createMenuEntityFromJson(menuChannelObject);
                    menuNewsEntity.channels.add(menu);
                }
            }
            JSONArray postArray = object.getJSONArray("posts");
            if (null != postArray) {
                // Filtering runs before bannerInfos is built, so a dropped item gets no banner
                // entry either; e.g. three posts where one is a 'rank' item with empty extra.posts
                // give two posts and two BannerInfo entries.
                List<NewsItemEntity> list = filterNewsItem(postArray);
                menuNewsEntity.posts = list;
                List<BannerInfo> infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    infos.add(new BannerInfo(list.get(i)));
                }
                menuNewsEntity.bannerInfos = infos;
            }
            JSONArray components = object.getJSONArray("components");
            if (components != null) {
                List<NewsItemEntity> newsItemEntities = filterNewsItem(components);
                // Each surviving component is flagged mp after filtering; label_list items below
                // get the same flag.
                for (int i = 0; i < newsItemEntities.size(); i++) {
                    newsItemEntities.get(i).mp = true;
                }
                menuNewsEntity.components = newsItemEntities;
            }
            JSONArray labelLists = object.getJSONArray("label_list");
            if (labelLists != null) {
                List<NewsItemEntity> labelItems = filterNewsItem(labelLists);
                for (int i = 0; i < labelItems.size(); i++) {
                    labelItems.get(i).mp = true;
                }
                menuNewsEntity.labelLists = labelItems;
                // posts now points at the same list object as labelLists, so a change made through
                // one field shows in the other.
                menuNewsEntity.posts=labelItems;
            }
            JSONObject topsJson = object.getJSONObject("tops");//banner
            if (null != object.getJSONObject("tops")) {
                menuNewsEntity.tops = BannerEntity.createBannerEntityFromJson(topsJson, true);
            }
            menuNewsEntity.style = Style.createStyleFromJson(object.getJSONObject("style"));

            JSONArray mps = object.getJSONArray("mps");
            if (null != mps) {
                menuNewsEntity.mps = new ArrayList<>();
                for (int i = 0; i < mps.size(); i++) {
                    JSONObject item = mps.getJSONObject(i);
                    BlogEntity blogEntity = BlogEntity.createBlogInfoFromJson(item);
                    menuNewsEntity.mps.add(blogEntity);
                }
            }
            JSONArray sectionsArray = object.getJSONArray("sections");
            if (null != sectionsArray) {
                menuNewsEntity.sections = new ArrayList<>();
                for (int i = 0; i < sectionsArray.size(); i++) {
                    JSONObject sectionObj = sectionsArray.getJSONObject(i);
                    Section section = Section.createSectionEntityFromJson(sectionObj);
                    menuNewsEntity.sections.add(section);
                }
            }
            JSONArray kongos = object.getJSONArray("kongos");
            if (null != kongos) {
                menuNewsEntity.kongos = new ArrayList<>();
                for (int i = 0; i < kongos.size(); i++) {
                    JSONObject kongoObj = kongos.getJSONObject(i);
                    KongoEntity kongoEntity = KongoEntity.createDataFromJson(kongoObj);
                    menuNewsEntity.kongos.add(kongoEntity);
                }
            }
            JSONObject topic = object.getJSONObject("topic");//热点专题
            if (null != topic) {
                menuNewsEntity.topic = ReportTopicEntity.createReportTopicEntityFromJson(object.getJSONObject("topic"));
            }

            JSONArray channels = object.getJSONArray("channel_list");
            if (channels != null) {
                menuNewsEntity.channelList = filterNewsItem(channels);
                // The same sharing applies to channelList, collectList and collections; e.g. a
                // response with both posts and list ends with posts being the collectList object.
                menuNewsEntity.posts=menuNewsEntity.channelList;
            }
            JSONArray collectList = object.getJSONArray("list");
            if (collectList != null) {
                menuNewsEntity.collectList = filterNewsItem(collectList);
                menuNewsEntity.posts = menuNewsEntity.collectList;
            }
            JSONArray collections = object.getJSONArray("collections");
            if (collections != null) {
                menuNewsEntity.collections = filterNewsItem(collections);
                menuNewsEntity.posts = menuNewsEntity.collections;
            }

            int total = object.getIntValue("total");
            menuNewsEntity.total = total;
            // count is only a fallback target: count 0 with total 25 becomes 25, count 10 with
            // total 25 stays 10, and a total of 0 or less never changes it.
            if (total > 0 && menuNewsEntity.count == 0) {
                menuNewsEntity.count = total;
            }
        } catch (Exception e) {
            // A failure in any sub-parser or in filterNewsItem ends parsing here; fields after the
            // failing key keep their defaults and the partly filled entity is still returned.
            e.printStackTrace();
        }
        return menuNewsEntity;
    }
    /**
     * Builds a new list of parsed items in array order, keeping an item only if its type-specific
     * content is non-empty; any contentType not named in the switch is always kept.
     */
    static List<NewsItemEntity> filterNewsItem(JSONArray array) {
        List<NewsItemEntity> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject temp = array.getJSONObject(i);
            NewsItemEntity tempItem = NewsItemEntity.createNewsItemEntityFromJson(temp);
            // The string switch needs a non-null contentType for each element; a null there throws
            // and ends the caller's parse.
            switch (tempItem.contentType) {
                case "top":
                case "news_letter":
                case "column":
                case "timeline":
                case "banner":
                case "svideo_list":
                case "horizon_slide":
                case "rank":
                case "special_list":
                case "focus_list": {
                    // Container types need a non-empty extra.posts; e.g. a 'banner' item whose
                    // extra has zero posts is dropped, while one with two posts is kept.
                    if (tempItem.extra != null && tempItem.extra.posts != null && tempItem.extra.posts.size() != 0) {
                        list.add(tempItem);
                    }
                    break;
                }
                case "radio":
                case "tv": {
                    // Radio and tv items are kept only when their own channels list has at least
                    // one entry.
                    if (tempItem.channels != null && tempItem.channels.size() != 0) {
                        list.add(tempItem);
                    }
                    break;
                }
                case "kongo": {
                    // Kongo items need a non-empty extra.kongos.
                    if (tempItem.extra != null && null != tempItem.extra.kongos && tempItem.extra.kongos.size() != 0) {
                        list.add(tempItem);
                    }
                    break;
                }
                case "mp_account": {
                    // Account items need a non-empty mpAccountList.
                    if (tempItem.mpAccountList != null && tempItem.mpAccountList.size() != 0) {
                        list.add(tempItem);
                    }
                    break;
                }
                // Types not named above have no content check.
                default: {
                    list.add(tempItem);
                    break;
                }
            }
        }
        return list;
    }

}
