/*
 * init builds the tabs from a list of items and keeps their bindings in tabs, matched to items by
 * index. setCurrentItem recolours every tab and reloads every icon by that shared index.
 * setLightLabels changes only the colour of unselected titles and reapplies the current tab. A
 * click only reports the position to the listener; the caller decides whether to call
 * setCurrentItem.
 */
package com.drabetro.client.view.mainpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.databinding.NavigationItemViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main page's bottom bar: a horizontal row of tabs.
 */
public class BottomNavigationView extends LinearLayout {

    /**
     * Same order and size as items once init has run.
     */
    private final List<NavigationItemViewBinding> tabs = new ArrayList<>();
    private List<BottomNavigationBarItem> items = new ArrayList<>();
    /**
     * -1 means nothing is selected. setCurrentItem ignores it, so setLightLabels before init
     * changes nothing on screen.
     */
    private int currentItem = -1;
    private boolean lightLabels;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * One tab per menu item (icon and title), each taking an equal share of the width.
     */
    public void init(List<BottomNavigationBarItem> items, OnItemSelectedListener listener) {
        this.items = items;
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < items.size(); i++) {
            // Not attached at inflation, so the addView below can apply the weighted params.
            NavigationItemViewBinding tab = NavigationItemViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
            tab.tvName.setText(items.get(i).title);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly: five tabs on a 1080px bar get 216px
            // each.
            addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // Reset before selecting tab 0, so a selection from an earlier init is dropped. An empty
        // list leaves it at -1.
        currentItem = -1;
        setCurrentItem(0);
    }

    /**
     * While the bar is black (a video runs under it) the titles of the tabs not selected read white,
     * otherwise primaryText.
     */
    public void setLightLabels(boolean lightLabels) {
        this.lightLabels = lightLabels;
        setCurrentItem(currentItem);
    }

    /**
     * Shows the tab at index as selected: the selected icon and the theme colour for its title.
     */
    public void setCurrentItem(int index) {
        // Out-of-range indexes, including -1, are ignored and the current tab stays.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        currentItem = index;
        for (int i = 0; i < tabs.size(); i++) {
            NavigationItemViewBinding tab = tabs.get(i);
            BottomNavigationBarItem item = items.get(i);
            boolean selected = i == currentItem;
            tab.tvName.setTextColor(selected ? Color.parseColor(AppData.getThemeColor(getContext()))
                    : ContextCompat.getColor(getContext(), lightLabels ? R.color.white : R.color.primaryText));
            // Every call reloads the icon of every tab with Glide, not only the tabs whose state
            // changed.
            Glide.with(getContext()).load(selected ? item.selectedIcon : item.unselectedIcon).into(tab.ivIcon);
        }
    }
}
