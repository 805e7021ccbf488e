/*
 * Lays out one row of kongo cells with a fixed height of qb_px_54. bindData sizes each cell from
 * the screen width and column count, fills title and icon through Glide and sends taps to
 * itemClick. A lone entry in a single-row grid gets its own centered branch; otherwise each entry
 * becomes a cell in order.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.databinding.KongoItemViewStyle2Binding;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class KongoItemViewStyle2 extends KongoItemComponentStyle {
    public KongoItemViewStyle2(Context context) {
        super(context);
    }

    public KongoItemViewStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();
    }

    private void intiView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Insets the row by qb_px_5 on each side.
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_5), 0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_5), 0);
    }

    public void bindData(MenuNewsEntity extra, int totalColumns, int totalRows) {
        // An empty list passes this check, so removeAllViews clears the row and the loop adds
        // nothing.
        if (extra == null || extra.kongos == null) {
            return;
        }
        List<KongoEntity> kongos = extra.kongos;

        removeAllViews();
        // Width is the screen width less qb_px_20, integer-divided by totalColumns, which must be
        // non-zero; height is fixed at qb_px_54.
        int width = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_20);
        width = width / totalColumns;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                getResources().getDimensionPixelSize(R.dimen.qb_px_54));

        // A single entry in a single row keeps the computed width rather than stretching. The
        // CENTER_HORIZONTAL gravity replaces the CENTER_VERTICAL set at construction.
        if (kongos.size() == 1 && totalRows == 1) {
            setGravity(Gravity.CENTER_HORIZONTAL);

            KongoEntity kongoEntity = kongos.get(0);
            KongoItemViewStyle2Binding kongoItemViewStyle2Binding = KongoItemViewStyle2Binding.inflate(LayoutInflater.from(getContext()));
            View root = kongoItemViewStyle2Binding.getRoot();
            addView(root, params);

            kongoItemViewStyle2Binding.tvName.setText(kongoEntity.title);
            Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(kongoItemViewStyle2Binding.ivThumb);
            root.setOnClickListener(view -> itemClick(kongoEntity));
        } else {
            for (int index = 0; index < kongos.size(); index++) {
                KongoEntity kongoEntity = kongos.get(index);
                KongoItemViewStyle2Binding kongoItemViewStyle2Binding = KongoItemViewStyle2Binding.inflate(LayoutInflater.from(getContext()));
                View root = kongoItemViewStyle2Binding.getRoot();
                // Weight 1 is set only when a lone row holds fewer entries than columns. Because
                // params is shared, once set it applies to every cell of this bind.
                if (kongos.size() < totalColumns && totalRows == 1) {
                    params.weight = 1f;
                }
                addView(root, params);

                // rlItem gets its own params object of the same size, so it does not pick up later
                // changes to the shared params, such as the weight.
                kongoItemViewStyle2Binding.rlItem.setLayoutParams(new LinearLayout.LayoutParams(width,
                        getResources().getDimensionPixelSize(R.dimen.qb_px_54)));

                kongoItemViewStyle2Binding.tvName.setText(kongoEntity.title);
                Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(kongoItemViewStyle2Binding.ivThumb);
                root.setOnClickListener(view -> itemClick(kongoEntity));
            }
        }
    }
}
