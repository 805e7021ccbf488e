/*
 * Binds each blog to one row of a followed or recommended blogs list: name, content and fan
 * counts, introduction, avatar and a follow button. The follow button is hidden on the signed-in
 * user's own blog. Its colours and label follow the blog's isFollow flag. Clicks on that button
 * are reported to the owning screen through the child-click listener.
 */
package com.drabetro.client.ui.blog.attention;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;

public class AttentionAdapter extends BaseQuickAdapter<BlogEntity, BaseViewHolder> {

    public AttentionAdapter(int layoutResId) {
        super(layoutResId);
        // Registering llAttention lets the owning screen's child-click listener receive
        // follow-button taps.
        addChildClickViewIds(R.id.llAttention);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlogEntity item) {
        String userId = AccountUtils.getMpUserId(getContext());
        // Rows are recycled, so both branches set the button's visibility explicitly; otherwise a
        // row reused from the user's own blog would keep its button hidden.
        if (item.id.equals(userId)) {
            holder.setGone(R.id.llAttention, true);
        } else {
            holder.setVisible(R.id.llAttention, true);
        }
        holder.setText(R.id.tvBlogName, item.name);
        // The count and a localized word are joined with a space, so 12 contents show as the
        // count, a space, then the produces string.
        holder.setVisible(R.id.tvBlogProduces, true).setText(R.id.tvBlogProduces, item.contentCount + " " + getContext().getString(R.string.produces));
        holder.setVisible(R.id.tvBlogFans, true).setText(R.id.tvBlogFans, item.fans + " " + getContext().getString(R.string.fans));
        holder.setText(R.id.tvBlogIntroduce, item.introduce);
        ImageView ivBlogAvatar = holder.getView(R.id.ivBlogAvatar);
        Glide.with(getContext()).load(item.avatar).placeholder(R.mipmap.default_user_icon)
                .error(R.mipmap.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivBlogAvatar);
        if (item.isFollow) {
            holder.setTextColor(R.id.tvAttention, ContextCompat.getColor(getContext(), R.color.quaternaryText))
                    .setText(R.id.tvAttention, R.string.followed);
            ViewUtils.setBackground(getContext(), holder.getView(R.id.llAttention), 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 30);
        } else {
            // The theme colour comes back as a colour string; Color.parseColor throws
            // IllegalArgumentException if it is not a valid colour string.
            holder.setTextColor(R.id.tvAttention, Color.parseColor(AppData.getThemeColor(getContext()))).
                    setText(R.id.tvAttention, R.string.attention);
            ViewUtils.setBackground(getContext(), holder.getView(R.id.llAttention), 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
        }
    }
}
