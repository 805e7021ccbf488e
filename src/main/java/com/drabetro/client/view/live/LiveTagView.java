/*
 * Wraps a live status badge in a FrameLayout with an equal qb_px_6 margin on every side. bindData
 * passes the entity to NewsItemStyle.setStatusStyle, which styles the badge's container, icon and
 * text.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveTagViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;

public class LiveTagView extends FrameLayout {


    private LiveTagViewBinding binding;

    public LiveTagView(@NonNull Context context) {
        this(context, null);
    }

    public LiveTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int margin = getResources().getDimensionPixelSize(R.dimen.qb_px_6);
        binding = LiveTagViewBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();
        // The inflated root is added with wrap_content params so the badge sizes to its content,
        // and the margins keep it inset from the frame's edges.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        addView(root, layoutParams);
    }

    /**
     * Can be called again with another entity to restyle the same badge, since the views are
     * inflated only once in the constructor.
     */
    public void bindData(NewsItemEntity entity) {
        NewsItemStyle.setStatusStyle(getContext(), entity, binding.rlLiveStatus, binding.ivLiveStatus, binding.tvLiveStatus);
    }
}
