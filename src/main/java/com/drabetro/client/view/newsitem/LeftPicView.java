/*
 * Binds a news item into a row with a square thumbnail, title, brief and meta line, and limits the
 * brief to one line when the title wraps, two otherwise. getTitleLine measures the text already
 * set on tvTitle with a StaticLayout, so it has to run after the title and any highlight are
 * applied.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LeftPicViewProviderBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.DeviceUtils;

/**
 * 左侧一张图
 */
public class LeftPicView extends BaseNewsItemView<NewsItemEntity> {
    private LeftPicViewProviderBinding binding;

    public LeftPicView(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        binding = LeftPicViewProviderBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        // The brief is set before its line limit is decided below, and that later limit applies to
        // this same text.
        binding.tvContent.setText(entity.brief);
        // The thumbnail is reloaded on every bind, with 1:1 placeholder and error images.
        Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1).into(binding.ivThumb);
        binding.tvTop.setVisibility(true == entity.isTop ? View.VISIBLE : View.GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), binding.ivUserAvatar, entity);
        NewsItemStyle.setSource(binding.tvSource, entity);
        NewsItemStyle.setDate(binding.tvDate, entity, getContext());
        NewsItemStyle.setHotReadCount(getContext(), binding.ivHot, binding.txtReadCount, entity);
        //set tag
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);

        String title = entity.title;
        binding.tvTitle.setText(title.trim());
        // The read state is applied after the plain title is set and before highlighting, which
        // uses entity.isRed.
        IsReadUtil.setTitleIsRead(getContext(), entity.postId, binding.tvTitle);
        if (entity.highlight != null) {
            ViewUtils.setTitleHighLight(binding.tvTitle, entity.highlight.title, entity.isRed);
        }

        //根据标题的行数限制brief的副文本行数
        int titleLines = getTitleLine(binding.tvTitle);
        // Example: a title measured at 2 lines leaves 1 line for the brief, while a 1-line title
        // leaves 2; an empty title also measures as 1 line.
        if (titleLines > 1) {
            binding.tvContent.setMaxLines(1);
        } else {
            binding.tvContent.setMaxLines(2);
        }

        NewsItemStyle.setColumnViewTag(getContext(), binding.ivPlay, entity);

        binding.liveTagView.setVisibility(("ilive".equals(entity.contentType)) ? View.VISIBLE : View.GONE);
        NewsItemStyle.setShadow(getContext(), binding.llVideoTimeShadow, entity);
        if ("ilive".equals(entity.contentType)) {
            binding.liveTagView.bindData(entity);
        }
    }

    private int getTitleLine(TextView titleView) {
        TextPaint paint = titleView.getPaint();
        String titleContent = titleView.getText().toString();
        // width left for the title beside the thumbnail
        int width = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_159);
        // Measures with the title view's own paint, default alignment and spacing over the whole
        // title. Only the line count is used, so it does not depend on tvTitle having been laid
        // out yet.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(titleContent, 0, titleContent.length(), paint, width).build();
        return staticLayout.getLineCount();
    }
}
