/*
 * Builds the search page model from one JSON response, turning each known array into a list of
 * model objects through that type's own JSON factory method. The arrays are read in a fixed order.
 * Three of them (result, channel_list and contents) each assign the result list, so the last one
 * present decides what it holds. Any exception is printed, and the partly filled entity is still
 * returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页数据
 */

public class SearchEntity implements Serializable {
    /**
     * Set to an empty list rather than null when the categories array is absent. The other lists
     * stay null in that case.
     */
    public List<MenuEntity> categoryList;//栏目
    /**
     * Filled from result, channel_list or contents, whichever of these keys is present last in the
     * reading order.
     */
    public List<NewsItemEntity> result;
    public List<TaskEntity> topics;//话题
    public int count;
    public List<BlogWorksEntity> contents;//内容
    public List<BlogEntity> followMps;//蓝v

    /**
     * json转搜索实体类
     *
     * @param data json字符串
     * @return 搜索实体类
     */
    public static SearchEntity createSearchEntityFromJson(JSONObject data) {
        SearchEntity searchEntity = new SearchEntity();
        try {
            JSONArray jsonArray = data.getJSONArray("categories");
            List<MenuEntity> categoryList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    MenuEntity menuEntity = MenuEntity.createMenuEntityFromJson(jsonArray.getJSONObject(i));
                    categoryList.add(menuEntity);

                }
            }

            searchEntity.categoryList = categoryList;
            // result is read first, so a later channel_list or contents array replaces it. For
            // example, with both result and contents present, this list ends up holding the
            // contents items.
            jsonArray = data.getJSONArray("result");
            if (jsonArray != null) {
                List<NewsItemEntity> resultList = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    NewsItemEntity newsItemEntity = NewsItemEntity.createNewsItemEntityFromJson(jsonArray.getJSONObject(i));
                    resultList.add(newsItemEntity);
                }
                searchEntity.result = resultList;
            }

            jsonArray = data.getJSONArray("channel_list");
            if (jsonArray != null) {
                List<NewsItemEntity> resultList = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    NewsItemEntity newsItemEntity = NewsItemEntity.createNewsItemEntityFromJson(jsonArray.getJSONObject(i));
                    resultList.add(newsItemEntity);
                }
                searchEntity.result = resultList;
            }


            jsonArray = data.getJSONArray("topics");
            if (jsonArray != null) {
                List<TaskEntity> topics = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    TaskEntity taskEntity = TaskEntity.createTaskEntityFromJson(jsonArray.getJSONObject(i));
                    topics.add(taskEntity);
                }
                searchEntity.topics = topics;
            }

            jsonArray = data.getJSONArray("contents");
            if (jsonArray != null) {
                List<BlogWorksEntity> contents = new ArrayList<>();
                // Each contents element is parsed twice, once as a blog work and once as a news
                // item. This keeps contents and result the same length and in the same order; for
                // example, 3 elements give 3 entries in each list.
                List<NewsItemEntity> resultList = new ArrayList<>();

                for (int i = 0; i < jsonArray.size(); i++) {
                    BlogWorksEntity blogWorksEntity = BlogWorksEntity.createBlogWorksEntityFromJson(jsonArray.getJSONObject(i));
                    contents.add(blogWorksEntity);
                    NewsItemEntity newsItemEntity = NewsItemEntity.createNewsItemEntityFromJson(jsonArray.getJSONObject(i));
                    resultList.add(newsItemEntity);
                }
                searchEntity.contents = contents;
                searchEntity.result = resultList;
            }

            jsonArray = data.getJSONArray("follow_mps");
            if (jsonArray != null) {
                List<BlogEntity> followMps = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    BlogEntity blogEntity = BlogEntity.createBlogInfoFromJson(jsonArray.getJSONObject(i));
                    followMps.add(blogEntity);
                }
                searchEntity.followMps = followMps;
            }

            // getIntValue gives 0 for a missing count, which triggers the fallback to
            // content_count. An explicit count of 0 falls back the same way.
            searchEntity.count = data.getIntValue("count");
            if (searchEntity.count == 0) {
                searchEntity.count = data.getIntValue("content_count");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchEntity;
    }

}
