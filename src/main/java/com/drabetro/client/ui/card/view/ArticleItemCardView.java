/*
 * Shows one news item as a full card: title and summary, an optional cover whose height and
 * scroll-up hint depend on the style model and on how many lines the text takes, a badge for the
 * content type, like, comment and share buttons, and an author row for mp posts. bindData fills
 * every part on each call, clearing listeners and counts first so a reused view carries nothing
 * over. followResult and likeResult update the stored entity and redraw their buttons, so they
 * rely on bindData having run. Tapping the card opens the detail screen with the feed's article
 * and audio items attached.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ArticleItemCardBinding;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleItemCardView extends BaseCardViewsItemView<NewsItemEntity> {
    /**
     * The entity from the last bindData call; followResult, likeResult and showCommentDialog read
     * and change it, so bindData must run before any of them.
     */
    private NewsItemEntity entity;
    private ArticleItemCardBinding binding;

    public ArticleItemCardView(Context context) {
        this(context, null);
    }

    public ArticleItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // Inflated without a parent and then added as this view's only child, below a top padding
        // of qb_px_125.
        binding = ArticleItemCardBinding.inflate(LayoutInflater.from(context));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());
    }

    @Override
    protected void followResult(NewsItemEntity entity) {
        super.followResult(entity);
        // Copies only the follow flag onto the bound entity, then restyles the button as bindData
        // does: grey border and followed text when following, theme colour and attention text
        // otherwise.
        this.entity.isFollow = entity.isFollow;
        if (this.entity.isFollow) {
            binding.tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
            ViewUtils.setBackground(getContext(), binding.tvFollow, 1, getContext().getResources().getString(R.color.quaternaryText), getContext().getResources().getString(R.color.white), 30);
            binding.tvFollow.setText(R.string.followed);
        } else {
            binding.tvFollow.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            ViewUtils.setBackground(getContext(), binding.tvFollow, 1, AppData.getThemeColor(getContext()), getContext().getResources().getString(R.color.white), 30);
            binding.tvFollow.setText(R.string.attention);
        }
    }

    @Override
    protected void likeResult(NewsItemEntity entity) {
        super.likeResult(entity);
        // Takes the new like state from the result but keeps the count locally, adding or removing
        // one and redrawing; a like also logs an event through MatomoUtils with the user id and
        // post id.
        this.entity.isLiked = entity.isLiked;
        if (this.entity.isLiked) {
            MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), entity.postId);
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            this.entity.likeCount++;
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            this.entity.likeCount--;
            // Zero or less shows as an empty label, so unliking a post with one like leaves 1 - 1
            // = 0 and shows nothing.
            binding.flyCardLikeCount.setText(String.valueOf(this.entity.likeCount > 0 ? this.entity.likeCount : ""));
        }
        // The count's colour follows the new state whichever branch ran.
        binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), this.entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
    }

    @Override
    public void bindData(NewsItemEntity entity, List<NewsItemEntity> newsItemEntityList, FragmentManager fragmentManager, boolean isseven) {
        // Stored for the result callbacks and the comment dialog; the click lambdas below capture
        // the parameter instead.
        this.entity = entity;
        binding.title.setText(entity.title != null ? entity.title : "");
        binding.title.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.content.setText(entity.summary != null ? entity.summary : "");
        // The cover shows only when the style holds at least one image, and only the first image's
        // thumb is loaded.
        if (entity.style != null && entity.style.data != null && entity.style.data.size() > 0) {
            String url = entity.style.data.get(0).thumb;
            Glide.with(getContext()).load(url)
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.cover);
            binding.rlCover.setVisibility(VISIBLE);
            if (entity.style.model != null && (entity.style.model.equals("1") || entity.style.model.equals("3"))) {
                // Models 1 and 3 get a cover three quarters of qb_px_335 tall; if that dimension
                // were 335 px, integer division gives 1005 / 4 = 251 px.
                binding.cover.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.qb_px_335) * 3 / 4));
                // getTitleLine measures the text already set above; if either title or summary
                // takes fewer than three lines the scroll-up hint shows with the qb_px_83 margin,
                // otherwise the lines are spaced out, the hint hidden and the margin cut to
                // qb_px_52.
                if (getTitleLine(binding.title) < 3 || getTitleLine(binding.content) < 3) {
                    binding.tvScrollUp.setVisibility(VISIBLE);
                    ((FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams()).bottomMargin = getResources().
                            getDimensionPixelSize(R.dimen.qb_px_83);
                } else {
                    // setLineSpacing takes an extra amount in pixels and a multiplier, so this
                    // adds 9 and 10 px between lines at an unchanged multiplier.
                    binding.title.setLineSpacing(9, 1);
                    binding.content.setLineSpacing(10, 1);
                    binding.tvScrollUp.setVisibility(GONE);
                    ((FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams()).bottomMargin = getResources().
                            getDimensionPixelSize(R.dimen.qb_px_52);
                }
            } else if (entity.style.model != null && entity.style.model.equals("1+")) {
                // Model 1+ uses a 16:9 cover: 335 px would give 3015 / 16 = 188 px, and the hint
                // always shows.
                binding.cover.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.qb_px_335) * 9 / 16));
                binding.tvScrollUp.setVisibility(VISIBLE);
                ((FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams()).bottomMargin = getResources().
                        getDimensionPixelSize(R.dimen.qb_px_83);
            } else {
                // Any other model, null included, leaves the cover's layout params as they were
                // and shows the hint with the qb_px_83 margin.
                binding.tvScrollUp.setVisibility(VISIBLE);
                ((FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams()).bottomMargin = getResources().
                        getDimensionPixelSize(R.dimen.qb_px_83);

            }
        } else {
            // Without images the cover is hidden and the text gets the wider line spacing, while
            // the hint still shows.
            binding.rlCover.setVisibility(GONE);
            binding.tvScrollUp.setVisibility(VISIBLE);
            ((FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams()).bottomMargin = getResources().
                    getDimensionPixelSize(R.dimen.qb_px_83);
            binding.title.setLineSpacing(9, 1);
            binding.content.setLineSpacing(10, 1);
        }

        // Picks the type badge from contentType; h5 and link share one badge whose icon and text
        // come from NewsItemStyle, and any type not named here hides it.
        if ("h5".equals(entity.contentType) || "link".equals(entity.contentType)) {
            binding.ivCardType.setImageResource(NewsItemStyle.isLinkTypeNormal(entity) ? R.mipmap.fly_icon_link : R.mipmap.fly_icon_link_yundian);
            binding.tvCardType.setText(NewsItemStyle.setLinkTagText(getContext(), entity));
            binding.rlCardType.setVisibility(VISIBLE);
            ViewUtils.setBackground(getContext(), binding.rlCardType, 0, R.color.black_50, R.color.black_50, getResources().
                    getDimensionPixelSize(R.dimen.qb_px_20));
        } else if ("sp_topic".equals(entity.contentType)) {
            binding.ivCardType.setImageResource(R.mipmap.fly_icon_topic);
            binding.tvCardType.setText(getContext().getString(R.string.special_9466));
            binding.rlCardType.setVisibility(VISIBLE);
            ViewUtils.setBackground(getContext(), binding.rlCardType, 0, R.color.black_50, R.color.black_50, getResources().
                    getDimensionPixelSize(R.dimen.qb_px_20));
            // Topics and courses dim the like and comment buttons, which get no listeners further
            // down.
            binding.flyCardLike.setAlpha(0.2f);
            binding.flyCardComment.setAlpha(0.2f);
        } else if ("mini_program".equals(entity.contentType)) {
            binding.ivCardType.setImageResource(R.mipmap.fly_icon_mini_program);
            binding.tvCardType.setText(getContext().getString(R.string.mini_program));
            binding.rlCardType.setVisibility(VISIBLE);
            ViewUtils.setBackground(getContext(), binding.rlCardType, 0, R.color.black_50, R.color.black_50, getResources().
                    getDimensionPixelSize(R.dimen.qb_px_20));
        } else if ("course".equals(entity.contentType)) {
            binding.ivCardType.setImageResource(R.mipmap.fly_icon_course);
            binding.tvCardType.setText(getContext().getString(R.string.course));
            binding.rlCardType.setVisibility(VISIBLE);
            ViewUtils.setBackground(getContext(), binding.rlCardType, 0, R.color.black_50, R.color.black_50, getResources().
                    getDimensionPixelSize(R.dimen.qb_px_20));
            binding.flyCardLike.setAlpha(0.2f);
            binding.flyCardComment.setAlpha(0.2f);
        } else {
            binding.rlCardType.setVisibility(GONE);
        }

        // A recycled view may still hold the previous entity's listeners and counts, so they are
        // cleared before the type check decides whether to set them again.
        binding.flyCardLike.setOnClickListener(null);
        binding.flyCardComment.setOnClickListener(null);
        binding.flyCardLikeCount.setText("");
        binding.flyCardCommentCount.setText("");
        // Courses and topics skip this whole block, so their buttons keep null listeners and blank
        // counts.
        if (!"course".equals(entity.contentType) && !"sp_topic".equals(entity.contentType)) {
            //is like?
            if (true == entity.isLiked) {
                binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_liked));
            } else {
                binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            }
            // Passes the captured entity to the like method of the base view.
            binding.flyCardLike.setOnClickListener(v -> like(entity));
            // Counts are written only when positive; otherwise the text view stays empty.
            if (entity.likeCount > 0) {
                binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
                binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), entity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
            }
            //comment dialog
            binding.flyCardComment.setOnClickListener(v -> {
                // With comments turned off a centred toast shows instead of the dialog.
                if (!entity.enableComment) {
                    CustomToastUtils.showCenterScreen(getContext(), R.string.comment_close);
                    return;
                }
                showCommentDialog(fragmentManager);
            });
            if (entity.enableComment && entity.commentCount > 0) {
                binding.flyCardCommentCount.setText(String.valueOf(entity.commentCount));
            }
        }
        //share
        binding.flyCardShare.setOnClickListener(v -> {
            if (entity == null) {
                return;
            }
            ShareParams shareParams = null;
            // Courses share with a report button and no third-party targets, passing only type and
            // id; every other type also carries link, title, thumbnail, track id and the mp flag.
            if ("course".equals(entity.contentType)) {
                shareParams = new ShareParams.Builder().hasReportBtn(true).noThirdShare(true).contentType(entity.contentType).id(entity.postId).build();
            } else {
                shareParams = new ShareParams.Builder().shareUrl(entity.shareLink).hasReportBtn(true).id(entity.postId).trackId(entity.trackId).isMp(entity
                        .mp).contentType(entity.contentType).title(entity.title).thumb(entity.shareImageUrl).build();
            }
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), shareParams);
        });
        //img go info
        binding.flyGoInfoTx.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        binding.cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click rebuilds, from the whole list passed to bindData, the article and
                // audio items in list order and hands them to the detail screen on the entity;
                // that list must not be null.
                List<NewsItemEntity> voiceList = new ArrayList<>();
                for (int i = 0; i < newsItemEntityList.size(); i++) {
                    if ("article".equals(newsItemEntityList.get(i).contentType) || "audio".equals(newsItemEntityList.get(i).contentType)) {
                        voiceList.add(newsItemEntityList.get(i));
                    }
                }
                entity.voiceList = voiceList;
                ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
            }
        });
