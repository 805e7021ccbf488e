/*
 * Defines the two sides of the audio detail screen: presenter methods start a request and the view
 * receives the outcome through a matching callback (getDetail to getDetailResult, getAlbum to
 * getAlbumResult, like to likeResult and so on).
 */
package com.drabetro.client.ui.audio;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;

import java.util.List;

public class AudioDetailContract {
    public interface IAudioDetailView extends IBaseView {

        /**
         * In the presenter below, code 0 comes with a parsed entity and any other outcome comes
         * with a null entity.
         */
        void getDetailResult(int code, NewsDetailEntity entity);

        void getDetailHtmlResult(int code, NewsDetailEntity entity);

        void getAlbumResult(int code, List<TrackEntity> mTrackEntities);

        void likeResult(boolean b, TaskTip taskTip);

        void collectResult(boolean b, TaskTip taskTip);

        void getPbVoiceResult(PbVoiceEntity pbVoiceEntity);
    }

    /**
     * The implementation keeps the view set by attachView and drops it in detachView, after which
     * late responses are ignored.
     */
    public interface IAudioDetailPresenter extends IBasePresenter<IAudioDetailView> {

        void getDetail(boolean isMp, String postId, String type);

        void getDetailHtml(boolean isMp, String postId, String userId);

        void getAlbum(String postId);

        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);

        void collect(boolean isMp, boolean isCollect, String postId, String trackId);

        void getPbVoice(String postId);
    }
}
