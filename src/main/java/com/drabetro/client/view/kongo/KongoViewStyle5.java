/*
 * Lays kongo entries out as a vertical stack of rows of two, each row a KongoItemViewStyle3.
 * initView reads the row gap, sets qb_px_4 top and bottom padding and makes the layout vertical.
 * bindData clears old rows, slices the entries and adds one row view per slice. KongoViewStyle6
 * uses it for each banner page.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;

import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;

import java.util.ArrayList;
import java.util.List;

public class KongoViewStyle5 extends BaseKongoViewStyle {

    /**
     * Gap of qb_px_10 below every row except the last, set in initView.
     */
    private int margin;
    public static final int PER_ROW_SIZE = 2;

    public KongoViewStyle5(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        margin = getResources().getDimensionPixelSize(R.dimen.qb_px_10);
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_4), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_4));
        setOrientation(VERTICAL);
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // The method returns before removeAllViews, so a missing list keeps earlier rows, while an
        // empty list clears them and adds nothing. item must not be null.
        if (item.extra == null || item.extra.kongos == null) return;
        removeAllViews();
        List<MenuNewsEntity> list = new ArrayList<>();
        int size = item.extra.kongos.size();
        List<KongoEntity> kongos = item.extra.kongos;
        // Ceiling division: 5 entries give 3 rows holding 2, 2 and 1.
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
            KongoItemViewStyle3 itemViewStyle = new KongoItemViewStyle3(mContext);
            // Each row receives its slice, the per-row size and the total row count.
            itemViewStyle.bindData(list.get(i), PER_ROW_SIZE, count);
            // Only the last row drops the bottom gap, so the stack ends on the view's own padding.
            if (i == (list.size() - 1)) {
                itemViewStyle.setPadding(0, 0, 0, 0);
            } else {
                itemViewStyle.setPadding(0, 0, 0, margin);
            }
            addView(itemViewStyle);
        }
    }
}
