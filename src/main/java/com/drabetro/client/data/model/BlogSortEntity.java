/*
 * Holds a catalog id, its display alias and a selection flag; the factory reads catalog_id and
 * alias and always returns a new instance.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class BlogSortEntity implements Serializable {
    public String id;
    public String alias;
    public boolean isSelected;

    public BlogSortEntity(String id, String alias) {
        this.id = id;
        this.alias = alias;
    }

    public BlogSortEntity(String id, String alias,boolean isSelected) {
        this.id = id;
        this.alias = alias;
        this.isSelected = isSelected;
    }

    public static BlogSortEntity createBlogSortFromJson(JSONObject jsonObject) {
        String id = null;
        String alias = null;
        try {
            id = jsonObject.getString("catalog_id");
            alias = jsonObject.getString("alias");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built with the two-argument constructor, so isSelected starts false; if reading failed,
        // id or alias may be null.
        return new BlogSortEntity(id, alias);
    }
}
