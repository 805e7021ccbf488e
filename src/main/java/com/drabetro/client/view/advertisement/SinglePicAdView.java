/*
 * Shows a poster as a single-picture card with a title, ad label, advertiser and close icon. It
 * uses 4:3 placeholder and error images and leaves the image size to the layout. initView inflates
 * the layout from the base constructor; initData binds the Poster and wires the close and body
 * taps. Closing notifies the callback, detaches the view and posts the Poster on the default
 * EventBus.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.databinding.SinglePicAdViewBinding;
import com.drabetro.client.post.PosterCloseInterface;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SinglePicAdView extends BasePosterView {


    /**
     * Must have no initializer, since the superclass constructor sets it through initView before
     * field initializers would run.
     */
    private SinglePicAdViewBinding binding;

    public SinglePicAdView(Context context) {
        this(context, null);
    }

    public SinglePicAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {

        binding = SinglePicAdViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void initData(Poster data, PosterCloseInterface posterCloseInterface) {
        // A null poster leaves the card empty, with no tap handling.
        if (data == null) return;

        String thumbImage = data.thumb;

        // Glide shows the 4:3 placeholder while loading and the 4:3 not-found image if the load
        // fails, for example when thumb is null.
        Glide.with(getContext())
                .load(thumbImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)

                .into(binding.ivAdImg);

        binding.tvAdTitle.setText(data.frontTitle);
        binding.tvAdLabel.setText(data.adType == 0 ? R.string.ad : R.string.common_weal_ad);
        binding.tvAdvertiser.setText(!StringUtils.isEmpty(data.advertiser) ? data.advertiser : "");

        FontUtils.setDefaultTextIcon(getContext(), binding.tvClose, R.color.quaternaryText, R.string.txt_icon_delete);
        // Close runs in a fixed order: the callback gets null, the view leaves its parent, and the
        // Poster is then posted for subscribers.
        binding.tvClose.setOnClickListener(v -> {
            if (posterCloseInterface != null) {
                posterCloseInterface.onClose(null);
            }
            ViewUtils.removeSelfFromParent(this);
            EventBus.getDefault()
                    .post(data);
        });

        // A tap on the card opens the detail page only for an http url, through the base class.
        setOnClickListener(v -> openAdDetail(getContext(), data));
        // Posters with isRed set get the dimmed title colour; all others get the primary text
        // colour.
        if (data.isRed) {
            binding.tvAdTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText_NoAlpha60));
        } else {
            binding.tvAdTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }

}
