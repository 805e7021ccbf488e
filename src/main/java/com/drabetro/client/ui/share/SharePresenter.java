/*
 * Presenter that asks ShareRequest for a poster image URL and hands the result to the attached
 * share view, reporting null for any failure. detachView clears the view so that late replies are
 * dropped.
 */
package com.drabetro.client.ui.share;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.ShareRequest;

public class SharePresenter implements ShareContract.ISharePresenter {


    private ShareRequest shareRequest;
    private ShareContract.IShareView shareView;

    public SharePresenter(Context context) {
        shareRequest = ShareRequest.getInstance(context);
    }


    @Override
    public void getPosterUrl(String contentId, String contentType, boolean isMp, String qrCodeUrl) {
        shareRequest.getPosterUrl(contentId, contentType, isMp, qrCodeUrl, (isSuccess, response) -> {
            if (shareView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSONObject.parseObject(response);
                int status = jsonObject.getIntValue("code");
                // Only code 0 yields a URL, taken from the "data" string; for example
                // {"code":0,"data":"p.png"} passes "p.png", while any other code or unparseable
                // text falls through to the null result below.
                if (status == 0) {
                    String posterUrl = jsonObject.getString("data");
                    shareView.getPosterUrlResult(posterUrl);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Callers must treat null as the failure signal.
            shareView.getPosterUrlResult(null);
        });
    }

    @Override
    public void attachView(ShareContract.IShareView iView) {
        this.shareView = iView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.shareView = null;
    }
}
