/*
 * Shows kongo entries as a swipeable XBanner whose pages lay entries out four per row. bindData
 * splits the entries into pages with createBannerInfo and sets the banner height from the first
 * page. It then registers a loader that builds a KongoViewStyle9 for each page from that page's
 * slice. binding is filled by initView, so initView has to run before bindData.
 */
package com.drabetro.client.view.kongo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.KongoBannerInfo;
import com.drabetro.client.data.model.KongoEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.KongoViewStyle10Binding;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播漂亮宫格
 */
public class KongoViewStyle10 extends BaseKongoViewStyle {

    /**
     * Filled by initView; bindData reaches xBannerView through it.
     */
    private KongoViewStyle10Binding binding;
    /**
     * Entries per row. It sets both the default page size and the row count used for the banner
     * height.
     */
    public static final int PER_ROW_SIZE = 4;

    public KongoViewStyle10(Context context) {
        super(context, null);
    }

    @Override
    protected void initView() {
        binding = KongoViewStyle10Binding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // An absent or empty kongos list (the live home passes such components on) shows
        // nothing, as it gives no first page to size the banner by.
        if (item != null && item.extra != null && item.extra.kongos != null && item.extra.kongos.size() != 0) {
            // The height is the first page's row count times qb_px_74, plus qb_px_42 when there
            // are several pages or qb_px_32 for one. The first page is used because only the last
            // page can be short. For example, 10 entries with navSize 2 give pages of 8 and 2, so
            // 2 rows: 2 × qb_px_74 + qb_px_42. The cast needs xBannerView's parent to be a
            // FrameLayout.
            List<KongoBannerInfo> list = createBannerInfo(item);
            ((FrameLayout.LayoutParams) binding.xBannerView.getLayoutParams()).height = (list.get(0).menuNewsEntity.kongos.size() % PER_ROW_SIZE == 0 ? list.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE :
                    list.get(0).menuNewsEntity.kongos.size() / PER_ROW_SIZE + 1) * getResources().getDimensionPixelSize(R.dimen.qb_px_74)
                    + getResources().getDimensionPixelSize(list.size() > 1 ? R.dimen.qb_px_42 : R.dimen.qb_px_32);
            binding.xBannerView.setBannerData(R.layout.banner_kongo2_item_view, list);
            // Keeps the pager out of nested scrolling with any scrolling parent around this view.
            binding.xBannerView.getViewPager().setNestedScrollingEnabled(false);
            // Runs per page position. It indexes the captured list, which is the same list passed
            // to setBannerData, so position maps to the matching slice.
            binding.xBannerView.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
                FrameLayout layout = view.findViewById(R.id.kongoItemViewStyle1);
                KongoViewStyle9 viewStyle = new KongoViewStyle9(mContext);
                viewStyle.bindData(MenuNewsEntityToNewsItemEntity(list.get(position).menuNewsEntity));
                layout.addView(viewStyle);
            });
        }
    }

    /**
     * Cuts the entries into consecutive pages. Each page holds a subList view of
     * item.extra.kongos, not a copy. It reads item.component.navSize, so component must be set.
     */
    private List<KongoBannerInfo> createBannerInfo(NewsItemEntity item) {
        List<KongoBannerInfo> bannerInfos = new ArrayList<>();
        // navSize is taken as rows per page, and a value of 0 or less means a single row. For
        // example, navSize 2 gives pages of 8 entries.
        int navSize = item.component.navSize > 0 ? PER_ROW_SIZE * item.component.navSize : PER_ROW_SIZE;
        int i = 0;
        List<KongoEntity> list = item.extra.kongos;
        int count = list.size();
        // Page count by ceiling division: 10 entries in pages of 8 give 2 pages.
        int size = count % navSize == 0 ? count / navSize : (count / navSize + 1);
        while (i < size) {
            int start = i * navSize;
            MenuNewsEntity menuNewsEntity = new MenuNewsEntity();
            // The last page takes whatever remains, from start to the end of the list.
            if (start + navSize >= count) {
                menuNewsEntity.kongos = list.subList(start, count);
            } else {
                menuNewsEntity.kongos = list.subList(start, start + navSize);
            }
            bannerInfos.add(new KongoBannerInfo(menuNewsEntity));
            i++;
        }
        return bannerInfos;
    }
}
