/*
 * Renders a kongo grid with up to five entries per row. bindData slices the entity's kongo list
 * into row-sized MenuNewsEntity chunks and stacks one KongoItemViewStyle1 per chunk vertically.
 * The padding computed in initView spaces the rows.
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

public class KongoViewStyle1 extends BaseKongoViewStyle {
    private int margin;
    public static final int PER_ROW_SIZE = 5;
    public KongoViewStyle1(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // margin has no field initializer, so the value set here during base construction survives
        // and is reused as row spacing.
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
        List<MenuNewsEntity> menuItemList = new ArrayList<>();
        int totalColumns = entity.extra.kongos.size();
        List<KongoEntity> kongos = entity.extra.kongos;
        // totalColumns holds the total item count, and this is a ceiling division by PER_ROW_SIZE.
        // For example, 12 items give 12 / 5 + 1 = 3 rows, 10 give 2, and an empty list gives 0,
        // leaving the view empty.
        int totalRows = totalColumns % PER_ROW_SIZE == 0 ? (totalColumns / PER_ROW_SIZE) : (totalColumns / PER_ROW_SIZE + 1);
        for (int i = 0; i < totalRows; i++) {
            int from = i * PER_ROW_SIZE;
            MenuNewsEntity menuNewsItem = new MenuNewsEntity();
            // The last row is clipped at the list end, so with 12 items row 2 takes subList(10,
            // 12).
            if (from + PER_ROW_SIZE >= totalColumns) {
                menuNewsItem.kongos = kongos.subList(from, totalColumns);
            } else {
                menuNewsItem.kongos = kongos.subList(from, from + PER_ROW_SIZE);
            }
            menuItemList.add(menuNewsItem);
        }
        for (int i = 0; i < menuItemList.size(); i++) {
            KongoItemViewStyle1 kongoItemViewStyle1 = new KongoItemViewStyle1(mContext);
            // Passing PER_ROW_SIZE as the column count keeps a short last row at full-size cells.
            kongoItemViewStyle1.bindData(menuItemList.get(i), PER_ROW_SIZE, totalRows);
            // Every row but the last gets bottom padding of margin.
            if (i == menuItemList.size() - 1) {
                kongoItemViewStyle1.setPadding(0, 0, 0, 0);
            } else {
                kongoItemViewStyle1.setPadding(0, 0, 0, margin);
            }
            addView(kongoItemViewStyle1);
        }
    }
}
