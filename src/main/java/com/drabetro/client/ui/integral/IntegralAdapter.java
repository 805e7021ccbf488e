/*
 * Binds each integral log entry to a row showing its name, its creation time and its signed
 * amount. Positive amounts get a "+" prefix and the app theme colour. Zero and negative amounts
 * use primaryText, and a negative keeps the minus sign produced by number-to-text conversion.
 */
package com.drabetro.client.ui.integral;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.IntegralLogEntity;

public class IntegralAdapter extends BaseQuickAdapter<IntegralLogEntity, BaseViewHolder> {


    public IntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntegralLogEntity entity) {
        holder.setText(R.id.tvTaskName, entity.name);
        holder.setText(R.id.tvIntegralData, entity.createdAt);
        String tip = "" + entity.num;
        // For example, num 5 shows "+5" in the theme colour, num -3 shows "-3" and num 0 shows
        // "0", both in primaryText.
        if (entity.num > 0) {
            // The theme colour comes back as a colour string, which Color.parseColor turns into an
            // int.
            int color = Color.parseColor(AppData.getThemeColor(getContext()));
            holder.setTextColor(R.id.tvIntegralOperator, color);
            tip = "+" + tip;
        } else {
            holder.setTextColor(R.id.tvIntegralOperator, ContextCompat.getColor(getContext(), R.color.primaryText));
        }
        holder.setText(R.id.tvIntegralOperator, tip);
    }
}
