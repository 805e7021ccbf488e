/*
 * Lets a web page pick an image from the device gallery, uploads it, and reports the result to the
 * page as JSON. The constructor registers an activity-result launcher on the fragment if one is
 * given, otherwise on the activity. invoke stores the WebView and callback name in fields that the
 * result handler and upload callbacks read later, so invoke must run before a result arrives. A
 * picked URI goes to uploadImage, which shows a progress dialog while uploading. The page then
 * gets state true with the URL, state false with a message, or state cancel when nothing was
 * picked.
 */
package com.drabetro.client.event.invoker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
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

public class JsSdkOpenAlbum extends JsSdkInvoker {

    /**
     * Null when neither a fragment nor an activity was passed, or when registration threw; invoke
     * then returns without opening the picker.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Shared by the launcher result handler and the upload callbacks.
     */
    private WebView webView;
    /**
     * Replaced on each invoke, so if a second invoke comes before the first result, the reply goes
     * to the newer callback name.
     */
    public String callback;

    public JsSdkOpenAlbum(Fragment Fragment, AppCompatActivity activity) {
        // registerForActivityResult must be called before the owner reaches STARTED; if it throws,
        // the catch prints the error and launcher stays null.
        try {
            if (Fragment != null) {
                launcher = Fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A non-OK result, or an OK result without a URI, falls through to the cancel
                    // reply.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri uri = data.getData();
                        if (uri != null) {
                            // If the fragment is detached, getContext() may be null; uploadImage
                            // then returns early and the page gets no reply.
                            uploadImage(Fragment.getContext(), webView, uri);
                            return;
                        }
                    }
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("state", "cancel");
                    callback(webView, callback, resultJson.toJSONString());
                });
            } else if (activity != null) {
                launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri uri = data.getData();
                        if (uri != null) {
                            uploadImage(activity, webView, uri);
                            return;
                        }
                    }
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("state", "cancel");
                    callback(webView, callback, resultJson.toJSONString());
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
        if (launcher == null) {
            return;
        }
        // When permission is missing, hasPermission starts a request and returns false, so this
        // call opens no picker and sends no reply.
        if (hasPermission(context, false)) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            launcher.launch(intent);
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later, the non-camera path returns true with no check. Below
     * that, EasyPermissions checks storage or camera permission. If it is not granted, an
     * explanation dialog is shown and a request with code 1000 is made, which casts context to
     * Activity.
     */
    private boolean hasPermission(Context context, boolean isCamera) {
        if (!isCamera && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        String permission;
        if (isCamera) {
            permission = Manifest.permission.CAMERA;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        if (EasyPermissions.hasPermissions(context, permission)) {
            return true;
        } else {
            String text = "";
            if (isCamera) {
                text = context.getString(R.string.txt_permission_camera);
            } else {
                text = context.getString(R.string.txt_permission_storage);
            }
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context, text);
            EasyPermissions.requestPermissions(((Activity) context), context.getString(isCamera ? R.string.camera_permission : R.string.read_write_permission), 1000, isCamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return false;
    }

    private void uploadImage(Context context, WebView webView, Uri uri) {
        // A null context, WebView or URI ends the upload with no reply to the page.
        if (context == null || webView == null || uri == null) {
            return;
        }
        // The dialog is created here but shown only when beginUpload fires; it is dismissed when
        // the upload finishes or fails.
        final Dialog dialog = DialogUtils.getInstance(context).createProgressDialog(context.getString(R.string.uploading));
        UploadService.getInstance(context).resumeUpload(uri, new UploadService.UploadCallback() {
            @Override
            public void onProgressUpdate(int progress) {
                Log.d("xjs:JsSdkOpenAlbum", "uploadImage: progress" + progress);
            }

            @Override
            public void uploadFinished(String url) {
                Log.d("xjs:JsSdkOpenAlbum", "uploadImage: url=" + url);
                if (dialog != null) {
                    dialog.dismiss();
                }
                JSONObject resultJson = new JSONObject();
                // A success reply looks like {"state":true,"url":"..."} and goes to the callback
                // name last stored by invoke.
                resultJson.put("state", true);
                resultJson.put("url", url);
                callback(webView, callback, resultJson.toJSONString());
            }

            @Override
            public void uploadFailed() {
                Log.d("xjs:JsSdkOpenAlbum", "uploadImage: uploadFailed");
                if (dialog != null) {
                    dialog.dismiss();
                }
                sendFailResult(context, webView);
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
     * A failure reply carries state false and the localized upload_fail text as msg, sent to the
     * current callback field.
     */
    private void sendFailResult(Context context, WebView webView) {
        JSONObject resultJson = new JSONObject();
        resultJson.put("state", false);
        resultJson.put("msg", context.getString(R.string.upload_fail));
        callback(webView, callback, resultJson.toJSONString());
    }
}
