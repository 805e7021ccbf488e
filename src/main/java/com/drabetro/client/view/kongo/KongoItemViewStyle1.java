/*
 * Lays out one row of kongo shortcuts side by side. bindData inflates one cell per entry and sizes
 * each cell from the screen width and column count. It fills each cell's title and icon through
 * Glide and sends taps to the inherited itemClick.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.databinding.KongoItemViewStyle1Binding;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class KongoItemViewStyle1 extends KongoItemComponentStyle {
    public KongoItemViewStyle1(Context context) {
        super(context);
    }

    public KongoItemViewStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();
    }

    private void intiView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * totalColumns must be non-zero, since it divides the width. A null or empty list returns
     * before the old cells are removed, so they stay.
     */
    public void bindData(MenuNewsEntity extra, int totalColumns, int totalRows) {
        if (extra == null || extra.kongos == null || extra.kongos.size() == 0) {
            return;
        }
        List<KongoEntity> kongos = extra.kongos;
        removeAllViews();
        // Cell width is the screen width less qb_px_20, split evenly with integer division. For
        // example, a 1080 px screen with qb_px_20 at 20 px and 5 columns gives 1060 / 5 = 212 px
        // per cell.
        int width = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_20);
        width = width / totalColumns;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 is used only when a lone row has fewer items than columns, so those few cells
        // share the leftover width instead of leaving a gap at the end.
        if (kongos.size() < totalColumns && totalRows == 1) {
            params.weight = 1f;
        }

        for (int index = 0; index < kongos.size(); index++) {
            KongoEntity kongoEntity = kongos.get(index);
            KongoItemViewStyle1Binding kongoItemViewStyle1Binding = KongoItemViewStyle1Binding.inflate(LayoutInflater.from(getContext()));
            View root = kongoItemViewStyle1Binding.getRoot();
            // All cells are added with the same params object, so a later change to it affects
            // every cell in the row.
            addView(root, params);

            kongoItemViewStyle1Binding.tvName.setText(kongoEntity.title);
            Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(kongoItemViewStyle1Binding.ivThumb);
            // The lambda captures this iteration's kongoEntity, so each cell opens its own entry.
            root.setOnClickListener(view -> itemClick(kongoEntity));
        }
    }
}
