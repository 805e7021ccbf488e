/*
 * Bridges calls from a uni-app mini-program script to native screens, services and uploads.
 * asyncFunc reads "key" and "params" from the options, runs the matching branch and answers
 * through the script's callback. That callback sits in a static field, so results that arrive
 * later in onActivityResult or in upload callbacks (picked file, recorded audio, login) can still
 * answer the script. userId and token are instance state filled only by the login result and
 * handed to the getUserInfo handler. The permission helpers start a request when a permission is
 * missing and return false, so that call does nothing further.
 */
package com.drabetro.client.event.uni;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.invoker.JsSdkOpenBuildAppEntity;
import com.drabetro.client.event.invoker.JsSdkOpenCategoryEntity;
import com.drabetro.client.event.invoker.JsSdkOpenMiniEntity;
import com.drabetro.client.event.invoker.JsSdkOpenUserAgreement;
import com.drabetro.client.event.invoker.JsSdkOpenUserPrivacy;
import com.drabetro.client.event.invoker.JsSdkShareEntity;
import com.drabetro.client.event.invoker.JsSdkTaskCenterEntity;
import com.drabetro.client.manager.UploadService;
import com.drabetro.client.ui.card.floatvideo.FloatingXfService;
import com.drabetro.client.ui.login.PhoneLoginActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

public class UniSdkModule extends UniModule {

    /**
     * Static and overwritten by every asyncFunc call, so later replies from onActivityResult and
     * from uploads go to whichever script call came last, across all instances of this module.
     */
    public static UniJSCallback callback;
    /**
     * Filled only from the login activity result; the "login" branch treats an empty value or
     * "anonymous" as not logged in.
     */
    private String userId;
    private String token;

    /**
     * These request codes are shared by startActivityForResult and the EasyPermissions requests;
     * onActivityResult compares against the first three to tell which result arrived.
     */
    public static int REQUEST_SYSTEM_RESOURCE_CODE = 1000;
    public static int REQUEST_RECORD_AUDIO_CODE = 1001;
    public static int REQUEST_OPEN_LOGIN_CODE = 1002;
    public static int REQUEST_LOCATION_CODE = 1003;

    /**
     * Wraps data in the common reply envelope {code: 0, data, message}; when no callback is
     * stored, the reply is dropped.
     */
    public void callbackSuccess(JSONObject data, String message){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", 0);
        jsonObject.put("data", data);
        jsonObject.put("message", message);
        if (callback != null){
            callback.invoke(jsonObject);
        }
    }

