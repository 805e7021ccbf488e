/*
 * Holds cache file names, menu indices and a file provider authority as constants, plus four sets
 * of five base domains for the production, pre-release, experience and demo environments. Each
 * getter builds its URL on demand by appending a fixed path to a domain that SwitchServerUtils
 * returns for the given Context. The result therefore follows whatever domain that utility returns
 * at call time, not a cached string. Most pages hang off the H5 domain, the two upload endpoints
 * off the upload domain, and the live socket off the local domain.
 */
package com.drabetro.client.config;

import android.content.Context;

import com.drabetro.client.utils.SwitchServerUtils;

public class APPConfig {
    public final static String LOGIN_SETTING = "login_setting_cache";
    /**
     * 记录广告持久化文件名
     */
    public final static String AD_CACHE_NAME = "menu_ad_cache";

    public final static String SEARCH_HISTORY_HOT_FILE = "search_history_hot_file";

    public static final int MENU_MAIN = 0;
    public static final int MENU_BLOG = 1;

    public static final String FILE_PROVIDER = "cn.yanews.cloud.fileprovider";

    //正式环境域名
    public static String LOCAL_DOMAIN = "https://api.platform-prod.example";
    /**
     * Each of the four environment groups defines the same five fields with matching prefixes; the
     * groups differ only in suffix and value.
     */
    public static String TJ_DOMAIN = "https://stat.platform-prod.example";
    public static String UPLOAD_DOMAIN = "https://upload.platform-prod.example";
    public static String H5_DOMAIN = "https://h5.platform-prod.example";
    public static String WZ_DOMAIN = "https://wz.platform-prod.example";

    //预发布环境域名
    public static String LOCAL_DOMAIN_PRE_RELEASE = "https://api.platform-pre.example";
    public static String TJ_DOMAIN_PRE_RELEASE = "https://stat.platform-pre.example";
    public static String UPLOAD_DOMAIN_PRE_RELEASE = "https://upload.platform-pre.example";
    public static String H5_DOMAIN_PRE_RELEASE = "https://h5.platform-pre.example";
    public static String WZ_DOMAIN_PRE_RELEASE = "https://wz.platform-pre.example";

    //体验环境域名
    public static String LOCAL_DOMAIN_EXPERIENCE = "https://api2-x.platform-exp.example";
    public static String TJ_DOMAIN_EXPERIENCE = "https://stat-x.platform-exp.example";
    public static String UPLOAD_DOMAIN_EXPERIENCE = "https://upload-x.platform-exp.example";
    public static String H5_DOMAIN_EXPERIENCE = "https://h52-x.platform-exp.example";
    public static String WZ_DOMAIN_EXPERIENCE = "https://wz2-x.platform-exp.example";

    //演示环境域名
    public static String LOCAL_DOMAIN_DEMO = "https://api1.client-demo.example";
    public static String TJ_DOMAIN_DEMO = "https://stat.client-demo.example";
    public static String UPLOAD_DOMAIN_DEMO = "https://upload1.client-demo.example";
    public static String H5_DOMAIN_DEMO = "https://h5.client-demo.example";
    public static String WZ_DOMAIN_DEMO = "https://wz.client-demo.example";

    public static String getLiveWebSocketUrl(Context context) {
        String localDomain = SwitchServerUtils.getLocalDomain(context);
        // The cut starts at the index of "://", so the original scheme is dropped but the
        // separator is kept. A domain without "://" makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException.
        String substring = localDomain.substring(localDomain.indexOf("://"), localDomain.length());
        return "wss" + substring + "/connection/websocket";
    }

    /**
     * The H5 getters in this class join the domain directly to a path that begins with a slash,
     * adding no separator, so a domain ending in a slash would give a double slash.
     */
    public static String getPoliticalUrl(Context context) {
        String h5Domain = SwitchServerUtils.getH5Domain(context);
        return h5Domain + "/davmu/political";
    }

    public static String getPointsMallUrl(Context context) {
        String h5Domain = SwitchServerUtils.getH5Domain(context);
        return h5Domain + "/kodakh5/";
    }

    public static String getUploadServer(Context context) {
        // The trailing slash is part of the returned base. This path differs from the one in
        // getReportUploadServer only in its first segment, and both read the upload domain rather
        // than the H5 domain.
        return SwitchServerUtils.getUploadDomain(context) + "/cape/v1/upload/";
    }

    public static String getReportUploadServer(Context context) {
        return SwitchServerUtils.getUploadDomain(context) + "/maple/v1/upload/";
    }

    public static String getServiceUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/nav";
    }

    public static String getFeedbackUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/feedback";
    }

    public static String getPrivacyUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/agreement/privacy_policy";
    }

    public static String getThirdPartyInformationSharingListUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/agreement/third-parties-information";
    }

    public static String getAgreementUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/agreement/user_agreement";
    }

    public static String getAboutUsUrl(Context context) {
        // The version query value is a literal inside this string, so it does not change with the
        // installed build.
        return SwitchServerUtils.getH5Domain(context) + "/davmu/aboutus?version=4.0.2";
    }

    public static String getCancelAccountNoticeUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/agreement/cancellation_policy";
    }

    public static String getInviteUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/invite";
    }

    public static String getSignRulesUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/agreement/signin_remark";
    }

    public static String getCollectUrl(Context context) {
        return  SwitchServerUtils.getH5Domain(context) + "/davmu/collection";
    }

    public static String getCommentUrl(Context context) {
        return SwitchServerUtils.getH5Domain(context) + "/davmu/comment";
    }

    /**获取个人个体户申请地址*/
    public static String getBlogAuthentication(Context context){
        return SwitchServerUtils.getH5Domain(context)+"/davmu/apply/form";
    }

    /**获取个人机构申请地址*/
    public static String getBlogInstitutionAuthentication(Context context){
        return SwitchServerUtils.getH5Domain(context)+"/davmu/apply/upgrade";
    }

    /**获取个人机构否能申请和当前申请情况*/
    public static String getBlogState(Context context){
        return SwitchServerUtils.getH5Domain(context)+"/davmu/apply/state";
    }

}
