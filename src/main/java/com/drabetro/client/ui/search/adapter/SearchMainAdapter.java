/*
 * Supplies fragments for a lazily loaded search-results ViewPager, one per MenuEntity tab. All
 * fragments are built in the constructor and kept in a list, so the set of pages is fixed when the
 * adapter is created. Each fragment receives its MenuEntity and the keyword as arguments.
 * POSITION_NONE and the per-tab string ids control how pages are rebuilt, and clear empties the
 * FragmentManager's internal lists through reflection.
 */
package com.drabetro.client.ui.search.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.ui.search.SearchBlogUserFragment;
import com.drabetro.client.ui.search.SearchBlogVideoFragment;
import com.drabetro.client.ui.search.SearchNewsFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SearchMainAdapter extends LazyFragmentPagerAdapter {

    private String keyword;
    private FragmentManager fragmentManager;
    private List<BaseFragment> baseFragments = new ArrayList<>();
    private List<MenuEntity> indicators;

    /**
     * indicators must be non-null because initFragments iterates it at once; the list is kept by
     * reference for getItemId.
     */
    public SearchMainAdapter(FragmentManager fm, List<MenuEntity> indicators, String keyword) {
        super(fm);
        fragmentManager = fm;
        this.keyword = keyword;
        this.indicators = indicators;
        initFragments();
    }

    private void initFragments() {
        for (int i = 0;i< indicators.size();i++) {
            baseFragments.add(createFragment(i));
        }
    }

    private BaseFragment createFragment(int position) {
        BaseFragment baseFragment;
        MenuEntity indicator = indicators.get(position);
        // A null key is mapped to "" so the switch does not throw. Only "svideo" and "mp" get
        // their own fragment types; every other key, listed or not, gets a SearchNewsFragment.
        switch (indicator.key == null ? "" : indicator.key) {
            case "svideo":
                baseFragment = new SearchBlogVideoFragment();
                break;
            case "mp":
                baseFragment = new SearchBlogUserFragment();
                break;
            case "topic":
            case "special_v3":
                baseFragment = new SearchNewsFragment();
                break;
            case "h5":
                baseFragment = new SearchNewsFragment();
                break;
            case "ilive":
                baseFragment = new SearchNewsFragment();
                break;
            case "audio":
                baseFragment = new SearchNewsFragment();
                break;
            case "video":
                baseFragment= new SearchNewsFragment();
                break;
            case "all":
                baseFragment = new SearchNewsFragment();
                break;
            case "imagetext":
            case "article":
                baseFragment = new SearchNewsFragment();
                break;
            default:
                baseFragment = new SearchNewsFragment();
                break;
        }
        Bundle bundle =new Bundle();
        // Each fragment gets its own Bundle holding the whole MenuEntity, which must therefore be
        // Serializable, plus the keyword shared by all tabs.
        bundle.putSerializable("searchCategory",indicator);
        bundle.putString("keyword",keyword);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public int getCount() {
        // Counts the prebuilt fragments, not the indicators, so later changes to the indicator
        // list add or remove no pages.
        return baseFragments != null ? baseFragments.size() : 0;
    }

    @Override
    public BaseFragment getItem(int position) {
        return baseFragments.get(position);
    }

    @Override
    public String getItemId(int position) {
        // With no indicators the id is just the position, such as "0". Otherwise key, name and
        // position are joined, so key "mp", name "Users" at position 2 gives "mpUsers2".
        if (indicators == null || indicators.isEmpty()) {
            return position + "";
        }
        return indicators.get(position).key + indicators.get(position).name + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed on
        // notifyDataSetChanged and rebuild each one.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return ((Fragment) o).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Does nothing unless the pager exists and has an adapter. Both fields are looked up with
     * getDeclaredField on the manager's runtime class. Any lookup or cast failure is caught and
     * printed, and mAdded may already have been cleared by then.
     */
    public void clear(ViewPager viewPager) {
        if (viewPager != null && viewPager.getAdapter() != null) {

            //清除 viewPager 预加载的 Fragment
            Class<?> aClass = fragmentManager.getClass();
            try {
                Field mAdded = aClass.getDeclaredField("mAdded");
                mAdded.setAccessible(true);
                ArrayList<Fragment> mAddedObj = (ArrayList<Fragment>) mAdded.get(fragmentManager);
                mAddedObj.clear();

                Field mActive = aClass.getDeclaredField("mActive");
                mActive.setAccessible(true);
                SparseArray<Fragment> mActiveObj = (SparseArray<Fragment>) mActive.get(fragmentManager);
                mActiveObj.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
