/*
 * Pairs each presenter request with a view callback that receives its result: follow with
 * followResult, postMessageSingleRead with postMessageSingleReadResult, getMessageCenter with
 * getMessageCenterResult, and getNoticeData with getNoticeResult. Both notice screens share these
 * interfaces.
 */
package com.drabetro.client.ui.notice;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.SystemNoticeEntity;

public class CommonNoticeContract {

    /**
     * Implemented by both notice screens, each acting only on the callbacks its own requests
     * trigger.
     */
    interface ICommonNoticeView extends IBaseView {
        /**
         * 关注回调
         */
        void followResult(int type, boolean isSuccess, String msg);

        /*
         * 个人中心 未读消息标记已读
         */
        void postMessageSingleReadResult(boolean isSuccess, String msg);

        /**
         * 个人中心消息推送列表
         */
        void getMessageCenterResult(MessageNoticeEntity entity);


        /**
         * 系统公告
         */
        void getNoticeResult(SystemNoticeEntity entity);
    }

    /**
     * A follow type of 1 is sent for an already followed user and 0 otherwise, and the same value
     * comes back in followResult.
     */
    interface ICommonNoticePresenter extends IBasePresenter<ICommonNoticeView> {

        /**
         * 关注
         */
        void follow(int type, String uuid);

        /*
         * 个人中心 未读消息标记已读
         */
        void postMessageSingleRead(String messageId);

        /**
         * 个人中心消息推送列表
         */
        void getMessageCenter(String msType, int pageNo, int pageSize);

        /**
         * 系统公告
         */
        void getNoticeData(int type, int pageNo, int pageSize);
    }
}
