/*
 * Binds MenuEntity items into grid cells and sets each cell's name, width, text color and
 * background on every bind. The caller supplies the cell layout.
 */
package com.drabetro.client.view.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class DetailMoreChannelAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    public DetailMoreChannelAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuEntity item) {
        LinearLayout llMenuName = helper.getView(R.id.llMenuName);
        TextView tvMenuName = helper.getView(R.id.tvMenuName);
        tvMenuName.setText(item.name);
        // The cast needs llMenuName's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llMenuName.getLayoutParams();
        // Width is the screen width minus the qb_px_80 dimension, split four ways with integer
        // division. For example, a 1080 px screen with qb_px_80 at 80 px gives (1080 - 80) / 4 =
        // 250 px.
        layoutParams.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_80)) / 4;
        llMenuName.setLayoutParams(layoutParams);

        // Color and background are set again on each bind because view holders are recycled
        // between items.
        tvMenuName.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        ViewUtils.setBackground(getContext(), llMenuName, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_1), R.color.sixLevelsBackground, R.color.sixLevelsBackground, 7, 0);
    }
}
