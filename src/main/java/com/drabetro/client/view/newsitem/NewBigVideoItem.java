/*
 * Renders one news entry as a large 16:9 video card from a NewsItemEntity: title, thumbnail,
 * source bar, tag, like count and a network-warning strip. bindData fills every view and wires
 * three click handlers. The like icon calls like(), the share icon opens the share dialog, and the
 * bottom area marks the entry read and opens its detail screen. like() posts a star request and
 * changes the entity's isLiked and likeCount, and the icon, only after the server reports success.
 * Those two fields are the state bindData and the request callback share, and both methods rely on
 * the binding created in initView.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewBigPicVideoBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import org.greenrobot.eventbus.EventBus;

public class NewBigVideoItem extends BaseNewsItemView<NewsItemEntity> {
    private NewBigPicVideoBinding binding;

    public NewBigVideoItem(Context context) {
        super(context);
    }

    public NewBigVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // The binding is created here and kept in the field, because bindData and the like
        // callback write to its views on every bind and response.
        binding = NewBigPicVideoBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(final NewsItemEntity entity) {
        binding.tvTitle.setText(entity.title);

        ViewUtils.setNewsItemCardStyleBackground(getContext(), binding.layout);
        //设置图片高度
        RelativeLayout.LayoutParams picParams = (RelativeLayout.LayoutParams) binding.ivThumb.getLayoutParams();
        // The thumbnail height keeps a 16:9 ratio to the card width, which is the screen width
        // minus the qb_px_20 dimension. For a 1080 px screen and a 20 px dimension, (1080 - 20) *
        // 9 / 16 = 596 after integer division.
        picParams.height = ((DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_20))) * 9 / 16;
        Glide.with(getContext())
                .load(entity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)
                .into(binding.ivThumb);
        // The top marker is shown only when isTop is true; otherwise it is GONE and takes no
        // space.
        binding.tvTop.setVisibility(true == entity.isTop ? View.VISIBLE : View.GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), binding.ivUserAvatar, entity);
        NewsItemStyle.setSource(binding.tvSource, entity);
        NewsItemStyle.setDate(binding.tvDate, entity, getContext());
        NewsItemStyle.setHotReadCount(getContext(), binding.ivHot, binding.txtReadCount, entity);
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);

        String title = entity.title;
        // The title is set again, trimmed, so entity.title must be non-null here. When the entity
        // carries highlight data, setTitleHighLight then restyles it from highlight.title and
        // isRed.
        binding.tvTitle.setText(title.trim());
        if (null != entity.highlight) {
            ViewUtils.setTitleHighLight(binding.tvTitle, entity.highlight.title, entity.isRed);
        }
        // Entries marked read (isRed, which the bottom-area click sets) use
        // quaternaryText_whiteNoAlpha80, and unread ones use white.
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_whiteNoAlpha80 : R.color.white));

        // Both branches set the icon and the count color, so rebinding this view never keeps an
        // earlier entry's like look.
        if (true == entity.isLiked) {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.video_list_like));
            binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
        } else {
            binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
            binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
        }
        // With zero or a negative count, the label is cleared instead of showing "0".
        if (entity.likeCount > 0) {
            binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
        } else {
            binding.flyCardLikeCount.setText("");
        }

        binding.flyCardLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                like(entity);
            }
        });

        // Share opens the dialog with the report button enabled, using the entity's share link,
        // ids, content type, title and share image.
        binding.flyCardShare.setOnClickListener(v -> {
            if (null == entity) {
                return;
            }
            ShareParams params = new ShareParams.Builder()
                    .shareUrl(entity.shareLink)
                    .hasReportBtn(true)
                    .id(entity.postId)
                    .trackId(entity.trackId)
                    .isMp(entity.mp)
                    .contentType(entity.contentType)
                    .title(entity.title)
                    .thumb(entity.shareImageUrl)
                    .build();
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), params);
        });

        //网络提示点击
        binding.netWarningLayout.setVisibility(!entity.netTipClick ? View.GONE : View.VISIBLE);

        // Stores the read flag under the key postId + "isRed" in shared preferences, which is the
        // same key RightPicView reads for its title color, and also sets it on the entity. Audio
        // albums get cposition -1 before the detail screen opens, and a ReadEvent with the postId
        // is posted afterwards.
        binding.rlBottom.setOnClickListener(v -> {
            SharedPreferencesHelper.getInstance(getContext()).saveKey(entity.postId + "isRed", true);
            entity.isRed = true;
            if ("audio_album".equals(entity.contentType)) {
                entity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
            EventBus.getDefault().post(new ReadEvent(entity.postId));
        });
    }

    /**
     * 点赞
     */
    public void like(final NewsItemEntity entity) {
        // An already-liked entry only gets a toast and no request is sent.
        if (true == entity.isLiked) {
            CustomToastUtils.showCenterToastCover(getContext(), getContext().getString(R.string.you_have_already_liked_it));
            return;
        }
        // The request body holds star, type 1 and media_id set to postId. With isLiked false at
        // this point, star is 1.
        JSONObject json = new JSONObject();
        if (false == entity.isLiked) {
            json.put("star", 1);
        } else {
            json.put("star", 2);
        }
        json.put("type", 1);
        json.put("media_id", entity.postId);
        // Entries with mp set go to the /guzzle endpoint, and all others go to /peony.
        String url = "/peony/v1/star";
        if (entity.mp) {
            url = "/guzzle/v1/star";
        }
        // The like state is captured before the asynchronous request, so the callback flips the
        // value seen when the request was sent.
        final boolean isLiked = entity.isLiked;
        CloudBlobRequest.getInstance().postJsonData(url, json.toJSONString(), String.class, new CmsSubscriber<String>(getContext()) {

            @Override
            public void onSuccess(String result) {
                // Only a successful response changes the entity. For example, a likeCount of 4
                // becomes 5 and the label turns the theme color. The like-successful toast shows
                // only when TaskTipHelper.TaskResult returns false for the response.
                entity.isLiked = !isLiked;
                if (entity.isLiked) {
                    MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), entity.postId);
                    StatisticalUtils.getInstance().StatisticalTJ(getContext(), StatisticalUtils.STATISTICAL_LIKE, entity.trackId);
                    binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.video_list_like));
                    entity.likeCount = entity.likeCount + 1;
                    binding.flyCardLikeCount.setText(String.valueOf(entity.likeCount));
                    binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                    if (!TaskTipHelper.TaskResult(getContext(), result)) {
                        CustomToastUtils.showCenterScreen(getContext(), getContext().getString(R.string.like_successful));
                    }
                } else {
                    // The unliked branch lowers the count and clears the label at zero, the same
                    // display rule bindData uses.
                    binding.flyCardLike.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.fly_card_like));
                    entity.likeCount = entity.likeCount - 1;
                    binding.flyCardLikeCount.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    binding.flyCardLikeCount.setText(entity.likeCount > 0 ? String.valueOf(entity.likeCount) : "");
                }
            }

            @Override
            public void onFailure(String result) {
                // On failure the entity and the icon stay as they were, and the response is only
                // handed to TaskTipHelper.TaskResult.
                TaskTipHelper.TaskResult(getContext(), result);
            }
        });
    }

}
