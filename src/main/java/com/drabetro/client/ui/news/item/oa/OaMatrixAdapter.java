/*
 * Shows one region per grid cell: the alias goes into the title text, and Glide loads the icon URL
 * into the rounded thumbnail. Only the decoded resource is cached on disk, and default images show
 * while loading and on failure.
 */
package com.drabetro.client.ui.news.item.oa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MpRegion;
import com.william.widget.RoundImageView;

public class OaMatrixAdapter extends BaseQuickAdapter<MpRegion, BaseViewHolder> {

    /**
     * The caller supplies the cell layout; OaMatrixProvider passes item_oa_matrix.
     */
    public OaMatrixAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MpRegion item) {
        helper.setText(R.id.tvTitle, item.alias);
        RoundImageView imageView = helper.getView(R.id.ivThumb);
        // 显示图片
        Glide.with(getContext())
                .load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_1_1)
                .error(R.mipmap.icon_default_not_found_1_1)
                .into(imageView);
    }
}
