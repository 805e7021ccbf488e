/*
 * Shows a report topic page. It reads the topic name from the launching intent, asks the presenter
 * for the topic detail, and fills a collapsible header with cover, counts, date and a foldable
 * description once the reply arrives. Below the header a pager holds one news list per sort tab,
 * built by ReportTopicHomeAdapter from the same indicator list. Scrolling the app bar fades the
 * toolbar and flips the status bar font and icon colors. EventBus events drive the publish
 * progress view and the slide-in of a floating action area, and its share, progress and publish
 * buttons do nothing until the topic has loaded.
 */
package com.drabetro.client.ui.report.topic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.data.model.ReportTopicEntity;
import com.drabetro.client.databinding.ReportTopicHomePageBinding;
import com.drabetro.client.event.ReportFloatViewEvent;
import com.drabetro.client.listener.AppBarStateChangeListener;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.Helper.UnfoldTextViewHelper;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView2;
import com.drabetro.common.Common;
import com.drabetro.common.StatusBarHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportTopicHomeActivity extends BaseMvpActivity<ReportTopicHomePageBinding, ReportTopicHomePresenter> implements ReportTopicHomeContract.IReportTopicHomeView {
    
	/**
	 * Two sort tabs; the same list goes to the tab indicator and to the pager adapter, so tab and
	 * page positions line up.
	 */
	private List<MenuEntity> indicators;
	private ReportTopicHomeAdapter mAdapter;
	/**
	 * Read from the "topicName" intent extra and null if the extra is absent; used both for the
	 * detail request and for the "#name" titles.
	 */
	private String topicName;

	/**
	 * Set by getReportTopicDetailResult and null until then; every button handler returns early
	 * while it is null.
	 */
	private ReportTopicEntity entity;
	/**
	 * Built once in afterInitView and reused for each show.
	 */
	private AnimatorSet openAnimatorSet;
	/**
	 * Holds the latest hide animation so that a later show can cancel it; a new one is created on
	 * each hide.
	 */
	private AnimatorSet closeAnimatorSet;


	@Override
	protected void initData() {
		super.initData();
		// Registered here and unregistered in onDestroy; both subscribers below run on the main
		// thread.
		EventBus.getDefault().register(this);
		if (getIntent() != null) {
			topicName = getIntent().getStringExtra("topicName");
		}

		// Must be filled before afterInitView, which hands this list to the tab indicator and to
		// the adapter.
		indicators = new ArrayList<>();
		indicators.add(new MenuEntity("view_sum",getString(R.string.hottest), "view_sum"));
		indicators.add(new MenuEntity("created_at", getString(R.string.newest), "created_at"));
	}

	@Override
	protected ReportTopicHomePresenter createPresenter() {
		return new ReportTopicHomePresenter(activity);
	}

	/**
	 * Passes publish progress posted on the bus to the progress view and drops null events.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReportReleaseEntity entity) {
		if (entity == null || viewBinding.reportReleaseProgressView == null) {
			return;
		}
		viewBinding.reportReleaseProgressView.updateProgressView(entity);
	}

	/**
	 * A show starts the slide-in only when the view is GONE, so repeated show events don't restart
	 * it. A hide runs only while the view is VISIBLE and ends by setting GONE, which lets the next
	 * show run again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReportFloatViewEvent event) {
		if (event == null) {
			return;
		}
		if (event.isShow) {
			// A show during the slide-out cancels it, whose end sets GONE, so the check below passes.
			if (closeAnimatorSet != null) {
				closeAnimatorSet.cancel();
			}
			if (openAnimatorSet != null && viewBinding.reportHomeFloat.getVisibility() == View.GONE) {
				viewBinding.reportHomeFloat.setVisibility(View.VISIBLE);
				openAnimatorSet.start();
			}
		} else {
			if (viewBinding.reportHomeFloat.getVisibility() == View.VISIBLE) {
				// Reverse of the open animation: moves down 100 px and fades to transparent over
				// 300 ms.
				ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "translationY", 0, 100);
				ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "alpha", 1, 0);

				AnimatorSet animatorSet = new AnimatorSet();
				animatorSet.playTogether(translationYAnimator, alphaAnimator);
				animatorSet.setDuration(300);
				animatorSet.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// The show branch checks for GONE, so INVISIBLE would block the next
						// slide-in.
						viewBinding.reportHomeFloat.setVisibility(View.GONE);
					}
				});
				animatorSet.start();
				closeAnimatorSet = animatorSet;
			}
		}
	}

	@Override
	protected void afterInitView() {
		super.afterInitView();
		// Slides up from 100 px below the rest position while fading in, over 300 ms; started by a
		// show event.
		ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "translationY", 100, 0);
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "alpha", 0, 1);
		openAnimatorSet = new AnimatorSet(); //组合动画
		openAnimatorSet.playTogether(translationYAnimator, alphaAnimator);
		openAnimatorSet.setDuration(300);
		int height = StatusBarHelper.getStatusBarHeight(activity);
		// Pushes the title row down by the status bar height so it starts below the status bar.
		Toolbar.LayoutParams lp = (Toolbar.LayoutParams) viewBinding.rlTitleLayout.getLayoutParams();
		lp.topMargin = height;
		ViewUtils.setBackground(activity, viewBinding.tvTopicDescBg, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 10, 10, 0, 0, 0);

		//初始化indicator
		viewBinding.tabIndicator.setIndicatorColor(Color.parseColor(AppData.getThemeColor(activity)));
		viewBinding.tabIndicator.showIndicator(true);
		viewBinding.tabIndicator.init(activity, indicators, viewBinding.viewPager);
		viewBinding.tabIndicator.setStyle(false);
		viewBinding.tabIndicator.setNormalTextSize(14);
		viewBinding.tabIndicator.setSelectTextSize(14);
		viewBinding.tabIndicator.setSelectColor(getColor(R.color.primaryText));

		// One list fragment per indicator, each tagged with topicName.
		mAdapter = new ReportTopicHomeAdapter(getSupportFragmentManager(),indicators,topicName);
		viewBinding.viewPager.setAdapter(mAdapter);

		//滚动时渐变状态栏和标题栏背景
		viewBinding.appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
			// Fraction collapsed: 0 when fully expanded, 1 when fully collapsed. An offset of -150
			// with a scroll range of 300 gives 0.5.
			float mAlpha = (float) Math.abs(verticalOffset) * 1.0f / viewBinding.appbarLayout.getTotalScrollRange();
                setStatusBar(mAlpha);
				// The same fraction scales the toolbar background alpha, so the bar fills in as
				// the header scrolls away.
				int result = changeAlpha(getColor(R.color.sixLevelsBackground), mAlpha);
				viewBinding.toolbar.setBackgroundColor(result);
           });

		viewBinding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				// Icons are white whenever the header is not fully collapsed; only the collapsed
				// state shows the title and switches to the dark icons.
				if (state == State.EXPANDED) {
					//展开状态
					viewBinding.tvTopicTitle.setVisibility(View.INVISIBLE);
					viewBinding.ivBack.setImageResource(R.mipmap.iv_back_white);
					viewBinding.ivMore.setImageResource(R.mipmap.iv_more_white);
				} else if (state == State.COLLAPSED) {
					//折叠状态
					viewBinding.tvTopicTitle.setVisibility(View.VISIBLE);
					// The title fades in over 500 ms each time the bar collapses.
					ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.tvTopicTitle, "alpha", 0, 1F);
					animator.setDuration(500);
					animator.start();
					viewBinding.ivBack.setImageResource(R.mipmap.iv_back);
					viewBinding.ivMore.setImageResource(R.mipmap.iv_more);
				} else {
					//中间状态
					viewBinding.tvTopicTitle.setVisibility(View.INVISIBLE);
					viewBinding.ivBack.setImageResource(R.mipmap.iv_back_white);
					viewBinding.ivMore.setImageResource(R.mipmap.iv_more_white);
				}
			}
		});
		//初始化数据
        mPresenter.getReportTopicDetail(topicName, 1, 0, "created_at");
		//点击事件
		viewBinding.ivBack.setOnClickListener(v -> ReportTopicHomeActivity.this.finish());
		viewBinding.ivMore.setOnClickListener(v -> {
			if (entity == null) {
				return;
			}
			// Shares the loaded topic's cover, name, description and link, with the poster button
			// hidden.
			ShareParams shareParams = new ShareParams.Builder().thumb(entity.cover).title(entity.name).desc(entity.desc).shareUrl(entity.shareLink).noFontSet(true).hidePosterBtn(true).build();
			ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
		});
		viewBinding.shadowLayout.setBgColor(Color.parseColor(AppData.getThemeColor(activity)));
		viewBinding.shadowLayout.setShadowColor(Color.parseColor(AppData.getThemeColorWithAlpha10(activity)));

		viewBinding.reportHomeProgress.setOnClickListener(v -> {
			if (entity == null) {
				return;
			}
			// A signed-out user is sent to login and the tap ends there, so they must tap again
			// afterwards.
			if (!AccountUtils.isLogin(activity)) {
				OneClickLoginHelper.login(activity);
				return;
			}
			// Opens the reporter page for the signed-in user's own id.
			Intent intent = new Intent(activity, ReporterHomePageActivity.class);
			intent.putExtra("uuid",AccountUtils.getUserId(activity));
			AnimationUtil.setActivityAnimation(activity, intent, 0);
		});
		viewBinding.reportHomeRelease.setOnClickListener(v -> {
			if (entity == null) {
				return;
			}
			// Blocks a second publish while the application flag says one is running. This check
			// comes before the login check, so the toast shows first.
			if (activity.getApplication() instanceof CloudBlobApplication && ((CloudBlobApplication) activity.getApplication()).isReportPublishing) {
				CustomToastUtils.show(activity,R.string.report_release_btn_toast);
				return;
			}
			if (!AccountUtils.isLogin(activity)) {
				OneClickLoginHelper.login(activity);
				return;
			}
			// Hands the loaded topic's name and id to the publish screen.
			Intent intent = new Intent(activity, ReportReleaseActivity.class);
			intent.putExtra("resultTopicName", entity.name);
			intent.putExtra("resultTopicId", entity.id);
			AnimationUtil.setActivityAnimation(activity, intent, 0);
		});
	}


	/**
	 * Up to and including 0.5 the font is light, and above it dark; 0.5 stays light and 0.51 turns
	 * dark. Both branches re-init ImmersionBar in full-screen mode without handling the navigation
	 * bar.
	 */
	protected void setStatusBar(float offset) {
		if (offset <= 0.5) {
			ImmersionBar.with(this)
					.statusBarDarkFont(false)
					.fullScreen(true)
					.navigationBarEnable(false)
					.init();
		} else {
			ImmersionBar.with(this)
					.statusBarDarkFont(true)
					.fullScreen(true)
					.navigationBarEnable(false)
					.init();
		}
	}

	/**
	 * Keeps the RGB of color and scales only its alpha. An opaque color (alpha 255) with fraction
	 * 0.5 gives alpha 127, since the cast truncates.
	 */
	public int changeAlpha(int color, float fraction) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		int alpha = (int) (Color.alpha(color)*fraction);
		return Color.argb(alpha, red, green, blue);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean isNetworkConnected() {
		return false;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void getListDataResult(MenuNewsEntity entity) {

	}

	@Override
	public void getReportTopicDetailResult(MenuNewsEntity entity) {
		// A null reply or one without a topic shows the topic-offline empty state and makes
		// titleView visible. The entity stays null, so the buttons stay inert.
		if (entity == null || entity.topic == null) {
			viewBinding.loadingView.setLoadViewStyle(LoadingView2.Type.NO_CONTENT,R.string.topic_offline,0);
			viewBinding.titleView.setVisibility(View.VISIBLE);
			return;
		}
		viewBinding.titleView.setVisibility(View.GONE);
		viewBinding.loadingView.setLoadSuccessLayout();
		// From here on the button handlers act, since they check this field.
		this.entity = entity.topic;
		// Both titles use the intent's topicName, not the loaded topic's name.
		viewBinding.tvTopicTitle.setText("#"+ topicName);
		viewBinding.tvTopicTitle.setTypeface(TypefaceUtils.getBoldTypeface(activity));
		viewBinding.tvJoinsNum.setText(Common.friendlyPv(this.entity.total));
		viewBinding.tvReadNum.setText(Common.friendlyPv(this.entity.viewSum));
		viewBinding.tvDate.setText(this.entity.createdAt);
		// The same cover fills both the square avatar and the wide header, each with its own
		// placeholder.
		Glide.with(activity).load(this.entity.cover).placeholder(R.mipmap.icon_default_1_1).into(viewBinding.ivAvatar);
		Glide.with(activity).load(this.entity.cover).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(viewBinding.ivHeader);
		viewBinding.tvTopicName.setTypeface(TypefaceUtils.getBoldTypeface(activity));
		viewBinding.tvTopicName.setText("#"+ topicName);
		viewBinding.tvTopicDesc.setText(this.entity.desc);
		// getRetractContent fills the description, and its result decides whether the fold toggle
		// is shown in the theme color.
		boolean state = UnfoldTextViewHelper.getInstance(this).getRetractContent(viewBinding.tvTopicDesc, this.entity.desc);
		if (state) {
			viewBinding.tvRetract.setVisibility(View.VISIBLE);
			viewBinding.tvRetract.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
		} else {
			viewBinding.tvRetract.setVisibility(View.GONE);
		}
		viewBinding.tvRetract.setOnClickListener(v -> retract(this.entity.desc));
	}

	/**
	 * Toggles the description by reading the button label. When the label reads full_text, the
	 * whole text is spanned in, the label becomes pack_up and the button moves below the text.
	 * Otherwise the text is folded again and the button sits at the bottom end of the text.
	 * Passing 0 to addRule clears the rule that no longer applies, so BELOW and ALIGN_BOTTOM are
	 * never both set.
	 */
	private void retract(String desc) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewBinding.tvRetract.getLayoutParams();
		if (viewBinding.tvRetract.getVisibility() == View.VISIBLE) {
			if (getString(R.string.full_text).equals(viewBinding.tvRetract.getText())) {
				UnfoldTextViewHelper.getInstance(activity);
				UnfoldTextViewHelper.setSpan(viewBinding.tvTopicDesc,desc);
				viewBinding.tvRetract.setText(R.string.pack_up);
				layoutParams.addRule(RelativeLayout.BELOW, R.id.tvTopicDesc);
				layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.tvTopicDesc);
				layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
			}else {
				UnfoldTextViewHelper.getInstance(activity).getRetractContent(viewBinding.tvTopicDesc,desc);
				viewBinding.tvRetract.setText(R.string.full_text);
				layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.tvTopicDesc);
				layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tvTopicDesc);
				layoutParams.addRule(RelativeLayout.BELOW, 0);
			}
		}
	}

}
