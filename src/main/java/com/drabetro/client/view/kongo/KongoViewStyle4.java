/*
 * Shows kongo entries as a swipeable XBanner whose pages hold rows of three. bindData pages the
 * entries through createBannerInfo and sizes the banner from the first page. It then registers a
 * loader that draws each page with a KongoViewStyle3, which splits that page's slice into rows.
 * binding comes from initView and must exist before bindData runs.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoBannerInfo;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.KongoViewStyle4Binding;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class KongoViewStyle4 extends BaseKongoViewStyle {
    /**
     * Filled by initView; gives bindData the xBannerView.
     */
    private KongoViewStyle4Binding binding;
    /**
     * Entries per row. It sets the page size and the row count used for the height, and matches
     * the row size of KongoViewStyle3.
     */
    public static final int PER_ROW_SIZE = 3;

    public KongoViewStyle4(Context context) {
        super(context, null);
    }

    @Override
    protected void initView() {
        binding = KongoViewStyle4Binding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // An absent or empty kongos list (the live home passes such components on) shows
        // nothing, as it gives no first page to size the banner by.
        if (item != null && item.extra != null && item.extra.kongos != null && item.extra.kongos.size() != 0) {
            // The height is the first page's rows times qb_px_47, plus qb_px_47 for several pages
            // or qb_px_40 for one. For example, 8 entries with navSize 0 give pages of 6 and 2;
            // the first page has 2 rows, so the height is 3 × qb_px_47. The first page is never
            // shorter than a later one. The cast needs a FrameLayout parent.
            List<KongoBannerInfo> list = createBannerInfo(item);
            ((FrameLayout.LayoutParams) binding.xBannerView.getLayoutParams()).height = (list.get(0).menuNewsEntity.kongos.size() % PER_ROW_SIZE == 0 ? list.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE :
                    list.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE + 1) * getResources().getDimensionPixelSize(R.dimen.qb_px_47)
                    + getResources().getDimensionPixelSize(list.size() > 1 ? R.dimen.qb_px_47 : R.dimen.qb_px_40);
            binding.xBannerView.setBannerData(R.layout.banner_kongo4_item_view, list);
            // Keeps the pager out of nested scrolling with any scrolling parent around this view.
            binding.xBannerView.getViewPager().setNestedScrollingEnabled(false);

            binding.xBannerView.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    FrameLayout layout = view.findViewById(R.id.kongoItemViewStyle4);
                    KongoViewStyle3 viewStyle3 = new KongoViewStyle3(mContext);
                    viewStyle3.bindData(MenuNewsEntityToNewsItemEntity(list.get(position).menuNewsEntity));
                    layout.addView(viewStyle3);
                }
            });
        }
    }

    /**
     * Splits the entries into consecutive pages backed by subList views of item.extra.kongos. It
     * reads item.component.navSize, so component must be set.
     */
    private List<KongoBannerInfo> createBannerInfo(NewsItemEntity item) {
        List<KongoBannerInfo> list = new ArrayList<>();
        // navSize is rows per page; when it is 0 or less, the page defaults to two rows, that is 6
        // entries, unlike the one-row default of the other banners.
        int navSize = item.component.navSize > 0 ? PER_ROW_SIZE * item.component.navSize : PER_ROW_SIZE * 2;
        List<KongoEntity> datas = item.extra.kongos;
        int size = datas.size();
        // Ceiling division: 8 entries in pages of 6 give 2 pages.
        int count = (size % navSize == 0 ? size / navSize : (size / navSize + 1));
        for (int i = 0; i < count; i++) {
            int index = i * navSize;
            MenuNewsEntity entity = new MenuNewsEntity();
            // The last page holds only the remaining entries, from index to size.
            if (index + navSize >= size) {
                entity.kongos = datas.subList(index, size);
            } else {
                entity.kongos = datas.subList(index, index + navSize);
            }
            list.add(new KongoBannerInfo(entity));
        }
        return list;
    }
}
