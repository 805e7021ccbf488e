/*
 * Shows a poster as a large billboard card whose image is 16:9 and sized from the screen width.
 * The card also shows a title, ad label, advertiser and close icon. BasePosterView's constructor
 * triggers initView to inflate the layout; initData then binds the Poster, sets the image height
 * and wires the close and body taps. Closing notifies the callback, removes the view and posts the
 * Poster on the default EventBus; a body tap uses openAdDetail.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.databinding.BigBillboardViewBinding;
import com.drabetro.client.post.PosterCloseInterface;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class BigBillboardView extends BasePosterView {

    /**
     * Left without an initializer because initView fills it from the superclass constructor,
     * before field initializers would run.
     */
    BigBillboardViewBinding binding;

    public BigBillboardView(Context context) {
        super(context);
    }

    public BigBillboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = BigBillboardViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void initData(Poster data, PosterCloseInterface posterCloseInterface) {
        // With a null poster, no text, image or click listeners are set.
        if (data == null) return;

        String thumbImage = data.thumb;

        binding.tvAdTitle.setText(data.frontTitle);
        binding.tvAdLabel.setText(data.adType == 0 ? R.string.ad : R.string.common_weal_ad);

        FrameLayout.LayoutParams layoutParams = (LayoutParams) binding.ivAdImg.getLayoutParams();
        int pix24 = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_24);
        int width = DeviceUtils.getScreenWidth(getContext()) - pix24;
        // Only the height is set, to 16:9 of the screen width less the qb_px_24 dimension; for
        // example, a width of 1056 gives 1056*9/16 = 594. The width stays as the layout defines
        // it.
        layoutParams.height = width * 9 / 16;

        Glide.with(getContext())
                .load(thumbImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)

                .into(binding.ivAdImg);

        binding.tvAdvertiser.setText(!StringUtils.isEmpty(data.advertiser) ? data.advertiser : "");
        FontUtils.setDefaultTextIcon(getContext(), binding.tvClose, R.color.quaternaryText, R.string.txt_icon_delete);
        // Same close order as the other poster views: callback with null, detach, then post the
        // Poster so subscribers learn which ad went away.
        binding.tvClose.setOnClickListener(v -> {
            if (posterCloseInterface != null) {
                posterCloseInterface.onClose(null);
            }

            ViewUtils.removeSelfFromParent(this);
            EventBus.getDefault().post(data);
        });

        // Tapping the card body opens the detail page through the base class, which checks for an
        // http url and records the tap.
        setOnClickListener(v -> openAdDetail(getContext(), data));

        // A poster with isRed set shows a dimmed title colour; other posters use the primary text
        // colour.
        if (data.isRed) {
            binding.tvAdTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText_NoAlpha60));
        } else {
            binding.tvAdTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }

}
