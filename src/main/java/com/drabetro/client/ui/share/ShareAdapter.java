/*
 * List adapter for share options: each ShareModuleEntity supplies a string resource for tvShare
 * and a drawable resource for ivShare in the row layout given to the constructor.
 */
package com.drabetro.client.ui.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.ShareModuleEntity;

/**
 * 分享模块列表适配器
 */
public class ShareAdapter extends BaseQuickAdapter<ShareModuleEntity, BaseViewHolder> {

    public ShareAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareModuleEntity item) {
        helper.setText(R.id.tvShare, item.textId);
        helper.setImageResource(R.id.ivShare, item.drawableId);
    }

}
