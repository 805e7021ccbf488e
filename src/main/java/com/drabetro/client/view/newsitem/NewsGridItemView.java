/*
 * Builds one cell of a news grid. The cell holds a thumbnail sized to half the screen width, an
 * optional source avatar, the title, like and view counts, and a play icon with a duration for
 * video entries. initView fixes the cell size once at construction, and bindData fills the views
 * for one entity and its list position. Tapping the cell marks the entry read through IsReadUtil,
 * attaches the list's voice entries to the entity and opens the detail screen. The more icon opens
 * the share dialog instead.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsGridItemBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.FontUtils;

import java.util.List;

public class NewsGridItemView extends LinearLayout {
    private NewsGridItemBinding binding;
    /**
     * This padding comes from the qb_px_3 dimension, and bindData applies it to one side of each
     * cell.
     */
    private int dp_6;

    public NewsGridItemView(Context context) {
        this(context, null);
    }

    public NewsGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        dp_6 = getResources().getDimensionPixelSize(R.dimen.qb_px_3);
        binding = NewsGridItemBinding.inflate(LayoutInflater.from(getContext()));
        View root = binding.getRoot();
        // For a 1080 px screen and a 46 px qb_px_46 dimension, the width is (1080 - 46) / 2 = 517
        // and the height is 517 * 97 / 172 = 291 with integer division.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivThumb.getLayoutParams();
        //图片宽 = （屏幕宽 - 边距）/ 2
        params.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_46)) / 2;
        //图片高 = 图片宽 * 97 / 172
        params.height = params.width * 97 / 172;
        binding.ivThumb.setLayoutParams(params);
        // The wrapper gets the thumbnail's width, so the title and counts below wrap to the image
        // width.
        binding.llGridItemView.setLayoutParams(new LayoutParams(params.width, LayoutParams.WRAP_CONTENT));
        addView(root);
    }

    public void bindData(List<NewsItemEntity> list, final NewsItemEntity entity, int position) {
        // A null entity returns early and leaves the previous binding on screen.
        if (null == entity) {
            return;
        }
        // Even positions get padding on the right and odd positions on the left. When positions 0
        // and 1 sit side by side, both paddings fall between them.
        if (position % 2 == 0) {
            binding.llGridItemView.setPadding(0, 0, dp_6, 0);//偶数
        } else {
            binding.llGridItemView.setPadding(dp_6, 0, 0, 0);//奇数
        }
        // Only "video" and "svideo" show the play icon and the duration; every other type shows
        // the tag row instead.
        if ("video".equals(entity.contentType) || "svideo".equals(entity.contentType)) {
            binding.ivVideoIcon.setVisibility(View.VISIBLE);
            binding.tvVideoDuration.setVisibility(View.VISIBLE);
            binding.llTag.setVisibility(View.GONE);
        } else {
            binding.ivVideoIcon.setVisibility(View.GONE);
            binding.tvVideoDuration.setVisibility(View.GONE);
            binding.llTag.setVisibility(View.VISIBLE);
        }
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);
        Glide.with(getContext())
                .load(entity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivThumb);
        // Every bind sets the avatar visibility: it is hidden when sourceAvatar is empty and
        // loaded and shown otherwise.
        if (TextUtils.isEmpty(entity.sourceAvatar)) {
            binding.ivAvatar.setVisibility(View.GONE);
        } else {
            Glide.with(getContext())
                    .load(entity.sourceAvatar)
                    .placeholder(R.mipmap.icon_default_4_3)
                    .error(R.mipmap.icon_default_not_found_4_3)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivAvatar);
            binding.ivAvatar.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setText(entity.title);
        // The title style follows the stored read state for this postId.
        IsReadUtil.setTitleIsRead(getContext(),entity.postId,binding.tvTitle);
        binding.tvVideoDuration.setText(entity.durationStr);
        binding.tvLike.setText(Common.friendlyPv(entity.likeCount));
        binding.tvWatch.setText(Common.friendlyPv(entity.viewCount));
        binding.tvName.setText(entity.sourceAlias);

        FontUtils.setDefaultTextIcon(getContext(), binding.tvMore, R.color.primaryText, R.string.txt_icon_more_vertical);

        // The read mark is saved and applied to the title before the detail screen opens.
        // entity.voiceList is filled from the whole list through ActivityUtils.filterVoiceList,
        // and audio albums get cposition -1.
        setOnClickListener(v ->{
            IsReadUtil.setReadied(getContext(),entity.postId);
            IsReadUtil.setTitleIsRead(getContext(),true,binding.tvTitle);
            entity.voiceList = ActivityUtils.filterVoiceList(list);
            if ("audio_album".equals(entity.contentType)) {
                entity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
        });

        // The more icon has its own listener, so a tap on it opens the share dialog and does not
        // reach the cell's click handler.
        binding.tvMore.setOnClickListener(v -> {
                    ShareParams params = new ShareParams.Builder()
                            .shareUrl(entity.shareLink)
                            .title(entity.title)
                            .contentType(entity.contentType)
                            .id(entity.postId)
                            .trackId(entity.trackId)
                            .isMp(entity.mp)
                            .hasReportBtn(true)
                            .thumb(entity.shareImageUrl)
                            .build();
                    ShareHelper.getInstance(getContext()).showShareDialog(getContext(), params);
                }
        );
    }

}