    /**
     * uiThread = true has the uni-app bridge run this on the main thread, which the toasts and
     * activity starts below rely on.
     */
    @UniJSMethod(uiThread = true)
    public void asyncFunc(JSONObject options, UniJSCallback call){
        // Stored before dispatch so the branches that finish asynchronously in onActivityResult
        // can answer this call.
        callback = call;
        Context context = mUniSDKInstance.getContext();
        Log.d("unimp", "asyncFunc------------------options-----》"+options);
        // A null options or null callback produces no reply at all, and an unknown key falls
        // through to default without replying either.
        if (callback != null && options != null){
            String key = options.getString("key");
            JSONObject params = options.getJSONObject("params");
            // Java's switch on a String throws NullPointerException when "key" is missing, so
            // options must carry it; branches that call params.toString() also need "params".
            switch (key){
                case "pushPrivacyNotice":
                    new JsSdkOpenUserPrivacy().openUserPrivacy(context);
                    // The open-screen branches reply success as soon as the screen is launched,
                    // not when it closes.
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "pushUserAgreement":
                    new JsSdkOpenUserAgreement().openUserAgreement(context);
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "getLocationInfo":
                    // When permission is missing, hasLocationPermission has already started the
                    // request; this branch only shows a toast and sends no reply, so the script
                    // must call again after the user grants it.
                    if (hasLocationPermission(mUniSDKInstance.getContext())){
                        new UniSdkGetLocationInfo().invoke(context, options, call);
                    }else{
                        CustomToastUtils.show(context, context.getResources().getString(R.string.currently_not_authorized_please_authorize));
                    }
                    break;
                case "getSiteInfo":
                    // Handler classes get the raw options and the callback and reply on their own,
                    // so no callbackSuccess follows them.
                    new UniSdkGetSiteInfo().invoke(context, options, call);
                    break;
                case "share":
                    new JsSdkShareEntity().share(context, params.toString());
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "login":
                    // The login screen is started only when no real user is known; its result
                    // comes back in onActivityResult under REQUEST_OPEN_LOGIN_CODE, and that
                    // branch sends the reply.
                    if (StringUtils.isEmpty(userId) || "anonymous".equals(userId)){
                        Intent intent = new Intent(context, PhoneLoginActivity.class);
                        ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, REQUEST_OPEN_LOGIN_CODE);
                    }else{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 0);
                        jsonObject.put("data", new JSONObject());
                        jsonObject.put("message", "已经登录");
                        callback.invoke(jsonObject);
                    }
                    break;
                case "pushMpHome":
                    Intent mpHomeIntent = new Intent();
                    ActivityUtils.startCommonActivity(context, mpHomeIntent, 9);
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "pushWXMiniApp":
                    new JsSdkOpenMiniEntity().openMiniApp(context, params.toString());
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "updateUser":
                    new UniSdkUpdateUserInfo().invoke(context, options, call);
                    break;
                case "getUserInfo":
                    // Adds this instance's login state to the options for the handler; both values
                    // stay null until a login result has arrived through this instance.
                    options.put("userId", userId);
                    options.put("token", token);
                    new UniSdkGetUserInfo().invoke(context, options, call);
                    break;
                case "getSystemResource":
                    // With permission missing, the helper has already started the request and no
                    // reply is sent.
                    if (hasFilePermission(mUniSDKInstance.getContext())){
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            // Opens a picker over the external images collection with a wildcard
                            // type; the chosen item's uri is uploaded in onActivityResult.
                            intent.setDataAndType(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*");
                            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, REQUEST_SYSTEM_RESOURCE_CODE);
                        } catch (Exception e) {
                            // If no activity can handle the picker, the error is only printed and
                            // the script gets no reply.
                            e.printStackTrace();
                        }
                    }
                    break;
                case "openVoiceReading":
                    PbVoiceEntity pbVoiceEntity;
                    // Voice reading runs as a floating service, which needs the
                    // draw-over-other-apps permission; without it the user is sent to the system
                    // settings page for this package, no reply is sent, and the script must call
                    // again.
                    if (!Settings.canDrawOverlays(context)) {
                        CustomToastUtils.show(context, context.getResources().getString(R.string.currently_not_authorized_please_authorize));
                        Intent overlayPermissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                        ((Activity) mUniSDKInstance.getContext()).startActivityForResult(overlayPermissionIntent, 1112);
                    } else {
                        Intent voiceServiceIntent = new Intent(context, FloatingXfService.class);
                        // Only content carries data, the params as JSON text; postId is a fresh
                        // random UUID on each call, and the other fields are blank or zero.
                        pbVoiceEntity = new PbVoiceEntity();
                        pbVoiceEntity.mp = false;
                        pbVoiceEntity.postId = UUID.randomUUID().toString();
                        pbVoiceEntity.contentType = "article";
                        pbVoiceEntity.brief = "";
                        pbVoiceEntity.summary = "";
                        pbVoiceEntity.readCount = 0;
                        pbVoiceEntity.publishAt = 0l;
                        pbVoiceEntity.source = "";
                        pbVoiceEntity.title = "";
                        pbVoiceEntity.content = params.toString();
                        voiceServiceIntent.putExtra("entity", pbVoiceEntity);
                        ((Activity) mUniSDKInstance.getContext()).startService(voiceServiceIntent);
                    }
                    break;
                case "pushContent":
                    new UniSdkOpenDocDetail().invoke(context, options, call);
                    // The success reply is sent after the handler returns, whatever the handler
                    // itself sent through the callback.
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "pushBuildinApp":
                    new JsSdkOpenBuildAppEntity().openBuildInApp(context, params.toString());
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "pushCategoryList":
                    new JsSdkOpenCategoryEntity().openCategoryList(context, params.toString());
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "pushTaskCenter":
                    new JsSdkTaskCenterEntity().openTaskCenter(context);
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "pushMpUser":
                    new UniSdkOpenBlogHomePage().invoke(context, options, call);
                    callbackSuccess(new JSONObject(), "");
                    break;
                case "closeCurrentApp":
                    // The cached mini-program under this fixed id is closed only when it exists
                    // and is running, and only then removed from the shared cache; no branch here
                    // replies.
                    if (CloudBlobApplication.mUniMPCaches.containsKey("__UNI__B4B0B53")) {
                        IUniMP app = CloudBlobApplication.mUniMPCaches.get("__UNI__B4B0B53");
                        if (app != null && app.isRuning()) {
                            app.closeUniMP();
                            CloudBlobApplication.mUniMPCaches.remove("__UNI__B4B0B53");
                        }
                    }
                    break;
                case "openRecordAudio":
                    // The system recorder's result goes through the same upload path in
                    // onActivityResult as a picked file.
                    if (hasRecordAudioPermission(mUniSDKInstance.getContext())){
                        try {
                            Intent recordIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(recordIntent, REQUEST_RECORD_AUDIO_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        CustomToastUtils.show(context, context.getResources().getString(R.string.currently_not_authorized_please_authorize));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so the returned intent alone decides whether an upload
        // starts.
        if (requestCode == REQUEST_SYSTEM_RESOURCE_CODE || requestCode == REQUEST_RECORD_AUDIO_CODE){
            // A cancelled picker or recorder returns no intent; the script then gets an empty success
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                // Uploads with the static callback, so the reply goes to the most recent script
                // call.
                uploadFile(mUniSDKInstance.getContext(), callback, uri);
            } else {
                callbackSuccess(new JSONObject(), "");
            }
        }else if (requestCode == REQUEST_OPEN_LOGIN_CODE){
            String userJSON = data != null ? data.getStringExtra("userInfo") : null;
            // If no user came back, the check below keeps userId and token at their earlier
            // values.
            UserInfo userInfo = JSONObject.parseObject(userJSON, UserInfo.class);
            if (userInfo != null){
                userId = userInfo.userId;
                token = userInfo.token;
            }
            if (!StringUtils.isEmpty(token)){
                // The token goes to the shared request singleton so that later network requests
                // carry it.
                CloudBlobRequest.getInstance().setToken(token);
            }
            // The outcome is judged by userId after the update; for example, a cancelled login
            // with no earlier user leaves userId null and the script gets code -1.
            if (!StringUtils.isEmpty(userId) && !"anonymous".equals(userId)){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 0);
                jsonObject.put("data", new JSONObject());
                jsonObject.put("message", "登录成功");
                callback.invoke(jsonObject);
            }else{
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", -1);
                jsonObject.put("data", new JSONObject());
                jsonObject.put("message", "登录失败");
                callback.invoke(jsonObject);
            }
        }
    }

