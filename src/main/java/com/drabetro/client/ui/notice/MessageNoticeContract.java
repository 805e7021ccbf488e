package com.drabetro.client.ui.notice;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.CheckRead;
import com.drabetro.client.data.model.MessageNoticeEntity;

import java.util.List;

/**
 * 消息模块接口
 *
 */
public class MessageNoticeContract {

    interface IMessageNoticeView extends IBaseView {
        void postMessageReadResult(boolean result,String msg);

        void checkMessageCenterNewResult(List<CheckRead> checkReads);

        void getSystemNoticeFirstResult(MessageNoticeEntity messageNoticeEntity);
    }

    interface IMessageNoticePresenter extends IBasePresenter<IMessageNoticeView> {
        void postMessageRead();
        void checkMessageCenterNew();
        void getSystemNoticeFirst();
    }

}
