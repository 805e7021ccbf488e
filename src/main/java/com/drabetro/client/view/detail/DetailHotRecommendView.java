/*
 * Frame layout that shows a vertical list of hot recommended news items once bindData receives a
 * non-empty list. It passes the items to HotRecommendAdapter. A tap on a row fills in the tapped
 * entity and opens its detail screen through ActivityUtils. A null or empty list leaves the view
 * and its visibility as they were.
 */
package com.drabetro.client.view.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.HotRecommendViewBinding;
import com.drabetro.client.utils.ActivityUtils;

import java.util.List;

public class DetailHotRecommendView extends FrameLayout {

    private HotRecommendViewBinding viewBinding;
    private Context context;

    public DetailHotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public DetailHotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // The binding is inflated with no parent, so the root's XML layout params are dropped and
        // addView gives it this FrameLayout's default params.
        viewBinding = HotRecommendViewBinding.inflate(LayoutInflater.from(context));
        addView(viewBinding.getRoot());
    }

    /**
     * Each call creates a new layout manager and adapter, so binding again replaces the shown list
     * instead of appending to it.
     */
    public void bindData(List<NewsItemEntity> list) {
        if (list != null && list.size() > 0) {
            // Fake bold is set on the paint rather than through a typeface, so the heading's
            // current font stays as it is.
            viewBinding.tvHotRecommend.getPaint().setFakeBoldText(true);
            viewBinding.rvHotRecommend.setLayoutManager(new LinearLayoutManager(context));
            HotRecommendAdapter adapter = new HotRecommendAdapter(R.layout.hot_recommend_item2);
            viewBinding.rvHotRecommend.setAdapter(adapter);
            adapter.setList(list);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                NewsItemEntity entity = adapter.getItem(position);
                // The tapped entity is changed in place before navigation. Its voiceList is
                // filtered from the whole list given to bindData, not only from the tapped item.
                entity.voiceList = ActivityUtils.filterVoiceList(list);
                if ("audio_album".equals(entity.contentType)) {
                    // Audio albums get cposition -1 before the detail screen opens; other content
                    // types keep their current value.
                    entity.cposition = -1;
                }
                ActivityUtils.startDetailActivity(context, new Intent(), entity);
            });
        }
    }
}
