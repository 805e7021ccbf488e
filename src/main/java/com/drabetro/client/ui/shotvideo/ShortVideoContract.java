package com.drabetro.client.ui.shotvideo;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.VideoParams;

import java.util.List;

/**
 * Pairs the short-video screen's view callbacks with the presenter calls that trigger them. Each
 * presenter request is answered asynchronously through one matching view method, and both
 * video-list loading and single-video detail answer through getVideoListResult.
 */
public interface ShortVideoContract {

    /**
     * Callbacks run from request results and may receive null entities or lists when a request
     * fails.
     */
    interface IShortVideoView extends IBaseView {
        //首页列表返回
        void getNewsListResult(MenuNewsEntity menuNewsEntity);

        //视频列表返回
        void getVideoListResult(int code, List<BlogWorksEntity> maps, int pageCount);

        //点赞返回
        void likeResult(boolean success, TaskTip taskTip);

        //收藏返回
        void collectResult(boolean success, TaskTip taskTip);

        //关注返回
        void followResult(int position, boolean success, String msg);
    }

    /**
     * The view is attached and detached through the IBasePresenter methods, and results are
     * delivered only while it is attached.
     */
    interface IShortViewPresenter extends IBasePresenter<IShortVideoView> {
        //首页列表 获取
        void getNewsList(boolean isShowLoading, boolean isMp, String channelId, int pageNo, int pageSize);

        //视频列表 获取
        void getVideoList(VideoParams params);

        //功能 点赞
        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);

        //功能 收藏
        void collect(boolean isMp, boolean isCollect, String postId, String trackId);

        //功能 关注
        void follow(int position, String followUid);

        //登录
        void login();

        /**
         * Reported through getVideoListResult as a list holding just that one video.
         */
        void getVideoDetail(boolean isUgc, String videoId);

    }
}
