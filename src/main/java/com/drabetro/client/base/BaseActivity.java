/*
 * Base for view-binding activities. onCreate checks the app status, styles the status bar and
 * inflates the subclass's binding by reflection as the content view. It then calls initData and
 * afterInitView, and finally applies the optional greyscale filter and the stored font scale. The
 * base context is localized by LanguageUtils, then wrapped by ViewPump.
 */
package com.drabetro.client.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.config.AppData;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.start.SplashActivity;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.LogUtil;
import com.drabetro.common.NightModeUtil;
import com.gyf.immersionbar.ImmersionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private static String TAG = BaseActivity.class.getSimpleName();
    protected VB viewBinding;
    protected Activity activity;

    protected abstract void afterInitView();

    protected abstract void initData();

    /**
     * When the live fontScale differs from the size FontUtils stores for the activity, this
     * rewrites the Configuration in place. For example, a stored 1.15 against a current 1.0
     * triggers one update, and later calls see 1.15 and return unchanged.
     */
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != FontUtils.getFontSize(activity)) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = FontUtils.getFontSize(activity);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    protected void changeFontSize() {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = FontUtils.getFontSize(activity);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Content is set before initData so subclasses can use viewBinding there. afterInitView
     * follows initData, so a presenter created in initData already exists when it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        validateAppStatus();
        initStatusBar();
        initBinding();
        initData();
        afterInitView();
        setBlackMode();
        LogUtil.d("=======>", this.getClass().getName());
        changeFontSize();
    }


    /**
     * Greyscale applies only when the black theme flag is on and none of the list, unspecific or
     * origin variants is set.
     */
    private void setBlackMode() {
        if (!AppData.getInstance().isBlackTheme(activity)) {
            return;
        }
        if (AppData.getInstance().isBlackThemeList(activity)) {
            return;
        }
        if (AppData.getInstance().isBlackThemeUnspecific(activity)) {
            return;
        }
        if (AppData.getInstance().isBlackThemeOrigin(activity)) {
            return;
        }
        // Saturation 0 maps every colour to grey, and the hardware layer on the decor view greys
        // the whole window.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    // 校验app当前状态
    protected void validateAppStatus() {
        // Status -1 from the stack manager sends the user to SplashActivity and finishes this
        // activity.
        if (ActivityStackManager.getInstance().getAppStatus() == -1) {
            restartApp();
        }
    }

    // 重新启动程序
    private void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The branches differ only in status bar font: dark night mode gets light text.
     */
    protected void initStatusBar() {
        if (NightModeUtil.isDark(activity)) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fullScreen(true)
                    .navigationBarAlpha(1f)
                    .navigationBarEnable(false)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fullScreen(true)
                    .navigationBarAlpha(1f)
                    .navigationBarEnable(false)
                    .init();
        }
    }

    private void initBinding() {
        // This cast runs outside the try, so the runtime class's direct superclass must name a
        // concrete binding class as its first type argument.
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // Generated bindings expose a static inflate(LayoutInflater), hence the null receiver.
            // On any failure the trace is printed, viewBinding stays null and no content view is
            // set.
            viewBinding = (VB) method.invoke(null, getLayoutInflater());
            // Returning false leaves the touch unconsumed, so the click listener still fires. Both
            // post the same event.
            viewBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    EventBus.getDefault().post(new FloatXfFunctionEvent(3));
                    return false;
                }
            });
            viewBinding.getRoot().setOnClickListener(v -> {
                EventBus.getDefault().post(new FloatXfFunctionEvent(3));
            });
            setContentView(viewBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGreyModel() {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LanguageUtils.attachBaseContext(newBase)));
        changeFontSize();
    }
}
