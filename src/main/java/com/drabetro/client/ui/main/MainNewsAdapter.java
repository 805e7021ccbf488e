/*
 * Pager adapter that turns a list of menu entries into one fragment per entry. Both constructors
 * build every fragment at once through initFragments, so getItem only returns fragments created up
 * front, and the fragment list is built nowhere else. createFragment chooses the fragment class by
 * testing the entry's type, layout and appType in a fixed priority order. It then fills an
 * argument bundle that every fragment kind shares. Because getItemPosition always returns
 * POSITION_NONE, the pager treats every page as removed whenever the data set changes.
 */
package com.drabetro.client.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.flutter.LocalFlutterFragment;
import com.drabetro.client.ui.cascademenu.CascadeMenuFragment;
import com.drabetro.client.ui.copyright.CopyRightFragment;
import com.drabetro.client.ui.lbs.LbsMenuFragment;
import com.drabetro.client.ui.link.EmptyFragment;
import com.drabetro.client.ui.link.LinkFragment;
import com.drabetro.client.ui.link.LinkFragment2;
import com.drabetro.client.ui.live.home.LiveHomeFragment;
import com.drabetro.client.ui.locallive.home.LocalLiveHomeFragment;
import com.drabetro.client.ui.news.NewsFragment;
import com.drabetro.client.ui.oa.OaMenuFragment;
import com.drabetro.client.ui.report.ReportMenuFragment;
import com.drabetro.client.ui.shotvideo.ShortVideoChannelFragment;
import com.drabetro.client.ui.staggeredgrid.StaggeredGridFragment;
import com.drabetro.client.ui.timeline.TimeLineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main frgment干的适配器
 */
public class MainNewsAdapter extends LazyFragmentPagerAdapter {

  private List<MenuEntity> indicators;
  private List<BaseFragment> baseFragments = new ArrayList<>();
  private Context context;
  private boolean isFromMainFragment;//判断是否是从主页过来的
  private boolean isFromLbsFragment = false;//判断是否是子菜单过来的
  /**
   * Used as the "index" argument in place of the page position when isFromLbsFragment is true; it
   * stays 0 with the four-argument constructor.
   */
  private int parentIndex;

  public MainNewsAdapter(Context context, FragmentManager supportFragmentManager, List<MenuEntity> lists, boolean isFromMainFragment) {
    super(supportFragmentManager);
    this.indicators = lists;
    this.context = context;
    this.isFromMainFragment = isFromMainFragment;
    initFragments();
  }

  public MainNewsAdapter(Context context, FragmentManager supportFragmentManager, List<MenuEntity> lists,
                         boolean isFromMainFragment, boolean isFromLbsFragment, int parentIndex) {
    super(supportFragmentManager);
    this.indicators = lists;
    this.context = context;
    this.isFromMainFragment = isFromMainFragment;
    this.isFromLbsFragment = isFromLbsFragment;
    this.parentIndex = parentIndex;
    initFragments();
  }

  private void initFragments() {
    baseFragments.clear();
    // With no entries the fragment list stays empty, which matches getCount returning 0.
    if (indicators == null) return;
    for (int i = 0; i < indicators.size(); i++) {
      baseFragments.add(createFragment(i));
    }
  }

  @Override
  public int getCount() {
    return indicators != null ? indicators.size() : 0;
  }

  @Override
  public BaseFragment getItem(int position) {
    // Returns the prebuilt instance, so repeated calls for the same position give the same
    // fragment object.
    return baseFragments.get(position);
  }

  @Override
  public String getItemId(int position) {
    if (indicators != null) {
      // The String id and the int position are concatenated; for example, id "12" at position 3
      // gives "123".
      return indicators.get(position).id + position;
    } else {
      return super.getItemId(position);
    }
  }

