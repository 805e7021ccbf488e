/*
 * Pairs a view and a presenter for one content detail screen. Each presenter method starts a
 * request keyed by the post id and the isMp flag. The result comes back through the matching view
 * callback.
 */
package com.drabetro.client.ui.article;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;

/**
 * View and presenter of a manuscript (article, H5, audio track) detail: its detail, its rendered
 * html, like and collect.
 */
public class ManuscriptDetailContract {

    public interface IManuscriptDetailView extends IBaseView {
        /**
         * code is 0 with an entity on success; otherwise the server code (or 0 when the reply
         * could not be read) with null.
         */
        void getDetailResult(int code, NewsDetailEntity entity);

        /**
         * Same code rules as getDetailResult, except that a request that fails before any reply
         * arrives reports -1.
         */
        void getDetailHtmlResult(int code, NewsDetailEntity entity);

        void getPbVoiceResult(PbVoiceEntity result);

        /**
         * ManuscriptDetailPresenter always passes null for tip, in success and in failure alike.
         */
        void likeResult(boolean isSuccess, TaskTip tip);

        void collectResult(boolean isSuccess, TaskTip tip);
    }

    public interface IManuscriptDetailPresenter extends IBasePresenter<IManuscriptDetailView> {
        /**
         * contentType is passed through unchanged to the request that fetches the detail.
         */
        void getDetail(boolean isMp, String postId, String contentType);

        void getDetailHtml(boolean isMp, String postId, String contentType);

        void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId);

        void collect(boolean isMp, boolean isCollect, String postId, String trackId);
    }
}
