/*
 * Turns a page's share request into a share dialog, choosing one of three paths by what the JSON
 * carries. With an invite QR code it builds a full share that includes the poster button. With a
 * share URL but no id it builds a plain link share without the poster or report buttons. Otherwise
 * it fetches the item's detail by id and content type and shares from the server's response.
 * Errors are logged, and the page callback is never used, so no reply is sent.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.StringUtils;

public class JsSdkShareEntity extends JsSdkInvoker {

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        share(context, params);
    }

    public void share(final Context context, String result) {

        try {
            JSONObject obj = JSONObject.parseObject(result);
            String id = obj.getString("id");
            String title = obj.getString("title");
            String desc = obj.getString("des");
            String thumb = obj.getString("thumb");
            String shareUrl = obj.getString("share_link");
            // share_link wins, and url is read only when share_link is missing or empty. For
            // example, {"url":"u"} shares u.
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = obj.getString("url");
            }
            String inviteQrcode = obj.getString("invite_qrcode");
            String contentType = "";
            String trackId = "";
            // content_type and track_id come only from the nested other object. Without that
            // object both stay empty strings, not null.
            if (obj.getJSONObject("other") != null) {
                contentType = obj.getJSONObject("other").getString("content_type");
                trackId = obj.getJSONObject("other").getString("track_id");
            }

            // Branch order matters. An invite QR code takes this path even when id is empty. The
            // detail fetch runs whenever there is no QR code and either an id is present or no
            // share URL was given.
            if (!StringUtils.isEmpty(inviteQrcode)) {
                ShareParams shareParams = new ShareParams.Builder()
                        .id(id)
                        .trackId(trackId)
                        .hidePosterBtn(false)
                        .contentType(contentType)
                        .noFontSet(true)
                        .hasReportBtn(false)
                        .shareUrl(shareUrl)
                        .title(title)
                        .desc(desc)
                        .thumb(thumb)
                        .inviteQrcode(inviteQrcode)
                        .hasReportBtn(true)
                        .build();
                ShareHelper.getInstance(context).showShareDialog(context, shareParams);
            } else if (!StringUtils.isEmpty(shareUrl) && StringUtils.isEmpty(id)) {
                ShareParams shareParams = new ShareParams.Builder()
                        .contentType(contentType)
                        .hidePosterBtn(true)
                        .hasReportBtn(false)
                        .noFontSet(true)
                        .shareUrl(shareUrl)
                        .title(title)
                        .desc(desc)
                        .thumb(thumb)
                        .build();
                ShareHelper.getInstance(context).showShareDialog(context, shareParams);
            } else {
                // This is also reached with an empty id when the share URL is missing, and the
                // request then goes out with that empty id.
                getDetail(context, id, contentType, inviteQrcode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getDetail(Context context, String contentId, String contentType, String inviteQrcode) {
        // The reply is handled inside the lambda. Only code 0 with a parsable data object shows
        // the dialog; any other code, a null entity or a parse error ends silently.
        DetailRequest.getInstance(context).getDetail(false, contentId, contentType, s -> {
            try {
                JSONObject jsonObject = JSON.parseObject(s);
                int status = jsonObject.getIntValue("code");
                if (status == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    NewsDetailEntity detailEntity = NewsDetailEntity.createNewsDetailEntityFromJson(dataObject);
                    if (detailEntity != null) {
                        // Every share field comes from the server entity except the invite QR
                        // code. When called from share, that code is always null or empty, because
                        // a non-empty one takes the first branch.
                        ShareParams shareParams = new ShareParams.Builder()
                                .shareUrl(detailEntity.shareLink)
                                .title(detailEntity.title)
                                .thumb(detailEntity.shareImageUrl)
                                .desc(detailEntity.summary)
                                .contentType(detailEntity.contentType)
                                .id(detailEntity.postId)
                                .trackId(detailEntity.trackId)
                                .isMp(detailEntity.mp)
                                .inviteQrcode(inviteQrcode)
                                .hasReportBtn(true)
                                .build();
                        ShareHelper.getInstance(context).showShareDialog(context, shareParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
