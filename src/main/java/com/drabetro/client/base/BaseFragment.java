/*
 * Base for view-binding fragments with lazy loading. onCreate reads menuEntity and mournStyle from
 * the arguments and calls initData. onCreateView wraps the reflected binding root in a cached
 * FrameLayout and calls initView. afterInitView runs once a view exists and the fragment counts as
 * visible. mUserVisible starts true, so a fragment that never gets a visibility hint loads as soon
 * as its view is built.
 */
package com.drabetro.client.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.event.RefreshMainEvent;
import com.drabetro.common.LogUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB viewBinding;
    /**
     * Built in the first onCreateView and never cleared here, so the same tree is returned after
     * the view is destroyed.
     */
    protected FrameLayout currentView;
    protected AppCompatActivity activity;
    private boolean enableLazyLoad = true;
    /**
     * True from onCreateView until onDestroyView, so a visibility hint starts loading only when a
     * view exists.
     */
    private boolean mViewCreated = false;
    /**
     * Set by startInitView and never cleared here, so afterInitView runs at most once per instance
     * unless a subclass resets it.
     */
    protected boolean mViewLoaded = false;
    protected boolean mUserVisible = true;
    public MenuEntity menuEntity;
    //哀悼样式
    public int mournStyle;
    //当前状态栏字体颜色是否为深色
    public boolean isDarkFont = AppData.getInstance().getStatusBarColor(activity) == 0;

    protected abstract void afterInitView();

    protected abstract void initView();

    protected abstract void initData();

    private View createBindingView() {
        try {
            Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (VB) method.invoke(null, getLayoutInflater());
            return viewBinding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when reflection fails: an empty view is returned and viewBinding stays null.
        return new View(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, menuEntity stays null and mournStyle stays 0. initData runs
            // before any view exists, so it cannot use viewBinding.
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            mournStyle = getArguments().getInt("mournStyle", 0);
        }
        initData();
        LogUtil.d("=======>", this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached container is reused across view re-creation. The binding is not inflated
        // again and initView is skipped; a page that never loaded runs afterInitView once it is
        // visible, and a loaded page keeps what its view shows.
        if (currentView != null) {
            mViewCreated = true;
            if (mUserVisible) {
                startInitView();
            }
            return currentView;
        }
        Context context = inflater.getContext();
        currentView = new FrameLayout(context);
        View view = createBindingView();
        currentView.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.MATCH_PARENT);
        currentView.setLayoutParams(params);
        mViewCreated = true;

        initView();
        if (mUserVisible) {
            startInitView();
        }
        return currentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isEnableLazyLoad()) {
            mUserVisible = isVisibleToUser;
            // For example, a hint of false before the view exists keeps onCreateView from loading,
            // and a later true with the view created calls afterInitView. With lazy loading off,
            // hints leave mUserVisible unchanged.
            if (isVisibleToUser && mViewCreated) {
                startInitView();
            }
        }
    }

    private void startInitView() {
        if (mViewLoaded) {
            return;
        }

        mViewLoaded = true;
        afterInitView();
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        super.onDestroyView();

    }

    protected <T extends View> T findView(int resid) {
        // Works only after onCreateView has built currentView.
        return currentView.findViewById(resid);
    }

    public void setEnableLazyLoad(boolean enableLazyLoad) {
        this.enableLazyLoad = enableLazyLoad;
    }

    public boolean isEnableLazyLoad() {
        return enableLazyLoad;
    }

    @Override
    public View getView() {
        // Returns the cached container even outside the view's lifecycle.
        return currentView;
    }

    protected void stopRefreshEvent() {
        EventBus.getDefault().post(new RefreshMainEvent(false));
    }

    /**
     * 刷新内容
     */
    public void onRefresh() {

    }

    /**
     * 刷新内容(无动画)
     */
    public void onRefreshNoAnimation() {

    }

    /**
     * 从tab移除当前Frgment
     */
    public void onTabPauseFragment() {

    }

    /**
     * 重新显示tab上的Frgment
     */
    public void onTabResumeFragment() {

    }
}
