/*
 * MVP contract for sharing: the presenter requests a poster URL for some content, and the view
 * receives it through getPosterUrlResult.
 */
package com.drabetro.client.ui.share;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;

public class ShareContract {


    public interface IShareView extends IBaseView {

        void getPosterUrlResult(String url);
    }


    public interface ISharePresenter extends IBasePresenter<IShareView> {

        void getPosterUrl(String contentId, String contentType, boolean isMp, String url);
    }
}