//        初始化 头像
        binding.llScrollUp.setVisibility(isseven ? GONE : VISIBLE);
        // A post with mp set shows the author row, where avatar, name and intro each open that
        // author's blog home page by mpUserId.
        if (true == entity.mp) {
            binding.llUser.setVisibility(VISIBLE);
            Glide.with(getContext()).load(entity.mpAvatar).placeholder(R.mipmap.default_user_icon)
                    .error(R.mipmap.default_user_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivUserAvatar);
            binding.ivUserAvatar.setOnClickListener(v -> {
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), entity.mpUserId);
            });
            binding.tvUserName.setText(entity.mpName != null ? entity.mpName : "");
            binding.tvUserName.setOnClickListener(v -> {
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), entity.mpUserId);
            });
            binding.tvUserInfo.setText(entity.mpIntroduce != null ? entity.mpIntroduce : "");
            binding.tvUserInfo.setOnClickListener(v -> {
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), entity.mpUserId);
            });
            // 初始化 关注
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
            // The follow button is hidden when AccountUtils.isYourSelf matches the author's id.
            if (AccountUtils.isYourSelf(getContext(), entity.mpUserId)) {
                binding.tvFollow.setVisibility(GONE);
            } else {
                binding.tvFollow.setVisibility(VISIBLE);
            }
            binding.tvFollow.setOnClickListener(v -> follow(entity));
        } else {
            binding.llUser.setVisibility(GONE);
        }
    }

    private void showCommentDialog(FragmentManager fragmentManager) {
        if (entity == null) {
            return;
        }
        // Built from the last bound entity; the post id doubles as the fragment tag, and a
        // FlyCardCoverViewEvent with value 1 is posted on the default EventBus right after
        // showing.
        CommentDialog mCommentDialog = new CommentDialog(entity.postId, entity.trackId, entity.enableComment, entity.mp);
        mCommentDialog.show(fragmentManager, entity.postId);
        EventBus.getDefault().post(new FlyCardCoverViewEvent(1));
    }

    /**
     * Counts the lines the view's current text would take when laid out with its paint at the
     * fixed width qb_px_295, not the view's real width, so the view's padding plays no part.
     */
    private int getTitleLine(TextView textView) {
        TextPaint textPaint = textView.getPaint();
        String textView_str = textView.getText().toString();
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_295);
        StaticLayout staticLayout = StaticLayout.Builder.obtain(textView_str, 0, textView_str.length(), textPaint, width).build();
        int linecount = staticLayout.getLineCount();
        return linecount;
    }
}
