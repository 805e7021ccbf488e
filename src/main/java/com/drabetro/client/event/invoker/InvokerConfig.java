/*
 * Holds the string names of the calls exchanged between a web page's JavaScript SDK and the app.
 * It also has one helper that fills a JSON object with the user's profile and device details. The
 * names are plain constants with no lookup logic; JsSdkExternalExtendedActionEntity, for one,
 * compares a request's event field against getEqxiuUserCode. JsSdkFollow and JsSdkGetUserInfo both
 * pass their replies through configUserInfoJson, so a key added or renamed there changes every
 * user-info reply the page receives.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.Helper.LocationHelper;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StatusBarHelper;

/**
 * Many calls exist in two spellings with distinct strings, such as jsPushDoc and pushDoc, or
 * jsShare and share, so renaming one does not affect the other. Constant names do not always match
 * their values: GET_USER_INFO holds jsGetUserInfo while jsGET_USER_INFO holds getUserInfo,
 * JSSDK_PHOTOSELECT holds photography and TOAST_MESSAGE holds jsTaoMessage, so match against the
 * value, not the name.
 */
public class InvokerConfig {
	/**
	 * jssdk整体对象
	 */
	public static final String JS_OBJECT = "MediaClient";
	/**
	 * 返回首页
	 */
	public static final String BACK_HOME = "backHome";
	/**
	 * 关闭当前APP
	 */
	public static final String CLOSE_CURRENT_APP = "closeCurrentApp";
	/**
	 * 获取设备权限
	 */
	public static final String GET_DEVICE_PERMISSION = "getDevicePermission";
	/**
	 * 获取手机的位置信息
	 */
	public static final String GET_LOCATION_INFO = "getLocationInfo";
	/**
	 * 获取系统资源
	 */
	public static final String GET_SYSTEM_RESOURCE = "getSystemResource";
	/**
	 * 附件预览
	 */
	public static final String ATTACHMENT_PREVIEW = "attachmentPreview";
	/**
	 * 登录
	 */
	public static final String LOGIN = "login";
	/**
	 * 图片预览
	 */
	public static final String IMAGE_PREVIEW = "imagePreview";
	/**
	 * 拍照功能
	 */
	public static final String JSSDK_PHOTOSELECT = "photography";
	/**
	 * 扫一扫功能
	 */
	public static final String JSSDK_QRCODESCAN = "qrcodeScan";
	/**
	 * 上传文件
	 */
	public static final String UPLOAD_FILE = "uploadFile";
	/**
	 * 修改用户信息
	 */
	public static final String UPDATE_USER = "updateUser";
	/**
	 * js SDK 桥已经就绪
	 */
	public static final String JSSDK_BRIDGE_READY = "mcJssdkBridgeReady";

	/**
	 *获取用户信息
	 */
	public static final String GET_USER_INFO = "jsGetUserInfo";
	/**
	 *获取站点信息
	 */
	public static final String GET_SITE_INFO = "getSiteInfo";


	/**
	 * 用户协议页面
	 */
	public static final String NEW_OPEN_USER_AGREEMENT = "pushUserAgreement";
	/**
	 * js界面关闭
	 */
	public static final String NEW_CLOSE_PAGE = "closePage";
	/**
	 *分类列表
	 */
	public static final String NEW_JS_PUSH_CATEGORY_LIST = "pushCategoryList";
	/**
	 *内置APP
	 */
	public static final String NEW_JS_PUSH_BUILD_IN_APP = "pushBuildinApp";
	/**
	 * js分享事件
	 */
	public static final String NEW_JS_SHARE = "share";

	/**
	 * js获取 通知详情
	 */
	public static final String NEW_JS_NOTICE_DETAIL = "getNoticeDetail";

	/**
	 * 政务公开详情
	 */
	public static final String NEW_JS_PUSH_POLITICAL_DETAIL = "pushPoliticalDetail";

	/**
	 * js界面跳转
	 */
	public static final String NEW_JS_PUSH_TO_NEXT_CONTENT = "toNextContent";

	/**
	 * js界面toast 消息
	 */
	public static final String NEW_TOAST_MESSAGE = "toastMessage";
	/**
	 * js界面专题类型跳转
	 */
	public static final String NEW_JS_SPECIAL = "pushSpecial";

	/**
	 * 隐私政策页面
	 */
	public static final String NEW_OPEN_USER_PRIVACY = "pushPrivacyNotice";

