/*
 * Lays out a news item's kongo entries as a vertical stack of rows, each row holding up to four
 * entries drawn by a KongoItemViewStyle5. initView sets the outer padding and vertical orientation
 * once. bindData clears and rebuilds every row on each call, so it can be called again with new
 * data.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.widget.LinearLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class KongoViewStyle9 extends BaseKongoViewStyle {

    public static final int PER_ROW_SIZE = 4;
    private int margin;

    public KongoViewStyle9(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        margin = getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        setPadding(0, margin, 0, margin);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        if (entity.extra == null || entity.extra.kongos == null) {
            return;
        }
        removeAllViews();

        List<MenuNewsEntity> rows = new ArrayList<>();
        int size = entity.extra.kongos.size();
        List<KongoEntity> subsListAll = entity.extra.kongos;
        // Rounds the row count up: 9 entries give 9 / 4 = 2 full rows plus one, so 3 rows, while 8
        // entries give exactly 2.
        int row = (size % PER_ROW_SIZE == 0 ? (size / PER_ROW_SIZE) : (size / PER_ROW_SIZE + 1));

        for (int i = 0; i < row; i++) {
            int fromIndex = i * PER_ROW_SIZE;
            MenuNewsEntity rowEntity = new MenuNewsEntity();
            // The last row takes whatever remains; with 9 entries the third row starts at index 8
            // and gets subList(8, 9), a single entry.
            if (fromIndex + PER_ROW_SIZE >= size) {
                rowEntity.kongos = subsListAll.subList(fromIndex, size);
            } else {
                rowEntity.kongos = subsListAll.subList(fromIndex, fromIndex + 4);
            }
            rows.add(rowEntity);
        }
        for (int i = 0; i < rows.size(); i++) {
            KongoItemViewStyle5 childView = new KongoItemViewStyle5(mContext);
            childView.bindData(rows.get(i), PER_ROW_SIZE, row);
            // Only the final row drops its bottom padding, so the margin gap appears between rows
            // and the view's own padding supplies the outer edge.
            if (i == (rows.size() - 1)) {
                childView.setPadding(0, 0, 0, 0);
            } else {
                childView.setPadding(0, 0, 0, margin);
            }
            addView(childView);
        }
    }
}
