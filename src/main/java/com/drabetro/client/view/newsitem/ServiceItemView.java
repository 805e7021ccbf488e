/*
 * Lays out a horizontal row of service shortcuts from an entity's navList, each with an icon and a
 * name. A tap opens the target that matches the shortcut's appType. bindData rebuilds the row on
 * each call. itemClick maps the type to an h5 or topic page, the user's home page, a category
 * list, a mini program, an applet, or a not-supported toast.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.ServiceInfoEntity;
import com.drabetro.client.databinding.ServiceItemViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.Helper.MiniProgramHelper;
import com.drabetro.common.DeviceUtils;

public class ServiceItemView extends LinearLayout {

    public ServiceItemView(Context context) {
        super(context);
    }

    public ServiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();
    }

    private void intiView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bindData(NewsItemEntity entity) {
        // A null entity or navList returns early and keeps whatever shortcuts are already in the
        // row.
        if (null == entity || null == entity.navList) {
            return;
        }
        // Old shortcuts are removed first, so rebinding replaces the row instead of appending to
        // it.
        removeAllViews();
        // Each shortcut is one fifth of the screen width minus the qb_px_16 dimension. For a 1080
        // px screen and a 16 px dimension, (1080 - 16) / 5 = 212 with integer division, so five
        // shortcuts fill the row.
        int pading = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        int weith = pading / 5;
        LayoutParams params = new LayoutParams(weith, LayoutParams.WRAP_CONTENT);
        params.width = weith;
        // One layout is inflated for each service, and the same params object is passed to every
        // addView call.
        for (int i = 0; i < entity.navList.size(); i++) {
            final ServiceInfoEntity serviceInfo = entity.navList.get(i);
            ServiceItemViewBinding binding = ServiceItemViewBinding.inflate(LayoutInflater.from(getContext()));
            View view = binding.getRoot();
            binding.tvName.setText(serviceInfo.title);
            Glide.with(getContext()).load(serviceInfo.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivThumb);
            // The lambda captures this iteration's serviceInfo, so each view opens its own target.
            view.setOnClickListener(view1 -> itemClick(serviceInfo));
            addView(view, params);
        }
    }

    private void itemClick(ServiceInfoEntity serviceInfo) {
        DetailParams detailParams = new DetailParams();
        // h5Url becomes the url for every type, but only the h5 and topic branches pass
        // detailParams on.
        detailParams.url = serviceInfo.h5Url;
        // The checks run in order, so an h5 or topic appType wins even when buildInAppId is
        // "mp_main_page".
        if ("h5".equals(serviceInfo.appType)) {
            detailParams.contentType = "h5";
            detailParams.unCanNext = true;
            ActivityUtils.openLinkActivity(getContext(), new Intent(), detailParams);
        } else if ("topic".equals(serviceInfo.appType) || "sptopic".equals(serviceInfo.appType) || "sp_topic".equals(serviceInfo.appType)) {
            Intent intent = new Intent();
            detailParams.contentType = "topic";
            detailParams.unCanNext = true;
            ActivityUtils.openLinkActivity(getContext(), intent, detailParams);
        } else if ("buildin_app".equals(serviceInfo.appType) || "mp_main_page".equals(serviceInfo.buildInAppId)) {
            ActivityUtils.startOwnHomePage(getContext());
        } else if ("categorylist".equals(serviceInfo.appType)) {
            // A category list opens the common activity with the service's postId and title as
            // extras.
            Intent intent = new Intent();
            intent.putExtra("postId", serviceInfo.postId);
            intent.putExtra("title", serviceInfo.title);
            ActivityUtils.startCommonActivity(getContext(), intent, 6);
        } else if ("miniapp".equals(serviceInfo.appType)) {
            MiniProgramHelper.openMiniProgram(getContext(), serviceInfo.miniAppOriginId, serviceInfo.miniAppUrl);
        } else if ("applet".equals(serviceInfo.appType)) {
            ActivityUtils.startUniMpOpenActivity(getContext(), new Intent(), serviceInfo.miniAppId, "");
        } else {
            // Anything not matched above only shows the not-supported toast.
            CustomToastUtils.show(getContext(), R.string.not_supported_waiting_activation);
        }
    }
}
