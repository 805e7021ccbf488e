/*
 * Shows one short-video feed card. bindData fills the cover, the like and comment counts and the
 * like icon from a NewsItemEntity, and wires the like, comment, share and card-body taps. The
 * bound item is kept in entity, which likeResult and showCommentDialog read later, so those expect
 * bindData to have run first. likeResult updates entity's liked flag and count in place and
 * redraws the like icon and label. Comment taps open a CommentDialog through the FragmentManager
 * given to bindData and then post a FlyCardCoverViewEvent. Share taps build ShareParams from the
 * item's share fields.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.SvideoItemCardBinding;
import com.drabetro.client.event.FlyCardCoverViewEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.BaseCardViewsItemView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SVideoItemCardView extends BaseCardViewsItemView<NewsItemEntity> {


    /**
     * View binding for the card layout. It stays null until initView inflates it, and every other
     * method reaches the card's views through it.
     */
    private SvideoItemCardBinding binding;


    /**
     * Holds the item from the latest bindData call. likeResult changes its isLiked and likeCount
     * in place, and showCommentDialog returns early while it is still null.
     */
    private NewsItemEntity entity;


    public SVideoItemCardView(Context context) {
        this(context, null);
    }

    public SVideoItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = SvideoItemCardBinding.inflate(LayoutInflater.from(context));
        // The top padding comes from a dimension resource and is applied to this view itself, so
        // the inflated layout added next sits below that gap.
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity item, List<NewsItemEntity> list, FragmentManager fragmentManager, boolean isScroll) {
        this.entity = item;


        // Only the first style entry supplies the cover; with no entries the thumbnail is
        // cleared.
        if (item.style != null && item.style.data != null && item.style.data.size() > 0) {
            // RESOURCE disk caching keeps the decoded, transformed image rather than the original
            // download.
            Glide.with(getContext()).load(item.style.data.get(0).thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivThumb);
        } else {
            Glide.with(getContext()).clear(binding.ivThumb);
        }

        // Counts of zero show as a blank label, so a reused view does not keep a previous
        // item's count.
        if (item.likeCount > 0) {
            binding.flyCardLikeCount.setText(String.valueOf(item.likeCount));
            // A liked item's count uses the theme colour, and an unliked one uses white.
            binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), item.isLiked ? R.color.themeColor : R.color.white));
        } else {
            binding.flyCardLikeCount.setText("");
        }

        if (item.enableComment) {
            if (item.commentCount > 0) {
                binding.flyCardCommentCount.setText(String.valueOf(item.commentCount));
            } else {
                binding.flyCardCommentCount.setText("");
            }
        } else {
            binding.flyCardCommentCount.setText("");
        }

        if (true == item.isLiked) {
            // The icon follows isLiked on every bind, so a reused view never keeps the previous
            // item's liked state.
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like_white));
        }

        binding.flyCardLike.setOnClickListener(v -> like(item));

        binding.flyCardComment.setOnClickListener(v -> {
            // Checked at tap time against the item captured by this bind. An item with comments
            // disabled only shows the closed-comments toast and opens no dialog.
            if (!item.enableComment) {
                CustomToastUtils.showCenterScreen(getContext(), R.string.comment_close);
                return;
            }
            showCommentDialog(fragmentManager);
        });

        binding.flyCardShare.setOnClickListener(v -> {
            if (null == item) {
                return;
            }

            // The share dialog gets the item's link, post id, track id, mp flag, content type,
            // title and share image, with the report button turned on.
            ShareParams.Builder builder = new ShareParams.Builder()
                    .shareUrl(item.shareLink)
                    .hasReportBtn(true)
                    .id(item.postId)
                    .trackId(item.trackId)
                    .isMp(item.mp)
                    .contentType(item.contentType)
                    .title(item.title)
                    .thumb(item.shareImageUrl);
            ShareParams params = builder.build();
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), params);
        });

        binding.cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the card body opens the detail screen for this item with a new, empty
                // Intent.
                ActivityUtils.startDetailActivity(getContext(), new Intent(), item);
            }
        });
        // Sets the count colour again on every bind, so zero-count items whose label is blank
        // still get the liked or unliked colour.
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(),item.isLiked?R.color.themeColor: R.color.white));
    }

    @Override
    protected void likeResult(NewsItemEntity item) {
        // The base class handles the result first. This override then copies item.isLiked onto
        // entity and moves the count by one.
        super.likeResult(item);
        entity.isLiked = item.isLiked;

        if (entity.isLiked) {
            MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), item.postId);
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            // Example: likeCount 4 becomes 5 and the label reads 5. Unliking from 1 gives 0, the
            // ternary yields the empty string, and the label goes blank.
            entity.likeCount++;
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like_white));
            entity.likeCount--;
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount > 0 ? entity.likeCount : ""));
        }
    }

    private void showCommentDialog(FragmentManager fragmentManager) {
        if (null == entity) {
            return;
        }
        // The dialog is built from entity, the item from the latest bind, not from the item
        // captured by the click handler.
        CommentDialog commentDialog = new CommentDialog(entity.postId, entity.trackId,
                entity.enableComment, entity.mp);
        // The post id doubles as the fragment tag for the dialog.
        commentDialog.show(fragmentManager, entity.postId);
        // Posted after show, so FlyCardCoverViewEvent subscribers hear about each comment dialog
        // that opens.
        EventBus.getDefault().post(new FlyCardCoverViewEvent(1));
    }
}
