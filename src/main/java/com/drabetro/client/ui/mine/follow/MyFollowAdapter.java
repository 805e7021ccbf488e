/*
 * Supplies the pager's pages: one MyFollowFragment per tab entry, each built up front in the
 * constructor and given its MenuEntity under the "menuEntity" argument key. getItem returns these
 * prebuilt instances, so each position maps to the same fragment for the adapter's lifetime.
 */
package com.drabetro.client.ui.mine.follow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.data.model.MenuEntity;

import java.util.ArrayList;
import java.util.List;

public class MyFollowAdapter extends LazyFragmentPagerAdapter {
  private List<MenuEntity> indicators;
  /**
   * Filled once in initFragments and indexed in step with indicators.
   */
  private List<BaseFragment> baseFragments=new ArrayList<>();

  public MyFollowAdapter(@NonNull FragmentManager fm, List<MenuEntity> indicators){
    super(fm);
    this.indicators=indicators;
    initFragments();
  }
  private void initFragments(){
    for (int i=0;i<indicators.size();i++){
       MyFollowFragment fragment=new MyFollowFragment();
      Bundle bundle=new Bundle();
      bundle.putSerializable("menuEntity",indicators.get(i));
      fragment.setArguments(bundle);
      baseFragments.add(fragment);
    }

  }
  @Override
  public int getCount() {
    return indicators !=null?indicators.size():0;
  }

  @Override
  public BaseFragment getItem(int position) {
    return baseFragments.get(position);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // A page matches a view only when that view is the fragment's root view.
    return ((Fragment)object).getView()==view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    super.destroyItem(container,position,object);
  }
}
