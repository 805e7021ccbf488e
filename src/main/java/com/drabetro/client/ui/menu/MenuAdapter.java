/*
 * Binds menu entries into quarter-width grid cells and can make the bound cells wobble.
 * startAnimation builds one endlessly repeating rotation animator for each cell view currently
 * available and keeps them in mAnimators. stopAnimation cancels them, straightens the cells and
 * drops the list, so the two calls are meant to come in that order.
 */
package com.drabetro.client.ui.menu;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.animation.LinearInterpolator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

public class MenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    /**
     * A private copy of the constructor's list, so later changes to the caller's list do not reach
     * it.
     */
    ArrayList<String> inherent;
    /**
     * Null while no animation runs. startAnimation fills it and stopAnimation sets it back to
     * null.
     */
    private List<ObjectAnimator> mAnimators;

    public MenuAdapter(int layoutResId, List<String> data) {
        super(layoutResId);
        inherent = new ArrayList<>(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        LinearLayout linearLayout = helper.getView(R.id.llMenuName);
        TextView tvMenuName = helper.getView(R.id.tvMenuName);
        tvMenuName.setText(item.name);


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();
        // Same four-column sizing as the fixed menu but with a different margin dimension: (screen
        // width minus margin) / 4, rounded down.
        layoutParams.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_70)) / 4;
        linearLayout.setLayoutParams(layoutParams);

        // Whatever the select flag, the cell gets the same background with radius 7. The text
        // colour depends only on location: 1 is drawn in the theme colour and anything else in the
        // primary text colour.
        if (!item.select) {
            ViewUtils.setBackground(getContext(), linearLayout, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 7, 0);
            if (item.location == 1) {
                tvMenuName.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            } else {
                tvMenuName.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
            }
        } else {
            ViewUtils.setBackground(getContext(), linearLayout, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 7, 0);
            if (item.location == 1) {
                tvMenuName.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            } else {
                tvMenuName.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
            }
        }
    }

    public void startAnimation() {
        if (mAnimators == null) {
            mAnimators = new ArrayList<>();
        }
        for (int i = 0; i < getItemCount(); i++) {
            // getViewByPosition yields null for rows with no laid-out view, so only cells
            // currently on screen get an animator.
            if (getViewByPosition(i, R.id.clRoot) != null) {
                // Rotates through 0, 2, 0, -2 and back to 0 degrees over 500 ms with linear
                // timing, then plays in reverse forever, giving a small side-to-side shake.
                ObjectAnimator animator = ObjectAnimator.ofFloat(getViewByPosition(i, R.id.clRoot),
                        "rotation", 0f, 2f, 0f, -2f, 0f);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setDuration(500);
                animator.setInterpolator(new LinearInterpolator());
                mAnimators.add(animator);
            }
        }
        for (int i = 0; i < mAnimators.size(); i++) {
            mAnimators.get(i).start();
        }
    }

    public void stopAnimation() {
        if (mAnimators == null) return;
        for (int i = 0; i < mAnimators.size(); i++) {
            mAnimators.get(i).cancel();
        }
        // cancel leaves each view at whatever angle it had reached, so rotation is reset by hand
        // here. This only reaches views that are bound now.
        for (int i = 0; i < getItemCount(); i++) {
            if (getViewByPosition(i, R.id.clRoot) != null) {
                getViewByPosition(i, R.id.clRoot).setRotation(0f);
            }
        }
        mAnimators = null;
    }
}
