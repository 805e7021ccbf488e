/*
 * Screen for agreeing to real-name authentication. It tints the confirm button with the theme
 * color and turns the tail of the agreement sentence into a theme-colored link that opens
 * DisclaimerActivity, titled with the service agreement name. A local flag toggled by
 * privacyBtnClick drives the checkbox image.
 */
package com.drabetro.client.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.ActivitySfzComfitBinding;
import com.drabetro.client.ui.report.disclaimer.DisclaimerActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;

/**
 * 实名认证同意页面
 * */
public class SfzComfitActivity extends BaseActivity<ActivitySfzComfitBinding> {


    /**
     * Starts false; each privacyBtnClick flips it and swaps the radio icon to match.
     */
    private boolean isAgreementChecked = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.real_name_authentication);
        ViewUtils.setBackground(activity, viewBinding.tvConfirm, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_20));
        //添加可点击的文本
        SpannableStringBuilder spanStr = new SpannableStringBuilder(getString(R.string.aware_authentication_service_agreement));
        //变色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(AppData.getThemeColor(activity))), 8, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
                ds.clearShadowLayer();//去掉阴影
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The "title" extra carries the agreement name to the disclaimer screen.
                Intent intent = new Intent(activity, DisclaimerActivity.class);
                intent.putExtra("title", activity.getString(R.string.authentication_service_agreement));
                //跳转认证服务协议界面
                AnimationUtil.setActivityAnimation(activity, intent, 0);
            }
        }, 8, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //把spanStr赋值给tvAgreementAndPrivacy
        viewBinding.tvAgreementAndPrivacy.setText(spanStr);
        //设置可点击
        viewBinding.tvAgreementAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void privacyBtnClick(View v) {
        // Each click flips the flag and the icon follows it, so two clicks return to the unchecked
        // image.
        isAgreementChecked = !isAgreementChecked;
        if (isAgreementChecked) {
            viewBinding.imRadio.setImageResource(R.mipmap.icon_checked);
        } else {
            viewBinding.imRadio.setImageResource(R.mipmap.icon_unchecked);
        }
    }
}
