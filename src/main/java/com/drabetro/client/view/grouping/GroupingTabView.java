/*
 * Builds a tabbed card from a grouping entity, with one ViewPager page for each entry of
 * entity.groupList and an indicator initialised from entity.menuEntities against that pager.
 * bindData discards whatever the view held before, inflates a fresh layout and sizes the pager
 * from maxTop and the bottom-bar flag. It then fills each page with either a
 * GroupingComponentView, plus an optional more bar, or a placeholder text. The pager's adapter
 * only attaches and detaches these ready-made views, so nothing is rebuilt while swiping.
 */
package com.drabetro.client.view.grouping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.GroupingBottomItemMoreBinding;
import com.drabetro.client.databinding.GroupingTabViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupingTabView extends FrameLayout {

    private Context context;

    public GroupingTabView(Context context) {
        this(context, null);
    }

    public GroupingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void bindData(NewsItemEntity entity) {
        // Clears the previous inflation so that a second bindData call replaces the card instead
        // of stacking another copy under it.
        removeAllViews();
        GroupingTabViewBinding binding = GroupingTabViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Keeps one neighbouring page on each side attached to the pager; the page views
        // themselves are all built up front below.
        binding.viewPager.setOffscreenPageLimit(1);
        int height = 0;
        // The height is maxTop rows of qb_px_30, plus a qb_px_6 gap, plus the bottom part: with
        // maxTop = 3 and the more bar it comes to 3 × qb_px_30 + qb_px_6 + qb_px_37, and without
        // the bar qb_px_10 replaces qb_px_37.
        height += getResources().getDimensionPixelSize(R.dimen.qb_px_30) * entity.maxTop;
        height += getResources().getDimensionPixelSize(R.dimen.qb_px_6);
        if (entity.hasBottomMoreBarHeight) {
            height += getResources().getDimensionPixelSize(R.dimen.qb_px_37);
        } else {
            height += getResources().getDimensionPixelSize(R.dimen.qb_px_10);
        }
        // Every page shares this fixed height, so switching tabs never resizes the card, even when
        // a page shows only the placeholder text.
        binding.viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

        ViewUtils.setNewsItemCardStyleBackground(getContext(), binding.layout);
        List<View> pageViews = new ArrayList();
        LinearLayout.LayoutParams linLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pageViews.clear();
        // Page i is built from groupList entry i, so adapter positions follow the list order.
        for (int i = 0; i < entity.groupList.size(); i++) {
            NewsItemEntity data = entity.groupList.get(i);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.removeAllViews();
            // data.extra must be non-null here; a null or empty posts list gives the centred
            // no-content text instead of a component.
            if (data.extra.posts != null && data.extra.posts.size() > 0) {
                GroupingComponentView view = new GroupingComponentView(getContext());
                linearLayout.addView(view, linLayoutParams);
                // The component receives the same maxTop that sized the pager above.
                view.bindDataExtra(data, entity.maxTop);
                // A non-zero slipType appends the more bar; its click listener captures this
                // iteration's data, so each page opens the more screen for its own group.
                if (data.slipType != 0) {
                    GroupingBottomItemMoreBinding moreBinding = GroupingBottomItemMoreBinding.inflate(LayoutInflater.from(getContext()));
                    linearLayout.addView(moreBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    moreBinding.moreClick.setOnClickListener(v -> ActivityUtils.openMore(getContext(), data));
                }
            } else {
                TextView textView = new TextView(getContext());
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                textView.setTextSize(14.0f);
                textView.setGravity(Gravity.CENTER);
                textView.setText(getResources().getString(R.string.no_content_see_other));
                linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            //白色圆角背景
            ViewUtils.setBackground(getContext(), linearLayout, 0, R.color.white, R.color.white, 6);
            pageViews.add(linearLayout);
        }
        binding.magicIndicator1.init(getContext(), entity.menuEntities, binding.viewPager);

        // The adapter serves the views built above: instantiateItem attaches pageViews[position]
        // and returns that same view as the key, isViewFromObject compares by identity, and
        // destroyItem only detaches the view so it can be attached again later.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
                ((ViewPager) container).removeView(pageViews.get(position));
            }

            @NonNull
            public Object instantiateItem(@NonNull View container, int position) {
                ((ViewPager) container).addView(pageViews.get(position));
                return pageViews.get(position);
            }
        });

    }

}
