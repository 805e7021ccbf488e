/*
 * Fetches video and news data and sends like, collect, follow and login requests through shared
 * request singletons. Each JSON response is parsed with fastjson and passed to the attached view.
 * getVideoList picks a private loader from the DataType in the params. Every loader answers
 * through getVideoListResult, with a null list and a count of 0 on failure. The view reference is
 * set by attachView and cleared by detachView, and each callback checks it first, so responses
 * that arrive after detach are dropped. The recommend path keeps paging position between calls
 * under the "last_post_id" preference.
 */
package com.drabetro.client.ui.shotvideo;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.SearchRequest;
import com.drabetro.client.data.TaskRequest;
import com.drabetro.client.data.model.BlogMainEntity;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.MyHomePageEntity;
import com.drabetro.client.data.model.SearchEntity;
import com.drabetro.client.data.model.TaskDetailEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//短视频页 presenter
public class ShortVideoPresenter implements ShortVideoContract.IShortViewPresenter {
    /**
     * Used to reach the request singletons and SharedPreferencesHelper.
     */
    private Context context;
    /**
     * Null before attachView and after detachView; every response callback tests it before
     * touching the view.
     */
    private ShortVideoContract.IShortVideoView shortVideoView;

    public ShortVideoPresenter(Context context) {
        this.context = context;
    }

