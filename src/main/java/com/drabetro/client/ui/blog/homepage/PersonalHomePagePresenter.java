/*
 * Turns the JSON replies of BlogRequest for an account and its follow state into calls on the
 * attached view. attachView and detachView set and clear the one view that both callbacks check
 * before they do anything, so a reply that arrives after detach is dropped. getBlogMain hands
 * contentType and pageNo back to the view unchanged, which the works list uses to tell stale
 * replies apart.
 */
package com.drabetro.client.ui.blog.homepage;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.BlogMainEntity;
import com.drabetro.client.data.model.NewsItemEntity;

import java.util.List;

/**
 * Loads a self-media account with its works and follows it; results are dropped once the view is
 * detached.
 */
public class PersonalHomePagePresenter implements PersonalHomePageContract.IPersonalHomePagePresenter {
    private final Context context;
    /**
     * Null before attachView and after detachView; both request callbacks return at once while it
     * is null.
     */
    private PersonalHomePageContract.IPersonalHomePageView homePageView;

    public PersonalHomePagePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(PersonalHomePageContract.IPersonalHomePageView view) {
        homePageView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        homePageView = null;
    }

    @Override
    public void getBlogMain(String mpUserId, String contentType, int pageNo, int pageSize) {
        // The first argument is passed as "-1" as it stands; the lambda's captured contentType and
        // pageNo are sent back unchanged with the result.
        BlogRequest.getInstance(context).getBlogMain("-1", contentType, mpUserId, pageNo, pageSize, result -> {
            if (homePageView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                // Only code 0 reads "data": the account is built from it, and the works list from
                // its "contents" entry.
                if (jsonObject.getIntValue("code") == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    List<NewsItemEntity> contents = NewsItemEntity.createNewsItemEntityListFromJson(data, "contents");
                    homePageView.getBlogMainResult(contentType, pageNo, BlogMainEntity.createBlogMainEntityFromJson(data), contents);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-zero code or any exception while parsing ends here with a null account and
            // null contents, but with the same contentType and pageNo, so a list view can still
            // match the reply to its request.
            homePageView.getBlogMainResult(contentType, pageNo, null, null);
        });
    }

    @Override
    public void follow(int type, String mpUserId) {
        BlogRequest.getInstance(context).follow(type, mpUserId, response -> {
            if (homePageView == null) {
                return;
            }
            // The message is read before the code is checked, so a failure can still show the
            // server's text.
            String message = null;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                message = jsonObject.getString("message");
                int code = jsonObject.getIntValue("code");
                // On code 0 the success is reported with a null message, so that the view shows no
                // toast.
                if (code == 0) {
                    homePageView.followResult(type, true, null);
                    return;
                } else if (20029 == code) {
                    homePageView.followResult(type, true, message);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other code, or a parse failure, reports failure with whatever message could be
            // read.
            homePageView.followResult(type, false, message);
        });
    }
}
