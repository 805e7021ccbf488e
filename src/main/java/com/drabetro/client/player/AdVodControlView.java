/*
 * Ad control bar built on BaseVodControlView from its own layout; bindData fills the ad label and
 * advertiser from a Poster and then reveals them.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabetro.client.R;
import com.drabetro.client.data.model.Poster;
import android.text.TextUtils;

/**
 * The video ad's control bar: progress, full screen and mute, with the ad label (ad or public
 * service ad) and the advertiser.
 */
public class AdVodControlView extends BaseVodControlView {

    public AdVodControlView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_layout_vod_control_view;
    }

    public void bindData(Poster poster) {
        // Without a poster the label row stays as the layout left it.
        if (poster == null) {
            return;
        }
        TextView label = findViewById(R.id.tvAdLabel);
        TextView advertiser = findViewById(R.id.tvAdvertiser);
        // AD_TYPE_COMMERCIAL shows the ad label; every other type shows the public service one.
        label.setText(poster.adType == Poster.AD_TYPE_COMMERCIAL ? R.string.ad : R.string.common_weal_ad);
        // A null or empty advertiser shows no text.
        advertiser.setText(!TextUtils.isEmpty(poster.advertiser) ? poster.advertiser : "");
        findViewById(R.id.llAdLabel).setVisibility(VISIBLE);
    }
}
