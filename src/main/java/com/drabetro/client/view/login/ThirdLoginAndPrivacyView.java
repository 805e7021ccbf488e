/*
 * Shows the third-party sign-in buttons (WeChat, QQ, Weibo and an authentication button) together
 * with an agreement checkbox and links to the agreement and privacy pages. Construction inflates
 * the layout, routes every button click to onClick and picks one of two confirm labels by
 * language. It then loads login settings on an IO thread; back on the main thread, the result only
 * reveals the buttons whose flags are set. Every login path first checks the agreement flag that
 * the radio image toggles. It then takes a ThirdLoginManager from getInstance, hands it the page
 * interface and starts the login. Detaching destroys the last manager obtained.
 */
package com.drabetro.client.view.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.drabetro.client.R;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.SettingEntity;
import com.drabetro.client.databinding.ThirdLoginAndPrivacyLayoutBinding;
import com.drabetro.client.ui.mine.PrivacyActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.ThirdLoginManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdLoginAndPrivacyView extends FrameLayout implements View.OnClickListener {

    /**
     * Kept after init because the click handlers, initView and shake reach the inflated views
     * through it.
     */
    private ThirdLoginAndPrivacyLayoutBinding viewBinding;

    /**
     * The manager from the most recent newLogin call. It stays null until a login starts and is
     * destroyed on detach.
     */
    private ThirdLoginManager thirdLoginManager;

    /**
     * Passed on as given, null included, to each manager that newLogin obtains.
     */
    private ThirdLoginManager.PageManagerInterface pageManagerInterface;

    /**
     * Starts false and only privacyBtnClick flips it. All four login buttons refuse to proceed
     * while it is false.
     */
    private boolean isAgreementChecked;

    private boolean isDestroyed;

    public ThirdLoginAndPrivacyView(Context context) {
        this(context, null);
    }

    public ThirdLoginAndPrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The interface is kept on this view; each login started from it gets a fresh ThirdLoginManager
     * carrying it.
     */
    public void setPageManagerInterface(ThirdLoginManager.PageManagerInterface pageManagerInterface) {
        this.pageManagerInterface = pageManagerInterface;
    }

    /**
     * Overwrites thirdLoginManager on every call, so onDetachedFromWindow acts on whichever
     * manager was obtained last. The interface is set again each time, so a value set after an
     * earlier login is still carried.
     */
    private ThirdLoginManager newLogin() {
        thirdLoginManager = ThirdLoginManager.getInstance(getContext());
        thirdLoginManager.setPageManagerInterface(pageManagerInterface);
        return thirdLoginManager;
    }

    private void init(Context context) {
        viewBinding = ThirdLoginAndPrivacyLayoutBinding.inflate(LayoutInflater.from(context));
        addView(viewBinding.getRoot());

        // This must follow the inflate above because it styles views of the binding.
        setAgreementAndPrivacyView(context);

        viewBinding.imRadio.setOnClickListener(this);
        viewBinding.ivWeChat.setOnClickListener(this);
        viewBinding.ivQQ.setOnClickListener(this);
        viewBinding.ivWeiBo.setOnClickListener(this);
        viewBinding.ivAuthentication.setOnClickListener(this);

        // Exactly one of the two confirm labels is shown, chosen by whether the UI language is
        // Uyghur.
        if (LanguageUtils.isUg(context)) {
            viewBinding.tvSureUg.setVisibility(VISIBLE);
            viewBinding.tvSure.setVisibility(GONE);
        } else {
            viewBinding.tvSureUg.setVisibility(GONE);
            viewBinding.tvSure.setVisibility(VISIBLE);
        }

        // The result arrives asynchronously. initView only ever makes buttons visible and never
        // hides them, so until then the buttons keep the visibility the layout gives them.
        checkoutJurisdiction();
    }

    private void checkoutJurisdiction() {
        // Settings are read off the main thread and emitted once; the views are touched only in
        // the subscriber, which runs on the main thread.
        Observable.create((Observable.OnSubscribe<SettingEntity>) subscriber -> {
                    SettingEntity settings = AppData.getInstance().getLoginSettings(getContext());
                    subscriber.onNext(settings);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settingEntity -> {
                    initView(settingEntity);
                });
    }

    private void initView(SettingEntity loginSettings) {

        // With no settings, every button keeps the visibility it got from the layout.
        if (loginSettings == null) return;

        if (loginSettings.isWechat) {
            viewBinding.ivWeChat.setVisibility(VISIBLE);
        }
        if (loginSettings.isWeibo) {
            viewBinding.ivWeiBo.setVisibility(VISIBLE);
        }
        if (loginSettings.isQQ) {
            viewBinding.ivQQ.setVisibility(VISIBLE);
        }
        if (loginSettings.isNnia) {
            viewBinding.ivAuthentication.setVisibility(VISIBLE);
        }
    }

    private void setAgreementAndPrivacyView(Context context) {

        // The theme color comes back as a string. Color.parseColor throws IllegalArgumentException
        // if it is not a recognised color.
        viewBinding.tvAgreement.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // Both link listeners capture the construction context and open PrivacyActivity with a URL
        // and title as extras, through AnimationUtil.
        viewBinding.tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(context, PrivacyActivity.class);
            intent.putExtra("linkUrl", APPConfig.getAgreementUrl(context));
            intent.putExtra("title", context.getString(R.string.agreement_label));
            AnimationUtil.setActivityAnimation(context, intent, 0);
        });

        viewBinding.tvPrivacy.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        viewBinding.tvPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(context, PrivacyActivity.class);
            intent.putExtra("linkUrl", APPConfig.getPrivacyUrl(context));
            intent.putExtra("title", context.getString(R.string.privacy_label));
            AnimationUtil.setActivityAnimation(context, intent, 0);
        });

    }

    /**
     * Shakes the row that holds the agreement and privacy links.
     */
    public void shake() {
        AnimationUtil.shake(viewBinding.llAgreementAndPrivacy);
    }

    public boolean isAgreementChecked() {
        return isAgreementChecked;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imRadio:
                privacyBtnClick();
                break;
            case R.id.ivWeChat:
                login(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.ivAuthentication:
                // The authentication button calls doAuthResult rather than login(Platform), so it
                // repeats the agreement check itself.
                if (!isAgreementChecked) {
                    CustomToastUtils.show(getContext(), R.string.please_check_the_agreement);
                    return;
                }
                newLogin().doAuthResult();
                break;
            case R.id.ivQQ:
                login(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.ivWeiBo:
                login(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
        }
    }

    /**
     * When the agreement is unchecked, this shows a toast and returns without touching any
     * manager. Otherwise it authorises the given ShareSDK platform.
     */
    private void login(Platform platform) {
        if (!isAgreementChecked) {
            CustomToastUtils.show(getContext(), R.string.please_check_the_agreement);
            return;
        }

        newLogin().authorize(platform);
    }

    /**
     * This method is public and toggles the flag rather than setting it, so two calls in a row
     * leave it unchecked again. The radio image is swapped to match the new state.
     */
    public void privacyBtnClick() {
        isAgreementChecked = !isAgreementChecked;
        if (isAgreementChecked) {
            viewBinding.imRadio.setImageResource(R.mipmap.icon_checked);
        } else {
            viewBinding.imRadio.setImageResource(R.mipmap.icon_unchecked);
        }
    }

    /**
     * Detaching drops the page callback of the login still under way, if any.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDestroyed = true;
        // The manager is null when no login was ever started from this view.
        if (thirdLoginManager != null) {
            thirdLoginManager.destroy();
        }
    }
}
