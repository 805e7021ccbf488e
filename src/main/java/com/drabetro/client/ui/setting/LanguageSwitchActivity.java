/*
 * Marks the saved interface language and, when one of the three language rows is tapped, stores
 * that row's code and restarts the app through changeLanguage. The codes zh-Hans, ug and en are
 * the values compared against LanguageUtils.getLanguage.
 */
package com.drabetro.client.ui.setting;

import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivityLanguageSwitchBinding;
import com.drabetro.client.event.ChangeMenuEvent;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class LanguageSwitchActivity extends BaseActivity<ActivityLanguageSwitchBinding> implements View.OnClickListener {
    /**
     * Holds the code chosen by the last click. onClick assigns it just before calling
     * changeLanguage, so the initial value is always overwritten before anything is saved.
     */
    private String language = "zh-Hans";
    
    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.select_language);
        viewBinding.languageZh.setOnClickListener(this);
        viewBinding.languageEn.setOnClickListener(this);
        viewBinding.languageUg.setOnClickListener(this);

        // A code other than the three known ones falls through to default, which marks zh-Hans
        // just like the zh-Hans case.
        switch (LanguageUtils.getLanguage(this)){
            case "zh-Hans":
                viewBinding.languageZhMark.setVisibility(View.VISIBLE);
                viewBinding.languageUgMark.setVisibility(View.GONE);
                break;
            case "ug":
                viewBinding.languageUgMark.setVisibility(View.VISIBLE);
                viewBinding.languageZhMark.setVisibility(View.GONE);
                break;
            case "en":
                viewBinding.languageEnMark.setVisibility(View.VISIBLE);
                viewBinding.languageUgMark.setVisibility(View.GONE);
                viewBinding.languageZhMark.setVisibility(View.GONE);
                break;
            default:
                viewBinding.languageZhMark.setVisibility(View.VISIBLE);
                viewBinding.languageUgMark.setVisibility(View.GONE);
                break;
        }
    }
    
    /**
     * Nothing to prepare here, because afterInitView reads the current language directly.
     */
    @Override
    protected void initData() {
        
    }
    
    @Override
    public void onClick(View v) {
        // Any row tap saves and restarts, even when it picks the language already in use. The
        // default branch ignores other views.
        switch (v.getId()){
            case R.id.languageZh:
                language = "zh-Hans";
                changeLanguage();
                break;
            case R.id.languageUg:
                language = "ug";
                changeLanguage();
                break;
            case R.id.languageEn:
                language = "en";
                changeLanguage();
                break;
            default:
                break;
        }
    }

    /**
     * The order matters: the language and the switch flag are saved before the app restarts, so
     * the restarted splash screen reads the new values. The restart is a new process, so the
     * Application and the requests made before it take the new language too.
     */
    private void changeLanguage() {
        LanguageUtils.saveLanguage(this,language);
        // Written as true here, and nothing in this class clears it.
        SharedPreferencesHelper.getInstance(activity).saveKey("isFromLanguageSwitch", true);
        // Posted before the restart, so only subscribers in the current process receive it.
        EventBus.getDefault().post(new ChangeMenuEvent(0, true));
        NightModeUtil.restartApp(this);
    }
}
