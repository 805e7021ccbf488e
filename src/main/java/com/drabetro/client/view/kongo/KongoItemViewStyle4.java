/*
 * Lays out one row of kongo cells with wrap-content height. bindData sizes each cell from the
 * screen width and column count and sets its title. It loads each icon through Glide with
 * default_user_icon as placeholder and error image, and sends taps to itemClick.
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
import com.drabetro.client.databinding.KongoItemViewStyle4Binding;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class KongoItemViewStyle4 extends KongoItemComponentStyle {
    public KongoItemViewStyle4(Context context) {
        super(context);
    }

    public KongoItemViewStyle4(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiView();
    }

    private void intiView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bindData(MenuNewsEntity extra, int totalColumns, int totalRows) {
        // An empty list passes, so the row is cleared and left empty. A null extra or list returns
        // early and keeps the old cells.
        if (extra == null || extra.kongos == null) {
            return;
        }
        List<KongoEntity> kongos = extra.kongos;
        removeAllViews();
        // Width per cell is (screen width − qb_px_20) / totalColumns with integer division, and
        // totalColumns must be non-zero.
        int width = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_20);
        width = width / totalColumns;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a single row with fewer entries than columns gets weight 1, letting its cells share
        // the spare width. The one params object is shared by all cells.
        if (kongos.size() < totalColumns && totalRows == 1) {
            params.weight = 1f;
        }
        for (int index = 0; index < kongos.size(); index++) {
            KongoEntity kongoEntity = kongos.get(index);
            KongoItemViewStyle4Binding kongoItemViewStyle4Binding = KongoItemViewStyle4Binding.inflate(LayoutInflater.from(getContext()));
            View root = kongoItemViewStyle4Binding.getRoot();
            addView(root, params);
            kongoItemViewStyle4Binding.tvName.setText(kongoEntity.title);
            // default_user_icon shows while the icon loads and stays in place if the load fails.
            Glide.with(getContext()).load(kongoEntity.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                     .placeholder(R.mipmap.default_user_icon)
                     .error(R.mipmap.default_user_icon)
                    .into(kongoItemViewStyle4Binding.ivThumb);
            root.setOnClickListener(view -> itemClick(kongoEntity));
        }
    }
}