    /**
     * On code 0, parses "data" into a MenuNewsEntity and delivers it. A non-zero code or any parse
     * exception delivers null instead.
     */
    @Override
    public void getNewsList(boolean isShowLoading, boolean isMp, String channelId, int pageNo, int pageSize) {
        MainRequest.getInstance(context)
                .getNewsList(isMp, channelId, pageNo, pageSize, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        int code = jsonObj.getIntValue("code");
                        // fastjson's getIntValue returns 0 when "code" is absent, so such a
                        // response is handled as success.
                        if (code == 0) {
                            MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObj.getJSONObject("data"));
                            shortVideoView.getNewsListResult(entity);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached for a non-zero code or after an exception, so the view always gets
                    // exactly one callback.
                    shortVideoView.getNewsListResult(null);
                });
    }

    /**
     * Enum values are compared by identity, so SELECT_BLOG, which shares the number 5 with
     * RECOMMEND_BLOG, matches no branch. Like a null params, it sends no request and produces no
     * callback.
     */
    @Override
    public void getVideoList(VideoParams params) {
        if (params == null) {
            return;
        }
        DataType type = params.dataType;
        if (type == DataType.BLOG) {
            //号中视频
            getBlogVideo(params);
        } else if (type == DataType.PERSONAL_BLOG) {
            //个人中心用户主页视频
            getPersonalBlogVideo(params);
        } else if (type == DataType.BLOG_SEARCH) {
            //号中搜索视频
            search(params);
        } else if (type == DataType.RECOMMEND_BLOG || type == DataType.NEWS_LIST) {
            //首页推荐视频
            params.lastId =SharedPreferencesHelper.getInstance(context).getKeyStringValue("last_post_id", null);
            // lastId is replaced with the stored value before each recommend request, and is null
            // on the first run. getRecommend stores a new value after each success, so repeated
            // calls move forward through the feed.
            getRecommend(params);
        } else if (type == DataType.TASK_ALL) {
            //获取任务下视频
            getVideo(params);
        }
    }

    /**
     * Only like requests are sent; when isLike is false the method returns with no request and no
     * likeResult callback.
     */
    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        if (!isLike) {
            return;
        }
        DetailRequest.getInstance(context)
                .like(isMp, isLike, isComment, postId, trackId, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        int code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            shortVideoView.likeResult(true, null);
                        } else {
                            shortVideoView.likeResult(false, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        shortVideoView.likeResult(false, null);
                    }
                });
    }

    /**
     * Unlike like, both collect and un-collect go to the server, and the result is reported with a
     * null TaskTip either way.
     */
    @Override
    public void collect(boolean isMp, boolean isCollect, String postId, String trackId) {
        BlogRequest.getInstance(context)
                .collect(isMp, isCollect, postId, trackId, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        int code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            shortVideoView.collectResult(true, null);
                        } else {
                            shortVideoView.collectResult(false, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        shortVideoView.collectResult(false, null);
                    }
                });
    }

    /**
     * This callback does not call hideLoading. The position is echoed back so the view can update
     * the matching item.
     */
    @Override
    public void follow(int position, String followUid) {
        BlogRequest.getInstance(context)
                .follow(position, followUid, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    String msg = null;
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        // Read before the code check so the failure path at the end can still pass
                        // the server's message. It stays null if parsing fails.
                        msg = jsonObj.getString("message");
                        int code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            shortVideoView.followResult(position, true, null);
                            return;
                        } else if (20029 == code) {
                            //20029 也按成功处理，并带回提示信息
                            shortVideoView.followResult(position, true, msg);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shortVideoView.followResult(position, false, msg);
                });
    }

    /**
     * A single video is wrapped in a one-item list with count 1. A null entity yields a null list
     * with count 0.
     */
    @Override
    public void getVideoDetail(boolean isUgc, String videoId) {
        BlogRequest.getInstance(context)
                .getBlogVideoDetail(isUgc, videoId, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    // Starts at 0, so an exception thrown before "code" is read reports code 0
                    // with a null list.
                    int code = 0;
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            JSONObject dataObj = jsonObj.getJSONObject("data");
                            BlogWorksEntity entity = BlogWorksEntity.createBlogWorksEntityFromJson(dataObj);
                            if (entity == null){
                                shortVideoView.getVideoListResult(code, null, 0);
                                return;
                            }
                            List<BlogWorksEntity> data = new ArrayList<>();
                            data.add(entity);
                            shortVideoView.getVideoListResult(code, data, 1);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shortVideoView.getVideoListResult(code, null, 0);
                });
    }

    /**
     * Chains two asynchronous steps: first a one-click token is obtained, then it is exchanged
     * through oneKeyLogin. On success the user is stored, the token is set on CloudBlobRequest,
     * and a LoginEvent(true) is posted last. A failed login only hides loading, and exceptions are
     * swallowed.
     */
    @Override
    public void login() {
        // showLoading here is skipped if the view is already gone.
        OneClickLoginHelper.getToken(context, value -> {
            if (shortVideoView != null) {
                shortVideoView.showLoading();
            }
            LoginRequest.getInstance(context)
                    .oneKeyLogin(value, result -> {
                        if (shortVideoView == null) {
                            return;
                        }
                        shortVideoView.hideLoading();
                        try {
                            JSONObject jsonObj = JSON.parseObject(result);
                            int code = jsonObj.getIntValue("code");
                            if (code == 0) {
                                JSONObject data = jsonObj.getJSONObject("data");
                                UserInfo userInfo = UserInfo.userFromJSON(data);
                                AccountUtils.saveUserInfo(context, userInfo);
                                //设置用户登录token
                                CloudBlobRequest.getInstance().setToken(userInfo.token);
                                EventBus.getDefault().post(new LoginEvent(true));
                            }
                        } catch (Exception e) {
                        }
                    });
        });
    }

    /**
     * The view null check and hideLoading sit inside the try block. A null entity raises an
     * exception that is caught silently and leads to the code-0, null-list report below.
     */
    private void search(VideoParams params) {
        if (params == null) {
            return;
        }
        SearchRequest.getInstance(context)
                .search(true, params.pageNo, params.pageSize, params.contentType, params.keyword, result -> {
                    int code = 0;
                    try {
                        if (shortVideoView == null) {
                            return;
                        }
                        shortVideoView.hideLoading();
                        JSONObject jsonObj = JSON.parseObject(result);
                        code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            JSONObject dataObj = jsonObj.getJSONObject("data");
                            SearchEntity entity = SearchEntity.createSearchEntityFromJson(dataObj);
                            shortVideoView.getVideoListResult(code, entity.contents, entity.count);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    shortVideoView.getVideoListResult(code, null, 0);
                });
    }

    /**
     * Fixed "-1" first argument plus the params' status and paging; the total comes from
     * contentCount.
     */
    private void getPersonalBlogVideo(VideoParams params) {
        if (params == null) {
            return;
        }
        BlogRequest.getInstance(context)
                .getPersonalBlogMain("-1", params.status, params.pageNo, params.pageSize,
                        result -> {
                            if (shortVideoView == null) {
                                return;
                            }
                            shortVideoView.hideLoading();
                            int code = 0;
                            try {
                                JSONObject jsonObj = JSON.parseObject(result);
                                code = jsonObj.getIntValue("code");
                                if (code == 0) {
                                    JSONObject dataObj = jsonObj.getJSONObject("data");
                                    MyHomePageEntity entity = MyHomePageEntity.createMyHomePageEntityFromJson(dataObj);
                                    shortVideoView.getVideoListResult(code, entity.contents, entity.contentCount);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            shortVideoView.getVideoListResult(code, null, 0);
                        });
    }

    /**
     * Loads a blog page with fixed "-1" and "svideo" arguments for the given blogId and page.
     */
    private void getBlogVideo(VideoParams params) {
        if (params == null) {
            return;
        }
        String blogId = params.blogId;
        int pageNo = params.pageNo;
        int pageSize = params.pageSize;
        BlogRequest.getInstance(context)
                .getBlogMain("-1", "svideo", blogId, pageNo, pageSize, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    int code = 0;
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            JSONObject dataObj = jsonObj.getJSONObject("data");
                            BlogMainEntity entity = BlogMainEntity.createBlogMainEntityFromJson(dataObj);
                            shortVideoView.getVideoListResult(code, entity.contents, entity.contentCount);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shortVideoView.getVideoListResult(code, null, 0);
                });
    }

    /**
     * After success, stores the last item's order as "last_post_id" and the first item's as
     * "max_post_id". For orders [105, 104, 103], that stores 103 and 105.
     */
    private void getRecommend(VideoParams params) {
        if (params == null) {
            return;
        }
        int pageNo = params.pageNo;
        int pageSize = params.pageSize;
        int type = params.type;
        String lastId = params.lastId;
        // The null and -1 arguments stand where getVideo passes taskId and cType.
        TaskRequest.getInstance(context).getTaskDetailList(pageNo, pageSize, type, null, -1, lastId,
                params.maxId, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    int code = 0;
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            JSONObject object = jsonObj.getJSONObject("data").getJSONObject("contents");
                            TaskDetailEntity entity = TaskDetailEntity.createTaskDetailEntityFromJson(object);
                            // An empty data list makes this index lookup throw. The catch then
                            // reports code 0 with a null list, and neither key is updated.
                            SharedPreferencesHelper.getInstance(context).saveKey("last_post_id",
                                    entity.data.get(entity.data.size() - 1).order);
                            SharedPreferencesHelper.getInstance(context).saveKey("max_post_id"
                                    , entity.data.get(0).order);
                            shortVideoView.getVideoListResult(code, entity.data, entity.count);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shortVideoView.getVideoListResult(code, null, 0);
                });
    }

    /**
     * Loads the videos for params.taskId. It passes an empty lastId and a null maxId and never
     * touches the stored post ids. Exceptions are swallowed without logging.
     */
    private void getVideo(VideoParams params) {
        if (params == null) {
            return;
        }
        int pageNo = params.pageNo;
        int pageSize = params.pageSize;
        String taskId = params.taskId;
        int type = params.type;
        int cType = params.cType;
        TaskRequest.getInstance(context).getTaskDetailList(pageNo, pageSize, type, taskId, cType, "",
                null, result -> {
                    if (shortVideoView == null) {
                        return;
                    }
                    shortVideoView.hideLoading();
                    int code = 0;
                    try {
                        JSONObject jsonObj = JSON.parseObject(result);
                        code = jsonObj.getIntValue("code");
                        if (code == 0) {
                            JSONObject object = jsonObj.getJSONObject("data").getJSONObject("contents");
                            TaskDetailEntity entity = TaskDetailEntity.createTaskDetailEntityFromJson(object);
                            shortVideoView.getVideoListResult(code, entity.data, entity.count);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    shortVideoView.getVideoListResult(code, null, 0);
                });
    }


    /**
     * Must be called before requests if their results are to reach the view.
     */
    @Override
    public void attachView(ShortVideoContract.IShortVideoView iShortVideoView) {
        shortVideoView = iShortVideoView;
    }

    /**
     * The owner argument is ignored; clearing the reference is enough to stop later callbacks from
     * reaching the view.
     */
    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        shortVideoView = null;
    }

}
