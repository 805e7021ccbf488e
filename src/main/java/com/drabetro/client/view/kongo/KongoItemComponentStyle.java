/*
 * Base for the rows of kongo cells; it turns a tapped KongoEntity into navigation. itemClick reads
 * the entry's type and payload and fills a DetailParams or Intent. It then hands the result to
 * ActivityUtils, FlyCardActivity, the mini program helpers or the app opener. Subclasses only
 * build cells and call itemClick from their click listeners, and this class keeps no state of its
 * own.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.event.invoker.JsSdkOpenBuildAppEntity;
import com.drabetro.client.ui.card.FlyCardActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.Helper.MiniProgramHelper;

public class KongoItemComponentStyle extends LinearLayout {

    public KongoItemComponentStyle(Context context) {
        this(context, null);
    }

    public KongoItemComponentStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void itemClick(KongoEntity entity) {
        KongoEntity.Payload payload = entity.payload;
        // Without a payload a tap does nothing, not even the unsupported toast.
        if (payload == null) {
            return;
        }
        DetailParams detailParams = new DetailParams();
        // h5Url is preset for every branch. h5 and political use it as is, doc and the link
        // channel overwrite it, and the other branches ignore it.
        detailParams.url = payload.h5Url;
        // Types are compared with the constant first, so a null type falls through to the toast at
        // the end.
        if ("h5".equals(entity.type)) {
            detailParams.contentType = "h5";
            detailParams.title = entity.title;
            detailParams.unCanNext = true;
            ActivityUtils.openLinkActivity(getContext(), new Intent(), detailParams);
        } else if ("political".equals(entity.type)) {
            Intent i = new Intent();
            detailParams.contentType = "h5";
            detailParams.title = entity.title;
            detailParams.unCanNext = true;
            detailParams.hideTitle = true;
            ActivityUtils.startDetailActivity(getContext(), i, detailParams);
        } else if ("doc".equals(entity.type)) {
            // doc takes its content type, post id and link from the payload. For audio_album
            // content, cposition is set to -1.
            Intent i = new Intent();
            detailParams.contentType = payload.postContentType;
            detailParams.postId = payload.postId;
            detailParams.url = payload.postContentLink;
            detailParams.title = entity.title;
            if ("audio_album".equals(detailParams.contentType)) {
                detailParams.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), i, detailParams);
        } else if ("app".equals(entity.type)) {
            openApp(payload, entity.title);
        } else if ("list".equals(entity.type)) {
            Intent intent = new Intent();
            intent.putExtra("postId", payload.channelId);
            intent.putExtra("title", entity.title);
            intent.putExtra("isKongo", true);
            MenuEntity menuEntity = new MenuEntity();
            menuEntity.name = entity.title;
            menuEntity.id = payload.channelId;
            menuEntity.type = payload.channelType;
            menuEntity.layout = payload.channelLayout;
            intent.putExtra("menuEntity", menuEntity);
            // The checks run in order and the first match wins, mixing channelLayout and
            // channelType tests. A cascade channel with layout svideo opens with code 6, but one
            // with layout local_live opens with code 8 because the cascade test comes first.
            // Anything unmatched opens with code 7.
            if ("fly_card".equals(payload.channelLayout)) {
                // fly_card sets FlyCardActivity as the target class and passes the intent to
                // AnimationUtil.setActivityAnimation instead of ActivityUtils.
                intent.setClass(getContext(), FlyCardActivity.class);
                AnimationUtil.setActivityAnimation(getContext(), intent, 0);
            } else if ("svideo".equals(payload.channelLayout)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 6);
            } else if ("immersive_video".equals(payload.channelLayout)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 10);
            } else if ("timeline".equals(payload.channelLayout)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 11);
            } else if ("lbs".equals(payload.channelLayout)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 13);
            } else if ("cascade".equals(payload.channelType)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 8);
            } else if ("local_live".equals(payload.channelLayout)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 17);
            } else if ("waterfall_flow".equals(payload.channelLayout)) {
                ActivityUtils.startCommonActivity(getContext(), intent, 18);
            } else if ("link".equals(payload.channelType)) {
                // A link channel ignores the prepared intent and opens channelUrl as an h5 page
                // titled with the channel name.
                detailParams.url = payload.channelUrl;
                detailParams.contentType = "h5";
                detailParams.title = menuEntity.name;
                detailParams.unCanNext = true;
                ActivityUtils.openLinkActivity(getContext(), new Intent(), detailParams);
            } else if ("app".equals(payload.channelType)) {
                // This is the same call openApp makes, since menuEntity.name was set from
                // entity.title.
                JsSdkOpenBuildAppEntity jsSdkOpenBuildAppEntity = new JsSdkOpenBuildAppEntity();
                jsSdkOpenBuildAppEntity.openApp(getContext(), payload.appType, menuEntity.name);
            } else {
                ActivityUtils.startCommonActivity(getContext(), intent, 7);
            }
        } else if ("mp".equals(entity.type)) {
            MiniProgramHelper.openMiniProgram(getContext(), payload.miniAppOriginId, payload.miniAppUrl);
        } else if ("applet".equals(entity.type)) {
            // applet passes miniapp_id, with an empty string as the last argument.
            ActivityUtils.startUniMpOpenActivity(getContext(), new Intent(), payload.miniapp_id, "");
        } else {
            CustomToastUtils.show(getContext(), R.string.not_supported_waiting_activation);
        }
    }

    /**
     * Opens the app chosen by payload.appType under the given title.
     */
    private void openApp(KongoEntity.Payload payload, String title) {
        JsSdkOpenBuildAppEntity jsSdkOpenBuildAppEntity = new JsSdkOpenBuildAppEntity();
        jsSdkOpenBuildAppEntity.openApp(getContext(), payload.appType, title);
    }
}
