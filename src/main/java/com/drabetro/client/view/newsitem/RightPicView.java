/*
 * Binds a news entry as a row with a thumbnail and a title, plus a top bar showing the top marker,
 * source avatar, source and date. The title color comes from the read flag that NewBigVideoItem
 * stores in shared preferences under postId + "isRed". Entries of type "ilive" show a live tag,
 * and every other type shows the duration shadow.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsItemBarTopBinding;
import com.drabetro.client.databinding.RightPicViewProviderBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.SharedPreferencesHelper;

public class RightPicView extends BaseNewsItemView<NewsItemEntity> {
    private RightPicViewProviderBinding binding;
    private NewsItemBarTopBinding tBinding;
    public RightPicView(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        binding = RightPicViewProviderBinding.inflate(LayoutInflater.from(context));
        // The top bar is bound onto the same inflated root, so both bindings refer to views inside
        // one layout.
        tBinding = NewsItemBarTopBinding.bind(binding.getRoot());
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        Glide.with(getContext())
                .load(entity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_4_3)
                .into(binding.ivThumb);

        tBinding.tvTop.setVisibility(true == entity.isTop ? View.VISIBLE : View.GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setDate(tBinding.tvDate, entity, getContext());
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);

        String title = entity.title;
        // entity.title must be non-null, because it is trimmed before being shown.
        binding.tvTitle.setText(title.trim());
        // Read entries use quaternaryText_NoAlpha60. Unread entries, and entries with no stored
        // flag (the preference defaults to false), use primaryText.
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(),SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(entity.postId + "isRed",false)?R.color.quaternaryText_NoAlpha60 :R.color.primaryText));
        // For "ilive" the live tag view receives the entity; for any other type,
        // NewsItemStyle.setShadow fills the shadow layout.
        if ("ilive".equals(entity.contentType)){
            binding.liveTagView.bindData(entity);
            binding.liveTagView.setVisibility(View.VISIBLE);
        }else {
            NewsItemStyle.setShadow(getContext(), binding.llVideoTimeShadow, entity);
            binding.llVideoTimeShadow.setVisibility(View.VISIBLE);
        }
    }

}
