/*
 * Lets the user switch the server environment the app talks to. Four preset buttons and a confirm
 * button each do the same three things. They store the chosen main domain under the
 * local_domain_cache_name_site preference key, pass a set of five domains (main, upload, H5, WZ,
 * TJ) to SwitchServerUtils.cleanCache, and close the screen. The confirm button takes its five
 * domains from text fields instead of APPConfig constants.
 */
package com.drabetro.client.ui.setting;

import android.text.TextUtils;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.ActivityServerSettingBinding;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.SharedPreferencesHelper;

public class ServerSettingActivity extends BaseActivity<ActivityServerSettingBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.switch_environment);
        // All five buttons get the same background from the theme color and the qb_px_2 dimension,
        // so changing one call without the others makes the buttons look different.
        ViewUtils.setBackground(activity, viewBinding.tvConfirm, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        ViewUtils.setBackground(activity, viewBinding.tvIntranet, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        ViewUtils.setBackground(activity, viewBinding.tvDemo, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        ViewUtils.setBackground(activity, viewBinding.tvExperience, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        ViewUtils.setBackground(activity, viewBinding.tvPreRelease, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));

        viewBinding.tvIntranet.setOnClickListener(view1 -> {
            // Each preset writes its main domain under the shared preference key and then hands
            // the matching group of five APPConfig domains to cleanCache. Keep the key and the
            // group from the same environment, e.g. LOCAL_DOMAIN_DEMO with the *_DEMO group below.
            SharedPreferencesHelper.getInstance(activity).saveKey("local_domain_cache_name_site", APPConfig.LOCAL_DOMAIN);
            SwitchServerUtils.cleanCache(activity, APPConfig.LOCAL_DOMAIN, APPConfig.UPLOAD_DOMAIN, APPConfig.H5_DOMAIN, APPConfig.WZ_DOMAIN, APPConfig.TJ_DOMAIN);
            finish();
        });

        viewBinding.tvDemo.setOnClickListener(view1 -> {
            SharedPreferencesHelper.getInstance(activity).saveKey("local_domain_cache_name_site", APPConfig.LOCAL_DOMAIN_DEMO);
            SwitchServerUtils.cleanCache(activity, APPConfig.LOCAL_DOMAIN_DEMO, APPConfig.UPLOAD_DOMAIN_DEMO, APPConfig.H5_DOMAIN_DEMO, APPConfig.WZ_DOMAIN_DEMO, APPConfig.TJ_DOMAIN_DEMO);
            finish();
        });

        viewBinding.tvExperience.setOnClickListener(view1 -> {
            SharedPreferencesHelper.getInstance(activity).saveKey("local_domain_cache_name_site", APPConfig.LOCAL_DOMAIN_EXPERIENCE);
            SwitchServerUtils.cleanCache(activity, APPConfig.LOCAL_DOMAIN_EXPERIENCE, APPConfig.UPLOAD_DOMAIN_EXPERIENCE, APPConfig.H5_DOMAIN_EXPERIENCE, APPConfig.WZ_DOMAIN_EXPERIENCE, APPConfig.TJ_DOMAIN_EXPERIENCE);
            finish();
        });

        viewBinding.tvPreRelease.setOnClickListener(view1 -> {
            SharedPreferencesHelper.getInstance(activity).saveKey("local_domain_cache_name_site", APPConfig.LOCAL_DOMAIN_PRE_RELEASE);
            SwitchServerUtils.cleanCache(activity, APPConfig.LOCAL_DOMAIN_PRE_RELEASE, APPConfig.UPLOAD_DOMAIN_PRE_RELEASE, APPConfig.H5_DOMAIN_PRE_RELEASE, APPConfig.WZ_DOMAIN_PRE_RELEASE, APPConfig.TJ_DOMAIN_PRE_RELEASE);
            finish();
        });

        viewBinding.tvConfirm.setOnClickListener(v -> {
            String localDomain = viewBinding.etLocalDomain.getText().toString();
            String uploadDomain = viewBinding.etUploadDomain.getText().toString();
            String h5Domain = viewBinding.etH5Domain.getText().toString();
            String wzDomain = viewBinding.etWzDomain.getText().toString();
            String tjDomain = viewBinding.etTjDomain.getText().toString();
            // An empty main, upload, H5 or TJ field makes the click do nothing, with no message;
            // the WZ field is not checked, so an empty WZ value still goes through to cleanCache.
            if (TextUtils.isEmpty(localDomain) || TextUtils.isEmpty(uploadDomain) || TextUtils.isEmpty(h5Domain) || TextUtils.isEmpty(tjDomain)) {
                return;
            }
            // Unlike the presets, this path calls finish before saving and clearing; finish only
            // marks the activity to close, so the two calls after it still run within this click.
            finish();
            SharedPreferencesHelper.getInstance(activity).saveKey("local_domain_cache_name_site", localDomain);
            SwitchServerUtils.cleanCache(activity, localDomain, uploadDomain, h5Domain, wzDomain, tjDomain);
        });
    }
}
