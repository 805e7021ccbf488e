/*
 * Shows kongo entries as a swipeable XBanner whose pages hold rows of two. bindData pages the
 * entries with createBannerInfo and sets the banner height from the first page. It then registers
 * a loader that draws each page through a KongoViewStyle5, which splits the page's slice into
 * rows. initView fills binding, which bindData then needs.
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
import com.drabetro.client.databinding.KongoViewStyle6Binding;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class KongoViewStyle6 extends BaseKongoViewStyle {
    /**
     * Filled by initView; bindData reaches xBannerView through it.
     */
    private KongoViewStyle6Binding binding;
    /**
     * Entries per row, matching the row size of KongoViewStyle5. It sets the page size and the row
     * count behind the height.
     */
    public static final int PER_ROW_SIZE = 2;

    public KongoViewStyle6(Context context) {
        super(context, null);
    }

    @Override
    protected void initView() {
        binding = KongoViewStyle6Binding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // An absent or empty kongos list (the live home passes such components on) shows
        // nothing, as it gives no first page to size the banner by.
        if (item != null && item.extra != null && item.extra.kongos != null && item.extra.kongos.size() != 0) {
            // The height is the first page's rows times qb_px_60, plus qb_px_15 for several pages
            // or qb_px_7 for one. For example, 5 entries with navSize 2 give pages of 4 and 1; the
            // first page has 2 rows, so the height is 2 × qb_px_60 + qb_px_15. Only the last page
            // can be shorter than the first. The cast needs a FrameLayout parent.
            List<KongoBannerInfo> bannerInfos = createBannerInfo(item);
            ((FrameLayout.LayoutParams) binding.xBannerView.getLayoutParams()).height =
                    (bannerInfos.get(0).menuNewsEntity.kongos.size() % PER_ROW_SIZE == 0 ? bannerInfos.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE :
                            bannerInfos.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE + 1) * getResources().getDimensionPixelSize(R.dimen.qb_px_60)
                            + getResources().getDimensionPixelSize(bannerInfos.size() > 1 ? R.dimen.qb_px_15 : R.dimen.qb_px_7);
            binding.xBannerView.setBannerData(R.layout.banner_kongo6_item_view, bannerInfos);
            // Keeps the pager out of nested scrolling with any scrolling parent around this view.
            binding.xBannerView.getViewPager().setNestedScrollingEnabled(false);
            binding.xBannerView.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    FrameLayout layout = view.findViewById(R.id.kongoItemViewStyle3);
                    KongoViewStyle5 layout1 = new KongoViewStyle5(mContext);
                    layout1.bindData(MenuNewsEntityToNewsItemEntity(bannerInfos.get(position).menuNewsEntity));
                    layout.addView(layout1);
                }
            });
        }
    }

    /**
     * Splits the entries into consecutive pages that are subList views of item.extra.kongos. It
     * reads item.component.navSize, so component must be set.
     */
    private List<KongoBannerInfo> createBannerInfo(NewsItemEntity item) {
        List<KongoBannerInfo> bannerInfos = new ArrayList<>();
        // perLineCount is entries per page: two per row times navSize rows, or a single row of 2
        // when navSize is 0 or less.
        int perLineCount = item.component.navSize > 0 ? PER_ROW_SIZE * item.component.navSize : PER_ROW_SIZE * 1;
        List<KongoEntity> kongos = item.extra.kongos;
        int size = kongos.size();
        // Ceiling division: 5 entries in pages of 4 give 2 pages.
        int count = size % perLineCount == 0 ? size / perLineCount : (size / perLineCount + 1);
        for (int i = 0; i < count; i++) {
            int index = i * perLineCount;
            MenuNewsEntity menuNewsEntity = new MenuNewsEntity();
            // The last page gets the remainder, from index to size.
            if (index + perLineCount >= size) {
                menuNewsEntity.kongos = kongos.subList(index, size);
            } else {
                menuNewsEntity.kongos = kongos.subList(index, index + perLineCount);
            }
            bannerInfos.add(new KongoBannerInfo(menuNewsEntity));
        }
        return bannerInfos;
    }
}
