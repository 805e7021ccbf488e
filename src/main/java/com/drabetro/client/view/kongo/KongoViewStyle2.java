/*
 * Shows kongo entries as a swipeable XBanner whose pages lay entries out five per row. bindData
 * splits the entries into pages with createBannerInfo and sets the banner height from the first
 * page. It then registers a loader that builds a KongoViewStyle1 for each page from that page's
 * slice. binding comes from initView, which must run before bindData.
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
import com.drabetro.client.databinding.KongoViewStyle2Binding;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 单图宫格,轮播宫格
 */
public class KongoViewStyle2 extends BaseKongoViewStyle {

    /**
     * Filled by initView; bindData uses its xBannerView.
     */
    private KongoViewStyle2Binding binding;
    /**
     * Entries per row. It sets the default page size and the row count behind the banner height.
     */
    public static final int PER_ROW_SIZE = 5;

    public KongoViewStyle2(Context context) {
        super(context, null);
    }

    @Override
    protected void initView() {
        binding = KongoViewStyle2Binding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // An absent or empty kongos list (the live home passes such components on) shows
        // nothing, as it gives no first page to size the banner by.
        if (item != null && item.extra != null && item.extra.kongos != null && item.extra.kongos.size() != 0) {
            // The height is the first page's rows times qb_px_74, plus qb_px_42 for several pages
            // or qb_px_32 for one. The first page is used because only the last page can be short.
            // For example, 12 entries with navSize 0 give pages of 5, 5 and 2; the first page is
            // one row, so the height is qb_px_74 + qb_px_42. The cast needs the banner's parent to
            // be a FrameLayout.
            List<KongoBannerInfo> list = createBannerInfo(item);
            ((FrameLayout.LayoutParams) binding.xBannerView.getLayoutParams()).height = (list.get(0).menuNewsEntity.kongos.size() % PER_ROW_SIZE == 0 ? list.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE :
                    list.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE + 1) * getResources().getDimensionPixelSize(R.dimen.qb_px_74)
                    + getResources().getDimensionPixelSize(list.size() > 1 ? R.dimen.qb_px_42 : R.dimen.qb_px_32);
            binding.xBannerView.setBannerData(R.layout.banner_kongo2_item_view, list);
            // Keeps the pager out of nested scrolling with any scrolling parent around this view.
            binding.xBannerView.getViewPager().setNestedScrollingEnabled(false);
            binding.xBannerView.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    FrameLayout layout = view.findViewById(R.id.kongoItemViewStyle1);
                    KongoViewStyle1 viewStyle1 = new KongoViewStyle1(mContext);
                    viewStyle1.bindData(MenuNewsEntityToNewsItemEntity(list.get(position).menuNewsEntity));
                    layout.addView(viewStyle1);
                }
            });
        }
    }

    /**
     * Splits the entries into consecutive pages held as subList views of item.extra.kongos. It
     * reads item.component.navSize, so component must not be null.
     */
    private List<KongoBannerInfo> createBannerInfo(NewsItemEntity item) {
        List<KongoBannerInfo> list = new ArrayList<>();
        // navSize means rows per page, and 0 or less means one row. For example, navSize 3 gives
        // 15 entries per page.
        int navSize = item.component.navSize > 0 ? PER_ROW_SIZE * item.component.navSize : PER_ROW_SIZE;
        List<KongoEntity> kongos = item.extra.kongos;
        int size = kongos.size();
        // Ceiling division: 12 entries in pages of 5 give 3 pages.
        int count = (size % navSize == 0 ? size / navSize : (size / navSize + 1));
        for (int i = 0; i < count; i++) {
            int index = i * navSize;
            MenuNewsEntity entity = new MenuNewsEntity();
            // The final page keeps only the remainder, from index to the end of the list.
            if (index + navSize >= size) {
                entity.kongos = kongos.subList(index, size);
            } else {
                entity.kongos = kongos.subList(index, index + navSize);
            }
            list.add(new KongoBannerInfo(entity));
        }
        return list;
    }
}
