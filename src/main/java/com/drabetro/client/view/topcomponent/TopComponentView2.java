/*
 * Builds a rounded card of tappable rows, one for each post in an entity's extra post list, each
 * row showing title, avatar, source, date and a top badge. initView creates the padded inner
 * column once at construction. bindDataExtra caps the post list by the component's show_count,
 * then inflates and appends one row per post. Tapping a row marks the parent entity's post as
 * read, switches that row's title to its read style, attaches a voice list filtered from all shown
 * posts, and opens the detail screen.
 */
package com.drabetro.client.view.topcomponent;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TopComponentView2Binding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

import java.util.List;

public class TopComponentView2 extends FrameLayout {

    /**
     * Holds only the most recently inflated row, because each loop pass replaces it.
     */
    private TopComponentView2Binding binding;

    private Context context;

    /**
     * Vertical column created in initView; bindDataExtra only appends rows to it.
     */
    private LinearLayout mLinearLayout;
    /**
     * Posts currently shown, after the show_count cap; row click handlers read it to build the
     * voice list.
     */
    private List<NewsItemEntity> mList;

    public TopComponentView2(Context context) {
        this(context, null);
    }

    public TopComponentView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * Gives the frame horizontal padding of qb_px_8 and a transparent background, then adds an
     * inner column with qb_px_12 by qb_px_5 padding and a rounded background of radius qb_px_10.
     */
    private void initView(Context context) {
        int dp8 = getResources().getDimensionPixelSize(R.dimen.qb_px_8);
        setPadding(dp8, 0, dp8, 0);
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_background));
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_12),
                getResources().getDimensionPixelSize(R.dimen.qb_px_5),
                getResources().getDimensionPixelSize(R.dimen.qb_px_12),
                getResources().getDimensionPixelSize(R.dimen.qb_px_5));
        mLinearLayout.setBackground(ViewUtils.createRectangleGradientDrawable(
                getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                ContextCompat.getColor(context, R.color.fiveLevelsBackground))
        );

        addView(mLinearLayout);
    }

    /**
     * Returns with no rows when posts is null or empty; entity.extra itself is read without a null
     * check.
     */
    public void bindDataExtra(NewsItemEntity entity) {
        List<NewsItemEntity> posts = entity.extra.posts;
        if (null == posts || posts.size() == 0) {
            return;
        }
        String icon = "";
        if (entity.component != null) {
            icon = entity.component.icon;
        }
        //最大显示条数
        int show_count = entity.component != null ? entity.component.show_count : 0;
        // The cap applies only when 0 < show_count <= size: with 5 posts, a show_count of 3 keeps
        // the first 3, while 0, -1 or 7 keeps all 5; subList returns a view over the original
        // list.
        if(show_count > 0 && show_count <= posts.size()){
            posts = posts.subList(0, show_count);
        }
        mList = posts;
        if (mList == null || mList.size() == 0) {
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            NewsItemEntity newsItemEntity = mList.get(i);

            // binding is a field overwritten on each pass, so the click listener below reads a
            // local copy that holds this row's binding.
            binding = TopComponentView2Binding.inflate(LayoutInflater.from(context));
            final TopComponentView2Binding rowBinding = binding;
            mLinearLayout.addView(binding.getRoot());
            binding.tvTitle.setText(newsItemEntity.title);

            IsReadUtil.setTitleIsRead(getContext(), entity.postId, binding.tvTitle);
            NewsItemStyle.setAvatarBothAttention(getContext(), binding.ivUserAvatar, newsItemEntity);

            NewsItemStyle.setSource(binding.tvSource, newsItemEntity);
            NewsItemStyle.setDate(binding.tvDate, newsItemEntity, getContext());

            // The same icon decides every row: an http URL is loaded into ivTop by Glide and the
            // badge text is cleared; otherwise the image is hidden and the top string is shown as
            // text.
            if (!StringUtils.isEmpty(icon) && icon.startsWith("http")) {
                Glide.with(getContext()).load(icon).into(binding.ivTop);
                binding.tvTop.setText("");
            } else {
                binding.ivTop.setVisibility(View.GONE);
                binding.tvTop.setText(getContext().getString(R.string.top));
            }
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IsReadUtil.setReadied(getContext(), entity.postId);
                    IsReadUtil.setTitleIsRead(getContext(), true, rowBinding.tvTitle);
                    // The voice list comes from every capped post, not only the tapped one.
                    newsItemEntity.voiceList = ActivityUtils.filterVoiceList(mList);
                    // Album entries get cposition -1 before the detail screen opens.
                    if ("audio_album".equals(newsItemEntity.contentType)) {
                        newsItemEntity.cposition = -1;
                    }
                    ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
                }
            });
        }
    }
}
