/*
 * Feeds ViewPager2 an almost endless run of FlyViewFragment pages. Each position picks a menu
 * entity by taking the position modulo the list size, so the menus repeat in a cycle.
 */
package com.drabetro.client.ui.card;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drabetro.client.data.model.MenuEntity;

import java.util.List;

public class FlyViewPageAdapter extends FragmentStateAdapter {
    private List<MenuEntity> menuEntityList;
    public FlyViewPageAdapter(@NonNull FragmentActivity fragmentActivity, List<MenuEntity> list) {
        super(fragmentActivity);
        this.menuEntityList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The raw, unwrapped position becomes the fragment's parentTabPosition.
        return FlyViewFragment.newInstance(menuEntityList.get(position%menuEntityList.size()),position);

    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
