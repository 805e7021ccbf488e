/*
 * Builds a vertical ranked list from the posts in a news item's extra data, with one freshly
 * inflated row per post, and rebuilds every row on each bind. Each row greys its title when a
 * per-post read flag is stored in shared preferences. A tap stores that flag, greys the title,
 * posts a ReadEvent, attaches a voice list filtered from the whole post list and opens the detail
 * screen.
 */
package com.drabetro.client.view.rank;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.RankSortItemBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankSortView extends LinearLayout {
    public RankSortView(Context context) {
        this(context, null);
    }

    public RankSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
    }

    public void bindData(NewsItemEntity newsItemEntity) {
        // Returns without touching existing rows when extra or its posts list is missing; an empty
        // list clears the rows and adds none.
        if (newsItemEntity.extra == null || newsItemEntity.extra.posts == null) return;
        removeAllViews();
        for (int i = 0; i < newsItemEntity.extra.posts.size(); i++) {
            addView(createItemView(newsItemEntity.extra.posts, newsItemEntity.extra.posts.get(i), i));
        }
    }


    private View createItemView(List<NewsItemEntity> posts, NewsItemEntity newsItemEntity, int position) {
        RankSortItemBinding binding = RankSortItemBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvRank.setText("");
        binding.tvTitle.setText(newsItemEntity.title);
        // The read flag is looked up under the key postId followed by "isRed" and defaults to
        // false, so a post that was never tapped shows the primary text colour.
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(newsItemEntity.postId + "isRed", false) ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        binding.getRoot().setOnClickListener(view -> {
            SharedPreferencesHelper.getInstance(getContext()).saveKey(newsItemEntity.postId + "isRed", true);
            newsItemEntity.isRed = true;
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), newsItemEntity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
            EventBus.getDefault().post(new ReadEvent(newsItemEntity.postId));
            //保存音频
            newsItemEntity.voiceList = ActivityUtils.filterVoiceList(posts);
            if ("audio_album".equals(newsItemEntity.contentType)) {
                // Audio album items get cposition set to -1 before the detail screen opens; other
                // content types keep their current value.
                newsItemEntity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
        });
        // The first three positions show a medal image with empty text. From the fourth on, the
        // text is the one-based rank, e.g. position 4 shows "5", and background resource 0 removes
        // any background the row layout sets.
        if (position == 0) {
            binding.tvRank.setBackgroundResource(R.mipmap.rank_level_one);
        } else if (position == 1) {
            binding.tvRank.setBackgroundResource(R.mipmap.rank_level_two);
        } else if (position == 2) {
            binding.tvRank.setBackgroundResource(R.mipmap.rank_level_three);
        } else {
            binding.tvRank.setText("" + (position + 1));
            binding.tvRank.setBackgroundResource(0);
        }
        return binding.getRoot();
    }
}
