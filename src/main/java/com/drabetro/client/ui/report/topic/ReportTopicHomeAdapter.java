/*
 * Supplies the topic page's pager with one NewsFragment per sort tab. All fragments are built in
 * the constructor. Each gets its MenuEntity under the "menuEntity" argument after the topic name
 * is written into that entity, and getItem returns the prebuilt fragment for a position.
 */
package com.drabetro.client.ui.report.topic;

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

public  class ReportTopicHomeAdapter extends LazyFragmentPagerAdapter {

    private List<MenuEntity> indicators;
	private List<BaseFragment> baseFragments = new ArrayList<>();

	public ReportTopicHomeAdapter(FragmentManager fm, List<MenuEntity> indicators,String topicName) {
		super(fm);
        this.indicators=indicators;
		initFragments(topicName);
	}

	private void initFragments(String topicName) {
        // Each entity in the caller's list is changed in place, so the activity's indicators also
        // carry topicName afterwards.
        for (int i=0; i<indicators.size(); i++) {
            NewsFragment newsFragment=new NewsFragment();
            Bundle bundle=new Bundle();
            MenuEntity entity=indicators.get(i);
			entity.topicName = topicName;
			bundle.putSerializable("menuEntity",entity);
            newsFragment.setArguments(bundle);
            baseFragments.add(newsFragment);
        }
	}

	@Override
	public int getCount() {
		// Zero when no list was given.
		return indicators!=null ? indicators.size() : 0;
	}

	@Override
	public BaseFragment getItem(int position) {
		return baseFragments.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page belongs to a fragment when the view is that fragment's own root view.
		return ((Fragment)object).getView() == view;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
	}

    
}
