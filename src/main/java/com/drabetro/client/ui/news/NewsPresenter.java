/*
 * Fetches paged feed lists for a news screen from several request singletons and hands the parsed
 * results to an attached view. It also preloads article details and sends likes. The cid of the
 * menu entry, plus two flags, picks which endpoint is called. Each asynchronous callback follows
 * the same steps: drop the response if no view is attached, hide loading, parse the JSON, treat
 * code 0 as success, and otherwise report a null result. The view is shared state: it is set by
 * attachView and cleared by detachView, so responses that arrive after detaching are silently
 * discarded.
 */
package com.drabetro.client.ui.news;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.MpRegionGroup;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.ReportChannelEntity;
import com.drabetro.client.ui.oa.OaRequest;
import com.drabetro.client.ui.report.ReportRequest;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter implements NewsContract.INewsPresenter {

    /**
     * Looked up once in the constructor and reused for every call. The OaRequest and ReportRequest
     * singletons are instead fetched from context on each call.
     */
    private MainRequest mainRequest;
    /**
     * Null until attachView runs and again after detachView. Every callback checks it first, so a
     * response arriving while it is null does nothing, not even hideLoading.
     */
    private NewsContract.INewsView newsView;
    /**
     * Kept only to look up the OaRequest and ReportRequest singletons when a branch needs them.
     */
    private Context context;


    public NewsPresenter(Context context) {
        this.context = context;
        this.mainRequest = MainRequest.getInstance(context);
    }

    /**
     * Picks an endpoint in a fixed order: the collect-history flag wins over the subscribe flag,
     * and both win over any cid match. menuEntity is dereferenced immediately, so it must not be
     * null. isMp only affects the final fallback branch.
     */
    @Override
    public void getNewsList(boolean isCollectHistory, boolean isSubscribe, boolean isMp, MenuEntity menuEntity, int page, int size) {
        String cid = menuEntity.id;
        String uid = menuEntity.uid;

        // History results go to getNewsHistory as a plain list, not a MenuNewsEntity. A failed
        // response is still reported through getNewsListResult(null).
        if (isCollectHistory) {
            mainRequest.getNewsListHistory(page, size, s -> {
                // The view may have been detached while the request was in flight, so the callback
                // must not touch it.
                if (newsView == null) {
                    return;
                }
                // Loading is hidden before parsing, so the indicator clears on success, error code
                // and parse exception alike.
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    // Only code 0 counts as success. A non-zero code, or any exception thrown
                    // while parsing or mapping, falls through to the null result below.
                    if (jsonObject.getIntValue("code") == 0) {
                        List<NewsItemEntity> list = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "data");
                        newsView.getNewsHistory(list);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if (isSubscribe) {
            // Subscribed news uses the same list parsing and the same getNewsHistory view callback
            // as the history branch.
            mainRequest.getNewsListSubscribe(page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        List<NewsItemEntity> list = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "data");
                        newsView.getNewsHistory(list);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("recommend".equals(cid) || "new".equals(cid) || "follow".equals(cid)) {
            // Label feeds pass page and size through unchanged and take the standard
            // MenuNewsEntity shape.
            OaRequest.getInstance(context).getLabelList(cid, page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(newsEntity);
                        // Detail preloading starts only after the view has received the list, and
                        // only for successful responses.
                        filterFocusListNewsDetailPreload(newsEntity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("matrix".equals(cid)) {
            // This branch ignores page and size: it always asks for page 1 with 1000 entries, so
            // one response carries the whole matrix list.
            OaRequest.getInstance(context).getMatrixList(1, 1000, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        // A missing or empty data array is reported as a null result, the same as
                        // a failed request.
                        if (array != null && array.size() > 0) {
                            List<NewsItemEntity> list = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                NewsItemEntity newsItemEntity = new NewsItemEntity();
                                // Each array element becomes one list item that wraps a region
                                // group. The fixed content type lets the list tell these entries
                                // apart, and they are never preloaded.
                                newsItemEntity.contentType = "oa_matrix";//单独设置类型，用于区别子目录
                                newsItemEntity.mpRegionGroup = MpRegionGroup.createMpRegionGroupEntityFromJson(array.getJSONObject(i));
                                list.add(newsItemEntity);
                            }
                            MenuNewsEntity newsEntity = new MenuNewsEntity();
                            newsEntity.posts = list;
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("t_clue".equals(cid)) {//线索库 标签列表
            // The page number is turned into a zero-based offset, e.g. page 3 with size 10 gives
            // offset 20.
            ReportRequest.getInstance(context).getLabelList(uid, (page - 1) * size, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        ReportChannelEntity newsEntity = ReportChannelEntity.createReportItemEntityFromJson(jsonObject.getJSONObject("data"));
                        MenuNewsEntity entity = new MenuNewsEntity();
                        // Channel list and total are copied into posts and count so the view
                        // receives the same MenuNewsEntity shape as the other branches.
                        entity.posts = newsEntity.channelList;
                        entity.count = newsEntity.total;
                        newsView.getNewsListResult(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("t_content".equals(cid)) {
            // Content labels reuse the general list endpoint but force isMp to false and pass uid
            // as the category id.
            mainRequest.getNewsList(false, uid, page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(newsEntity);
                        filterFocusListNewsDetailPreload(newsEntity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("created_at".equals(cid) || "view_sum".equals(cid)) {
            //话题详情页
            ReportRequest.getInstance(context).getReportTopicDetailList(menuEntity.topicName, 20, (page - 1) * 20, cid, s -> {
                // The topic request above ignores size: it always asks for 20 items at offset
                // (page - 1) * 20, so page 2 starts at 20. The cid itself, created_at or view_sum,
                // is passed as the ordering key.
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // A success code with no data object is still reported as a null result.
                        if (data != null) {
                            MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("classify".equals(cid)) {
            // Classify lists use menuEntity.cid, a separate field from the branch key, with the
            // same fixed page of 20 and offset arithmetic.
            ReportRequest.getInstance(context).getReportClassifyList(menuEntity.cid, 20, (page - 1) * 20, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("report_news_list".equals(cid)) {
            //根据线索id获取关联文章列表
            ReportRequest.getInstance(context).getReportRelatePostsList(menuEntity.uuid, 20, (page - 1) * 20, s -> {
                // Related posts are looked up by menuEntity.uuid, again 20 per page regardless of
                // size.
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("report_aite_list".equals(cid)) {
            //选人列表
            ReportRequest.getInstance(context).getReportAtTaCluesList(menuEntity.uuid, 20, (page - 1) * 20, s -> {
                // The person-picker list is also keyed by menuEntity.uuid and paged 20 at a time.
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("report_collect_list".equals(cid)) {
            // Collected reports need no id, only the fixed 20-item page and its offset.
            ReportRequest.getInstance(context).getReportCollectList(20, (page - 1) * 20, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("news_collect_list".equals(cid) || "news_oa_collect_list".equals(cid)) {
            // One call serves both collect cids. The boolean is true only for
            // news_oa_collect_list, which selects that variant of the collected list.
            mainRequest.getCollectNewsList("news_oa_collect_list".equals(cid), page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else {
            // Any cid not matched above lands here. This is the only branch of this method where
            // isMp reaches the request, and its results are preloaded like the label feeds.
            mainRequest.getNewsList(isMp, cid, page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(newsEntity);
                        filterFocusListNewsDetailPreload(newsEntity);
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
     * A shorter overload for callers without a MenuEntity. It recognises only the label cids and
     * matrix; every other cid, including those handled specially by the other overload, goes to
     * the general list endpoint.
     */
    @Override
    public void getNewsList(boolean isMp, String cid, int page, int size) {
        if ("recommend".equals(cid) || "new".equals(cid) || "follow".equals(cid)) {
            OaRequest.getInstance(context).getLabelList(cid, page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(newsEntity);
                        filterFocusListNewsDetailPreload(newsEntity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else if ("matrix".equals(cid)) {
            OaRequest.getInstance(context).getMatrixList(1, 1000, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        if (array != null && array.size() > 0) {
                            List<NewsItemEntity> list = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                NewsItemEntity newsItemEntity = new NewsItemEntity();
                                newsItemEntity.contentType = "oa_matrix";//单独设置类型，用于区别子目录
                                newsItemEntity.mpRegionGroup = MpRegionGroup.createMpRegionGroupEntityFromJson(array.getJSONObject(i));
                                list.add(newsItemEntity);
                            }
                            MenuNewsEntity newsEntity = new MenuNewsEntity();
                            newsEntity.posts = list;
                            newsView.getNewsListResult(newsEntity);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        } else {
            // The general list path behaves the same as the fallback in the other overload,
            // including preloading after delivery.
            mainRequest.getNewsList(isMp, cid, page, size, s -> {
                if (newsView == null) {
                    return;
                }
                newsView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    if (jsonObject.getIntValue("code") == 0) {
                        MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        newsView.getNewsListResult(newsEntity);
                        filterFocusListNewsDetailPreload(newsEntity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newsView.getNewsListResult(null);
            });
        }
    }


    //列表文章进入详情页时的文章预加载
    void filterFocusListNewsDetailPreload(MenuNewsEntity menuNewsEntity) {
        // Requires a non-null entity with a non-null posts list. Direct content items are
        // preloaded one by one, while container items hand their nested posts to
        // getFocusListNewsDetailPreload.
        if (menuNewsEntity.posts.size() > 0) {
            for (NewsItemEntity newsItemEntity : menuNewsEntity.posts) {
                // Articles, audio, video and mini programs are preloaded by their mp flag and post
                // id. Any other type not listed below is skipped.
                if ("article".equals(newsItemEntity.contentType)
                        || "audio".equals(newsItemEntity.contentType)
                        || "video".equals(newsItemEntity.contentType)
                        || "mini_program".equals(newsItemEntity.contentType)) {
                    //当前数据预加载
                    mainRequest.getNewsDetailPreload(newsItemEntity.mp, newsItemEntity.postId);
                } else if ("top".equals(newsItemEntity.contentType)) {
                    // Top, newsletter, focus list and rank items all preload their nested
                    // extra.posts, so extra must not be null for these types. Only one level of
                    // nesting is followed.
                    getFocusListNewsDetailPreload(newsItemEntity.extra.posts);
                } else if ("news_letter".equals(newsItemEntity.contentType)) {
                    getFocusListNewsDetailPreload(newsItemEntity.extra.posts);
                } else if ("focus_list".equals(newsItemEntity.contentType)) {
                    getFocusListNewsDetailPreload(newsItemEntity.extra.posts);
                } else if ("rank".equals(newsItemEntity.contentType)) {
                    getFocusListNewsDetailPreload(newsItemEntity.extra.posts);
                }
            }
        }
    }

    /**
     * Inside containers only article items are preloaded, so nested audio, video or mini-program
     * items are never fetched ahead of time.
     */
    void getFocusListNewsDetailPreload(List<NewsItemEntity> posts) {
        // Containers without nested posts need no work.
        if (posts == null || posts.size() == 0) {
            return;
        }
        for (NewsItemEntity newsItemEntity : posts) {
            if ("article".equals(newsItemEntity.contentType)) {
                mainRequest.getNewsDetailPreload(newsItemEntity.mp, newsItemEntity.postId);
            }
        }
    }

    /**
     * Sends a like and reports the outcome to the view through likeResult.
     */
    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // Un-liking returns here without sending a request or calling the view, so the caller gets
        // no callback for it.
        if (!isLike) {
            return;
        }
        mainRequest.like(isMp, isLike, isComment, postId, trackId, s -> {
            if (newsView == null) {
                return;
            }
            newsView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue("code") == 0) {
                    // The second argument is null on both success and failure, so only the boolean
                    // carries the outcome.
                    newsView.likeResult(true, null);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            newsView.likeResult(false, null);
        });
    }


    /**
     * Must run before any request whose result should be shown, because callbacks read this field
     * when they fire.
     */
    @Override
    public void attachView(NewsContract.INewsView view) {
        this.newsView = view;
    }



    /**
     * The owner argument is ignored. Clearing the view makes every still-pending callback return
     * early.
     */
    @Override
    public void detachView(LifecycleOwner owner) {
        newsView = null;
    }
}
