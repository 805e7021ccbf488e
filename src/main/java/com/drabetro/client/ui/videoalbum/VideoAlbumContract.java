/*
 * Defines the view and presenter interfaces for the video album screen. Each presenter request has
 * exactly one matching view callback. In VideoAlbumPresenter, a code argument carries the server's
 * "code" field, and a successful result is reported with code 0 and a non-null payload.
 */
package com.drabetro.client.ui.videoalbum;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.UserRelated;

import java.util.List;

public class VideoAlbumContract {

    interface IVideoAlbumView extends IBaseView {

        void getDetailResult(int code, NewsDetailEntity result);

        /**
         * pageSize echoes the size passed to getAlbumList.
         */
        void getAlbumListResult(int code, List<TrackEntity> list, int pageSize);

        /**
         * VideoAlbumPresenter always passes null for task, here and in collectResult.
         */
        void likeResult(boolean success, TaskTip task);

        void collectResult(boolean success, TaskTip task);

        /**
         * VideoAlbumPresenter reports true for a confirmed subscribe and also for a confirmed
         * cancel, so the view must remember which one it requested.
         */
        void subscribeResult(boolean success);

        void getUserRelatedResult(int code, UserRelated related);
    }

    interface IVideoAlbumPresenter extends IBasePresenter<IVideoAlbumView> {

        void getDetail(boolean isNoImage, String contentId, String showId);

        /**
         * VideoAlbumPresenter forwards all four arguments unchanged to the request layer and
         * echoes pageSize back in the result.
         */
        void getAlbumList(String showId, String lastCUid, int pageSize, boolean update);

        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);

        void collect(boolean isMp, boolean isCollect, String postId, String trackId);

        void subscribe(boolean subscribe, String postId, String subscribeType);

        void getUserRelated(String contentType, String postId);
    }
}
