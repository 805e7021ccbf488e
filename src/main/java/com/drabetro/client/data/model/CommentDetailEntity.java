/*
 * Parses a page of comments: count and total, then each comments element into a CommentEntity plus
 * a matching CommentSection for list display. The two lists are index-aligned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自媒体发布评论实体类
 */
public class CommentDetailEntity implements Serializable {

    public int count;
    public int total;
    public List<CommentEntity> comments;
    public List<CommentSection> sections;

    /**
     * isRevoke becomes the header flag of every section built here, so all sections share the same
     * value.
     */
    public static CommentDetailEntity createCommentDetailEntityFromJson(JSONObject jsonObject, boolean isRevoke) {
        CommentDetailEntity commentEntity = null;
        try {
            commentEntity = new CommentDetailEntity();
            commentEntity.count = jsonObject.getIntValue("count");
            commentEntity.total = jsonObject.getIntValue("total");

            JSONArray array = jsonObject.getJSONArray("comments");
            List<CommentEntity> list = new ArrayList<>();
            List<CommentSection> sectionList = new ArrayList<>();
            // A missing comments array throws a NullPointerException here, which is caught,
            // leaving comments and sections null while count and total are kept.
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                CommentEntity comment = CommentEntity.createCommentDetailEntityFromJson(object);
                list.add(comment);
                sectionList.add(new CommentSection(isRevoke, comment));
            }
            commentEntity.comments = list;
            commentEntity.sections = sectionList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commentEntity;
    }
}
