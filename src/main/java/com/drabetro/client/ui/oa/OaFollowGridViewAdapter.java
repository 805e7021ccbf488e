/*
 * Binds followable account cards in a three-column grid. Each card is sized from the screen width,
 * opens the account's home page on tap, and toggles a selection flag kept on the item. It loads
 * the avatar with Glide and draws a rounded background.
 */
package com.drabetro.client.ui.oa;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MpAccountEntity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class OaFollowGridViewAdapter extends BaseQuickAdapter<MpAccountEntity, BaseViewHolder> {

    public OaFollowGridViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MpAccountEntity item) {

        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        ImageView ivBlogAvatar = helper.getView(R.id.ivBlogAvatar);
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        LinearLayout llGridViewItem = helper.getView(R.id.llGridViewItem);

        // The width is recomputed on every bind so that three cards and four gaps fill the screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llGridViewItem.getLayoutParams();
        int spaceWidth = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10);
        int screenWidth = DeviceUtils.getScreenWidth(getContext());
        int numColumns = 3;
        // For example, with a 1080 px screen and 30 px spacing, (1080 − 30 × 4) / 3 = 320 px per
        // card; integer division drops any remainder.
        int width = (screenWidth - spaceWidth * (numColumns + 1)) / numColumns;
        layoutParams.width = width;
        llGridViewItem.setLayoutParams(layoutParams);

        llGridViewItem.setOnClickListener(view -> {
            ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), item.uid);
        });

        // The icon is set from the item's own flag on each bind, so a recycled holder never shows
        // another item's selection.
        ivSelect.setImageResource(item.isSelect ? R.mipmap.oa_follow_selected : R.mipmap.oa_follow_select);
        // Toggling changes item.isSelect in place and swaps the icon directly, without notifying
        // the adapter; callers read the selection back from the items.
        ivSelect.setOnClickListener(v -> {
            if (item.isSelect) {
                item.isSelect = false;
                ivSelect.setImageResource(R.mipmap.oa_follow_select);
            } else {
                item.isSelect = true;
                ivSelect.setImageResource(R.mipmap.oa_follow_selected);
            }
        });

        tvTitle.setText(item.mpName);
        // Concatenating with an empty string turns a null introduce into the text "null" instead
        // of failing.
        tvDesc.setText(item.introduce + "");

        Glide.with(getContext())
                .load(item.avatar)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_1_1)
                .error(R.mipmap.icon_default_not_found_1_1)
                .into(ivBlogAvatar);

        ViewUtils.setBackground(getContext(), llGridViewItem, 0,
                R.color.fiveLevelsBackground,
                R.color.fiveLevelsBackground,
                11, 0);

    }
}
