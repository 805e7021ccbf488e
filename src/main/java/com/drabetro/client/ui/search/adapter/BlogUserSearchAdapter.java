/*
 * Binds blog-author search results to list rows. Each row shows the name with the keyword
 * highlighted, a fan count hidden when zero, an avatar loaded through Glide, and a follow button
 * whose text and colour reflect the follow state. The constructor registers that button for child
 * clicks, so the host's child-click listener receives its taps.
 */
package com.drabetro.client.ui.search.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;

public class BlogUserSearchAdapter extends BaseQuickAdapter<BlogEntity, BaseViewHolder> {

    private String keyword;

    public BlogUserSearchAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tvAttention);
    }

    /**
     * Read only during binding, so rows already on screen keep the old highlight until they are
     * rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlogEntity blogEntity) {
        baseViewHolder.setText(R.id.tvBlogName, blogEntity.name);

        if (blogEntity.fans == 0) {
            baseViewHolder.setGone(R.id.tvBlogFans, true);
        } else {
            // Rows are recycled, so a count view hidden for a zero-fan author must be made visible
            // again here.
            baseViewHolder.setVisible(R.id.tvBlogFans, true)
                    .setText(R.id.tvBlogFans, Common.friendlyPv(blogEntity.fans) + getContext().getString(R.string.fans));
        }
        TextView tvBlogName = baseViewHolder.getView(R.id.tvBlogName);
        ViewUtils.setTitleHighLight(tvBlogName,keyword, false);

        ImageView ivBlogAvatar = baseViewHolder.getView(R.id.ivBlogAvatar);
        Glide.with(getContext()).load(blogEntity.avatar).placeholder(R.mipmap.default_user_icon).into(ivBlogAvatar);

        // Followed rows use the fixed quaternaryText colour. Unfollowed rows use the theme colour
        // string, which Color.parseColor must accept or it throws.
        if (blogEntity.isFollow) {
            baseViewHolder
                    .setTextColor(R.id.tvAttention, ContextCompat.getColor(getContext(), R.color.quaternaryText))
                    .setText(R.id.tvAttention, R.string.followed);
        } else {
            baseViewHolder
                    .setTextColor(R.id.tvAttention, Color.parseColor(AppData.getThemeColor(getContext())))
                    .setText(R.id.tvAttention, R.string.attention);
        }
    }

}
