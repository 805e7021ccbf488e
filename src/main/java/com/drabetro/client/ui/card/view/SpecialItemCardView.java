/*
 * Shows a feed card for special, topic and album items. bindData chooses a type badge and either a
 * cover with a white title or a text-only title. It then lays out up to three headline rows from
 * the item's payload, or a tall cover with no rows when the style model is "1-". Row taps go
 * through startDetail, which opens a detail screen for an album position or for the chosen
 * headline. The bound item is kept in entity, so likeResult can update its liked state and count
 * and showCommentDialog can open its comments. Topic and special items get faded like and comment
 * buttons that do nothing.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.SpecialItemCardBinding;
import com.drabetro.client.event.FlyCardCoverViewEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.news.NewsItemStyle;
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

public class SpecialItemCardView extends BaseCardViewsItemView<NewsItemEntity> {
   /**
    * View binding for the card layout, null until initView inflates it and then used by every
    * other method.
    */
   private SpecialItemCardBinding binding;

    public SpecialItemCardView(Context context) {
        this(context, null);
    }

    public SpecialItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // The layout is inflated without a parent and then added to this view below a top padding
        // taken from a dimension resource.
        binding = SpecialItemCardBinding.inflate(LayoutInflater.from(context));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());
    }

    /**
     * Holds the item from the latest bindData call. likeResult changes its isLiked and likeCount
     * in place, and showCommentDialog returns early while it is still null.
     */
    private NewsItemEntity entity;

    @Override
    public void bindData(NewsItemEntity item, List<NewsItemEntity> list, FragmentManager fragmentManager, boolean isScroll) {
        entity = item;
        // The badge is made visible first, because the zero-total album case below hides it and a
        // reused view would otherwise stay hidden.
        binding.rlCardType.setVisibility(View.VISIBLE);
        // Special items always show the special icon and label, whatever their album status.
        if ("special_v3".equals(item.contentType)) {
            binding.ivCardType.setImageResource(R.mipmap.fly_icon_special);
            binding.tvCardType.setText(getContext().getString(R.string.special));
        } else {
            // A missing albumStatus counts as a total of 0, which hides the badge.
            int total = item.albumStatus != null ? item.albumStatus.total : 0;
            if (total == 0) {
                binding.rlCardType.setVisibility(View.GONE);
            } else {
                if ("video_album".equals(item.contentType)) {
                    binding.ivCardType.setImageResource(R.mipmap.fly_icon_video_album);
                    // NewsItemStyle.setAlbumNum fills the badge label from the item for both album
                    // types.
                    NewsItemStyle.setAlbumNum(getContext(), binding.tvCardType, item);
                } else if ("audio_album".equals(item.contentType)) {
                    binding.ivCardType.setImageResource(R.mipmap.fly_icon_audio_album);
                    NewsItemStyle.setAlbumNum(getContext(), binding.tvCardType, item);
                }
            }
        }


        // The cover URL starts empty and only the first style entry can supply one. With no style
        // data, the check below takes the text-only branch.
        String thumb = "";
        if (item.style != null && item.style.data != null && item.style.data.size() > 0) {
            thumb = item.style.data.get(0).thumb;
        }
        binding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        if (TextUtils.isEmpty(thumb)) {
            binding.rlCover.setVisibility(View.GONE);
            // With no cover, the title uses the primary text colour on the plain card. With a
            // cover, it turns white to sit over the image.
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));

        } else {
            binding.rlCover.setVisibility(View.VISIBLE);

            binding.tvTitle.setTextColor(Color.WHITE);
            // A 16:9 placeholder shows while loading and a 16:9 not-found image on failure.
            Glide.with(getContext())
                    .load(thumb)
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.cover);
        }
        binding.tvTitle.setText(item.title);

        // Gives the badge a black_50 background with corners rounded by the qb_px_20 dimension.
        ViewUtils.setBackground(getContext(),binding.rlCardType,0,R.color.black_50,R.color.black_50,getResources().getDimensionPixelSize(R.dimen.qb_px_20));
        // The cover's existing layout params are edited in place. Each branch below sets the
        // height, so a reused view never keeps the other style's height.
        ViewGroup.LayoutParams params = binding.rlCover.getLayoutParams();
        // Style "1-" is the large layout: every headline row and the scroll-up hint are hidden,
        // and the cover gets the 440 dimension instead of 189.
        if (item.style != null && "1-".equals(item.style.model)) {
            binding.ll1.setVisibility(GONE);
            binding.ll2.setVisibility(GONE);
            binding.ll3.setVisibility(GONE);
            binding.llScrollUp.setVisibility(GONE);
            params.height = getResources().getDimensionPixelSize(R.dimen.qb_px_440);
        } else {
            params.height = getResources().getDimensionPixelSize(R.dimen.qb_px_189);
            // The scroll-up hint shows only when isScroll is false.
            binding.llScrollUp.setVisibility(isScroll ? GONE : VISIBLE);
            // With more than three entries only the first three are shown. With a null or empty
            // list all three rows are hidden.
            if (item.payload != null && item.payload.topNS != null && item.payload.topNS.size() > 0) {
                if (item.payload.topNS.size() >= 3) {
                    binding.l1Title.setText(item.payload.topNS.get(0).title);
                    binding.l2Title.setText(item.payload.topNS.get(1).title);
                    binding.l3Title.setText(item.payload.topNS.get(2).title);
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.ll2.setVisibility(View.VISIBLE);
                    binding.ll3.setVisibility(View.VISIBLE);
                    // Each row passes its own index, so a tap on the second row calls startDetail
                    // with position 1.
                    binding.ll1.setOnClickListener(v -> startDetail(item, 0));
                    binding.ll2.setOnClickListener(v -> startDetail(item, 1));
                    binding.ll3.setOnClickListener(v -> startDetail(item, 2));
                } else if (item.payload.topNS.size() == 2) {
                    binding.l1Title.setText(item.payload.topNS.get(0).title);
                    binding.l2Title.setText(item.payload.topNS.get(1).title);
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.ll2.setVisibility(View.VISIBLE);
                    binding.ll3.setVisibility(View.GONE);
                    binding.ll1.setOnClickListener(v -> startDetail(item, 0));
                    binding.ll2.setOnClickListener(v -> startDetail(item, 1));

                } else if (item.payload.topNS.size() == 1) {
                    binding.l1Title.setText(item.payload.topNS.get(0).title);
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.ll2.setVisibility(View.GONE);
                    binding.ll3.setVisibility(View.GONE);
                    binding.ll1.setOnClickListener(v -> startDetail(item, 0));
                }
            } else {
                binding.ll1.setVisibility(View.GONE);
                binding.ll2.setVisibility(View.GONE);
                binding.ll3.setVisibility(View.GONE);
            }
        }
        // Topic and special items fade the like and comment buttons to 20% and give comment an
        // empty handler. Like also gets an empty handler and a cleared count.
        if ("topic".equals(item.contentType) || "special_v3".equals(item.contentType)) {
            binding.flyCardLike.setAlpha(0.2f);
            binding.flyCardComment.setAlpha(0.2f);
            binding.flyCardLike.setOnClickListener(v -> {
            });
            binding.flyCardLikeCount.setText("");
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), item.isLiked ? R.mipmap.fly_card_liked : R.mipmap.fly_card_like));
            binding.flyCardComment.setOnClickListener(v -> {
            });
            binding.flyCardCommentCount.setText("");
        } else {
            binding.flyCardLike.setAlpha(1f);
            binding.flyCardComment.setAlpha(1f);

            // Both labels are cleared first, so zero counts and disabled comments leave them blank
            // even on a reused view.
            binding.flyCardLikeCount.setText("");
            if (item.likeCount > 0) {
                binding.flyCardLikeCount.setText(String.valueOf(item.likeCount));
                // The colour is set only when a count is shown. A liked item uses the theme
                // colour, and an unliked one uses fly_item_tx3.
                binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), item.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
            }

            binding.flyCardCommentCount.setText("");
            if (item.enableComment) {
                if (item.commentCount > 0) {
                    binding.flyCardCommentCount.setText(String.valueOf(item.commentCount));
                }
            }

            if (true == item.isLiked) {
                binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            } else {
                binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            }

            binding.flyCardLike.setOnClickListener(v -> like(item));

            binding.flyCardComment.setOnClickListener(v -> {
                // Checked at tap time against the item captured by this bind. A disabled item only
                // shows the closed-comments toast.
                if (!item.enableComment) {
                    CustomToastUtils.showCenterScreen(getContext(), R.string.comment_close);
                    return;
                }
                showCommentDialog(fragmentManager);
            });
        }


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
            ShareParams params1 = builder.build();
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), params1);
        });

        // Color.parseColor throws IllegalArgumentException if the stored theme value is not a
        // colour string it can parse.
        binding.flyGoInfoTx.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        binding.cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("audio_album".equals(item.contentType)) {
                    // This changes the bound item itself, so the new cposition stays on it after
                    // the detail screen opens.
                    item.cposition = -1;
                }
                ActivityUtils.startDetailActivity(getContext(), new Intent(), item);
            }
        });
    }

    /**
     * Row taps land here. For video and audio albums it opens the album by postId, with position
     * as cposition. For other types it opens the chosen headline by its own type and post id,
     * carrying the parent's mp flag. The headline branch indexes payload.topNS directly, which
     * bindData only allows for rows it filled, so position stays below the list size. Example: the
     * third row of an audio album opens that album's postId with cposition 2.
     */
    void startDetail(NewsItemEntity item, int position) {
        if ("video_album".equals(item.contentType)) {
            // Only the fields copied here reach the detail screen. Title, style and counts stay at
            // their defaults on the new entity.
            NewsItemEntity entity1 = new NewsItemEntity();
            entity1.contentType = item.contentType;
            entity1.postId = item.postId;
            entity1.cposition = position;
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity1);
        } else if ("audio_album".equals(item.contentType)) {
            NewsItemEntity entity1 = new NewsItemEntity();
            entity1.contentType = item.contentType;
            entity1.postId = item.postId;
            entity1.cposition = position;
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity1);
        } else {
            NewsItemEntity entity1 = new NewsItemEntity();
            entity1.contentType = item.payload.topNS.get(position).contentType;
            entity1.postId = item.payload.topNS.get(position).postId;
            entity1.mp = item.mp;
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity1);
        }
    }

    @Override
    protected void likeResult(NewsItemEntity item) {
        // The base class handles the result first. This override then copies item.isLiked onto
        // entity and moves its count by one.
        super.likeResult(item);
        entity.isLiked = item.isLiked;

        if (entity.isLiked) {
            MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), item.postId);
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            // Example: likeCount 7 becomes 8 and the label reads 8. Unliking from 1 gives 0, the
            // ternary yields the empty string, and the label goes blank.
            entity.likeCount++;
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            entity.likeCount--;
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount > 0 ? entity.likeCount : ""));
        }
        // Unlike bindData, the colour is reapplied on every result, including when the label has
        // just gone blank.
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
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
