/*
 * Lists hot topic posts vertically, one tappable row per post. Read state is stored in
 * SharedPreferences under the post id followed by "isRed", and it picks the title color. Tapping a
 * row does four things in order: it saves that flag, updates the entity, recolors the title, and
 * broadcasts a ReadEvent. It then opens the detail screen with a voice list built from the whole
 * post list.
 */
package com.drabetro.client.view.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ReportTopicHotItemBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportTopicView extends LinearLayout {
    public ReportTopicView(Context context) {
        this(context, null);
    }

    public ReportTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
    }

    public void bindData(NewsItemEntity item) {
        // When extra or posts is null, nothing changes. An empty posts list still reaches
        // removeAllViews, so it clears every row.
        if (item.extra == null || item.extra.posts == null) {
            return;
        }
        //避免多次add view
        this.removeAllViews();
        for (int i = 0; i < item.extra.posts.size(); i++) {
            addView(createItemView(item.extra.posts, item.extra.posts.get(i), i));
        }
    }

    //创建item view
    private View createItemView(List<NewsItemEntity> list, NewsItemEntity itemEntity, int i) {
        ReportTopicHotItemBinding viewBinding = ReportTopicHotItemBinding.inflate(LayoutInflater.from(getContext()));
        viewBinding.tvTitle.setText(itemEntity.title);
        // The color comes from the stored flag, not from itemEntity.isRed. A post read in an
        // earlier session therefore shows the dimmed color as soon as it is bound.
        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(itemEntity.postId + "isRed", false) ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        viewBinding.tvLabel.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // Both gradient stops are the same theme color with alpha, so the label background is one
        // flat tint with the given corner radii.
        ViewUtils.setLinearGradientCornerBackground(getContext(), viewBinding.tvLabel, new int[]{Color.parseColor(AppData.getThemeColorWithAlpha5(getContext())), Color.parseColor(AppData.getThemeColorWithAlpha5(getContext()))}, 6, 6, 0, 6);
        viewBinding.getRoot().setOnClickListener(v -> {
            // The flag is saved before the screen opens, so a rebind after returning already shows
            // the row as read.
            SharedPreferencesHelper.getInstance(getContext()).saveKey(itemEntity.postId + "isRed", true);
            itemEntity.isRed = true;
            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), itemEntity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
            EventBus.getDefault().post(new ReadEvent(itemEntity.postId));
            // The voice list is filtered from all sibling posts, not only this one, and it travels
            // with the entity to the detail screen.
            itemEntity.voiceList = ActivityUtils.filterVoiceList(list);
            // Audio albums get cposition -1 before launch. Other content types keep whatever value
            // they already had.
            if ("audio_album".equals(itemEntity.contentType)) {
                itemEntity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), itemEntity);
        });
        return viewBinding.getRoot();
    }
}
