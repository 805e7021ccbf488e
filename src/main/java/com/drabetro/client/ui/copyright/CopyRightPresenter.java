/*
 * Runs the network calls behind the list view and parses each JSON reply with fastjson. Each
 * callback does nothing once detachView has cleared newsView; otherwise it calls hideLoading first
 * and then reports. A reply with code 0 goes to the matching success callback. Any other code or a
 * parse exception goes to getNewsListResult(null) or likeResult(false). The post ids "recommend",
 * "new" and "follow" are fetched through OaRequest's label list and all others through
 * MainRequest. After a successful page, the details of its posts are preloaded.
 */
package com.drabetro.client.ui.copyright;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.oa.OaRequest;

import java.util.List;

public class CopyRightPresenter implements CopyRightContract.INewsPresenter {

    /**
     * Set by attachView and cleared by detachView; replies that arrive while it is null are
     * dropped.
     */
    private CopyRightContract.INewsView newsView;
    private Context context;
    private MainRequest mainRequest;

    public CopyRightPresenter(Context context) {
        this.context = context;
        this.mainRequest = MainRequest.getInstance(context);
    }

    @Override
    public void getNewsList(boolean isHistory, boolean isSubscribe, boolean isMp, String postId, int pageNo, int pageSize) {
        // History and subscribe results both go to getNewsHistory, but their failures go through
        // getNewsListResult(null).
        if (isHistory) {
            mainRequest.getNewsListHistory(pageNo, pageSize, response -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        List<NewsItemEntity> entities = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "data");
                        newsView.getNewsHistory(entities);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if (isSubscribe) {
            mainRequest.getNewsListSubscribe(pageNo, pageSize, response -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        List<NewsItemEntity> entities = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "data");
                        newsView.getNewsHistory(entities);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else {
            // These three fixed ids are label feeds rather than menu post ids, so they use a
            // different request.
            if ("recommend".equals(postId) || "new".equals(postId) || "follow".equals(postId)) {
                OaRequest.getInstance(context).getLabelList(postId, pageNo, pageSize, response -> {
                    if (newsView == null) {
                        return;
                    }
                    newsView.hideLoading();
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                            newsView.getNewsListResult(entity);
                            // Runs after the view has its data, so preloading does not delay the
                            // list.
                            filterFocusListNewsDetailPreload(entity);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    newsView.getNewsListResult(null);
                });
            } else {
                mainRequest.getNewsList(isMp, postId, pageNo, pageSize, response -> {
                    if (newsView == null) {
                        return;
                    }
                    newsView.hideLoading();
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                            newsView.getNewsListResult(entity);
                            filterFocusListNewsDetailPreload(entity);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    newsView.getNewsListResult(null);
                });
            }
        }
    }

    /**
     * Has the same effect as the six-argument form with isHistory and isSubscribe false.
     */
    @Override
    public void getNewsList(boolean isMp, String postId, int pageNo, int pageSize) {
        if ("recommend".equals(postId) || "new".equals(postId) || "follow".equals(postId)) {
            OaRequest.getInstance(context).getLabelList(postId, pageNo, pageSize, response -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(entity);
                        filterFocusListNewsDetailPreload(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else {
            mainRequest.getNewsList(isMp, postId, pageNo, pageSize, response -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(entity);
                        filterFocusListNewsDetailPreload(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        }
    }

    /**
     * Preloads the details of article, audio and video posts, and of the
     * articles nested in top, news letter and focus list posts.
     *
     * @param entity
     */
    void filterFocusListNewsDetailPreload(MenuNewsEntity entity) {
        // Articles, audio and video are preloaded directly. For top, news_letter and focus_list
        // posts only the nested articles are preloaded, and other content types are skipped. This
        // assumes posts is non-null.
        if (entity.posts.size() > 0) {
            for (NewsItemEntity item : entity.posts) {
                if ("article".equals(item.contentType) || "audio".equals(item.contentType) || "video".equals(item.contentType)) {
                    mainRequest.getNewsDetailPreload(item.mp, item.postId);
                } else if ("top".equals(item.contentType)) {
                    getFocusListNewsDetailPreload(item.extra.posts);
                } else if ("news_letter".equals(item.contentType)) {
                    getFocusListNewsDetailPreload(item.extra.posts);
                } else if ("focus_list".equals(item.contentType)) {
                    getFocusListNewsDetailPreload(item.extra.posts);
                }

            }
        }
    }

    /**
     * Preloads the details of the articles in the given list.
     *
     * @param list
     */
    void getFocusListNewsDetailPreload(List<NewsItemEntity> list) {
        // A null or empty nested list does nothing; nested items other than "article" are skipped.
        if (list != null && list.size() != 0) {
            for (NewsItemEntity item : list) {
                if ("article".equals(item.contentType)) {
                    mainRequest.getNewsDetailPreload(item.mp, item.postId);
                }
            }
        }
    }

    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // Only likes are sent; for an unlike no request is made and the view gets no
        // callback.
        if (!isLike) {
            return;
        }
        mainRequest.like(isMp, isLike, isComment, postId, trackId, response -> {
            if (newsView == null) {
                return;
            }
            // Like replies also call hideLoading before the result, the same as the list replies.
            newsView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    // Both outcomes pass a null TaskTip.
                    newsView.likeResult(true, null);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            newsView.likeResult(false, null);
        });
    }

    @Override
    public void attachView(CopyRightContract.INewsView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        newsView = null;
    }
}
