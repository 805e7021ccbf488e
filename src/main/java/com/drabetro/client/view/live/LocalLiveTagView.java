/*
 * Inflates a local live-status tag, adds it at wrap-content size with an even margin on every
 * side, and on bindData lets NewsItemStyle.setStatusStyle style the tag's container, icon and text
 * from a news item.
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
import com.drabetro.client.databinding.LocalLiveTagViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;

public class LocalLiveTagView extends FrameLayout {
    private LocalLiveTagViewBinding binding;

    public LocalLiveTagView(Context context) {
        this(context, null);
    }

    public LocalLiveTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resource = getResources();
        int margin = resource.getDimensionPixelSize(R.dimen.qb_px_10);
        binding = LocalLiveTagViewBinding.inflate(LayoutInflater.from(context));
        View rootView = binding.getRoot();
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One dimension is used for all four sides, so the tag sits inset by the same amount from
        // each edge of this frame; without the params the inflated root would get the frame's
        // defaults instead.
        params.setMargins(margin, margin, margin, margin);
        addView(rootView, params);
    }

    public void bindData(NewsItemEntity entity) {
        NewsItemStyle.setStatusStyle(getContext(), entity, binding.rlLiveStatus, binding.ivLiveStatus, binding.tvLiveStatus);
    }
}
