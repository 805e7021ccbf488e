// Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.JVerifyUIConfig (not served by
// Maven Central): the look of the operator's authorisation page, kept as set.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    final Map<String, Object> values;
    final List<View> customViews;
    final List<JVerifyUIClickCallback> customViewCallbacks;

    private JVerifyUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
        customViews = new ArrayList<>(builder.customViews);
        customViewCallbacks = new ArrayList<>(builder.customViewCallbacks);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private final List<JVerifyUIClickCallback> customViewCallbacks = new ArrayList<>();

        private Builder set(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setNavTransparent(boolean v) { return set("navTransparent", v); }
        public Builder setStatusBarColorWithNav(boolean v) { return set("statusBarColorWithNav", v); }
        public Builder setVirtualButtonTransparent(boolean v) { return set("virtualButtonTransparent", v); }
        public Builder setAuthBGImgPath(String v) { return set("authBGImgPath", v); }
        public Builder setLogoImgPath(String v) { return set("logoImgPath", v); }
        public Builder setLogoWidth(int v) { return set("logoWidth", v); }
        public Builder setLogoHeight(int v) { return set("logoHeight", v); }
        public Builder setLogBtnHeight(int v) { return set("logBtnHeight", v); }
        public Builder setNumberSize(Number v) { return set("numberSize", v); }
        public Builder setLogoOffsetY(int v) { return set("logoOffsetY", v); }
        public Builder setNavReturnBtnOffsetX(int v) { return set("navReturnBtnOffsetX", v); }
        public Builder setNavReturnBtnOffsetY(int v) { return set("navReturnBtnOffsetY", v); }
        public Builder setNumberFieldOffsetBottomY(int v) { return set("numberFieldOffsetBottomY", v); }
        public Builder setSloganOffsetY(int v) { return set("sloganOffsetY", v); }
        public Builder setSloganBottomOffsetY(int v) { return set("sloganBottomOffsetY", v); }
        public Builder setLogBtnOffsetY(int v) { return set("logBtnOffsetY", v); }
        public Builder setLogBtnBottomOffsetY(int v) { return set("logBtnBottomOffsetY", v); }
        public Builder setSloganTextSize(int v) { return set("sloganTextSize", v); }
        public Builder setLogBtnTextSize(int v) { return set("logBtnTextSize", v); }
        public Builder setNavText(String v) { return set("navText", v); }
        public Builder setNumberTextBold(boolean v) { return set("numberTextBold", v); }
        public Builder setNavReturnImgPath(String v) { return set("navReturnImgPath", v); }
        public Builder setNumberColor(int v) { return set("numberColor", v); }
        public Builder setSloganTextColor(int v) { return set("sloganTextColor", v); }
        public Builder setLogBtnTextColor(int v) { return set("logBtnTextColor", v); }
        public Builder setLogBtnImgPath(String v) { return set("logBtnImgPath", v); }
        public Builder setCheckedImgPath(String v) { return set("checkedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return set("uncheckedImgPath", v); }
        public Builder setPrivacyText(String before, String end) { set("privacyTextBefore", before); return set("privacyTextEnd", end); }
        public Builder setPrivacyTextSize(int v) { return set("privacyTextSize", v); }
        public Builder setPrivacyCheckboxSize(int v) { return set("privacyCheckboxSize", v); }
        public Builder enableHintToast(boolean enable, Toast toast) { set("hintToastEnabled", enable); return set("hintToast", toast); }
        public Builder setPrivacyCheckboxInCenter(boolean v) { return set("privacyCheckboxInCenter", v); }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return set("privacyWithBookTitleMark", v); }
        public Builder setPrivacyOffsetX(int v) { return set("privacyOffsetX", v); }
        public Builder setPrivacyUnderlineText(boolean v) { return set("privacyUnderlineText", v); }
        public Builder setNeedStartAnim(boolean v) { return set("needStartAnim", v); }
        public Builder setNeedCloseAnim(boolean v) { return set("needCloseAnim", v); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> v) { return set("privacyList", v); }
        public Builder setAppPrivacyColor(int base, int link) { set("appPrivacyBaseColor", base); return set("appPrivacyLinkColor", link); }
        public Builder setPrivacyNavTitleTextColor(int v) { return set("privacyNavTitleTextColor", v); }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { return set("privacyStatusBarColorWithNav", v); }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { return set("privacyStatusBarDarkMode", v); }
        public Builder setPrivacyNavColor(int v) { return set("privacyNavColor", v); }
        public Builder setPrivacyNavReturnBtnPath(String v) { return set("privacyNavReturnBtnPath", v); }

        /**
         * finishFlag is ignored here; in the real SDK it decides whether a click on the custom
         * view also closes the authorisation page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            customViewCallbacks.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
