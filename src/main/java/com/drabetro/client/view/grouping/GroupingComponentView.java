/*
 * Shows up to a set number of post titles as stacked marquee rows inside a rounded card.
 * bindDataExtra picks the row count, inflates one TopComponentView4ItemBinding per row and styles
 * it through intMarqueeView; setData then fills each row with its post and a read-state colour.
 * Each marquee carries its NewsItemEntity as the view tag, and openDetail reads that tag on a tap
 * to mark the post read and open its detail screen.
 */
package com.drabetro.client.view.grouping;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TopComponentView4ItemBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.topcomponent.MarqueeView2;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupingComponentView extends FrameLayout {
    private LinearLayout mLinearLayout;
    private List<NewsItemEntity> mList;
    /**
     * This field is static, so all instances share it, and each bindDataExtra call overwrites the
     * count for every GroupingComponentView; it starts at 2 before any bind.
     */
    private static int MAX_TOP = 2;
    private Context context;
    private List<TopComponentView4ItemBinding> itemBindingList;

    public GroupingComponentView(Context context) {
        this(context, null);
    }

    public GroupingComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    /**
     * Builds the single vertical container once; bindDataExtra later replaces only its children.
     */
    private void initView(Context context) {
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_8), getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_1));
        int level5 = ContextCompat.getColor(context, R.color.fiveLevelsBackground);
        mLinearLayout.setBackground(ViewUtils.createRectangleGradientDrawable(
                getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                level5));
        addView(mLinearLayout);
    }


    /**
     * Both gradient stops use primaryText, so the qb_px_4 indicator dot is one solid colour. A tap
     * greys the marquee text straight away, before openDetail saves the read flag.
     */
    private void intMarqueeView(MarqueeView2 marqueeView, ImageView imageView) {
        int indicatorSize = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        marqueeView.setTextSize(getContext(), 16);
        marqueeView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        imageView.setImageDrawable(ViewUtils.createCircleGradientDrawable(indicatorSize, indicatorSize, new int[]{ContextCompat.getColor(context, R.color.primaryText), ContextCompat.getColor(context, R.color.primaryText)}, GradientDrawable.Orientation.LEFT_RIGHT));
        marqueeView.setOnClickListener(v -> {
            marqueeView.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText_NoAlpha60));
            openDetail(v);
        });
    }

    /**
     * Needs mList set by bindDataExtra and v tagged with its post by setData; with an empty list
     * it does nothing.
     */
    private void openDetail(View v) {
        if (mList.size() == 0) {
            return;
        }
        NewsItemEntity newsItemEntity = (NewsItemEntity) v.getTag();
        SharedPreferencesHelper.getInstance(getContext()).saveKey(
                newsItemEntity.postId + "isRed", true);
        // The detail screen gets voice entries filtered from every post in mList, not only the
        // rows shown.
        newsItemEntity.voiceList = ActivityUtils.filterVoiceList(mList);
        if ("audio_album".equals(newsItemEntity.contentType)) {
            newsItemEntity.cposition = -1;
        }
        ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
    }


    /**
     * A null or empty posts list returns before anything changes, so the previous rows stay in
     * place.
     */
    public void bindDataExtra(NewsItemEntity mNewsEntity, int style) {
        List<NewsItemEntity> listData = mNewsEntity.extra.posts;
        if (listData == null || listData.size() == 0) {
            return;
        }
        mList = listData;
        // The row count is the smaller of style and the post count: style 3 with 2 posts gives 2
        // rows, and style 2 with 5 posts gives 2.
        MAX_TOP = (style > mList.size()) ? mList.size() : style;
        mLinearLayout.removeAllViews();
        itemBindingList = new ArrayList<>();
        for (int i = 0; i < MAX_TOP; i++) {
            TopComponentView4ItemBinding itemBinding = TopComponentView4ItemBinding.inflate(LayoutInflater.from(context));
            intMarqueeView(itemBinding.marqueeView, itemBinding.indicatorView);
            itemBindingList.add(itemBinding);
            mLinearLayout.addView(itemBinding.getRoot());
        }
        setData();
    }

    private void setData() {
        if (mList == null || mList.size() == 0) {
            return;
        }
        for (int i = 0; i < MAX_TOP; i++) {
            if (i < itemBindingList.size()) {
                itemBindingList.get(i).marqueeView.setTag(mList.get(i));
                itemBindingList.get(i).marqueeView.setText(mList.get(i).title);
                // This is the same postId plus "isRed" flag the click handlers in this package
                // save, so posts opened earlier show in the greyed colour.
                boolean isRead = SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(mList.get(i).postId + "isRed", false);
                itemBindingList.get(i).marqueeView.setTextColor(ContextCompat.getColor(getContext(), isRead ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
            }
        }
    }

}
