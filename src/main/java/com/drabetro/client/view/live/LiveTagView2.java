/*
 * Wraps an inflated live-status tag layout in this frame and fills it from a news item; bindData
 * hands the entity and the tag's container, icon and text views to NewsItemStyle.setStatusStyle,
 * which decides how they look.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveTagViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;

public class LiveTagView2 extends FrameLayout {
    private LiveTagViewBinding binding;

    public LiveTagView2(Context context) {
        this(context, null);
    }

    public LiveTagView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resource = getResources();
        int margin = resource.getDimensionPixelSize(R.dimen.qb_px_6);
        // The binding is inflated without a parent, so the root's own XML layout params are
        // ignored and its size comes from the wrap-content params passed to addView below.
        binding = LiveTagViewBinding.inflate(LayoutInflater.from(context));
        View rootView = binding.getRoot();
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bindData(NewsItemEntity entity) {
        NewsItemStyle.setStatusStyle(getContext(), entity, binding.rlLiveStatus, binding.ivLiveStatus, binding.tvLiveStatus);
    }
}
