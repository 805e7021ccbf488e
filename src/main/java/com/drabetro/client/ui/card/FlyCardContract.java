/*
 * Pairs the channel screen's presenter and view: the presenter fetches a parent's channel list or
 * an article's voice content, and the view gets each result through a matching callback, with null
 * on failure.
 */
package com.drabetro.client.ui.card;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.PbVoiceEntity;

public class FlyCardContract {
    public interface IFlyCardPresenter extends IBasePresenter<IFlyCardView> {
        void getChannelList(String parentId, String type, int pageNo, int pageSize);

        void getPbVoice(String postId);
    }

    public interface IFlyCardView extends IBaseView {
        void getChannelListResult(MenuNewsEntity channelList);

        void getPbVoiceResult(PbVoiceEntity pbVoiceEntity);

    }
}
