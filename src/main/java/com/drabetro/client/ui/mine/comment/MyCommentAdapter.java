/*
 * Pager adapter that builds one MyCommentFragment per tab entity up front, in list order, and
 * keeps them all. Each fragment gets its entity in a Bundle under "menuEntity". getItem returns
 * the prebuilt instance for that position and never creates a new one.
 */
package com.drabetro.client.ui.mine.comment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.data.model.MenuEntity;

import java.util.ArrayList;
import java.util.List;

public class MyCommentAdapter extends LazyFragmentPagerAdapter {
    /**
     * Filled once in the constructor and never cleared, so its indexes match the indicator list.
     */
    private List<BaseFragment> baseFragments = new ArrayList<>();
    private List<MenuEntity> indicators;

    public MyCommentAdapter(FragmentManager fragmentManager, List<MenuEntity> indicators) {
        super(fragmentManager);
        this.indicators = indicators;
        // indicators must be non-null here, because initFragments calls size() on it.
        initFragments();
    }

    private void initFragments() {
        MyCommentFragment myCommentFragment;
        for (int i = 0; i < indicators.size(); i++) {
            myCommentFragment = new MyCommentFragment();
            Bundle bundle = new Bundle();
            // The entity is stored under the key "menuEntity". The fragment reads its id from
            // there as the message type.
            bundle.putSerializable("menuEntity", indicators.get(i));
            myCommentFragment.setArguments(bundle);
            baseFragments.add(myCommentFragment);
        }
    }

    @Override
    public int getCount() {
        return indicators != null ? indicators.size() : 0;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Returns the same fragment object for a position every time. The position must lie
        // between 0 and getCount() - 1.
        return baseFragments.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is a Fragment, so a view belongs to a page only when it is that
        // fragment's root view.
        return ((Fragment) o).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
