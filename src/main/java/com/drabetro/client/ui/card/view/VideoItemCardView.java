/*
 * Binds one NewsItemEntity into a full-page card built from VideoItemCardBinding. bindData fills
 * the texts and cover, wires the like, comment, share, detail and author actions, and keeps the
 * entity. Like and follow taps go through the base class's like and follow, and their results come
 * back in likeResult and followResult, which update the kept entity and its views. initView
 * creates the binding, so it must run before bindData, and bindData must run before either result
 * callback, since both use the kept entity.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.VideoItemCardBinding;
import com.drabetro.client.event.FlyCardCoverViewEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseCardViewsItemView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-page card for a video item: title, summary, the video's cover (the card page plays the
 * video in videoCardPlayer over it), like, comment and share, and the author row for mp items.
 */
public class VideoItemCardView extends BaseCardViewsItemView<NewsItemEntity> {
    /**
     * Set by bindData and updated in place by the result callbacks, so counts and follow state
     * persist until the next bind.
     */
    private NewsItemEntity entity;
    private VideoItemCardBinding binding;

    public VideoItemCardView(Context context) {
        this(context, null);
    }

    public VideoItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = VideoItemCardBinding.inflate(LayoutInflater.from(context));
        // The padding is on this view, so the inflated content begins below it.
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());
    }

    @Override
    protected void followResult(NewsItemEntity entity) {
        super.followResult(entity);
        // Only isFollow is copied from the result; the rest of the kept entity stays as it was
        // bound.
        this.entity.isFollow = entity.isFollow;
        showFollow();
    }

    @Override
    protected void likeResult(NewsItemEntity entity) {
        super.likeResult(entity);
        this.entity.isLiked = entity.isLiked;
        if (this.entity.isLiked) {
            // Each like is sent to MatomoUtils with the user id and the post id; unliking sends
            // nothing.
            MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), entity.postId);
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            // The count changes locally and is not fetched again. Liking at 4 shows 5; unliking at
            // 1 gives 0 and leaves the label empty.
            this.entity.likeCount++;
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            this.entity.likeCount--;
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount > 0 ? this.entity.likeCount : ""));
        }
        // The theme color marks a liked count, and fly_item_tx3 marks one that isn't liked.
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), this.entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
    }

    @Override
    public void bindData(NewsItemEntity entity, List<NewsItemEntity> newsItemEntityList, FragmentManager fragmentManager, boolean isLast) {
        this.entity = entity;
        binding.title.setText(entity.title != null ? entity.title : "");
        binding.title.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.content.setText(entity.summary != null ? entity.summary : "");
        // The cover is the first thumb in style.data; without style data, ivThumb is left
        // untouched.
        if (entity.style != null && entity.style.data != null && entity.style.data.size() > 0) {
            Glide.with(getContext()).load(entity.style.data.get(0).thumb)
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivThumb);
        }

        binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(),
                entity.isLiked ? R.mipmap.fly_card_liked : R.mipmap.fly_card_like));
        // like receives the entity captured by this bind.
        binding.flyCardLike.setOnClickListener(v -> like(entity));
        // Both counts start empty and are filled only when positive, so a zero shows no number.
        binding.flyCardLikeCount.setText("");
        binding.flyCardCommentCount.setText("");
        if (entity.likeCount > 0) {
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
            binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
        }
        binding.flyCardComment.setOnClickListener(v -> {
            // With comments switched off, a tap still answers, with a toast instead of the dialog.
            if (!entity.enableComment) {
                CustomToastUtils.showCenterScreen(getContext(), R.string.comment_close);
                return;
            }
            showCommentDialog(fragmentManager);
        });
        // The comment count is shown only when comments are on and there is at least one.
        if (entity.enableComment && entity.commentCount > 0) {
            binding.flyCardCommentCount.setText(String.valueOf(entity.commentCount));
        }
        binding.flyCardShare.setOnClickListener(v -> {
            // The share parameters are built at tap time from the item's fields, with a report
            // button included.
            ShareParams shareParams = new ShareParams.Builder().shareUrl(entity.shareLink).hasReportBtn(true)
                    .id(entity.postId).trackId(entity.trackId).isMp(entity.mp).contentType(entity.contentType)
                    .title(entity.title).thumb(entity.shareImageUrl).build();
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), shareParams);
        });
        binding.flyGoInfoTx.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // Tapping the card opens the item's detail page.
        binding.cardView.setOnClickListener(v -> ActivityUtils.startDetailActivity(getContext(), new Intent(), entity));
        // The last card has nothing below it to scroll up to.
        binding.llScrollUp.setVisibility(isLast ? GONE : VISIBLE);

        if (entity.mp) {
            binding.llUser.setVisibility(VISIBLE);
            Glide.with(getContext()).load(entity.mpAvatar).placeholder(R.mipmap.default_user_icon)
                    .error(R.mipmap.default_user_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivUserAvatar);
            // One listener is shared by the avatar, the name and the intro, and each opens the
            // author's home page.
            OnClickListener openAuthor = v -> ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), entity.mpUserId);
            binding.ivUserAvatar.setOnClickListener(openAuthor);
            binding.tvUserName.setOnClickListener(openAuthor);
            binding.tvUserInfo.setOnClickListener(openAuthor);
            binding.tvUserName.setText(entity.mpName != null ? entity.mpName : "");
            binding.tvUserInfo.setText(entity.mpIntroduce != null ? entity.mpIntroduce : "");
            showFollow();
            // The follow label is hidden on the signed-in user's own account.
            binding.tvFollow.setVisibility(AccountUtils.isYourSelf(getContext(), entity.mpUserId) ? GONE : VISIBLE);
            binding.tvFollow.setOnClickListener(v -> follow(entity));
        } else {
            binding.llUser.setVisibility(GONE);
        }
    }

    private void showFollow() {
        // Followed shows the label and its outline in quaternaryText on white; not followed uses
        // the theme color for both.
        if (entity.isFollow) {
            binding.tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
            ViewUtils.setBackground(getContext(), binding.tvFollow, 1, getContext().getResources().getString(R.color.quaternaryText),
                    getContext().getResources().getString(R.color.white), 30);
            binding.tvFollow.setText(R.string.followed);
        } else {
            binding.tvFollow.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            ViewUtils.setBackground(getContext(), binding.tvFollow, 1, AppData.getThemeColor(getContext()),
                    getContext().getResources().getString(R.color.white), 30);
            binding.tvFollow.setText(R.string.attention);
        }
    }

    private void showCommentDialog(FragmentManager fragmentManager) {
        // Guards against a tap that arrives before bindData has kept an entity.
        if (entity == null) {
            return;
        }
        CommentDialog commentDialog = new CommentDialog(entity.postId, entity.trackId, entity.enableComment, entity.mp);
        // The post id serves as the dialog's fragment tag.
        commentDialog.show(fragmentManager, entity.postId);
        // Posted after show, so receivers learn of the dialog once it is on its way.
        EventBus.getDefault().post(new FlyCardCoverViewEvent(1));
    }
}