  private BaseFragment createFragment(int position) {
    BaseFragment fragment;
    MenuEntity menuEntity = indicators.get(position);
    Bundle bundle = new Bundle();
    bundle.putInt("mournStyle", menuEntity.mournStyle);
    if ("copyright".equals(menuEntity.type) || "svideo".equals(menuEntity.layout)) {
      fragment = new CopyRightFragment();
    } else if ("immersive_video".equals(menuEntity.layout)) {
      // Stored under the key "isFormMainFragment", which is separate from the "isFromMainFragment"
      // key added later, and always true for this layout.
      bundle.putBoolean("isFormMainFragment", true);
      fragment = new ShortVideoChannelFragment();
    } else if ("link".equals(menuEntity.type)) {
      fragment = new LinkFragment();
      bundle.putString("linkUrl", menuEntity.link);
      bundle.putBoolean("hasTop", false);
    } else if ("t_link".equals(menuEntity.type)) {
      fragment = new LinkFragment2();
      bundle.putString("linkUrl", menuEntity.link);
      bundle.putBoolean("hasTop", false);
    } else if ("cascade".equals(menuEntity.type)) {
      if ("lbs".equals(menuEntity.layout)) {
        bundle.putBoolean("isScend", false);
        fragment = new LbsMenuFragment();
      } else if ("fly_card".equals(menuEntity.layout)) {
        fragment = new EmptyFragment();
      } else {
        fragment = new CascadeMenuFragment();
      }
    } else if ("timeline".equals(menuEntity.layout)) {
      fragment = new TimeLineFragment();
    } else if ("local_live".equals(menuEntity.layout)) {
      fragment = new LocalLiveHomeFragment();
    } else if ("waterfall_flow".equals(menuEntity.layout)) {
      fragment = new StaggeredGridFragment();
    } else if ("app".equals(menuEntity.type) && ("circle".equals(menuEntity.appType) || "dimim".equals(menuEntity.appType))) {
      fragment = new LocalFlutterFragment();
      bundle.putString("channelName", "circle.flutter.module.method.channel/plugin");
      bundle.putString("menuLevel", "1");
    } else if ("app".equals(menuEntity.type) && ("dejin".equals(menuEntity.appType) || "report".equals(menuEntity.appType))) {
      fragment = new LocalFlutterFragment();
      bundle.putString("channelName", "com.st.app/report");
      bundle.putString("menuLevel", "1");
    } else if ("app".equals(menuEntity.type) && ("clue_report".equals(menuEntity.appType) || "repma".equals(menuEntity.appType))) {
      fragment = new ReportMenuFragment();
    } else if ("app".equals(menuEntity.type) && ("ask-politics".equals(menuEntity.appType) || "wzList".equals(menuEntity.appType))) {
      fragment = new LocalFlutterFragment();
      bundle.putString("channelName", "com.st.app/ask_politics");
      bundle.putString("menuLevel", "1");
    } else if ("app".equals(menuEntity.type) && "fazak".equals(menuEntity.appType)) {
      fragment = new LocalFlutterFragment();
      bundle.putString("channelName", "com.st.app/legal_aid");
      bundle.putString("menuLevel", "1");
    } else if ("app".equals(menuEntity.type) && ("service".equals(menuEntity.appType) || "zoceh".equals(menuEntity.appType))) {
      fragment = new LinkFragment();
      bundle.putBoolean("hasTop", false);
      bundle.putString("linkUrl", APPConfig.getServiceUrl(context));
    } else if ("app".equals(menuEntity.type) && "naoce".equals(menuEntity.appType)) {// naoce 是政策问询
      fragment = new LinkFragment();
      bundle.putBoolean("hasTop", false);
      bundle.putString("linkUrl", APPConfig.getPoliticalUrl(context));
    } else if ("app".equals(menuEntity.type) && "maavd".equals(menuEntity.appType)) {
      fragment = new OaMenuFragment();
    } else if (MenuStyle.isLive(menuEntity)) {
      fragment = new LiveHomeFragment();
    } else if ("applet".equals(menuEntity.type)) {
      fragment = new EmptyFragment();
    } else {
      fragment = new NewsFragment();
    }
    // This changes the entry object in the caller's list, not a copy, so the list passed to the
    // constructor also sees isShowMain as 0.
    menuEntity.isShowMain = 0;
    bundle.putSerializable("menuEntity", menuEntity);
    bundle.putString("postId", menuEntity.id);

    // Pages built for an LBS submenu all carry the parent's index; otherwise each page carries its
    // own position.
    bundle.putInt("index", isFromLbsFragment ? parentIndex : position);
    bundle.putBoolean("isFromMainFragment", isFromMainFragment);
    bundle.putBoolean("isFromLbsFragment", isFromLbsFragment);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
  }

  /**
   * Reports that no existing page keeps its position, so on a data-set change the pager treats
   * each page as removed.
   */
  @Override
  public int getItemPosition(Object object) {
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // A page matches the fragment whose root view it is.
    return ((Fragment) o).getView() == view;
  }
}
