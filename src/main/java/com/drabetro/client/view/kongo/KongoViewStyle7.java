/*
 * Lays kongo entries out as a vertical stack of rows of two, each row a KongoItemViewStyle4.
 * initView reads a qb_px_16 spacing and uses it both for top and bottom padding and as the gap
 * between rows. bindData clears old rows and adds one row view per slice. KongoViewStyle8 uses it
 * to draw each banner page.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;

import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class KongoViewStyle7 extends BaseKongoViewStyle {
    public static final int PER_ROW_SIZE = 2;
    /**
     * qb_px_16 in pixels, set in initView. It serves as this view's vertical padding and as the
     * gap below each row but the last.
     */
    private int margin;

    public KongoViewStyle7(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        margin = getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        setPadding(0, margin, 0, margin);
        setOrientation(VERTICAL);
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // The method returns before removeAllViews, so a missing list keeps earlier rows, while an
        // empty list removes them and adds none. item must not be null.
        if (item.extra == null || item.extra.kongos == null) return;
        removeAllViews();
        List<MenuNewsEntity> list = new ArrayList<>();
        int size = item.extra.kongos.size();
        List<KongoEntity> kongos = item.extra.kongos;
        // Ceiling division: 3 entries give 2 rows holding 2 and 1.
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
            KongoItemViewStyle4 itemViewStyle = new KongoItemViewStyle4(mContext);
            // Each row receives its slice, the per-row size and the total row count.
            itemViewStyle.bindData(list.get(i), PER_ROW_SIZE, count);
            // The last row gets no bottom gap, so the stack ends on the outer padding alone.
            if (i == (list.size() - 1)) {
                itemViewStyle.setPadding(0, 0, 0, 0);
            } else {
                itemViewStyle.setPadding(0, 0, 0, margin);
            }
            addView(itemViewStyle);
        }
    }
}
