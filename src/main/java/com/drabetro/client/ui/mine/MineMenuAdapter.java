/*
 * Binds PersonalKongo menu entries into grid cells. Each cell shows a label and an icon taken from
 * a remote URL or a local resource, plus a red-dot tip for the message entry.
 */
package com.drabetro.client.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.PersonalKongo;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;

public class MineMenuAdapter extends BaseQuickAdapter<PersonalKongo, BaseViewHolder> {

    public MineMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalKongo item) {
        TextView name = holder.getView(R.id.mineMenuName);
        name.setText(item.label);

        LinearLayout view = holder.getView(R.id.rlMineMenu);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        int screenWidth = DeviceUtils.getScreenWidth(getContext());
        // Splits the screen width minus the qb_px_32 margin into four equal cells. For example, a
        // 1080-px screen with the dimension at 64 px gives (1080 − 64) / 4 = 254 px per cell.
        layoutParams.width = (screenWidth - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_32)) / 4;
        view.setLayoutParams(layoutParams);

        ImageView icon = holder.getView(R.id.mineMenuIcon);
        // A non-empty icon URL is loaded with Glide and its decoded resource is cached on disk;
        // otherwise the entry's local drawable id is used.
        if (!StringUtils.isEmpty(item.icon)) {
            Glide.with(getContext()).load(item.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);
        } else {
            icon.setImageResource(item.localIcon);
        }
        ImageView tipView = holder.getView(R.id.tipMessage);
        // The tip is shown only for the entry keyed "message" with showTip set. Every other case
        // explicitly hides it, so a recycled cell never keeps a stale dot.
        if ("message".equals(item.key) && true == item.showTip) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }
}
