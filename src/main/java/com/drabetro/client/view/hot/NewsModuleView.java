/*
 * Fills a module from one NewsItemEntity: the header from the entity itself, and one
 * SinglePicItemView for each entry of extra.posts. Rows are rebuilt on every bindData call.
 * Tapping a row marks the post read, shows its title as read and opens its detail, with a voice
 * list filtered from all of the module's posts.
 */
package com.drabetro.client.view.hot;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsModuleViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.client.view.newsitem.SinglePicItemView;

/**
 * A news module block: its title with the slide icon and "more" entry, then its posts as
 * single-picture rows that open the post.
 */
public class NewsModuleView extends BaseNewsItemView<NewsItemEntity> {
    private NewsModuleViewBinding binding;

    public NewsModuleView(Context context) {
        super(context);
    }

    public NewsModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        // Inflated without a parent and then added, so the root's XML layout params are dropped
        // and addView's defaults apply.
        binding = NewsModuleViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.tvTitle.setText(entity.title != null ? entity.title : "");
        binding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        NewsItemStyle.setSlideIconAndMore(getContext(), binding.ivSlideIcon, binding.rlMore, entity);
        // Old rows are removed first, so rebinding a reused view never keeps the rows of an
        // earlier module.
        binding.llContent.removeAllViews();
        // With no extra or no posts, only the header shows.
        if (entity.extra == null || entity.extra.posts == null) {
            return;
        }
        // One params object is shared by all rows: full width, with qb_px_10 margins on both
        // sides.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(getResources().getDimensionPixelSize(R.dimen.qb_px_10));
        lp.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.qb_px_10));
        for (NewsItemEntity post : entity.extra.posts) {
            SinglePicItemView itemView = new SinglePicItemView(getContext());
            binding.llContent.addView(itemView, lp);
            itemView.bindData(post);
            // Sets the title's read look from the stored read state, right after bindData.
            IsReadUtil.setTitleIsRead(getContext(), post.postId, (TextView) itemView.findViewById(R.id.tvTitle));
            itemView.setOnClickListener(v -> {
                IsReadUtil.setReadied(getContext(), post.postId);
                IsReadUtil.setTitleIsRead(getContext(), true, (TextView) v.findViewById(R.id.tvTitle));
                // Computed at tap time from the module's whole post list, not just the tapped
                // post.
                post.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
                if ("audio_album".equals(post.contentType)) {
                    // The same -1 that DetailParts.openNext sets for audio albums.
                    post.cposition = -1;
                }
                ActivityUtils.startDetailActivity(getContext(), new Intent(), post);
            });
        }
    }
}
