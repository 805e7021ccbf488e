/*
 * Binds one reporter row with its name, content and fan counts, intro text and avatar. The row
 * also shows either a select icon or an attention button, chosen by the mode fixed at
 * construction. Both controls are registered for child clicks, so the activity's child-click
 * listener receives the taps.
 */
package com.drabetro.client.ui.report.attention;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.utils.ViewUtils;

public class ReportAttentionAdapter extends BaseQuickAdapter<ReporterEntity, BaseViewHolder> {
    /**
     * True gives picker rows with the select icon; false gives rows with the attention button.
     */
    boolean isFromReportRelease;

    public ReportAttentionAdapter(int layoutResId, boolean isFromReportRelease) {
        super(layoutResId);
        this.isFromReportRelease = isFromReportRelease;
        addChildClickViewIds(R.id.llAttention,R.id.ivSelect);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReporterEntity item) {
        baseViewHolder.setText(R.id.tvBlogName, item.name);
        // Each count is followed by a space and a localized label.
        baseViewHolder.setVisible(R.id.tvBlogProduces, true).setText(R.id.tvBlogProduces, item.contentNum + " " + getContext().getString(R.string.produces));
        baseViewHolder.setVisible(R.id.tvBlogFans, true).setText(R.id.tvBlogFans, item.followNum + " " + getContext().getString(R.string.fans));
        baseViewHolder.setText(R.id.tvBlogIntroduce, item.desc);
        ImageView ivAvatar = baseViewHolder.getView(R.id.ivBlogAvatar);
        // A missing or failing avatar URL falls back to the default user icon. RESOURCE caches the
        // decoded result on disk.
        Glide.with(getContext()).load(item.avatar)
                .placeholder(R.mipmap.default_user_icon)
                .error(R.mipmap.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivAvatar);
        // Each branch shows one control and removes the other, so a recycled holder never keeps
        // the wrong control. In picker mode the icon reflects isSel, which the activity sets from
        // selectList.
        if (isFromReportRelease) {
            baseViewHolder.setVisible(R.id.ivSelect, true);
            baseViewHolder.setGone(R.id.llAttention, true);
            baseViewHolder.setImageResource(R.id.ivSelect, item.isSel ? R.mipmap.aite_add : R.mipmap.aite_unadd);
        } else {
            baseViewHolder.setVisible(R.id.llAttention, true);
            baseViewHolder.setGone(R.id.ivSelect, true);
            // The label uses the theme color, and the background uses the theme color at 10% alpha
            // as produced by AppData.
            baseViewHolder.setTextColor(R.id.tvAttention, Color.parseColor(AppData.getThemeColor(getContext()))).setText(R.id.tvAttention, R.string.ai_te_ta);
            ViewUtils.setBackground(getContext(), baseViewHolder.getView(R.id.llAttention), 0, AppData.getThemeColorWithAlpha10(getContext()), AppData.getThemeColorWithAlpha10(getContext()), 20);
        }
    }
}
