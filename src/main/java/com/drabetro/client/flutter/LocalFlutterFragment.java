/*
 * Hosts a Flutter screen inside a tab. initData reads the arguments, maps the channel name to a
 * Dart entrypoint name, starts a new FlutterEngine on it and caches it under an id built from
 * postId. afterInitView then sizes the header, applies grayscale, adds a child FlutterFragment
 * bound to that cached engine, registers FlutterPluginJump on it and, 300 ms later, sends the
 * title and menu level to Dart. Tab pause and resume are passed to Flutter after 200 ms, and on
 * resume a changed login token triggers a refresh. onDestroy drops the cache entry only if it
 * still points to this engine, then destroys the engine.
 */
package com.drabetro.client.flutter;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.AdHelper;
import com.drabetro.client.databinding.LocalFlutterFragmentBinding;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.common.StatusBarHelper;
import com.drabetro.common.StringUtils;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;

import java.util.Objects;

public class LocalFlutterFragment extends BaseFragment<LocalFlutterFragmentBinding> implements ExclusiveAppComponent<Activity> {

    private FragmentManager fragmentManager;
    private FlutterFragment flutterFragment;
    /**
     * Tag used to find a child FlutterFragment that already exists, so a recreated view reuses it
     * instead of adding a second one.
     */
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    //用来和flutter做通信判定flutter是哪个模块
    private String channelName;
    //页面标题
    private String title;
    /**
     * Appended to "drabetro" to form the engine cache id, so instances with the same postId share
     * one id.
     */
    private String postId;
    //去掉 Bearer 前缀后的token，用于判断是否需要刷新
    private String token;
    //传给flutter的栏目层级，默认 0
    private String topStyle = "0";
    //首层路径 默认 /
    private String firstRoutePath = "/";
    //flutter引擎id
    private String engineName;
    //module模块
    private String module = "main";
    /**
     * Made anew in each afterInitView; init, pause, resume and token refresh messages to Dart all
     * go through it.
     */
    private FlutterPluginJump flutterPluginJump;
    /**
     * Created in initData and owned by this fragment; destroyed and nulled in onDestroy.
     */
    private FlutterEngine flutterEngine;


    @Override
    protected void initView() {
    }

    /**
     * Must run before afterInitView, because it creates and caches the engine whose id the child
     * FlutterFragment looks up; without arguments channelName stays null and the other fields keep
     * their defaults.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            channelName = getArguments().getString("channelName", "");
            title = getArguments().getString("title", "");
            postId = getArguments().getString("postId", "");
            firstRoutePath = getArguments().getString("firstRoutePath", "/");
            topStyle = getArguments().getString("menuLevel", "0");
        }
        //初始化模块
        if ("circle.flutter.module.method.channel/plugin".equals(channelName)) {
            module = "circle";
        } else if ("com.st.app/ask_politics".equals(channelName)) {
            module = "askPolitics";
        } else if ("com.st.app/legal_aid".equals(channelName)) {
            module = "legalAid";
        } else if ("com.st.app/report".equals(channelName)) {
            module = "report";
        }else {
            module = "report";
        }
        initFlutterEngine();
        fragmentManager = getChildFragmentManager();
    }

    /**
     * 是否需要黑白化
     */
    private void setBlackMode() {
        // Checks are exclusive and go in priority order: global grayscale wins; otherwise list
        // mode grays unless mournStyle is 2, and unspecific mode grays only when mournStyle is 1.
        if (AppData.isBlackThemeAll(activity)) {
            //全局黑白化
            ViewUtils.setBlackMode(viewBinding.fragBgView);
        } else if (AppData.isBlackThemeList(activity)) {
            if (2 != mournStyle) {
                //如果需要哀悼栏目黑白化（哀悼模式下就不要黑白化了）
                ViewUtils.setBlackMode(viewBinding.fragBgView);
            }
        } else if (AppData.isBlackThemeUnspecific(activity)) {
            //不指定栏目黑白化
            if (1 == mournStyle) {
                //目录层级上有栏目需要黑白化
                ViewUtils.setBlackMode(viewBinding.fragBgView);
            }
        }
    }

