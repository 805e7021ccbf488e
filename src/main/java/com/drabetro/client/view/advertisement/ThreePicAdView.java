/*
 * Renders a poster as a title, ad label, advertiser and up to three thumbnails in a row, with a
 * close button and a whole-view click that opens the ad through the inherited openAdDetail.
 * initView inflates the layout and fixes the left, middle, right order of the image slots, and
 * initData fills those slots from poster.thumbs and wires both clicks.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.databinding.ThreePicAdViewBinding;
import com.drabetro.client.post.PosterCloseInterface;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThreePicAdView extends BasePosterView {

    private ThreePicAdViewBinding binding;
    /**
     * The three image slots in display order; thumbs are matched to them by index.
     */
    private List<ImageView> imageViews;

    public ThreePicAdView(Context context) {
        this(context, null);
    }

    public ThreePicAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = ThreePicAdViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        imageViews = new ArrayList<>();
        imageViews.add(binding.ivAdImgLeft);
        imageViews.add(binding.ivAdImgMiddle);
        imageViews.add(binding.ivAdImgRight);
    }

    @Override
    public void initData(Poster poster, PosterCloseInterface posterCloseInterface) {
        if (poster == null) {
            return;
        }

        if (poster.thumbs != null && poster.thumbs.size() > 0) {
            // Fills the first min(thumbs.size(), 3) slots; extra thumbs are ignored, and slots
            // past the end of the list keep their previous state.
            for (int i = 0; i < poster.thumbs.size() && i < imageViews.size(); i++) {
                setPicInfo(imageViews.get(i), poster.thumbs.get(i));
            }

        }

        binding.tvAdTitle.setText(poster.frontTitle);
        binding.tvAdLabel.setText(poster.adType == 0 ? R.string.ad : R.string.common_weal_ad);
        binding.tvAdvertiser.setText(!StringUtils.isEmpty(poster.advertiser) ? poster.advertiser : "");
        FontUtils.setDefaultTextIcon(getContext(), binding.tvClose, R.color.quaternaryText, R.string.txt_icon_delete);
        // Closing tells the host with a null argument, removes this view from its parent, and then
        // posts the poster on the default EventBus, in that order.
        binding.tvClose.setOnClickListener(view -> {
            if (posterCloseInterface != null) {
                posterCloseInterface.onClose(null);
            }
            ViewUtils.removeSelfFromParent(ThreePicAdView.this);
            EventBus.getDefault().post(poster);
        });
        setOnClickListener(view -> {
            openAdDetail(getContext(), poster);
        });

        if (poster.isRed) {
            binding.tvAdTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText_NoAlpha60));
        } else {
            binding.tvAdTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }

    private void setPicInfo(ImageView imageView, PayLoad payLoad) {
        // A missing thumb makes the slot INVISIBLE rather than GONE, so it keeps its width and the
        // row keeps its spacing.
        if (payLoad == null || TextUtils.isEmpty(payLoad.url)) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Each slot takes a third of the screen width minus the qb_px_30 dimension, at a 115:86
        // aspect ratio; with a 1080 px screen and 30 px for that dimension, width is 350 and
        // height is 350*86/115 = 261 after integer division.
        layoutParams.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_30)) / 3;
        layoutParams.height = layoutParams.width * 86 / 115;
        imageView.setLayoutParams(layoutParams);
        // The placeholder shows while loading and the not-found image replaces it on failure.
        Glide.with(getContext())
                .load(payLoad.url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .into(imageView);
    }

}