	/**
	 * 邀请码分享
	 */
	public static final String SHARE_INVITE_CODE = "shareInviteCode";

	/**
	 * 进入微信小程序
	 */
	public static final String NEW_PUSH_WX_MINI_APP = "pushWXMiniApp";

	/**
	 * 自媒体用户主页
	 */
	public static final String NEW_PUSH_MP_USER = "pushMpUser";

	/**
	 * 自媒体视频
	 */
	public static final String NEW_PUSH_MP_VIDEO = "pushMpVideo";

	/**
	 * 视频
	 */
	public static final String NEW_PUSH_VIDEO = "pushVideo";


	/**
	 * 打开扫一扫
	 */
	public static final String OPEN_SCAN_CODE = "openScanCode";
	/**
	 * 语音转写文字
	 */
	public static final String OPEN_RECORD_AUDIO = "openRecordAudio";
	/**
	 * 语音朗读
	 */
	public static final String OPEN_VOICE_READING = "openVoiceReading";
	/**
	 * 打开相册
	 */
	public static final String OPEN_ALBUM = "openAlbum";
	/**
	 * 打开浏览器
	 */
	public static final String JS_OPEN_BROWSER = "jsOpenBrowser";
	/**
	 * 打开浏览器
	 */
	public static final String OPEN_BROWSER = "openBrowser";
	/**
	 * 分享
	 */
	public static final String JS_SHARE = "jsShare";
	/**
	 * 分享 参数设置
	 */
	public static final String JS_SHARE_PARAM = "jsSettingShare";
	/**
	 * 登录
	 */
	public static final String JS_LOGIN = "jsLogin";
	/**
	 * 关闭页面
	 */
	public static final String CLOSE_PAGE = "jsClosePage";

	/**
	 * 获取用户信息
	 */
	public static final String jsGET_USER_INFO = "getUserInfo";
	/**
	 * 关注自媒体用户
	 */
	public static final String jsStar_MP_USER = "jsStarMpUser";
	/**
	 * 关注自媒体用户
	 */
	public static final String Star_MP_USER = "starMpUser";
	/**
	 * 获取易企秀用户授权码
	 */
	public static final String getEqxiuUserCode = "getEqxiuUserCode";
	/**
	 * 外部扩展事件
	 */
	public static final String EXTERNAL_EXTEND_ACTION = "externalExtendedAction";
	/**
	 * 获取通知详情
	 */
	public static final String JS_NOTICE_DETAIL = "jsGetNoticeDetail";
	/**
	 * 报名表单
	 */
	public static final String JS_PUSH_APPLY_FORM = "jsPushApplyForm";
	/**
	 * 专题
	 */
	public static final String JS_SPECIAL = "jsPushSpecial";
	/**
	 * 专题内容列表
	 */
	public static final String JS_SPECIAL_DETAIL = "jsPushSpecialContentList";

	/**
	 * 打开内容
	 */
	public static final String PUSH_CONTENT = "pushContent";
	/**
	 * 网页内容高度
	 */
	public static final String WEBVIEW_HEIGHT = "jsContentHeight";
	/**
	 * 推送的图片集
	 */
	public static final String PUSH_GALLERY = "pushGallery";
	/**
	 * 文档
	 */
	public static final String PUSH_DOC = "pushDoc";
	/**
	 * 图片集
	 */
	public static final String JS_PUSH_GALLERY = "jsPushGallery";
	/**
	 * 文档
	 */
	public static final String JS_PUSH_DOC = "jsPushDoc";
	/**
	 * h5
	 */
	public static final String JS_PUSH_H5 = "jsPushH5";
	/**
	 * 直播
	 */
	public static final String JS_PUSH_LIVE_DETAIL = "jsPushLiveDetail";
	/**
	 * 政务公开
	 */
	public static final String JS_PUSH_POLITICAL_DETAIL = "jsPushPoliticalDetail";
	/**
	 * 内置页面
	 */
	public static final String JS_PUSH_TO_NEXT_CONTENT = "jsToNextContent";

	/**
	 * 内制APP
	 */
	public static final String JS_PUSH_BUILD_IN_APP = "jsPushBuildinApp";

	/**
	 * 分类列表
	 */
	public static final String JS_PUSH_CATEGORY_LIST = "jsPushCategoryList";
	/**
	 * 发帖页面
	 */
	public static final String JS_POST_EDITOR_INNER_HTML = "jsPostEditorInnerHTML";