    /**
     * Starts Dart at the module function in the bundled main.dart before any view exists, then
     * puts the engine in the process-wide FlutterEngineCache so FlutterFragment.withCachedEngine
     * can find it by engineName; a later put with the same name replaces this entry.
     */
    private void initFlutterEngine() {
        flutterEngine = new FlutterEngine(activity);
        FlutterLoader loader = FlutterInjector.instance().flutterLoader();
        //以模块名作为dart入口方法启动引擎
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                new DartExecutor.DartEntrypoint(
                        loader.findAppBundlePath(),
                        "package:news_module_circle_report_ask_legal/main.dart",
                        module));
        engineName = "drabetro" + postId;
        FlutterEngineCache.getInstance().put(engineName, flutterEngine);
    }

    /**
     * Sets the header spacer to the height above the content: no menuEntity gives the status bar
     * only, isShowMain 0 gives 0, 1 adds the header view height, and any other value also adds the
     * two-row navigation height.
     */
    private void setHeaderBgHeight() {
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) viewBinding.headerBgView.getLayoutParams();
        int navHeight = 0;
        if (menuEntity == null) {
            navHeight = StatusBarHelper.getStatusBarHeight(activity);
        } else if (menuEntity != null && menuEntity.isShowMain == 0) {
            navHeight = 0;
        } else if (menuEntity != null && menuEntity.isShowMain == 1) {
            //如果显示主导航
            navHeight = StatusBarHelper.getStatusBarHeight(activity) + UIUtil.getHeaderViewHeight(activity);
        } else {
            //如果不显示主导航而显示顶部导航
            navHeight = StatusBarHelper.getStatusBarHeight(activity) + UIUtil.getHeaderViewHeight(activity) + UIUtil.getTwoRowNavigationHeight(activity);
        }
        headerParams.height = navHeight;
    }

    @Override
    protected void afterInitView() {
        setBlackMode();
        setHeaderBgHeight();

        // When hosted by the main fragment, the qb_px_50 dimension is reserved as bottom padding
        // of the background view.
        boolean isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
        if (true == isFromMainFragment) {
            viewBinding.fragBgView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.qb_px_50));
        }

        // A fragment restored under the tag is reused; only when none exists is one built on the
        // cached engine with texture rendering and committed synchronously, so it is attached
        // before its engine is read below.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        flutterFragment = (FlutterFragment) fragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT);
        if (flutterFragment == null) {
            flutterFragment = FlutterFragment.withCachedEngine(engineName).renderMode(RenderMode.texture).build();
            fragmentTransaction.add(R.id.flutter_container, flutterFragment, TAG_FLUTTER_FRAGMENT);
            fragmentTransaction.commitNowAllowingStateLoss();
        }
        // The handler is registered on the child fragment's engine, which is the one cached in
        // initData.
        flutterPluginJump = new FlutterPluginJump(activity, activity.getSupportFragmentManager(), 0, channelName);
        flutterPluginJump.registerWith(flutterFragment.getFlutterEngine());

        // Sends title and topStyle to Dart after 300 ms, posted on the calling thread's looper.
        new Handler().postDelayed(() -> FlutterUtils.initInfo(activity, flutterPluginJump, topStyle, title), 300);
        showAd();
    }

    /**
     * 显示广告位
     */
    private void showAd() {
        if (menuEntity != null) {
            AdHelper.getAd(activity, false, menuEntity.id, viewBinding.floatDialogView);
        }
    }

    /**
     * ExclusiveAppComponent hook; delegates to the child fragment created in afterInitView.
     */
    @Override
    public void detachFromFlutterEngine() {
        flutterFragment.detachFromFlutterEngine();
    }

    @Override
    public Activity getAppComponent() {
        // Reports the host activity as the component that owns the attached engine.
        return activity;
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        Log.d("xjs", "onTabPauseFragment: =========>");
        // Does nothing if the view was never set up; otherwise Flutter is told to pause 200 ms
        // later.
        if (this.flutterFragment == null) return;
        new Handler().postDelayed(() -> FlutterUtils.pauseFlutterFragment(flutterPluginJump, channelName), 200);
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        Log.d("xjs", "onTabResumeFragment: =========>");
        if (this.flutterFragment == null) return;
        // Runs 200 ms later: resumes Flutter, then strips "Bearer " so "Bearer abc" compares as
        // "abc", with a null token counting as "". Since token starts null, the first resume
        // always calls refreshToken; after that only a changed token does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FlutterUtils.resumeFlutterFragment(flutterPluginJump, channelName);
                String currentToken = "";
                if (AccountUtils.getToken(activity) != null) {
                    currentToken = AccountUtils.getToken(activity).replace("Bearer ", "").trim();
                }

                if (!Objects.equals(token, currentToken)) {
                    token = currentToken;
                    FlutterUtils.refreshToken(activity, flutterPluginJump);
                }
            }
        }, 200);

        // Records click statistics for the column on every tab resume, but only when trackId is
        // neither null nor empty.
        if (menuEntity != null && menuEntity.trackId != null) {
            if (!StringUtils.isEmpty(menuEntity.trackId)) {
                StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
            }
        }
    }


    @Override
    public void onDestroy() {
        Log.d("xjs", "onDestroy: =========>");
        super.onDestroy();
        if (flutterEngine != null) {
            // The entry is removed only if it still maps to this engine, since another instance
            // with the same engineName may have replaced it; the engine is destroyed either way
            // and nulled, so a second call does nothing.
            if (FlutterEngineCache.getInstance().get(engineName) == flutterEngine) {
                FlutterEngineCache.getInstance().remove(engineName);
            }
            flutterEngine.destroy();
            flutterEngine = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only logs; the engine outlives the view and is released in onDestroy.
        Log.d("xjs", "onDestroyView: =========>");
    }

}
