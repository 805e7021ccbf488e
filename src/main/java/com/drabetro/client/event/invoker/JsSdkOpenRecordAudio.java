/*
 * Lets a web page record audio with the system sound recorder, upload the recording, and get the
 * upload link back through its callback. The constructor registers one result launcher, on the
 * fragment if one is given and otherwise on the activity. invoke stores the web view and callback
 * name in fields that the result handler reads later, checks microphone permission, and launches
 * the recorder. A returned recording URI goes to the upload service, which replies with JSON on
 * finish or failure. A non-OK result or a missing URI replies with a cancel state.
 */
package com.drabetro.client.event.invoker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class JsSdkOpenRecordAudio extends JsSdkInvoker {

    /**
     * Overwritten on every invoke, and the result and upload handlers read it later. A second
     * invoke before the first result arrives sends that first reply to the newer callback name.
     */
    public String callback;
    private WebView webView;
    /**
     * Stays null when both constructor arguments are null or registration throws. invoke then
     * returns at once and sends no reply at all.
     */
    private ActivityResultLauncher<Intent> launcher;

    public JsSdkOpenRecordAudio(Fragment fragment, AppCompatActivity activity) {
        super();
        // Registration happens in the constructor because AndroidX accepts it only before the
        // owner reaches the started state. A later registration throws, the catch below swallows
        // it, and launcher stays null.
        try {
            if (fragment != null)
                launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                // A RESULT_OK that carries no data URI is treated the same as a
                                // cancel. For example, a recorder that returns OK with no content
                                // link still produces {"state":"cancel"}.
                                Uri uri = result.getData() != null ? result.getData().getData() : null;
                                if (uri != null)
                                    uploadFile(fragment.getContext(), webView, uri);
                                else {
                                    JSONObject object = new JSONObject();
                                    object.put("state", "cancel");
                                    callback(webView, callback, JSONObject.toJSONString(object));
                                }

                            } else {
                                JSONObject object = new JSONObject();
                                object.put("state", "cancel");
                                callback(webView, callback, JSONObject.toJSONString(object));
                            }
                        });
            else if (activity != null)
                launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Uri uri = result.getData() != null ? result.getData().getData() : null;
                                if (uri != null)
                                    uploadFile(activity, webView, uri);
                                else {
                                    JSONObject object = new JSONObject();
                                    object.put("state", "cancel");
                                    callback(webView, callback, JSONObject.toJSONString(object));
                                }

                            } else {
                                JSONObject object = new JSONObject();
                                object.put("state", "cancel");
                                callback(webView, callback, JSONObject.toJSONString(object));
                            }
                        });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        this.callback = callback;
        this.webView = webView;
        if (launcher == null) return;
        // When permission is missing, the request is sent and nothing is launched. The page gets
        // no reply, and the recorder opens only on a later invoke after permission has been
        // granted.
        if (hasPermission(context)) {
            //打开录音
            Intent intent_audio = new Intent("android.provider.MediaStore.RECORD_SOUND");
            launcher.launch(intent_audio);
        }
    }

    private boolean hasPermission(Context context) {
        boolean hasRecordAudioPermission = EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO);
        if (hasRecordAudioPermission) {
            return true;
        } else {
            String desc = context.getString(R.string.txt_permission_microphone);
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context, desc);
            // The cast requires invoke to receive an Activity context, otherwise it throws
            // ClassCastException. Request code 1000 is the same code the photo picker uses for its
            // requests.
            EasyPermissions.requestPermissions((Activity) context, context.getString(R.string.record_audio_permission), 1000, Manifest.permission.RECORD_AUDIO);
            return false;
        }
    }

    /**
     * Any null argument ends the upload silently with no reply to the page. This happens, for
     * example, when the fragment is detached and getContext returns null.
     */
    private void uploadFile(final Context context, final WebView webView, Uri uri) {
        if (context == null || webView == null || uri == null)
            return;

        // The progress dialog is created here but only shown from beginUpload, and it is dismissed
        // on either finish or failure.
        final android.app.Dialog dialog = DialogUtils.getInstance(context).createProgressDialog(context.getString(R.string.uploading));
        UploadService.getInstance(context).resumeUpload(uri, new UploadService.UploadCallback() {
            @Override
            public void beginUpload() {
                if (dialog != null) {
                    dialog.show();
                }
            }

            @Override
            public void onProgressUpdate(int progress) {

            }

            @Override
            public void uploadFinished(String res) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The success reply has a boolean true state and the upload result string as url,
                // giving {"state":true,"url":res}.
                JSONObject object = new JSONObject();
                object.put("state", true);
                object.put("url", res);
                callback(webView, callback, JSONObject.toJSONString(object));
            }

            @Override
            public void uploadFailed() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                sendFailResult(context, webView);
            }
        });
    }

    /**
     * The failure reply uses a boolean false state plus a localized message. This keeps it
     * distinct from the string "cancel" state sent when no recording came back.
     */
    private void sendFailResult(Context context, WebView webView) {
        JSONObject object = new JSONObject();
        object.put("state", false);
        object.put("msg", context.getString(R.string.upload_fail));
        callback(webView, callback, JSONObject.toJSONString(object));
    }
}
