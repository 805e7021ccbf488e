/*
 * Builds a topic detail: counters and text first, then each element of the data array parsed twice
 * into parallel lists, then a Style whose first item supplies the thumbnail.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailEntity implements Serializable {

    public String shareLink;
    public int count;
    public int readCount;
    public int userCount;
    public String name;
    public String brief;
    public boolean endPage;
    public String thumb;
    public List<BlogWorksEntity> data;
    public List<NewsItemEntity> news;
    public Style style;

    /**
     * Returns a non-null entity even for null input, so callers get an empty object with zero
     * counts. Fields are filled in order, so a failure keeps everything set before it.
     */
    public static TaskDetailEntity createTaskDetailEntityFromJson(JSONObject jsonObject) {
        TaskDetailEntity taskDetailEntity = new TaskDetailEntity();
        if (jsonObject == null) {
            return taskDetailEntity;
        }
        try {
            taskDetailEntity.shareLink = jsonObject.getString("share_link");
            taskDetailEntity.count = jsonObject.getIntValue("count");
            taskDetailEntity.readCount = jsonObject.getIntValue("read_count");
            taskDetailEntity.userCount = jsonObject.getIntValue("user_count");
            taskDetailEntity.name = jsonObject.getString("name");
            taskDetailEntity.brief = jsonObject.getString("brief");
            taskDetailEntity.endPage = jsonObject.getBooleanValue("end_page");
            // If "data" is absent, jsonArray is null and size() throws. The catch then leaves
            // data, news, style and thumb null, while the counters and text above are already set.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            List<BlogWorksEntity> dataList = new ArrayList<>();
            List<NewsItemEntity> newsList = new ArrayList<>();
            // Each element is read both as a BlogWorksEntity and as a NewsItemEntity, so
            // data.get(i) and news.get(i) describe the same JSON element. For example, three
            // elements give two lists of size three.
            for (int i = 0; i < jsonArray.size(); i++) {
                BlogWorksEntity blogWorksEntity = BlogWorksEntity.createBlogWorksEntityFromJson(jsonArray.getJSONObject(i));
                dataList.add(blogWorksEntity);
                NewsItemEntity newsItemEntity = NewsItemEntity.createNewsItemEntityFromJson(jsonArray.getJSONObject(i));
                newsList.add(newsItemEntity);
            }
            taskDetailEntity.data = dataList;
            taskDetailEntity.news = newsList;
            taskDetailEntity.style = Style.createStyleFromJson(jsonObject.getJSONObject("style"));
            // thumb is set only from the first style item, because no "thumb" key is read here.
            // With no style or an empty data list, thumb stays null.
            if (taskDetailEntity.style != null && taskDetailEntity.style.data != null && taskDetailEntity.style.data.size() != 0) {
                taskDetailEntity.thumb = taskDetailEntity.style.data.get(0).thumb;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return taskDetailEntity;
    }
}
