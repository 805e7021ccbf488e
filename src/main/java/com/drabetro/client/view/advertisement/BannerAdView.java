/*
 * Shows a poster as a full-width banner with its image, advertiser, ad label, title and a close
 * icon. BasePosterView's constructor calls initView, which inflates the layout, so initData can
 * run any time after construction and fills the views from a Poster. Tapping close notifies the
 * optional callback, detaches the view from its parent and posts the Poster on the default
 * EventBus. Tapping anywhere else on the view goes through the shared openAdDetail.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.databinding.BannerAdViewBinding;
import com.drabetro.client.post.PosterCloseInterface;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class   BannerAdView extends BasePosterView {


    /**
     * Must stay without an initializer: initView assigns it from the superclass constructor, and a
     * field initializer would run afterwards and overwrite that value.
     */
    private BannerAdViewBinding binding;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = BannerAdViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void initData(Poster data, PosterCloseInterface posterCloseInterface) {
        // A null poster leaves the inflated layout showing with no content and no click listeners.
        if (data == null) return;

        String thumbImage = data.thumb;

        //广告图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivAdImg.getLayoutParams();
        int pix24 = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_24);
        // The image spans the screen width less the qb_px_24 dimension and keeps a 335:78 shape;
        // for example, a 1080-px screen with a 24-px dimension gives width 1056 and height
        // 1056*78/335 = 245, since integer division truncates.
        layoutParams.width = DeviceUtils.getScreenWidth(getContext()) - pix24;
        layoutParams.height = layoutParams.width * 78 / 335;

        Glide.with(getContext())
                .load(thumbImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)

                .into(binding.ivAdImg);

        //广告商
        binding.tvAdvertiser.setText(!StringUtils.isEmpty(data.advertiser) ? data.advertiser : "");

        //广告标签"广告"、"惠民"
        binding.tvAdLabel.setText(data.adType == 0 ? R.string.ad : R.string.common_weal_ad);

        //标题
        binding.tvTitle.setText(data.frontTitle);

        //关闭或叉叉
        FontUtils.setDefaultTextIcon(getContext(), binding.tvClose, R.color.quaternaryText, R.string.txt_icon_delete);
        // Steps run in this order: the callback gets null, the view leaves its parent, and then
        // the Poster is posted so listeners can tell which ad was closed.
        binding.tvClose.setOnClickListener(v -> {
            if (posterCloseInterface != null) {
                posterCloseInterface.onClose(null);
            }
            ViewUtils.removeSelfFromParent(this);
            EventBus.getDefault().post(data);
        });
        // Taps outside the close icon open the detail page only when the url passes openAdDetail's
        // http check; otherwise nothing happens.
        setOnClickListener(v -> openAdDetail(getContext(), data));
        // A poster whose isRed flag is set gets a dimmed title colour; any other poster gets the
        // primary text colour.
        if (data.isRed) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText_NoAlpha60));
        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }

}
