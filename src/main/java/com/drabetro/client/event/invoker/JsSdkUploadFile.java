/*
 * Lets a web page pick one file from the device and upload it, answering through the page's
 * JavaScript callback with a JSON result. The constructor registers a result launcher on the
 * fragment, or on the activity when no fragment is given. invoke records the WebView and callback
 * name, checks storage permission and opens the system content picker. The picked Uri goes to
 * uploadFile, which drives UploadService and a progress dialog, and each outcome ends in callback
 * with a state flag. The webView and callback fields are shared between invoke and the later
 * result handlers, so the latest invoke decides where a result is delivered.
 */
package com.drabetro.client.event.invoker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.manager.UploadService;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class JsSdkUploadFile extends JsSdkInvoker {
    private WebView webView;
    /**
     * Stays null when both constructor arguments are null or registration throws; invoke then
     * returns without opening a picker or answering the page.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Name of the JavaScript callback from the most recent invoke; it is read only when the picker
     * result or upload outcome arrives, so a second invoke before then redirects the answer.
     */
    public String callback;

    /**
     * The fragment takes precedence: when both are given, only the fragment registers the
     * launcher, and its context is used for the upload.
     */
    public JsSdkUploadFile(Fragment fragment,AppCompatActivity activity){
        try {
            if (fragment != null) {
                launcher = fragment.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        if (uri != null) {
                            uploadFile(fragment.getContext(),webView, uri);
                            return;
                        }
                    }
                    // A cancelled picker or a result without a Uri ends here, and the page gets
                    // {"state":false} with no msg field, unlike an upload failure.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("state",false);
                    callback(webView,callback, JSONObject.toJSONString(jsonObject));
                });
            }else if (activity != null) {
                launcher = activity.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        if (uri != null) {
                            uploadFile(activity,webView, uri);
                            return;
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("state",false);
                    callback(webView,callback, JSONObject.toJSONString(jsonObject));
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        this.callback = callback;
        this.webView = webView;
        // Without a launcher nothing is sent back, so the page's callback is not called.
        if (launcher == null) {
            return;
        }
        // When permission is missing, hasPermission starts a request and this call ends without
        // opening the picker or answering; invoke does not retry, so the page has to call again
        // after the user grants it.
        if (hasPermission(context)) {
            // 有权限
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any MIME type is accepted, and CATEGORY_OPENABLE limits the picker to Uris that can
            // be opened as streams.
            intent.setType("*/*");
            launcher.launch(intent);
        }
    }

    /**
     * Nothing is sent when context, webView or uri is null. Otherwise the dialog is created up
     * front but shown only once UploadService reports beginUpload, and it is dismissed on finish
     * or failure before the page hears the outcome.
     */
    private void uploadFile(Context context, WebView webView, Uri uri) {
        if (context != null && webView != null && uri != null) {
            Dialog dialog = DialogUtils.getInstance(context)
                    .createProgressDialog(context.getString(R.string.uploading));
            UploadService.getInstance(context).resumeUpload(uri, new UploadService.UploadCallback() {
                @Override
                public void onProgressUpdate(int progress) {
                    Log.d("dev:JsSdkUploadFile", "uploadImage: progress" + progress);
                }

                @Override
                public void uploadFinished(String url) {
                    Log.d("dev:JsSdkUploadFile", "uploadImage: url" + url);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("state",true);
                    jsonObject.put("url",url);
                    // Success reaches the page as {"state":true,"url":...}, with the URL reported
                    // by UploadService.
                    callback(webView,callback,JSONObject.toJSONString(jsonObject));
                }

                @Override
                public void uploadFailed() {
                    Log.d("dev:JsSdkUploadFile", "uploadImage: uploadFailed");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    sendFailResult(context, webView);
                }

                @Override
                public void beginUpload() {
                    if (dialog != null)
                        dialog.show();
                }
            });
        }
    }

    /**
     * An upload failure carries a localized message in msg, which a cancelled pick does not.
     */
    private void sendFailResult(Context context, WebView webView) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("state",false);
        jsonObject.put("msg",context.getString(R.string.upload_fail));
        callback(webView,callback,JSONObject.toJSONString(jsonObject));
    }

    /**
     * From Android 13 (TIRAMISU) onward no storage check is made and true is returned. Below that,
     * a missing WRITE_EXTERNAL_STORAGE permission shows an explanation dialog, starts a runtime
     * request with request code 1000 and returns false; the context is cast to Activity for that
     * request.
     */
    private boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String permissionDesc = context.getString(R.string.txt_permission_storage);
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context,permissionDesc);
            EasyPermissions.requestPermissions((Activity) context,
                    context.getString(R.string.read_write_permission), 1000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }
}
