/*
 * Shows a news item that carries an image gallery as a feed card. initView inflates the layout
 * once. bindData then fills a right-to-left stacked image carousel with an "n/total" counter, the
 * title, a summary, and the like and comment counts, and wires the taps: detail screen, like,
 * comment dialog and share. likeResult is the override through which the base class hands back a
 * like toggle; it updates the stored entity, the icon and the count. The entity and the last
 * comment dialog are kept in fields so the click handlers and likeResult act on the card's current
 * item.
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

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.AtlasItemCardBinding;
import com.drabetro.client.event.FlyCardCoverViewEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.ui.card.stacklayoutmanager.StackLayoutManager;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseCardViewsItemView;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AtlasItemCardView extends BaseCardViewsItemView<NewsItemEntity> {
    private NewsItemEntity entity;
    /**
     * Last comment dialog opened from this card, stored so a tap on the card can dismiss it before
     * the detail screen opens; it stays null until the comment button is first used.
     */
    private CommentDialog dialog;
    private AtlasItemCardBinding binding;

    public AtlasItemCardView(@NonNull Context context) {
        this(context, null);
    }

    public AtlasItemCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // The layout is inflated without a parent and added as a child, under a top padding taken
        // from a dimension resource.
        binding = AtlasItemCardBinding.inflate(LayoutInflater.from(context));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());

    }

    @Override
    public void bindData(NewsItemEntity entity, List<NewsItemEntity> viewList, FragmentManager fragmentManager, boolean hideScrollUp) {
        this.entity = entity;
        // The carousel, the counter, the page listener and the image click are set up only for a
        // non-empty gallery; a null or empty gallery leaves them as they were.
        if (entity.gallery != null && entity.gallery.size() > 0) {
            binding.tvCardNum.setText("1/" + entity.gallery.size());
            List gallery = entity.gallery;
            StackLayoutManager manager = new StackLayoutManager(StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT);
            manager.setItemOffset(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_5));
            binding.bannerRecyclerview.setLayoutManager(manager);
            final AtlasBannerAdapter adapter = new AtlasBannerAdapter(getContext(), gallery);
            binding.bannerRecyclerview.setAdapter(adapter);
            manager.setItemChangedListener(new StackLayoutManager.ItemChangedListener() {
                @Override
                public void onItemChanged(int position) {
                    // The position is wrapped by the gallery size so the counter stays in range,
                    // e.g. five images at position 7 give 7 % 5 + 1 = 3, shown as "3/5".
                    binding.tvCardNum.setText(position % gallery.size() + 1 + "/" + gallery.size());
                }
            });
            adapter.setOnItemClickListener(new AtlasBannerAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, String data) {
                    // A tap on any image opens the detail screen for the whole entity; the image's
                    // data string is ignored.
                    ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
                }
            });
        }
        binding.ivCardType.setColorFilter(Color.parseColor("#FFFFFF"));
        ViewUtils.setBackground(getContext(), binding.rlCardType, 0, R.color.black_50, R.color.black_50, getResources().getDimensionPixelSize(R.dimen.qb_px_20));
        binding.title.setText(entity.title);
        String newsContent = "";
        // Text falls back from a non-empty summary to the first payload gallery entry's
        // description, and otherwise stays empty.
        if (entity.summary != null && entity.summary.length() > 0) {
            newsContent = entity.summary;
        } else if (entity.payload.gallery != null && entity.payload.gallery.size() > 0) {
            newsContent = entity.payload.gallery.get(0).description;
        }
        binding.content.setText(newsContent);
        // A zero like count or comment count shows as empty text.
        binding.flyCardLikeCount.setText("");
        binding.flyCardCommentCount.setText("");
        if (entity.likeCount > 0) {
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
            binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
        }
        // The comment count appears only when comments are enabled and the count is positive;
        // otherwise the text cleared above stays blank.
        if (entity.enableComment) {
            if (entity.commentCount > 0) {
                binding.flyCardCommentCount.setText(String.valueOf(entity.commentCount));
            }
        }
        if (true == entity.isLiked) {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
        }
        // A comment dialog still showing is dismissed first, so it is not left over the detail
        // screen.
        binding.cardView.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
        });
        binding.flyCardLike.setOnClickListener(v -> like(entity));
        binding.flyCardComment.setOnClickListener(v -> {
            // With comments disabled the button only shows a centred toast, and no dialog is
            // created.
            if (!entity.enableComment) {
                CustomToastUtils.showCenterScreen(getContext(), R.string.comment_close);
            } else {
                showCommentDialog(fragmentManager);
            }
        });
        binding.flyCardShare.setOnClickListener(v -> {
            if (entity == null) {
                return;
            }
            // The share sheet includes a report button and carries the post id, track id, content
            // type and share image taken from the bound entity.
            ShareParams item = new ShareParams.Builder()
                    .shareUrl(entity.shareLink)
                    .hasReportBtn(true)
                    .id(entity.postId)
                    .trackId(entity.trackId)
                    .isMp(entity.mp)
                    .contentType(entity.contentType)
                    .title(entity.title)
                    .thumb(entity.shareImageUrl)
                    .build();

            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), item);
        });
        binding.flyGoInfoTx.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // hideScrollUp lets the caller drop the scroll-up hint, e.g. on a card where it does not
        // apply.
        binding.llScrollUp.setVisibility(hideScrollUp ? GONE : VISIBLE);
    }

    @Override
    protected void likeResult(NewsItemEntity entity) {
        super.likeResult(entity);
        // Only the like flag is copied from the result; the count is adjusted locally by one in
        // either direction.
        this.entity.isLiked = entity.isLiked;
        if (this.entity.isLiked) {
            MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), entity.postId);
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            this.entity.likeCount++;
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount));
            // Only a like writes the "like" + postId preference; an unlike leaves any stored flag
            // in place.
            SharedPreferencesHelper.getInstance(getContext()).saveKey("like" + entity.postId, true);
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            this.entity.likeCount--;
            // Blank text matches bindData's rule for a zero count, e.g. unliking at a count of 1
            // gives 0, which shows as "".
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount > 0 ? this.entity.likeCount : ""));
        }
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), this.entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
    }

    private void showCommentDialog(FragmentManager fragmentManager) {
        if (entity == null) {
            return;
        }
        // The dialog is stored in the field before it is shown, so a later tap on the card can
        // dismiss it; the post id doubles as the fragment tag.
        dialog = new CommentDialog(entity.postId, entity.trackId, entity.enableComment, entity.mp);
        dialog.show(fragmentManager, entity.postId);
        EventBus.getDefault().post(new FlyCardCoverViewEvent(1));
    }
}
