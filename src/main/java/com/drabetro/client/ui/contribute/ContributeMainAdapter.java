/*
 * Builds one child fragment per menu entry up front and hands them to the pager by index.
 * createFragment picks the fragment class from the entry's slug, type, appType and layout in a
 * fixed order, so the first matching rule wins, and fills a Bundle with shared keys plus
 * rule-specific ones. getItem returns the prebuilt instance, so the page shown is the same object
 * that ContributeFragment pauses and resumes. getItemPosition reports POSITION_NONE for every
 * page.
 */
package com.drabetro.client.ui.contribute;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.flutter.LocalFlutterFragment;
import com.drabetro.client.ui.blog.attention.AttentionFragment;
import com.drabetro.client.ui.cascademenu.CascadeMenuFragment;
import com.drabetro.client.ui.copyright.CopyRightFragment;
import com.drabetro.client.ui.lbs.LbsMenuFragment;
import com.drabetro.client.ui.link.EmptyFragment;
import com.drabetro.client.ui.link.LinkFragment;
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

public class ContributeMainAdapter extends LazyFragmentPagerAdapter {

    /**
     * Same list ContributeFragment holds; getCount reads its size each time it is called, while
     * baseFragments is filled once in the constructor.
     */
    private List<MenuEntity> indicators;
    private Context context;

    /**
     * Index i holds the fragment built for entry i of indicators.
     */
    private List<BaseFragment> baseFragments = new ArrayList<>();

    public ContributeMainAdapter(Context context, FragmentManager fm, List<MenuEntity> indicators) {
        super(fm);
        this.indicators = indicators;
        this.context = context;
        initFragments();
    }

    private void initFragments() {
        // Cleared first so the list lines up with indicators; a null list leaves it empty, which
        // matches getCount returning 0.
        baseFragments.clear();
        if (null == indicators) return;
        for (int i = 0; i < indicators.size(); i++) {
            baseFragments.add(createFragment(i));
        }
    }