    /**
     * When the context, callback or uri is null, this returns silently and the script gets no
     * reply.
     */
    private void uploadFile(final Context context, final UniJSCallback call, Uri uri) {
        if (context == null || call == null || uri == null) {
            return;
        }
        // The progress dialog is created here but shown only in beginUpload, and it is dismissed
        // on both finish and failure.
        final Dialog dialog = DialogUtils.getInstance(context).createProgressDialog(context.getString(R.string.uploading));
        UploadService.getInstance(context).resumeUpload(uri, new UploadService.UploadCallback() {
            @Override
            public void onProgressUpdate(int progress) {
                Log.d("unimp:JsSdkUploadFile", "uploadImage: progress" + progress);
            }

            @Override
            public void uploadFinished(String url) {
                Log.d("unimp:JsSdkUploadFile", "uploadImage: url" + url);

                if (dialog != null) {
                    dialog.dismiss();
                }

                JSONObject data = new JSONObject();

                // A successful upload answers with the usual envelope, its data holding state true
                // and the returned url.
                data.put("state", true);
                data.put("url", url);

                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", data);
                ret.put("message", "success");
                call.invoke(ret);
            }

            @Override
            public void uploadFailed() {
                Log.d("unimp:JsSdkUploadFile", "uploadImage: uploadFailed");

                if (dialog != null) {
                    dialog.dismiss();
                }

                // The dialog is closed before replying, so it never stays open after a failed
                // upload.
                sendFailResult(context, call);
            }

            @Override
            public void beginUpload() {
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * The failure reply is {state: false, msg} without the code/data envelope used elsewhere, so
     * the script has to handle both shapes.
     */
    private void sendFailResult(Context context, UniJSCallback call) {
        JSONObject ret = new JSONObject();
        ret.put("state", false);
        ret.put("msg", context.getString(R.string.upload_fail));
        call.invoke(ret);
    }

    private boolean hasFilePermission(Context context){
        // From API 33 on, this helper treats picking as needing no permission and returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            return true;
        }else{
            String permissionDesc = context.getString(R.string.txt_permission_storage);
            // The explanation dialog and the system request start together; returning false makes
            // the caller drop this action, and granting does not resume it.
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context, permissionDesc);
            EasyPermissions.requestPermissions((Activity) context,
                    context.getString(R.string.read_write_permission),
                    REQUEST_SYSTEM_RESOURCE_CODE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return false;
        }
    }

    /**
     * Same pattern as the storage check, but for the microphone and on every API level; the
     * request reuses REQUEST_RECORD_AUDIO_CODE.
     */
    private boolean hasRecordAudioPermission(Context context){
        if (EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)){
            return true;
        }else{
            String permissionDesc = context.getString(R.string.txt_permission_microphone);
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context, permissionDesc);
            EasyPermissions.requestPermissions((Activity) context,
                    context.getString(R.string.record_audio_permission),
                    REQUEST_RECORD_AUDIO_CODE,
                    Manifest.permission.RECORD_AUDIO);
            return false;
        }
    }

    /**
     * Only fine location is checked and requested; a false return leaves the getLocationInfo
     * branch showing a toast without replying.
     */
    private boolean hasLocationPermission(Context context){
        if (EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)){
            return true;
        }else{
            String permissionDesc = context.getString(R.string.txt_permission_location);
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context, permissionDesc);
            EasyPermissions.requestPermissions((Activity) context,
                    context.getString(R.string.file_read_location_permission),
                    REQUEST_LOCATION_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            return false;
        }
    }

}
