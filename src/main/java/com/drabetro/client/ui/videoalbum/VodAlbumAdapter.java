/*
 * Binds track titles into selectable chips. The selected track gets theme-colored title text and a
 * theme-colored background setting, and every other track gets white text and a white setting.
 * Both branches pass transparent_background as the second color and use the same corner dimension.
 * Setting the color in both branches keeps recycled rows from keeping a previous selection.
 */
package com.drabetro.client.ui.videoalbum;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.utils.ViewUtils;

public class VodAlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    /**
     * The layout must contain tvTitle and a LinearLayout with the id titleShadow.
     */
    public VodAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackEntity item) {
        // The cast happens on assignment, so titleShadow must be a LinearLayout, or binding throws
        // ClassCastException.
        LinearLayout titleShadowView = helper.getView(R.id.titleShadow);

        helper.setText(R.id.tvTitle, item.title);
        if (item.isSelected) {
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.themeColor));
            // The style argument is 1 here, while the other album adapters pass 0 with the same
            // color twice.
            ViewUtils.setBackground(getContext(), titleShadowView, 1, R.color.themeColor,
                    R.color.transparent_background, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        } else {
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.white));
            ViewUtils.setBackground(getContext(), titleShadowView, 1, R.color.white,
                    R.color.transparent_background, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        }
    }
}