    private BaseFragment createFragment(int position) {

        BaseFragment baseFragment;

        MenuEntity newsIndicator = indicators.get(position);
        Bundle bundle = new Bundle();
        // mournStyle is put into every bundle, whatever fragment class is chosen.
        bundle.putInt("mournStyle", newsIndicator.mournStyle);

        // Rules are checked top to bottom, so an entry matching several gets the earlier one; for
        // example a cascade entry with layout timeline gets a CascadeMenuFragment, never a
        // TimeLineFragment.
        if ("mp_focus".equals(newsIndicator.slug)) {
            baseFragment = new AttentionFragment();
        } else if ("copyright".equals(newsIndicator.type) || "svideo".equals(newsIndicator.layout)) {
            baseFragment = new CopyRightFragment();
        } else if ("immersive_video".equals(newsIndicator.layout)) {
            baseFragment = new ShortVideoChannelFragment();
        } else if ("link".equals(newsIndicator.type)) {
            baseFragment = new LinkFragment();
            bundle.putString("linkUrl", newsIndicator.link);
            bundle.putBoolean("hasTop", false);
        } else if ("app".equals(newsIndicator.type) && "naoce".equals(newsIndicator.appType)) {
            baseFragment = new LinkFragment();
            bundle.putBoolean("hasTop", false);
            bundle.putString("linkUrl", APPConfig.getPoliticalUrl(context));
        } else if ("cascade".equals(newsIndicator.type)) {
            // 级联菜单
            if ("lbs".equals(newsIndicator.layout)) {
                // Only LBS cascade pages receive isScend and their own index in the bundle.
                bundle.putBoolean("isScend", true);
                bundle.putInt("position", position);
                baseFragment = new LbsMenuFragment();
            } else if ("fly_card".equals(newsIndicator.layout)) {
                // Fly-card cascade entries get an EmptyFragment, because ContributeFragment opens
                // fly cards as their own screen and sends the indicator back instead of showing
                // this page.
                baseFragment = new EmptyFragment();
            } else {
                baseFragment = new CascadeMenuFragment();
            }
        } else if ("timeline".equals(newsIndicator.layout)) {
            baseFragment = new TimeLineFragment();
        } else if ("local_live".equals(newsIndicator.layout)) {
            baseFragment = new LocalLiveHomeFragment();
        } else if ("waterfall_flow".equals(newsIndicator.layout)) {
            baseFragment = new StaggeredGridFragment();
        } else if ("app".equals(newsIndicator.type) && ("circle".equals(newsIndicator.appType) || "dimim".equals(newsIndicator.appType))) {
            // Each LocalFlutterFragment branch passes the method channel name for its page and
            // menuLevel 1.
            baseFragment = new LocalFlutterFragment();
            bundle.putString("channelName", "circle.flutter.module.method.channel/plugin");
            bundle.putString("menuLevel", "1");
        } else if ("app".equals(newsIndicator.type) && ("dejin".equals(newsIndicator.appType) || "report".equals(newsIndicator.appType))) {
            baseFragment = new LocalFlutterFragment();
            bundle.putString("channelName", "com.st.app/report");
            bundle.putString("menuLevel", "1");
        } else if ("app".equals(newsIndicator.type) && ("clue_report".equals(newsIndicator.appType) || "repma".equals(newsIndicator.appType))) {
            baseFragment = new ReportMenuFragment();
        } else if ("app".equals(newsIndicator.type) && ("ask-politics".equals(newsIndicator.appType) || "wzList".equals(newsIndicator.appType))) {
            baseFragment = new LocalFlutterFragment();
            bundle.putString("channelName", "com.st.app/ask_politics");
            bundle.putString("menuLevel", "1");
        } else if ("app".equals(newsIndicator.type) && "fazak".equals(newsIndicator.appType)) {
            baseFragment = new LocalFlutterFragment();
            bundle.putString("channelName", "com.st.app/legal_aid");
            bundle.putString("menuLevel", "1");
        } else if ("app".equals(newsIndicator.type) && ("service".equals(newsIndicator.appType) || "zoceh".equals(newsIndicator.appType))) {
            baseFragment = new LinkFragment();
            bundle.putBoolean("hasTop", false);
            bundle.putString("linkUrl", APPConfig.getServiceUrl(context));
        } else if ("app".equals(newsIndicator.type) && "maavd".equals(newsIndicator.appType)) {
            // oa菜单
            baseFragment = new OaMenuFragment();
        } else if (MenuStyle.isLive(newsIndicator)) {
            baseFragment = new LiveHomeFragment();
        } else if ("applet".equals(newsIndicator.type)) {
            // Applet entries also get an EmptyFragment, since ContributeFragment launches the
            // applet and moves the indicator back rather than showing the page.
            baseFragment = new EmptyFragment();
        } else {
            // 普通新闻栏目
            baseFragment = new NewsFragment();
        }
        // isShowMain is set to 0 on the entry itself, so the change is visible on the shared
        // indicators list as well as in the bundle.
        newsIndicator.isShowMain = 0;
        bundle.putSerializable("menuEntity", newsIndicator);
        // Every fragment also gets its entry id as postId, its index, and isFromMainFragment set
        // to false.
        bundle.putString("postId", newsIndicator.id);
        bundle.putInt("index", position);
        bundle.putBoolean("isFromMainFragment", false);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }


    @Override
    public int getCount() {
        return indicators != null ? indicators.size() : 0;
    }


    @Override

    public BaseFragment getItem(int position) {
        // Returns the instance built in the constructor; no fragment is created here.
        return baseFragments.get(position);
    }

    @Override
    public String getItemId(int position) {
        if (indicators != null) {

            // The id is the entry id with the index appended as text, e.g. id "12" at index 3
            // gives "123".
            return indicators.get(position).id + position;
        }
        return super.getItemId(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page view belongs to the fragment whose getView returns that same view object.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE every existing page counts as no longer present whenever the pager
        // rechecks positions after a data change, so the pages are destroyed and requested again.
        return POSITION_NONE;
    }
}
