/*
 * Shows a special-topic list item with a large top image, a small thumbnail, a title, a brief and
 * a bottom image. initView inflates the layout once and sizes the top image from the screen width.
 * bindData keeps the item, fills the views and registers the click listener. On click, onClick
 * marks the post as read, recolours the title and opens the detail screen for the stored item.
 */
package com.drabetro.client.view.special;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TwoLineSpecialItemBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.DeviceUtils;

/**
 * description：专题列表（标题+简介模式）
 */
public class TwoLineSpecialItemView extends BaseNewsItemView<NewsItemEntity> implements View.OnClickListener {
    private TwoLineSpecialItemBinding binding;
    /**
     * The last item passed to bindData; onClick reads it, and the listener is only registered in
     * bindData, so a click always finds it set.
     */
    private NewsItemEntity newsItemEntity;

    public TwoLineSpecialItemView(Context context) {
        this(context, null);
    }

    public TwoLineSpecialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = TwoLineSpecialItemBinding.inflate(LayoutInflater.from(getContext()));
        // The cast requires rlThumb's layout params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) binding.rlThumb.getLayoutParams();
        // Width is the screen width minus qb_px_40, and the height keeps a 351:198 ratio; e.g.
        // 1080 − 40 = 1040 wide gives 1040 × 198 / 351 = 586 (integer division) high.
        params.width = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_40);
        params.height = (params.width * 198) / 351;
        binding.rlThumb.setLayoutParams(params);
        addView(binding.getRoot());
        ViewUtils.setBackground(getContext(), binding.tvEnterSpecial, 0,
                R.color.white_85, R.color.white_85, 2, 0);
    }

    @Override
    public void bindData(NewsItemEntity item) {
        newsItemEntity = item;
        // The whole item is clickable only once data is bound.
        setOnClickListener(this);
        ViewUtils.setBackground(getContext(), binding.rlThumb, 0,
                R.color.black, R.color.black, 2, 0);
        ViewUtils.setBackground(getContext(), binding.rlSmallThumb, 0,
                R.color.black, R.color.black, 2, 0);
        binding.ivSmallThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The same thumb URL is loaded here and into ivBottom below; RESOURCE caches the decoded,
        // transformed image on disk.
        Glide.with(getContext()).load(newsItemEntity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivSmallThumb);
        Glide.with(getContext()).load(newsItemEntity.topImageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivThumb);
        binding.tvTitle.setText(newsItemEntity.title);
        // Colours the title by whether this postId has already been read.
        IsReadUtil.setTitleIsReadWhite(getContext(), newsItemEntity.postId, binding.tvTitle);
        binding.tvBrief.setText(newsItemEntity.brief);

        Glide.with(getContext()).load(newsItemEntity.thumb).into(binding.ivBottom);

    }


    @Override
    public void onClick(View v) {
        // Records the read state first, then recolours the title at once, without waiting for the
        // next bindData.
        IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
        IsReadUtil.setTitleIsReadWhite(getContext(), true, binding.tvTitle);
        // Audio albums are launched with cposition set to -1.
        if ("audio_album".equals(newsItemEntity.contentType)) {
            newsItemEntity.cposition = -1;
        }
        ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);

    }
}
