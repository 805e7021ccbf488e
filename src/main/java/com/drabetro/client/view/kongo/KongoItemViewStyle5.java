/*
 * Lays out one row of kongo cells side by side with wrap-content height. bindData inflates one
 * cell per entry, sizes it from the screen width and column count, fills title and icon through
 * Glide and sends taps to itemClick.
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
import com.drabetro.client.databinding.KongoItemViewStyle5Binding;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class KongoItemViewStyle5 extends KongoItemComponentStyle {
    public KongoItemViewStyle5(Context context) {
        super(context);
    }

    public KongoItemViewStyle5(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();
    }

    private void intiView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bindData(MenuNewsEntity extra, int totalColumns, int totalRows) {
        // A null extra, null list or empty list returns before removeAllViews, so the cells from
        // an earlier bind stay.
        if (extra == null || extra.kongos == null || extra.kongos.size() == 0) {
            return;
        }
        List<KongoEntity> kongos = extra.kongos;
        removeAllViews();
        // For example, with qb_px_20 at 20 px, a 720 px screen and 4 columns gives 700 / 4 = 175
        // px per cell; the integer division drops any remainder.
        int width = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_20);
        width = width / totalColumns;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 applies only to a lone row shorter than totalColumns, spreading its cells over
        // the spare width.
        if (kongos.size() < totalColumns && totalRows == 1) {
            params.weight = 1f;
        }

        for (int index = 0; index < kongos.size(); index++) {
            KongoEntity kongoEntity = kongos.get(index);
            KongoItemViewStyle5Binding kongoItemViewStyle5Binding = KongoItemViewStyle5Binding.inflate(LayoutInflater.from(getContext()));
            View root = kongoItemViewStyle5Binding.getRoot();
            // Every cell shares this params object, so all cells in the row get the same width and
            // weight.
            addView(root, params);

            kongoItemViewStyle5Binding.tvName.setText(kongoEntity.title);
            // DiskCacheStrategy.RESOURCE keeps the decoded image on disk rather than the original
            // download.
            Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(kongoItemViewStyle5Binding.ivThumb);
            root.setOnClickListener(view -> itemClick(kongoEntity));
        }
    }
}
