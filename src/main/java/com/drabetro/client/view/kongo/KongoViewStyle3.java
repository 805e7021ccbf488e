/*
 * Lays kongo entries out as a vertical stack of rows of three, each row drawn by a
 * KongoItemViewStyle2. initView sets vertical orientation and qb_px_10 top and bottom padding.
 * bindData clears old rows, slices the entries and adds one row view per slice. KongoViewStyle4
 * uses it to draw each banner page.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;

import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class KongoViewStyle3 extends BaseKongoViewStyle {
    public static final int PER_ROW_SIZE = 3;

    public KongoViewStyle3(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        int padding = getResources().getDimensionPixelSize(R.dimen.qb_px_10);
        setPadding(0, padding, 0, padding);
        setOrientation(VERTICAL);
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // The method returns before removeAllViews, so a missing list leaves earlier rows in
        // place, while an empty list clears them and adds none. item must not be null.
        if (item.extra == null || item.extra.kongos == null) return;
        removeAllViews();
        List<MenuNewsEntity> list = new ArrayList<>();
        int size = item.extra.kongos.size();
        List<KongoEntity> kongos = item.extra.kongos;
        // Row count by ceiling division: 7 entries give 3 rows holding 3, 3 and 1.
        int count = size % PER_ROW_SIZE == 0 ? size / PER_ROW_SIZE : size / PER_ROW_SIZE + 1;
        for (int i = 0; i < count; i++) {
            int index = i * PER_ROW_SIZE;
            MenuNewsEntity entity = new MenuNewsEntity();
            if (index + PER_ROW_SIZE >= size) {
                entity.kongos = kongos.subList(index, size);
            } else {
                entity.kongos = kongos.subList(index, index + PER_ROW_SIZE);
            }
            list.add(entity);
        }
        for (int i = 0; i < list.size(); i++) {
            KongoItemViewStyle2 itemViewStyle2 = new KongoItemViewStyle2(mContext);
            // Each row receives its slice, the per-row size and the total row count.
            itemViewStyle2.bindData(list.get(i), PER_ROW_SIZE, count);
            // Only rows before the last get a 2-pixel bottom gap, in raw pixels rather than a
            // dimension resource, so the stack ends without a trailing gap.
            if (i == (list.size() - 1)) {
                itemViewStyle2.setPadding(0, 0, 0, 0);
            } else {
                itemViewStyle2.setPadding(0, 0, 0, 2);
            }
            addView(itemViewStyle2);
        }
    }
}
