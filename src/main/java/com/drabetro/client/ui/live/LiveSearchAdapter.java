/*
 * Binds each live-stream search result into a cell of a two-column grid. For each cell it sets a
 * 16:9 size from the screen width, loads the thumbnail with Glide, highlights the search keyword
 * in the title, and styles a status badge from the entry's watch status. The owning fragment sets
 * the keyword through setKeyword, and every cell binds with that same value.
 */
package com.drabetro.client.ui.live;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.LiveEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class LiveSearchAdapter extends BaseQuickAdapter<LiveEntity, BaseViewHolder> {
    private String keyword;

    public LiveSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEntity item) {
        // A null entry leaves the recycled cell exactly as it was last bound.
        if (item == null) {
            return;
        }
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        RelativeLayout rlLiveRoot = helper.getView(R.id.rlLiveRoot);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlLiveRoot.getLayoutParams();
        // The grid has two spans, so even positions are the left column and odd positions are the
        // right. The left cell gets qb_px_12 on its outer edge and qb_px_7 toward the middle,
        // while the right cell gets qb_px_0 and qb_px_12, which keeps the gutters matched.
        int pos = getItemPosition(item);
        if (pos % 2 == 0) {
            params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12);
            params.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_7);
        } else {
            params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_0);
            params.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12);
        }
        // The width is half of the screen width minus the horizontal spacing. For example, a 1080
        // px screen with 40 px of spacing gives (1080 - 40) / 2 = 520. The height is then 520 * 9
        // / 16 = 4680 / 16 = 292, because integer division drops the .5. Multiplying before
        // dividing keeps that precision.
        params.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_31)) / 2;
        params.height = params.width * 9 / 16;
        rlLiveRoot.setLayoutParams(params);

        // The placeholder shows while the image loads, and the error image replaces it if the load
        // fails. RESOURCE caches only the decoded, transformed image on disk.
        Glide.with(getContext()).load(item.splashImg)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivThumb);
        TextView tvTitle = helper.getView(R.id.tvLiveTitle);
        tvTitle.setText(item.name);
        // The helper is given only the view and the keyword, not the title, so it has to run after
        // setText.
        ViewUtils.setTitleHighLight(tvTitle, keyword, false);
        RelativeLayout rlLiveStatus = helper.getView(R.id.rlLiveStatus);
        ImageView ivLiveStatus = helper.getView(R.id.ivLiveStatus);
        TextView tvLiveStatus = helper.getView(R.id.tvLiveStatus);
        setStatusStyle(item.watchStatus, rlLiveStatus, ivLiveStatus, tvLiveStatus);
    }

    /**
     * The status must be non-null, because a switch on a null String throws NullPointerException.
     * Any status not listed here, such as trailer or living, leaves text and drawable null and
     * does not change ivStatus visibility.
     */
    private void setStatusStyle(String status, RelativeLayout rlStatus, ImageView ivStatus, TextView tvStatus) {
        String text = null;
        int corner = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_2);
        GradientDrawable drawable = null;
        switch (status) {
            case LiveStatus.STATUS_NOT_START:
            case LiveStatus.STATUS_WAITING:
                text = getContext().getString(R.string.not_started);
                ivStatus.setVisibility(View.GONE);
                drawable = ViewUtils.createRectangleGradientDrawable(2, ContextCompat.getColor(getContext(), R.color.black_50));
                break;
            case LiveStatus.STATUS_END:
            case LiveStatus.STATUS_PLAYBACK:
                text = getContext().getString(R.string.live_review);
                drawable = ViewUtils.createRectangleGradientDrawable(corner, ContextCompat.getColor(getContext(), R.color.black_50));
                ivStatus.setVisibility(View.GONE);
                break;
            case LiveStatus.STATUS_LIVE:
                text = getContext().getString(R.string.living);
                // The badge colour comes from the app theme string, which Color.parseColor must be
                // able to parse or it throws IllegalArgumentException.
                drawable = ViewUtils.createRectangleGradientDrawable(corner, Color.parseColor(AppData.getThemeColor(getContext())));
                ivStatus.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A null text shows an empty badge, and a null background removes the badge background.
        tvStatus.setText(text);
        rlStatus.setBackground(drawable);
    }
}
