/*
 * Binds menu entries into equal-width cells for a four-column grid and always hides the delete
 * icon. An entry flagged isHomePage gets theme-coloured text, a theme-tinted rounded background
 * and its marker icon. Every other entry gets the primary text colour, a drawable background and
 * no marker. Binding a home-page entry also sets the public hasHome flag.
 */
package com.drabetro.client.ui.menu;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class FixedMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    private List<Integer> fixedPosition = new ArrayList<>();
    /**
     * Set to true when a home-page entry is bound. Nothing here resets it, so it only reflects
     * rows that convert has already run for.
     */
    public boolean hasHome = false;

    public FixedMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        ImageView ivRemove = helper.getView(R.id.delete);
        ivRemove.setVisibility(View.GONE);

        LinearLayout linearLayout = helper.getView(R.id.llMenuName);
        TextView tvMenuName = helper.getView(R.id.tvMenuName);
        tvMenuName.setText(item.name);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();
        // Four cells share the screen width left after the margin dimension, using integer
        // division. For example, a 1080 px screen with a 100 px margin gives 245 px per cell.
        layoutParams.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_82)) / 4;
        linearLayout.setLayoutParams(layoutParams);
        ImageView ivMenuName = helper.getView(R.id.ivMenuName);
        ivMenuName.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())));

        // Both branches set text colour, background and marker visibility, so a recycled holder
        // keeps no styling from the entry it showed before.
        if (item.isHomePage) {
            tvMenuName.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            ViewUtils.setBackground(getContext(), linearLayout, 0, AppData.getThemeColorWithAlpha10(getContext()), AppData.getThemeColorWithAlpha10(getContext()), 7);
            ivMenuName.setVisibility(View.VISIBLE);
            hasHome = true;
        } else {
            tvMenuName.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
            linearLayout.setBackgroundResource(R.drawable.attention_btn_bg2);
            ivMenuName.setVisibility(View.GONE);
        }
    }
}
