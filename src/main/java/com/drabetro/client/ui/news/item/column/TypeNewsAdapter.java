/*
 * Binds each grid cell for `ColumnProvider`. It loads the thumbnail with Glide, lets
 * `NewsItemStyle` set the shadow, tag and play marker, and shows the title in its read or unread
 * style. The `types` value fixed at construction chooses the thumbnail height and title size for 2
 * and 4, and the white read style for 4.
 */
package com.drabetro.client.ui.news.item.column;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.common.DeviceUtils;
import com.william.widget.RoundImageView;

public class TypeNewsAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {
    /**
     * Only 2 and 4 change the layout. Any other value, such as the 3 used for three columns,
     * leaves the height and title size from the layout.
     */
    private int types;

    public TypeNewsAdapter(int layoutResId, int types) {
        super(layoutResId);
        this.types = types;
        // Registers `R.id.layout` for child-click callbacks.
        addChildClickViewIds(R.id.layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemEntity item) {
        RoundImageView ivThumb = helper.getView(R.id.ivThumb);
        ImageView tvTagIcon = helper.getView(R.id.tvTagIcon);
        TextView tvTagText = helper.getView(R.id.tvTagText);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        // The cast requires `ivThumb` to sit directly in a `RelativeLayout` in the item layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivThumb.getLayoutParams();
        if (types == 2) {
            // Height is `((screenWidth − qb_px_49) / 2) × 94 / 163`, truncated at each integer
            // step. For a 1080 px screen and a 49 px dimension: 1031 / 2 = 515, 515 × 94 = 48410,
            // and 48410 / 163 = 296 px.
            layoutParams.height = ((DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_49)) / 2) * 94 / 163;
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if(types == 4){
            layoutParams.height = ((DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_50)) / 2) * 94 / 163;
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        // `RESOURCE` caches only the decoded and transformed image on disk. The 4:3 placeholder
        // shows while loading and the not-found image shows on failure.
        Glide.with(getContext())
                .load(item.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .into(ivThumb);
        LinearLayout llVideoTimeShadow = helper.getView(R.id.llVideoTimeShadow);
        NewsItemStyle.setShadow(getContext(), llVideoTimeShadow, item);
        NewsItemStyle.setTag(getContext(), null, tvTagIcon, tvTagText, item);
        // This runs after `setTag`, so for "video", "svideo" and "audio" posts the tag icon ends
        // up hidden whatever `setTag` chose, and for all others it is shown.
        if ("video".equals(item.contentType) || "svideo".equals(item.contentType) || "audio".equals(item.contentType)) {
            tvTagIcon.setVisibility(View.GONE);
        } else {
            tvTagIcon.setVisibility(View.VISIBLE);
        }
        NewsItemStyle.setColumnViewTag(getContext(), helper.getView(R.id.ivPlay), item);


        tvTitle.setText(item.title);
        // Type 4 uses the white read-state variant. Every other type uses the default one.
        if (this.types == 4) {
            IsReadUtil.setTitleIsReadWhite(getContext(), item.postId, tvTitle);
        } else {
            IsReadUtil.setTitleIsRead(getContext(), item.postId, tvTitle);
        }
    }
}
