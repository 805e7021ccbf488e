/*
 * Runs the launch screen as a chain of presenter requests whose answers come back through the
 * StartContract view callbacks. The chain is: network check, privacy agreement, menu fetch, an
 * anonymous login when no token is stored, then either first-launch slides or the start-ad group,
 * and finally the next screen. Each callback decides the next request, so the callbacks themselves
 * fix the order. Every route ends in toMain, which the isToMain flag lets run only once and which
 * clears the handler's pending ticks and delayed jumps. A DetailParams from the launching intent,
 * or one built from a tapped ad, is forwarded to the next screen.
 */
package com.drabetro.client.ui.start;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppStatusConstant;
import com.drabetro.client.data.model.AgreementEntity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MenuListEntity;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.StartAdEntity;
import com.drabetro.client.databinding.ActivitySplashBinding;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.channelselect.ChannelGroupSelectActivity;
import com.drabetro.client.ui.dialog.AgreementDialog;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferenceKeys;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页：隐私协议确认 → 获取菜单配置 → 匿名登录 → 首次启动引导图 / 开屏广告 → 首页
 */
public class SplashActivity extends BaseMvpActivity<ActivitySplashBinding, StartContract.IStartPresenter>
        implements StartContract.IStartView {

    /**
     * 首次启动的引导图
     */
    public static List<String> slideImages = new ArrayList<>();

    /**
     * 没有广告时的最短停留时间
     */
    private static final int DEFAULT_DELAY = 1000;

    /**
     * Main-looper handler that carries the delayed jump home and the one-second countdown ticks;
     * toMain and onDestroy remove everything posted on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetailParams detailParams;
    private AgreementDialog agreementDialog;
    /**
     * Set by the first toMain, so later skip taps, ad callbacks or ticks cannot open the next
     * screen a second time.
     */
    private boolean isToMain = false;
    /**
     * Seconds left on the skip button; tick shows the value and then decrements it.
     */
    private int countDown;

    @Override
    protected StartContract.IStartPresenter createPresenter() {
        return new StartPresenter(this);
    }

    /**
     * 启动页是进程的入口，进入后即把应用状态置为正常，后续页面不再重启
     */
    @Override
    protected void validateAppStatus() {
        ActivityStackManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
    }

    @Override
    protected void initData() {
        super.initData();
        // Optional content to open after launch; toMain passes it on unchanged unless an ad tap
        // replaces it.
        if (getIntent() != null && getIntent().getSerializableExtra("detailParams") != null) {
            detailParams = (DetailParams) getIntent().getSerializableExtra("detailParams");
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // The retry button hides the no-network layout and restarts the whole chain from the
        // network and agreement check.
        viewBinding.btnRefreshNetWork.setOnClickListener(v -> {
            viewBinding.llNoNetWork.setVisibility(View.GONE);
            checkAgreement();
        });
        // Skip and the experience button both go straight to toMain, which ignores repeated calls.
        viewBinding.llSkip.setOnClickListener(v -> toMain());
        viewBinding.tvExperience.setOnClickListener(v -> toMain());
        checkAgreement();
    }

    /**
     * 未同意隐私协议时先弹出协议
     */
    private void checkAgreement() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoNetWork();
            return;
        }
        // The agreement flag defaults to false, so a fresh install always fetches and shows the
        // agreement before anything else.
        boolean agreed = SharedPreferencesHelper.getInstance(this).getKeyBooleanValue(SharedPreferenceKeys.KEY_APP_USER_AGREEMENT, false);
        if (agreed) {
            mPresenter.getMenuList();
        } else {
            mPresenter.getAgreement();
        }
    }

    private void showNoNetWork() {
        viewBinding.rlSplashLogo.setVisibility(View.GONE);
        viewBinding.llNoNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAgreementResult(AgreementEntity agreementEntity) {
        // A null agreement is handled like a network failure.
        if (agreementEntity == null) {
            showNoNetWork();
            return;
        }
        // One listener serves both dialog buttons. Agree stores the flag and continues to the menu
        // fetch; any other button closes the splash.
        agreementDialog = new AgreementDialog(this, agreementEntity, v -> {
            agreementDialog.dismiss();
            if (v.getId() == R.id.tvAgree) {
                SharedPreferencesHelper.getInstance(activity).saveKey(SharedPreferenceKeys.KEY_APP_USER_AGREEMENT, true);
                mPresenter.getMenuList();
            } else {
                finish();
            }
        });
        agreementDialog.show();
    }

    @Override
    public void getMenuListResult(boolean success, MenuListEntity entity) {
        // A failure, a missing body or code 402 each stop the chain on the no-network layout. The
        // visibility check avoids showing that layout again when it is already up.
        if (!success || entity == null || entity.code == 402) {
            // 菜单请求被拒或解析失败时显示无网络页
            if (viewBinding.llNoNetWork.getVisibility() != View.VISIBLE) {
                showNoNetWork();
            }
            return;
        }
        // Without a stored token an anonymous login runs first; its result, whether it succeeded
        // or not, continues to loadStartAd.
        if (StringUtils.isEmpty(AccountUtils.getToken(this))) {
            mPresenter.anonymousLogin();
        } else {
            loadStartAd();
        }
    }

    @Override
    public void anonymousLoginResult(boolean success) {
        // The login outcome is not checked, so launch carries on even when the login failed.
        loadStartAd();
    }

    /**
     * 首次启动取引导图，之后取开屏广告组
     */
    private void loadStartAd() {
        int width = DeviceUtils.getScreenWidth(this);
        int height = DeviceUtils.getScreenHeight(this);
        // IS_FIRST_START defaults to true, so the ad group is requested only after a run has
        // stored false, which showSlides does. Both requests take the screen size in pixels.
        if (SharedPreferencesHelper.getInstance(this).getKeyBooleanValue(SharedPreferenceKeys.IS_FIRST_START, true)) {
            mPresenter.getStartAd(width, height);
        } else {
            mPresenter.getStartAdGroup(width, height);
        }
    }

    @Override
    public void startAdResult(StartAdEntity entity) {
        // Slides win over an ad: a non-empty imageUrl list goes to showSlides. Otherwise an entity
        // with a showUrl is wrapped as a one-item group, and anything else waits DEFAULT_DELAY
        // before going home.
        if (entity != null && entity.imageUrl != null && entity.imageUrl.size() > 0) {
            showSlides(entity.imageUrl);
            return;
        }
        if (entity != null && !StringUtils.isEmpty(entity.showUrl)) {
            List<StartAdEntity> ads = new ArrayList<>();
            ads.add(entity);
            startAdGroupResult(ads);
            return;
        }
        handler.postDelayed(this::toMain, DEFAULT_DELAY);
    }

    @Override
    public void startAdGroupResult(List<StartAdEntity> groupAd) {
        // Copies the group without its null entries, so a null or all-null group falls through to
        // the delayed jump home.
        List<StartAdEntity> ads = new ArrayList<>();
        if (groupAd != null) {
            for (StartAdEntity ad : groupAd) {
                if (ad != null) {
                    ads.add(ad);
                }
            }
        }
        if (ads.size() == 0) {
            handler.postDelayed(this::toMain, DEFAULT_DELAY);
            return;
        }
        viewBinding.startAdView.setVisibility(View.VISIBLE);
        viewBinding.startAdView.setAdShowInterface(new com.drabetro.client.view.advertisement.StartAdView.AdShowInterface() {
            @Override
            public void isAdLoaded(boolean isLoaded) {
                // If the ad view reports that it could not load, the next screen opens at once
                // without waiting for the countdown.
                if (!isLoaded) {
                    toMain();
                }
            }

            @Override
            public void adClick(StartAdEntity ad) {
                // A tapped ad becomes the DetailParams handed to the next screen and replaces any
                // that came with the launching intent.
                DetailParams params = new DetailParams();
                params.postId = ad.postId;
                params.contentType = ad.contentType;
                params.isMp = ad.isMp;
                params.url = ad.linkUrl;
                params.title = ad.appName;
                detailParams = params;
                toMain();
            }
        });
        viewBinding.startAdView.bindGroupData(ads);
        // The total countdown is the sum of each ad's timeSize, using 3 for any value that is not
        // positive. For example, ads of 5, 0 and 2 give 5 + 3 + 2 = 10 seconds.
        countDown = 0;
        for (StartAdEntity ad : ads) {
            countDown += ad.timeSize > 0 ? ad.timeSize : 3;
        }
        viewBinding.llSkip.setVisibility(View.VISIBLE);
        tick();
    }

    /**
     * 跳过按钮上的倒计时，结束后进入首页
     */
    private void tick() {
        if (isToMain) {
            return;
        }
        // Shows the current value and then decrements it. A count of 10 therefore displays 10 down
        // to 1 and calls toMain on the eleventh tick, about ten seconds later.
        if (countDown <= 0) {
            toMain();
            return;
        }
        viewBinding.tvTime.setText(String.valueOf(countDown));
        countDown--;
        handler.postDelayed(this::tick, 1000);
    }

    /**
     * 首次启动引导图，最后一页显示“立即体验”
     */
    private void showSlides(List<PayLoad> images) {
        // slideImages is static, so it is cleared first to drop urls left from an earlier run in
        // the same process; entries without a url are skipped.
        slideImages.clear();
        for (PayLoad payLoad : images) {
            if (payLoad != null && !StringUtils.isEmpty(payLoad.url)) {
                slideImages.add(payLoad.url);
            }
        }
        if (slideImages.size() == 0) {
            toMain();
            return;
        }
        // The first-start flag is cleared only once there is at least one slide to show, so an
        // empty slide response asks for slides again on the next launch.
        SharedPreferencesHelper.getInstance(this).saveKey(SharedPreferenceKeys.IS_FIRST_START, false);
        viewBinding.flSlideView.setVisibility(View.VISIBLE);
        StartSlideAdapter adapter = new StartSlideAdapter(this);
        // A tap on an image leaves only on the last page; taps on earlier pages are ignored.
        adapter.setOnImageViewClickListener(view -> {
            if (viewBinding.vpStartslide.getCurrentItem() == slideImages.size() - 1) {
                toMain();
            }
        });
        viewBinding.vpStartslide.setAdapter(adapter);
        viewBinding.pointerView.init(slideImages.size(), 0, 2);
        // With a single slide the first page is also the last, and onPageSelected never fires for
        // it, so the button's visibility is set here as well.
        viewBinding.tvExperience.setVisibility(slideImages.size() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.vpStartslide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Previous page index; the pointer view needs both the old and the new position to
            // move its highlight.
            int lastPosition = 0;

            @Override
            public void onPageSelected(int position) {
                viewBinding.pointerView.updatePointerView(lastPosition, position);
                lastPosition = position;
                viewBinding.tvExperience.setVisibility(position == slideImages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 进入首页；首页频道可个性化且还没选过时，先进入频道组选择
     */
    private void toMain() {
        if (isToMain || isFinishing()) {
            return;
        }
        isToMain = true;
        // Removing all callbacks stops the countdown and any pending delayed jump once navigation
        // is committed.
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent();
        if (detailParams != null) {
            intent.putExtra("detailParams", detailParams);
        }
        // Channel group selection comes before the main screen whenever
        // ChannelGroupSelectActivity.needSelect says so; the same extras go to either screen.
        if (ChannelGroupSelectActivity.needSelect(this)) {
            intent.setClass(this, ChannelGroupSelectActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared again here so that a tick or a delayed jump cannot fire on a destroyed activity
        // if toMain never ran.
        handler.removeCallbacksAndMessages(null);
        viewBinding.startAdView.destroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(this);
    }
}