	/**
	 * h5上的toast内容
	 */
	public static final String TOAST_MESSAGE = "jsTaoMessage";
	/**
	 * 隐私政策页面
	 */
	public static final String OPEN_USER_PRIVACY = "jsPushPrivacyNotice";
	/**
	 * 用户协议页面
	 */
	public static final String OPEN_USER_AGREEMENT = "jsPushUserAgreement";
	/**
	 * 微信小程序跳转地址
	 */
	public static final String PUSH_WX_MINI_APP = "jsPushWXMiniApp";
	/**
	 * 自媒体用户主页
	 */
	public static final String PUSH_MP_USER = "jsPushMpUser";
	/**
	 * 自媒体视频
	 */
	public static final String PUSH_MP_VIDEO = "jsPushMpVideo";
	/**
	 * 报名状态
	 */
	public static final String JS_PUSH_APPLY_STATE = "jsPushApplyState";
	/**
	 * 自媒体主页
	 */
	public static final String JS_PUSH_MP_HOME = "jsPushMpHome";
	/**
	 * 自媒体主页
	 */
	public static final String PUSH_MP_HOME = "pushMpHome";
	/**
	 * 音频
	 */
	public static final String JS_PUSH_AUDIO = "jsPushAudio";

	/**
	 * js主动请求原生弹出视频播放器播放
	 */
	public static final String PUSH_VIDEO = "jsPushVideo";

	/**
	 * js主动请求原生跳转到“任务中心”
	 */
	public static final String PUSH_TASK_CENTER = "pushTaskCenter";

	/**
	 * 音频
	 */
	public static final String PUSH_AUDIO = "pushAudio";

	/**
	 * H5页面
	 */
	public static final String PUSH_H5 = "pushH5";
	/**
	 * 打开小程序
	 */
	public static final String PUSH_APPLET = "pushApplet";
	/**
	 * H5 webview页面
	 */
	public static final String PUSH_H5_WEBVIEW = "pushH5Webview";
	/**
	 * 专题内容列表
	 */
	public static final String SPECIAL_DETAIL = "pushSpecialContentList";

	/**
	 * 字体大小变化
	 */
	public static final String ON_FONT_SIZE_CHANGE = "onFontsizeChange";

	/**
	 * Writes the user and device fields into jsonObject in place and returns that same object, so
	 * callers may use either reference. Keys of the same name are overwritten and other keys are
	 * left as they were. jsonObject and userInfo must be non-null, because both are dereferenced
	 * without checks; is_follow is copied from isFollowed as given.
	 */
	public static JSONObject configUserInfoJson(Context context, JSONObject jsonObject, UserInfo userInfo
			, boolean isFollowed) {

		// The height is sent in dip rather than raw pixels, so the value does not depend on screen
		// density.
		jsonObject.put("statusBarHeight", DeviceUtils.px2dip(context, StatusBarHelper.getStatusBarHeight(context)));
		jsonObject.put("device_id", DeviceUtils.getDeviceId(context));
		jsonObject.put("mp_user_id", userInfo.mpUserId);
		jsonObject.put("mp_status", userInfo.mpStatus);
		// The mp status is sent twice, under mp_status and under state, so a page reading either
		// key gets the same value.
		jsonObject.put("state", userInfo.mpStatus);
		jsonObject.put("user_id", userInfo.userId);
		// A non-empty token on userInfo wins; otherwise the token held by AccountUtils is used. A
		// profile parsed from a server reply that lacks a token therefore still carries the stored
		// one.
		jsonObject.put("token", userInfo.token != null && !TextUtils.isEmpty(userInfo.token) ? userInfo.token : AccountUtils.getToken(context));
		jsonObject.put("refresh_token", userInfo.refreshToken);
		// area_code comes from the location info held by the LocationHelper singleton, not from
		// userInfo, so it follows the device rather than the account.
		jsonObject.put("area_code", LocationHelper.getInstance().getLocationInfo().getCityCode());
		jsonObject.put("theme_color", AppData.getThemeColor(context));
		jsonObject.put("brandIcon", AppData.getBrandIcon(context));
		jsonObject.put("is_follow", isFollowed);
		jsonObject.put("language_code", LanguageUtils.getLanguage(context));
		return jsonObject;
	}
}
