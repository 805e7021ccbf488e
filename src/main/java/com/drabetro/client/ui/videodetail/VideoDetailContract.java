package com.drabetro.client.ui.videodetail;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;

import java.util.List;

/**
 * Groups the view callbacks and presenter calls for the video detail screen.
 */
public class VideoDetailContract {

    interface IVideoDetailView extends IBaseView {
        void getDetailHtmlResult(int code,NewsDetailEntity entity);
        void getDetailResult(int code,NewsDetailEntity entity);
        /**
         * lastCUid and pageSize are echoed back from the request so the view can tell which page
         * the list belongs to.
         */
        void getAlbumListResult(int code, List<TrackEntity> list,String lastCUid,int pageSize);
        void getAlbumResult(int code, List<TrackEntity> list);
        /**
         * Result callbacks get code 0 with data on success; on failure the list or entity is null
         * and code is the server code, or 0 if parsing failed.
         */
        void collectResult(boolean success, TaskTip tip);

        void likeResult(boolean success, TaskTip tip);
    }

    interface IVideoDetailPresenter extends IBasePresenter<IVideoDetailView> {
        /**
         * isMp chooses the mp path over the post path when building the detail request.
         */
        void getDetailHtml(boolean isMp, String id, String isSaved);
        void getDetail(boolean isMp, String id,String contentType);
        void getAlbumList(String id,String lastCUid, int pageSize, boolean inTimer);
        void getAlbum(String albumId);
        void collect(boolean isMp,boolean isCollect,String postId, String trackId);
        void like(boolean isMp, boolean isLike, boolean isComment, String postId,String  trackId);
    }
}
