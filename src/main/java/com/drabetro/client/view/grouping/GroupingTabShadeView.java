/*
 * Builds a tabbed pager in which each page shows one group of a NewsItemEntity. bindData discards
 * earlier content, inflates GroupingTabShadeViewBinding and sizes the ViewPager from maxTop and
 * whether a bottom more bar is expected. It then creates one page per groupList entry up front.
 * Pages with posts hold a GroupingComponentView bound to maxTop rows and, when slipType is not 0,
 * a more bar; the other pages hold a centred empty message. The indicator is set up from
 * menuEntities, and a PagerAdapter over the prebuilt page list is attached last.
 */
package com.drabetro.client.view.grouping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.GroupingBottomItemMoreBinding;
import com.drabetro.client.databinding.GroupingTabShadeViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupingTabShadeView extends FrameLayout {

    private Context context;

    public GroupingTabShadeView(Context context) {
        this(context, null);
    }

    public GroupingTabShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public void bindData(NewsItemEntity newsItem) {
        // Each call starts from scratch, so repeated binds do not stack pagers.
        removeAllViews();
        GroupingTabShadeViewBinding binding = GroupingTabShadeViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        ViewPager viewPager = binding.viewPager;
        // The height is maxTop rows of qb_px_30 plus qb_px_6, plus qb_px_37 when
        // hasBottomMoreBarHeight is set or qb_px_10 otherwise; for example, maxTop 2 with the bar
        // gives two qb_px_30 plus qb_px_6 plus qb_px_37.
        viewPager.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.qb_px_30) * newsItem.maxTop + getResources().getDimensionPixelSize(R.dimen.qb_px_6) + (newsItem.hasBottomMoreBarHeight ? getResources().getDimensionPixelSize(R.dimen.qb_px_37) : getResources().getDimensionPixelSize(R.dimen.qb_px_10))));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        List<View> pageViews = new ArrayList<>();
        pageViews.clear();
        for (int i = 0; i < newsItem.groupList.size(); i++) {
            NewsItemEntity item = newsItem.groupList.get(i);
            LinearLayout contentLayout = new LinearLayout(getContext());
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.removeAllViews();
            if (item.extra != null && item.extra.posts != null && item.extra.posts.size() > 0) {
                GroupingComponentView componentView = new GroupingComponentView(getContext());
                contentLayout.addView(componentView, params);
                // The view is added before binding; bindDataExtra caps its rows at the smaller of
                // maxTop and the group's post count.
                componentView.bindDataExtra(item, newsItem.maxTop);
                //显示更多
                if (item.slipType != 0) {
                    GroupingBottomItemMoreBinding more = GroupingBottomItemMoreBinding.inflate(LayoutInflater.from(getContext()));
                    contentLayout.addView(more.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    more.moreClick.setOnClickListener(v -> ActivityUtils.openMore(getContext(), item));
                }
            } else {
                TextView textView = new TextView(getContext());
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);
                textView.setText(getResources().getString(R.string.no_content_see_other));
                contentLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            // Each page card gets a white background and is then wrapped in a container whose
            // qb_px_10 side padding keeps a gap on both sides of the card.
            ViewUtils.setBackground(getContext(), contentLayout, 0, R.color.white, R.color.white, 6);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.removeAllViews();
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(contentLayoutParams);
            linearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
            linearLayout.addView(contentLayout);
            pageViews.add(linearLayout);
        }
        // Tab titles come from menuEntities while pages come from groupList; the offscreen limit
        // is set to the tab count, so that many pages on each side stay attached.
        binding.magicIndicator2.init(getContext(), newsItem.menuEntities, viewPager);
        binding.viewPager.setOffscreenPageLimit(newsItem.menuEntities.size());
        binding.viewPager.setAdapter(null);
        // The pages are the same prebuilt View objects, added on instantiate and removed on
        // destroy instead of being recreated; isViewFromObject compares identity because
        // instantiateItem returns the view itself.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public void destroyItem(View pager, int position, Object obj) {
                ((ViewPager) pager).removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(View pager, int position) {
                ((ViewPager) pager).addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });

    }
}
