/*
 * Renders one audio feed card from a NewsItemEntity and wires its like, comment, share and
 * open-detail actions. initView inflates the binding. bindData fills the cover, title and counters
 * and installs the click handlers. likeResult later updates the like icon and count on the entity
 * that bindData stored. The share handler, the comment dialog and likeResult all read that stored
 * entity, so bindData must run before any of them. Tapping the card hands the feed's article and
 * audio items to the detail screen as a play list.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.AudioItemCardBinding;
import com.drabetro.client.event.FlyCardCoverViewEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.BaseCardViewsItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioItemCardView extends BaseCardViewsItemView<NewsItemEntity> {
    /**
     * Created in initView; every other method reaches the views through it, so initView must run
     * before bindData.
     */
    private AudioItemCardBinding binding;
    /**
     * Item last passed to bindData; the share handler, showCommentDialog and likeResult read and
     * modify this rather than the listener's captured data.
     */
    private NewsItemEntity entity;

    public AudioItemCardView(Context context) {
        this(context, null);
    }

    public AudioItemCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // Inflates without a parent; the root becomes this view's child after a top padding is
        // applied.
        binding = AudioItemCardBinding.inflate(LayoutInflater.from(context));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity data, List<NewsItemEntity> mDataList, @NonNull FragmentManager fragmentManager, boolean hideScrollUp) {
        this.entity = data;
        // The cover comes from the first style entry's thumb. A missing style or an empty list
        // falls back to the launcher icon, with no placeholder or error image.
        if ((data.style != null && null != data.style.data && data.style.data.size() > 0)) {
            Glide.with(getContext()).load(data.style.data.get(0).thumb).placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.cover);
        } else {
            Glide.with(getContext()).load(R.mipmap.ic_launcher).into(binding.cover);
        }
        binding.title.setText(data.title);
        // A zero or negative like count shows as empty text.
        if (data.likeCount > 0) {
            binding.flyCardLikeCount.setText(String.valueOf(data.likeCount));
        } else {
            binding.flyCardLikeCount.setText("");
        }
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), data.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
        // The comment count shows only when comments are enabled and the count is positive.
        // Otherwise the text is cleared.
        if (data.enableComment && data.commentCount > 0) {
            binding.flyCardCommentCount.setText(String.valueOf(data.commentCount));
        } else {
            binding.flyCardCommentCount.setText("");
        }
        if (true == data.isLiked) {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
        }
        // like is inherited from the base card view; likeResult below is the override that
        // refreshes this card.
        binding.flyCardLike.setOnClickListener(view -> like(data));
        binding.flyCardComment.setOnClickListener(view -> {
            // With comments disabled the tap only shows a toast and the dialog never opens.
            if (!data.enableComment) {
                CustomToastUtils.showCenterScreen(getContext(), R.string.comment_close);
                return;
            }
            showCommentDialog(fragmentManager);
        });
        binding.flyCardShare.setOnClickListener(view -> {
            if (entity == null) {
                return;
            }
            ShareParams shareParams = new ShareParams.Builder().shareUrl(entity.shareLink).hasReportBtn(true)
                    .id(entity.postId).trackId(entity.trackId).isMp(entity.mp).contentType(entity.contentType)
                    .title(entity.title).thumb(entity.shareImageUrl)
                    .build();

            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), shareParams);
        });
        // 设置主题色
        binding.flyGoInfoTx.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        binding.cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps only article and audio items from the whole feed, in feed order. For a
                // feed of article, video, audio, the detail screen receives the article and the
                // audio.
                List<NewsItemEntity> voiceList = new ArrayList<>();
                for (int i = 0; i < mDataList.size(); i++) {
                    if ("article".equals(mDataList.get(i).contentType) || "audio".equals(mDataList.get(i).contentType)) {
                        voiceList.add(mDataList.get(i));
                    }
                }
                data.voiceList = voiceList;
                Intent intent = new Intent();
                // Marks the launch as coming from this card; the live card sends no such extra.
                intent.putExtra("isFromFlyCard", true);
                ActivityUtils.startDetailActivity(getContext(), intent, data);
            }
        });
        binding.llScrollUp.setVisibility(hideScrollUp ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void likeResult(NewsItemEntity data) {
        super.likeResult(data);

        // Copies the new liked flag onto the stored entity, then moves the count by one locally
        // rather than reloading it.
        this.entity.isLiked = data.isLiked;
        if (this.entity.isLiked) {
            // A tracking event is sent only for a like, not for an unlike.
            MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), data.postId);
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            this.entity.likeCount++;
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            // For example, a count of 1 that is unliked becomes 0 and the label is cleared, which
            // matches bindData's rule for non-positive counts.
            this.entity.likeCount--;
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount > 0 ? this.entity.likeCount :""));
        }
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
    }

    private void showCommentDialog(@NonNull FragmentManager fragmentManager) {
        if (entity == null) {
            return;
        }
        // postId serves both as the content id and as the fragment tag; a FlyCardCoverViewEvent is
        // posted to subscribers once show has been called.
        CommentDialog commentDialog = new CommentDialog(entity.postId, entity.trackId, entity.enableComment, entity.mp);
        commentDialog.show(fragmentManager, entity.postId);
        EventBus.getDefault().post(new FlyCardCoverViewEvent(1));
    }
}
