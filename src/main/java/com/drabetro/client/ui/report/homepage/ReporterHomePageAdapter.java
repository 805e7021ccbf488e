/*
 * Builds one page fragment per menu entry when the adapter is constructed and hands them to a lazy
 * fragment pager by position. An entry whose id is "report_work_list" gets a
 * ReporterHomePageFragment with the uuid and the entry as arguments. Every other entry gets a
 * NewsFragment, after its MenuEntity is changed in place to carry the uuid and the contentType
 * "report_work_list". Pages are served from that prebuilt list, so page order always follows the
 * order of indicators.
 */
package com.drabetro.client.ui.report.homepage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.ui.news.NewsFragment;

import java.util.ArrayList;
import java.util.List;

public class ReporterHomePageAdapter extends LazyFragmentPagerAdapter {
    private List<MenuEntity> indicators;
    /**
     * Filled once by initFragments and index-aligned with indicators, so position i in the pager
     * is the fragment built for indicators.get(i).
     */
    private List<BaseFragment> baseFragments = new ArrayList<>();

    public ReporterHomePageAdapter(FragmentManager fm, List<MenuEntity> indicators, String uuid) {
        super(fm);
        this.indicators = indicators;
        // initFragments reads indicators, so the field must be assigned before this call.
        initFragments(uuid);
    }

    /**
     * 初始化fragment
     */
    private void initFragments(String uuid) {
        for (int i = 0; i < indicators.size(); i++) {
            if (!"report_work_list".equals(indicators.get(i).id)) {
                NewsFragment activityFragment = new NewsFragment();
                Bundle bundle = new Bundle();
                MenuEntity menuEntity = indicators.get(i);
                // This writes into the same MenuEntity object held in the caller's list, so the
                // caller also sees the new uuid and contentType.
                menuEntity.uuid = uuid;
                menuEntity.contentType ="report_work_list";
                bundle.putSerializable("menuEntity", menuEntity);
                activityFragment.setArguments(bundle);
                baseFragments.add(activityFragment);

            } else {
                ReporterHomePageFragment emitter = new ReporterHomePageFragment();
                Bundle bundle = new Bundle();
                // The home page fragment gets the uuid as its own argument and the entry
                // unchanged, unlike the news branch, which stores the uuid inside the entry.
                bundle.putString("uuid", uuid);
                bundle.putSerializable("menuEntity", indicators.get(i));
                emitter.setArguments(bundle);
                baseFragments.add(emitter);
            }
        }
    }

    @Override
    public int getCount() {
        // Counts indicators rather than baseFragments; after construction both lists have the same
        // size.
        return indicators != null ? indicators.size() : 0;
    }

    @Override
    public BaseFragment getItem(int position) {
        return baseFragments.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page object is matched to a view by comparing the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

}
