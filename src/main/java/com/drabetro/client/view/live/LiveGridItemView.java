/*
 * A half-width grid cell for one live item, showing a thumbnail, a status badge and a title.
 * Tapping the cell marks the item read and opens its detail screen. initView inflates the layout
 * once and sizes the cell from the screen width. bindData fills in the content for one entity and
 * sets the cell's padding from its position in the grid.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveGridItemViewBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class LiveGridItemView extends LinearLayout {

    private LiveGridItemViewBinding binding;
    /**
     * Pixel size of the qb_px_5 dimension, used as the start and bottom padding of the cell.
     */
    private int dp_5;

    public LiveGridItemView(@NonNull Context context) {
        this(context, null);
    }

    public LiveGridItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        dp_5 = getResources().getDimensionPixelSize(R.dimen.qb_px_5);
        binding = LiveGridItemViewBinding.inflate(LayoutInflater.from(getContext()));
        View rootView = binding.getRoot();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveRoot.getLayoutParams();
        int rootMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_46);
        // Two cells share a row, so the qb_px_46 total spacing is taken off the screen width and
        // the rest is halved. For example, a 1080 px screen with 46 px spacing gives (1080 - 46) /
        // 2 = 517 px wide and 517 * 96 / 163 = 304 px tall.
        layoutParams.width = (DeviceUtils.getScreenWidth(getContext()) - rootMargin) / 2;
        layoutParams.height = layoutParams.width * 96 / 163;
        binding.rlLiveRoot.setLayoutParams(layoutParams);
        addView(rootView);
    }

    public void bindData(NewsItemEntity entity, int position) {
        // A null entity returns without touching the cell.
        if (entity == null) {
            return;
        }
        if (position % 2 == 0) {
            binding.llGridItemView.setPaddingRelative(dp_5, 0, 0, dp_5);
        } else {
            binding.llGridItemView.setPaddingRelative(dp_5, 0, 0, dp_5);
        }

        // The badge is shown only when a payload exists, and NewsItemStyle.setStatusStyle fills
        // its icon and text from the entity.
        if (entity.payload != null) {
            binding.rlLiveStatus.setVisibility(VISIBLE);
            NewsItemStyle.setStatusStyle(getContext(), entity, binding.rlLiveStatus, binding.ivLiveStatus, binding.tvLiveStatus);
        } else {
            binding.rlLiveStatus.setVisibility(GONE);
        }
        Glide.with(getContext())
                .load(entity.thumb)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivThumb);
        binding.tvLiveTitle.setText(entity.title);
        binding.tvLiveTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        // The listener sits on the whole cell, so a tap anywhere inside it counts; the read flag
        // key is postId followed by "isRed".
        setOnClickListener(view -> {
            SharedPreferencesHelper.getInstance(getContext()).saveKey(entity.postId + "isRed", true);
            EventBus.getDefault().post(new ReadEvent(entity.postId));
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
        });
    }
}
