/*
 * Renders a news item's live component list as a vertical stack of broadcast cards inside the
 * LiveBroadcastViewBinding layout. The constructor inflates the container once. bindData clears
 * and refills the list on each call, sizing each thumbnail from the screen width, loading images
 * with Glide and applying NewsItemStyle.setNewsItemCardBlackTheme. Tapping a card stores the read
 * flag, posts a ReadEvent and opens its detail screen.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveBroadcastItemViewBinding;
import com.drabetro.client.databinding.LiveBroadcastViewBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveBroadcastView extends FrameLayout {

    private LiveBroadcastViewBinding binding;
    private Context mContext;
    private int margin;

    public LiveBroadcastView(@NonNull Context context) {
        this(context, null);
    }

    public LiveBroadcastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Horizontal inset on each side, subtracted twice from the screen width when sizing each
        // thumbnail.
        margin = getResources().getDimensionPixelSize(R.dimen.qb_px_10);
        binding = LiveBroadcastViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity entity) {
        // Nothing is rebound unless the item carries a live component list, so cards bound earlier
        // stay in place.
        if (entity == null || entity.liveComponentEntity == null || entity.liveComponentEntity.list == null) {
            return;
        }
        binding.tvLiveBroadcast.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        List<NewsItemEntity> list = entity.liveComponentEntity.list;
        binding.llLiveBroadcastList.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            NewsItemEntity newsItemEntity = list.get(i);
            LiveBroadcastItemViewBinding broadcastItemViewBinding = LiveBroadcastItemViewBinding.inflate(LayoutInflater.from(mContext));
            View root = broadcastItemViewBinding.getRoot();
            // This params object belongs to the thumbnail and is changed in place, and the same
            // object is later set on the card root, so the size and bottom margin computed here
            // reach both views.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) broadcastItemViewBinding.ivLiveThumb.getLayoutParams();
            layoutParams.width = DeviceUtils.getScreenWidth(mContext) - margin * 2;
            // Keeps a 355:194 ratio; if margin were 10 px on a 1080 px screen, width is 1060 and
            // height is 1060 * 194 / 355 = 579 after integer division.
            layoutParams.height = layoutParams.width * 194 / 355;
            // Only the last card gets a zero bottom margin, so the qb_px_3 spacing appears only
            // between cards.
            if (i == list.size() - 1) {
                layoutParams.bottomMargin = 0;
            } else {
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.qb_px_3);
            }
            root.setOnClickListener(view -> {
                SharedPreferencesHelper.getInstance(mContext).saveKey(newsItemEntity.postId + "isRed", true);
                EventBus.getDefault().post(new ReadEvent(newsItemEntity.postId));
                ActivityUtils.startDetailActivity(mContext, new Intent(), newsItemEntity);
            });
            root.setLayoutParams(layoutParams);
            Glide.with(getContext())
                    .load(newsItemEntity.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .into(broadcastItemViewBinding.ivLiveThumb);
            broadcastItemViewBinding.tvLiveTitle.setText(newsItemEntity.title);
            // Items whose isRed flag is set get the white_20 title color, and all others get plain
            // white.
            broadcastItemViewBinding.tvLiveTitle.setTextColor(ContextCompat.getColor(getContext(), newsItemEntity.isRed ? R.color.white_20 : R.color.white));
            Glide.with(mContext).load(R.mipmap.icon_playing).into(broadcastItemViewBinding.ivLiveStatus);
            ViewUtils.setBackground(mContext, broadcastItemViewBinding.rlLiveStatus, 0, R.color.themeColor, R.color.themeColor, 4);
            NewsItemStyle.setNewsItemCardBlackTheme(getContext(), root, newsItemEntity);
            binding.llLiveBroadcastList.addView(root);
        }
    }
}
