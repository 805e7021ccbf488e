/*
 * Declares the presenter and view pair for the audio album screen. The view calls presenter
 * methods with post and track ids, and each request ends by calling the matching view callback
 * with a result code or a success flag. In the presenter, code 0 comes with parsed data and any
 * other code comes with null data.
 */
package com.drabetro.client.ui.audioalbum;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.UserRelated;

import java.util.List;

public class AudioAlbumContract {
    interface IAudioAlbumPresenter extends IBasePresenter<IAudioAlbumView> {
        void getDetail(boolean isMp, String postId, String contentType);

        void getAlbumList(String postId, String lastCuid, int pageSize);

        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);

        void collect(boolean isMp, boolean isCollect, String postId, String trackId);

        void subscribe(boolean isSubscribe, String postId, String contentType);

        void getUserRelated(String contentType, String postId);
    }

    interface IAudioAlbumView extends IBaseView {
        void getDetailResult(int code, NewsDetailEntity data);

        /**
         * offset receives the pageSize that was requested, not a position in the list.
         */
        void getAlbumListResult(int code, List<TrackEntity> data, int offset);

        void likeResult(boolean success, TaskTip taskTip);

        void collectResult(boolean success, TaskTip taskTip);

        void subscribeResult(boolean success);

        void getUserRelatedResult(int code, UserRelated userRelated);
    }
}
