/*
 * Binds each post to rank_sort_item as a title plus a rank badge taken from the item's place in
 * the list. Positions 0 to 2 get image badges and the rest show the 1-based number, so position 3
 * shows "4". Titles of read posts (isRed) use the dimmed color.
 */
package com.drabetro.client.ui.rank;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;

public class RankSortListAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public RankSortListAdapter(int layout) {
        super(layout);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewsItemEntity newsItemEntity) {
        TextView tvRank = baseViewHolder.getView(R.id.tvRank);
        // Cleared first because holders are reused: a holder bound at position 5 would otherwise
        // keep "6" over a top-three badge.
        tvRank.setText("");
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(newsItemEntity.title);
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), newsItemEntity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));

        // Looked up from the item's index in the adapter data, so the rank follows list order and
        // not any field of the entity.
        int rank = getItemPosition(newsItemEntity);
        if (rank == 0) {
            tvRank.setBackgroundResource(R.mipmap.rank_level_one);
        } else if (rank == 1) {
            tvRank.setBackgroundResource(R.mipmap.rank_level_two);
        } else if (rank == 2) {
            tvRank.setBackgroundResource(R.mipmap.rank_level_three);
        } else {
            tvRank.setText("" + (rank + 1));
            // Removes a badge image left behind when this holder last showed a top-three row.
            tvRank.setBackgroundResource(0);
        }
    }

}
