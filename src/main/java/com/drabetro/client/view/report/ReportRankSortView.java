/*
 * Shows a ranked list of posts under a header row, starting from the fourth post. bindData
 * rebuilds all children on each call: first the header, then one numbered row per remaining post,
 * built by createItemView.
 */
package com.drabetro.client.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ReportRankSortItemBinding;
import com.drabetro.client.databinding.ReportRankSortTopBinding;

import java.util.List;

public class ReportRankSortView extends LinearLayout {
    public ReportRankSortView(Context context) {
        this(context, null);
    }

    public ReportRankSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
    }

    public void bindData(NewsItemEntity item) {
        // With fewer than four posts the method returns before removing anything, so any rows from
        // an earlier bind stay on screen.
        if (item.extra == null || item.extra.posts == null || item.extra.posts.size() < 4) {
            return;
        }
        //避免多次add view
        this.removeAllViews();
        //添加入口顶部view
        ReportRankSortTopBinding binding = ReportRankSortTopBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        //跳过前三个,从第四个开始添加
        for (int i = 3; i < item.extra.posts.size(); i++) {
            addView(createItemView(item.extra.posts, item.extra.posts.get(i), i));
        }
    }

    //创建item view
    private View createItemView(List<NewsItemEntity> list, NewsItemEntity itemEntity, int i) {
        ReportRankSortItemBinding binding = ReportRankSortItemBinding.inflate(LayoutInflater.from(getContext()));
        // The rank is the one-based list position, so index 3 shows "4".
        binding.tvRank.setText((i + 1) + "");
        binding.tvTitle.setText(itemEntity.title);
        binding.getRoot().setOnClickListener(v -> {

        });
        return binding.getRoot();
    }
}
