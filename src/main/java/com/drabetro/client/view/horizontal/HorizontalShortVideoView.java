/*
 * Shows a row's posts as horizontal short-video tiles and routes each click by contentType. A
 * click marks the post read and whitens its title. For "video", it sends a click statistic when a
 * trackId exists and opens the video detail screen. Every other type goes to openDetail, which
 * opens "svideo" posts in the blog video detail with parameters built from the whole list, and
 * anything else in the generic detail screen with a filtered voice list.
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

public class HorizontalShortVideoView extends RecyclerView {

    private Context context;

    public HorizontalShortVideoView(Context context) {
        this(context, null);
    }

    public HorizontalShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // When this list is nested in another RecyclerView, up to 4 items are prefetched as it
        // scrolls into view.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        setLayoutManager(linearLayoutManager);
    }

    public void bindData(NewsItemEntity entity) {
        List<NewsItemEntity> list = entity.extra.posts;
        // An empty or null list returns without installing an adapter.
        if (list == null || list.size() == 0) {
            return;
        }
        HorizontalShotVideoAdapter horizontalItemAdapter = new HorizontalShotVideoAdapter(R.layout.news_short_video_item2);
        horizontalItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemEntity data = list.get(position);
            IsReadUtil.setReadied(getContext(), data.postId);
            // Uses the white read-state variant, matching how HorizontalShotVideoAdapter styles
            // tvTitle.
            IsReadUtil.setTitleIsReadWhite(getContext(), true, (TextView) view.findViewById(R.id.tvTitle));
            if ("video".equals(data.contentType)) {
                // The statistic is sent only when trackId is non-empty; the video screen opens
                // either way.
                if (!StringUtils.isEmpty(data.trackId))
                    StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_CLICK, data.trackId);
                ActivityUtils.startVideoDetailActivity(context, new Intent(), data.mp, data.postId, data.contentType);
                // The return keeps video posts from also reaching openDetail.
                return;
            }
            openDetail(list, data);

        });
        setAdapter(horizontalItemAdapter);
        horizontalItemAdapter.setList(list);

    }


    /**
     * adapterData is the full row list, used for svideo parameters or for the filtered voice list;
     * item is the clicked post.
     */
    private void openDetail(List<NewsItemEntity> adapterData, NewsItemEntity item) {
        Intent intent = new Intent();
        if ("svideo".equals(item.contentType)) {
            ActivityUtils.openBlogVideoDetail(getContext(), intent, VideoParams.createParams(adapterData, item));
        } else {
            item.voiceList = ActivityUtils.filterVoiceList(adapterData);
            if ("audio_album".equals(item.contentType)) {
                // For audio albums, cposition is reset to -1 before the detail screen starts.
                item.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), intent, item);
        }
    }


}
