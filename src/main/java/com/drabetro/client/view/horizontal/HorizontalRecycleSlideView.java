/*
 * Shows a row's posts as a horizontal list that snaps to one item per fling. bindData picks an
 * adapter and item layout according to entity.componentId and hands it the post list. Each branch
 * installs the same child-click behaviour: it records the post as read, restyles the clicked
 * title, attaches the row's filtered voice list to the post and opens the detail screen. With no
 * posts, nothing is bound.
 */
package com.drabetro.client.view.horizontal;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;

import java.util.List;

public class HorizontalRecycleSlideView extends RecyclerView {

    public HorizontalRecycleSlideView(Context context) {
        this(context, null);
    }

    public HorizontalRecycleSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // A horizontal, non-reversed linear layout puts one item after another from left to right.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(gridLayoutManager);
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();    //初始化SnapHelper
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        setOnFlingListener(null);    //清除原有的Flinglistener
        linearSnapHelper.attachToRecyclerView(this);                //绑定到RecyclerView
    }

    public void bindData(NewsItemEntity entity) {
        List<NewsItemEntity> list = entity.extra.posts;
        // A null or empty list returns before setAdapter, so any adapter from an earlier bind
        // stays in place.
        if (list == null || list.size() == 0) {
            return;
        }
        // The switch on a String throws a NullPointerException when componentId is null; any other
        // unmatched id takes the default branch.
        switch (entity.componentId) {
            case "horizontallySlidingArticles_7": {
                HorizontalItemAdapter2 adapter = new HorizontalItemAdapter2(R.layout.horizontal_slide_item2);
                setAdapter(adapter);
                adapter.setList(list);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        // Position i indexes the same list the adapter was given, so it picks the
                        // clicked post.
                        NewsItemEntity data = list.get(i);
                        // The read mark is stored by postId before the title is restyled, so the
                        // state persists beyond this view.
                        IsReadUtil.setReadied(getContext(), data.postId);
                        TextView title = view.findViewById(R.id.tvTitle);
                        IsReadUtil.setTitleIsRead(getContext(), true, title);
                        // The whole row's list is filtered and attached to the clicked post before
                        // the detail screen starts.
                        data.voiceList = ActivityUtils.filterVoiceList(list);
                        if ("audio_album".equals(data.contentType)) {
                            // For audio albums, cposition is reset to -1 before the detail screen
                            // opens.
                            data.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), data);
                    }
                });

                break;
            }
            // This id uses the card layout and HorizontalCardItemAdapter; the click handling is
            // the same as in the other branches.
            case "horizontallySlidingArticles_Guexcn": {
                HorizontalCardItemAdapter adapter = new HorizontalCardItemAdapter(R.layout.horizontal_slide_card_item);
                setAdapter(adapter);
                adapter.setList(list);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        NewsItemEntity data = list.get(i);
                        IsReadUtil.setReadied(getContext(), data.postId);
                        TextView title = view.findViewById(R.id.tvTitle);
                        IsReadUtil.setTitleIsRead(getContext(), true, title);
                        data.voiceList = ActivityUtils.filterVoiceList(list);
                        if ("audio_album".equals(data.contentType)) {
                            data.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), data);
                    }
                });
                break;
            }
            // Any other componentId gets the plain slide layout and HorizontalItemAdapter.
            default: {
                HorizontalItemAdapter adapter = new HorizontalItemAdapter(R.layout.horizontal_slide_item);
                setAdapter(adapter);
                adapter.setList(list);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        NewsItemEntity data = list.get(i);
                        IsReadUtil.setReadied(getContext(), data.postId);
                        TextView title = view.findViewById(R.id.tvTitle);
                        IsReadUtil.setTitleIsRead(getContext(), true, title);
                        data.voiceList = ActivityUtils.filterVoiceList(list);
                        if ("audio_album".equals(data.contentType)) {
                            data.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), data);

                    }
                });
                break;
            }
        }
    }

}
