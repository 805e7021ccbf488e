/*
 * Shows a row's posts as horizontal short-video tiles using the news_short_video_item layout and
 * routes each click by contentType. A click records the post as read and whitens its title. A
 * "video" post sends a click statistic when trackId is non-empty, then opens the video detail
 * screen. Other types go to openDetail: "svideo" opens the blog video detail with parameters from
 * the whole list, and anything else opens the generic detail screen with a filtered voice list.
 */
package com.drabetro.client.view.horizontal;

import android.widget.TextView;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.common.StringUtils;

import java.util.List;

public class HorizontalShortVideoView2 extends RecyclerView {
    private Context context;

    public HorizontalShortVideoView2(Context context) {
        this(context, null);
    }

    public HorizontalShortVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Prefetches up to 4 items when this list, nested in another RecyclerView, comes into
        // view.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        setLayoutManager(linearLayoutManager);
    }

    public void bindData(NewsItemEntity entity) {
        List<NewsItemEntity> list = entity.extra.posts;
        // Without posts, no adapter is set and the method returns.
        if (list == null || list.size() == 0) {
            return;
        }
        HorizontalShotVideoAdapter2 adapter = new HorizontalShotVideoAdapter2(R.layout.news_short_video_item);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsItemEntity itemEntity = list.get(position);
            IsReadUtil.setReadied(getContext(), itemEntity.postId);
            // The title is looked up inside the clicked item view and given the white read style.
            IsReadUtil.setTitleIsReadWhite(getContext(), true, (TextView) view.findViewById(R.id.tvTitle));
            if ("video".equals(itemEntity.contentType)) {
                // The click statistic needs a non-empty trackId; without one, the video screen
                // still opens.
                if (!StringUtils.isEmpty(itemEntity.trackId))
                    StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_CLICK, itemEntity.trackId);
                ActivityUtils.startVideoDetailActivity(context, new Intent(), itemEntity.mp, itemEntity.postId, itemEntity.contentType);
            }else {
                openDetail(list, itemEntity);
            }

        });

        // The click listener is registered before the adapter is attached, and the data is set
        // last.
        setAdapter(adapter);

        adapter.setList(list);


    }


    /**
     * Works like the openDetail of HorizontalShortVideoView: svideo posts get parameters built
     * from the whole list, and other posts get its filtered voice list.
     */
    private void openDetail(List<NewsItemEntity> adapterData, NewsItemEntity item) {
        Intent intent = new Intent();
        if ("svideo".equals(item.contentType)) {
            ActivityUtils.openBlogVideoDetail(getContext(), intent, VideoParams.createParams(adapterData, item));
        } else {
            item.voiceList = ActivityUtils.filterVoiceList(adapterData);
            if ("audio_album".equals(item.contentType)) {
                // For audio albums, cposition is reset to -1 before the detail screen opens.
                item.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), intent, item);
        }
    }

}
