/*
 * Lays out one row of kongo cells qb_px_50 tall. bindData sizes cells from the screen width less
 * qb_px_30, fills title and icon through Glide and sends taps to itemClick. A single entry in a
 * single row is centered. Otherwise each cell gets its own params, and every second cell gets a
 * gap on one side.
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
import com.drabetro.client.databinding.KongoItemViewStyle3Binding;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class KongoItemViewStyle3 extends KongoItemComponentStyle {

    public KongoItemViewStyle3(Context context) {
        super(context);
    }

    public KongoItemViewStyle3(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();
    }

    private void intiView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bindData(MenuNewsEntity extra, int totalColumns, int totalRows) {
        // An empty list passes this check, so the row is cleared and left empty.
        if (extra == null || extra.kongos == null) {
            return;
        }
        List<KongoEntity> kongos = extra.kongos;

        removeAllViews();
        // Here qb_px_30 is taken off the screen width, not qb_px_20 as in KongoItemViewStyle1, 2,
        // 4 and 5. The rest is then split evenly by totalColumns, which must be non-zero.
        int width = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_30);
        width = width / totalColumns;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                getResources().getDimensionPixelSize(R.dimen.qb_px_50));

        // The lone-entry branch adds the cell with the original params and sets no margin.
        if (kongos.size() == 1 && totalRows == 1) {
            setGravity(Gravity.CENTER_HORIZONTAL);
            KongoEntity kongoEntity = kongos.get(0);
            KongoItemViewStyle3Binding kongoItemViewStyle3Binding = KongoItemViewStyle3Binding.inflate(LayoutInflater.from(getContext()));
            View root = kongoItemViewStyle3Binding.getRoot();
            addView(root, params);
            kongoItemViewStyle3Binding.tvName.setText(kongoEntity.title);
            Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(kongoItemViewStyle3Binding.ivThumb);
            root.setOnClickListener(view -> itemClick(kongoEntity));
        } else {
            for (int index = 0; index < kongos.size(); index++) {
                KongoEntity kongoEntity = kongos.get(index);
                KongoItemViewStyle3Binding kongoItemViewStyle3Binding = KongoItemViewStyle3Binding.inflate(LayoutInflater.from(getContext()));
                View root = kongoItemViewStyle3Binding.getRoot();
                // Every cell is added with its own copy of params, and margins are then set through
                // root.getLayoutParams. Because that object is the cell's own copy, each cell keeps
                // its own margins.
                addView(root, new LinearLayout.LayoutParams(params));
                kongoItemViewStyle3Binding.tvName.setText(kongoEntity.title);
                Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(kongoItemViewStyle3Binding.ivThumb);
                root.setOnClickListener(view -> itemClick(kongoEntity));

                // root.getLayoutParams returns the params the cell was added with, so margins set
                // on it change only that cell. The cast holds because the cell was added with
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) root.getLayoutParams());
                // Odd indices get a qb_px_10 gap and even ones none, so with four entries cells 1
                // and 3 get it. The gap goes on the left when LanguageUtils.isUg is true and on
                // the right otherwise.
                if (index % 2 != 0) {
                    if (LanguageUtils.isUg(getContext())) {
                        layoutParams.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0, 0, 0);
                    } else {
                        layoutParams.setMargins(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
                    }
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }
            }
        }
    }
}
