/*
 * Each request goes through the BlogRequest singleton, and its callback parses the JSON reply
 * before handing a result to the attached view. Every callback first checks for a detached view,
 * so a reply that arrives after detachView is discarded. A reply is treated as successful only
 * when its "code" is 0. Parse errors are caught and turned into the same failure result as a
 * non-zero code, so the view always receives exactly one answer per request while it is attached.
 */
package com.drabetro.client.ui.blog.attention;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.BlogSortEntity;
import com.drabetro.client.manager.OneClickLoginHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the self-media accounts (followed, recommended or by category/region) and their categories,
 * and follows or unfollows them. Results are dropped once the view is detached.
 */
public class AttentionPresenter implements AttentionContract.IAttentionPresenter<AttentionContract.IAttentionView> {
    private final Context context;
    /**
     * Set by attachView and cleared by detachView; callbacks read it on arrival, not when they
     * were created.
     */
    private AttentionContract.IAttentionView attentionView;

    public AttentionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(AttentionContract.IAttentionView view) {
        attentionView = view;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        attentionView = null;
    }

    @Override
    public void getAttentionList(int type, String categoryId, String regionId, int pageNo, int pageSize) {
        BlogRequest.getInstance(context).getAttentionList(type, categoryId, regionId, pageNo, pageSize, response -> {
            if (attentionView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                // On success the accounts come from data.follow_mps, and an absent array gives an
                // empty list; the total is data.count.
                if (jsonObject.getIntValue("code") == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray items = data.getJSONArray("follow_mps");
                    List<BlogEntity> list = new ArrayList<>();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            list.add(BlogEntity.createBlogInfoFromJson(items.getJSONObject(i)));
                        }
                    }
                    attentionView.getAttentionListResult(list, data.getIntValue("count"));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any non-zero code or parsing failure reaches here, and the view gets a null list
            // with count 0.
            attentionView.getAttentionListResult(null, 0);
        });
    }

    @Override
    public void follow(int type, String id) {
        BlogRequest.getInstance(context).follow(type, id, response -> {
            if (attentionView == null) {
                return;
            }
            // The message is read before the code, so a failure reply still carries the server's
            // message; it stays null only if parsing fails first.
            String message = null;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                message = jsonObject.getString("message");
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    attentionView.followResult(type, true, null);
                    return;
                } else if (20029 == code) {
                    attentionView.followResult(type, true, message);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            attentionView.followResult(type, false, message);
        });
    }

    /** needCity loads the regions (matrix) instead of the categories. */
    @Override
    public void getBlogCategory(int cityPage, int cityPageSize, boolean needCity) {
        // One callback serves both requests; needCity is captured so it parses items the same way
        // the request was chosen.
        BlogRequest.BlogCallback callback = response -> {
            if (attentionView == null) {
                return;
            }
            // The list is created outside the try, so a failure yields an empty list rather than
            // null, and items parsed before an exception are still delivered.
            List<BlogSortEntity> list = new ArrayList<>();
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 0) {
                    JSONArray items = jsonObject.getJSONArray("data");
                    for (int i = 0; i < items.size(); i++) {
                        // A region row carries its id under id (MpRegion), a category under catalog_id.
                        JSONObject item = items.getJSONObject(i);
                        list.add(needCity ? new BlogSortEntity(item.getString("id"), item.getString("alias")) : BlogSortEntity.createBlogSortFromJson(item));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            attentionView.getBlogCategoryResult(list);
        };
        if (needCity) {
            BlogRequest.getInstance(context).getMatrixBlogCategory(cityPage, cityPageSize, callback);
        } else {
            BlogRequest.getInstance(context).getBlogCategory(cityPage, cityPageSize, callback);
        }
    }

    @Override
    public void login() {
        OneClickLoginHelper.login(context);
    }
}
