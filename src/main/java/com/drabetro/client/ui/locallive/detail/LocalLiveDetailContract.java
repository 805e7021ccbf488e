/*
 * Defines the presenter and view pair for the local live detail screen: the view calls the
 * presenter's fetch, like and collect methods, and the presenter answers through the matching view
 * callbacks, passing null or false when a request fails.
 */
package com.drabetro.client.ui.locallive.detail;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.RoomMessageData;
import com.drabetro.client.data.model.TaskTip;

public class LocalLiveDetailContract {

    public interface ILocalLiveDetailPresenter extends IBasePresenter<ILocalLiveDetailView> {


        void getLiveRoom(String id,String msgId);

        void getLiveChat(String id, String msgId);

        void getInfo(String id);

        void like(boolean isMp, boolean isLike,boolean isComment, String id, String trackId);

        void collect(boolean isMp, boolean isCollect, String id, String trackId);
    }

    public interface ILocalLiveDetailView extends IBaseView {
        void getLiveChatResult(RoomMessageData dataList);

        /**
         * errorCode is the reply's code field, and data is set only when that code is 0.
         */
        void getInfoResult(int errorCode, NewsDetailEntity data);

        void getLiveRoomResult(RoomMessageData data);
        void likeResult(boolean done, TaskTip taskTip);
        void collectResult(boolean done, TaskTip taskTip);
    }

}
