/*
 * Carries what a short-video screen needs to open: where the data came from, the list of videos,
 * the index to start at, and paging state. createParams fills the source and the tapped item's id,
 * then calls getBlogWorks to build the list and the start index. getBlogWorks and
 * newsItemList2blogWorkList both keep only "svideo" items. Before converting each one, they copy
 * its follow, like and collect state into that item's own jsonObject, so the source items are
 * changed too.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.ui.shotvideo.DataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频参数封装
 */
public class VideoParams implements Serializable {
    // 从别处过来的
    public DataType dataType;
    // 视频类型
    public int type;
    // soucur contenttype
    public String contentType;

    public String taskId;
    public String blogId;
    public boolean isMp;

    public List<BlogWorksEntity> list;
    public int pos;
    public String keyword;
    public String status;
    public int cType;
    public boolean openComment;
    public String trackId;

    public String lastId;
    public String maxId;

    public int pageNo = 1;
    public int pageSize = 20;

    public static final int TYPE_TASK = 2;

    /**
     * This is the type createParams sets when the videos come from a news list.
     */
    public static final int TYPE_RECOMMEND = 7;

    /**
     * newsItemEntity should be one of the items in newsItemEntityList; otherwise pos is left at 0.
     */
    public static VideoParams createParams(List<NewsItemEntity> newsItemEntityList, NewsItemEntity newsItemEntity) {
        VideoParams params = new VideoParams();
        params.dataType = DataType.NEWS_LIST;
        params.type = VideoParams.TYPE_RECOMMEND;
        params.blogId = newsItemEntity.postId;
        params.isMp = newsItemEntity.mp;
        params.trackId = newsItemEntity.trackId;
        getBlogWorks(newsItemEntityList, params,newsItemEntity);
        return params;
    }

    /**
     * Converts the list the same way as getBlogWorks but works out no start position, so it needs
     * no tapped item.
     */
    public static List<BlogWorksEntity> newsItemList2blogWorkList(List<NewsItemEntity> newsItemEntityList) {
        List<BlogWorksEntity> needShotsEntities = new ArrayList<>();
        for (int i = 0; i < newsItemEntityList.size(); i++) {
            NewsItemEntity newsItemEntity = newsItemEntityList.get(i);
            com.alibaba.fastjson.JSONObject jsonObject = newsItemEntityList.get(i).jsonObject;
            if ("svideo".equals(newsItemEntity.contentType)) {
                jsonObject.put("is_follow", newsItemEntity.isFollow);
                jsonObject.put("like_count", newsItemEntity.likeCount);
                jsonObject.put("is_liked", newsItemEntity.isLiked);
                jsonObject.put("is_collect", newsItemEntity.isCollect);
                jsonObject.put("collect_count", newsItemEntity.collectCount);
                jsonObject.put("mp", newsItemEntity.mp);
                BlogWorksEntity blogWorksEntity = BlogWorksEntity.createBlogWorksEntityFromJson(newsItemEntityList.get(i).jsonObject);
                needShotsEntities.add(blogWorksEntity);
            }
        }
        return needShotsEntities;
    }

    /**
     * pos is counted among the kept "svideo" items only, not the whole list. For example, with
     * [article, video A, video B] and B tapped, list becomes [A, B] and pos is 1. If several items
     * match, the last one wins.
     */
    public static void getBlogWorks(List<NewsItemEntity> newsItemEntityList, VideoParams params, NewsItemEntity newsItemEntity) {
        List<BlogWorksEntity> needShotsEntities = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < newsItemEntityList.size(); i++) {
            NewsItemEntity item = newsItemEntityList.get(i);
            com.alibaba.fastjson.JSONObject jsonObject = newsItemEntityList.get(i).jsonObject;
            if ("svideo".equals(item.contentType)) {
                // These live values are written into the JSON first, so the converted entity shows
                // the current state rather than what was first loaded.
                jsonObject.put("is_follow", item.isFollow);
                jsonObject.put("like_count", item.likeCount);
                jsonObject.put("is_liked", item.isLiked);
                jsonObject.put("is_collect", item.isCollect);
                jsonObject.put("collect_count", item.collectCount);
                jsonObject.put("mp", item.mp);
                BlogWorksEntity blogWorksEntity = BlogWorksEntity.createBlogWorksEntityFromJson(newsItemEntityList.get(i).jsonObject);
                if (blogWorksEntity.postId.equals(newsItemEntity.postId)) {
                    params.pos = count;
                }
                needShotsEntities.add(blogWorksEntity);
                // count only goes up for kept items, so it is always the index the next video will
                // get in needShotsEntities.
                count = count + 1;
            }
        }
        params.list = needShotsEntities;
    }

}
