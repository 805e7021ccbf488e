/*
 * Opens a full-screen short-video screen. initData reads the "videoParams" and "positionToComment"
 * intent extras into a VideoViewModel scoped to this activity, and afterInitView places a
 * ShortVideoFragment in the container. The activity keeps no playback state of its own; whatever
 * the fragment needs has to reach it through that shared ViewModel.
 */
package com.drabetro.client.ui.shotvideo;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.data.viewmodel.VideoViewModel;
import com.drabetro.client.databinding.ActivityShortVideoBinding;
import com.drabetro.common.StatusBarHelper;
import com.gyf.immersionbar.ImmersionBar;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    private boolean positionToComment;
    private VideoViewModel videoViewModel;
    private VideoParams videoParams;
    @Override
    protected void initStatusBar() {
        // Dark-on-light fonts are off, so the status bar icons stay light over video, and the
        // navigation bar is tinted black.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .navigationBarColor(R.color.black)
                .navigationBarColorTransform(R.color.black)
                .navigationBarWithEMUI3Enable(true)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        if (getIntent()!= null){
            // Yields null when the extra is missing, which later makes afterInitView skip adding
            // the fragment.
            videoParams = (VideoParams) getIntent().getSerializableExtra("videoParams");
            // Using this activity as the ViewModelStoreOwner keeps the same VideoViewModel
            // instance across configuration changes, and any code asking the activity scope for
            // VideoViewModel receives it.
            videoViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(VideoViewModel.class);
            videoViewModel.params = videoParams;
            videoViewModel.positionToComment = getIntent().getBooleanExtra("positionToComment",false);
        }
    }

    @Override
    protected void afterInitView() {
        ((RelativeLayout.LayoutParams) viewBinding.rlTitle.getLayoutParams()).topMargin = StatusBarHelper.getStatusBarHeight(activity);
        viewBinding.ivBack.setOnClickListener(view -> finish());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ShortVideoFragment shortVideoFragment = new ShortVideoFragment();
        // With no params nothing is added, so only the title bar with its back button is shown.
        if (videoParams == null){
            return;
        }
        // replace drops any fragment already in the container; commitNowAllowingStateLoss runs at
        // once and does not throw if the activity state was already saved.
        transaction.replace(R.id.container, shortVideoFragment).commitNowAllowingStateLoss();
    }


}
