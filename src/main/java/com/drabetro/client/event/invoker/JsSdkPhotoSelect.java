/*
 * Lets a web page choose a picture from the album or take a new photo, uploads it, and returns the
 * link, a cancel state or a failure state to the page callback. The constructor registers one
 * result launcher. invoke saves the web view and callback in fields and shows a camera/album
 * chooser. A click in the chooser builds the intent, sets isTakePhoto, checks permission and
 * launches. The result handler depends on that shared state: for a photo it rebuilds the URI from
 * the filePath that geCameraIntent set, and for an album pick it reads the returned data URI.
 */
package com.drabetro.client.event.invoker;

import android.Manifest;
import android.app.Activity;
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
import com.drabetro.client.ui.dialog.CameraAlbumDialog;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.common.FileUtils;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class JsSdkPhotoSelect extends JsSdkInvoker {


    /**
     * Overwritten on each invoke, so every later reply, including one for an earlier pick still in
     * progress, goes to the most recent callback name.
     */
    public String callback;
    private WebView webView;

    /**
     * Set only by geCameraIntent. The camera result handler needs it because the capture is
     * written to this path rather than returned as data.
     */
    private String filePath;
    private Intent intent;
    /**
     * Tells the result handler where to find the image. It must keep the value set at click time
     * until the launched activity returns.
     */
    private boolean isTakePhoto;

    private ActivityResultLauncher<Intent> launcher;


    public JsSdkPhotoSelect(Fragment fragment, AppCompatActivity activity) {
        super();

        try {
            if (fragment != null) {
                launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // A non-OK result, such as backing out of the camera, sends nothing to
                            // the page. Only an OK result that yields no URI sends the cancel
                            // state.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Uri uri = null;
                                // For a capture, the URI is rebuilt from filePath with the same
                                // file provider authority that geCameraIntent used when it handed
                                // the output URI to the camera.
                                if (isTakePhoto)
                                    uri = FileUtils.getSupportFileUri(fragment.getContext(), "cn.yanews.cloud.fileprovider", new File(filePath));
                                else {
                                    if (result.getData() != null)
                                        uri = result.getData().getData();
                                }
                                if (uri != null)
                                    uploadImage(fragment.getContext(), webView, uri);
                                else {
                                    JSONObject object = new JSONObject();
                                    object.put("state", "cancel");
                                    callback(webView, callback, JSONObject.toJSONString(object));
                                }

                            }
                        });
            } else if (activity != null) {
                launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Uri uri = null;
                                if (isTakePhoto)
                                    uri = FileUtils.getSupportFileUri(activity, "cn.yanews.cloud.fileprovider", new File(filePath));
                                else {
                                    if (result.getData() != null)
                                        uri = result.getData().getData();
                                }
                                if (uri != null)
                                    uploadImage(activity, webView, uri);
                                else {
                                    JSONObject object = new JSONObject();
                                    object.put("state", "cancel");
                                    callback(webView, callback, JSONObject.toJSONString(object));
                                }
                            }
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
        // With no launcher, registration did not happen, so neither the chooser nor any reply
        // appears.
        if (launcher == null) return;
        CameraAlbumDialog dialog = createCameraAlbumDialog(context);
        dialog.show();

        // Runs the storage permission check as soon as the chooser opens, so the permission prompt
        // can appear alongside it. The return value is not used, and on API 33 and above the check
        // returns true immediately.
        hasPermission(context, false);
    }

    private CameraAlbumDialog createCameraAlbumDialog(Context context) {
        CameraAlbumDialog dialog = new CameraAlbumDialog(context);
        // option 1 picks from the album, option 0 takes a photo
        dialog.setOptionClick(option -> {
            boolean hasCameraPermission = false;
            if (option == 1) {
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                isTakePhoto = false;

            } else if (option == 0) {
                intent = geCameraIntent(context);
                isTakePhoto = true;
            }

            // intent is a field, so an option other than 0 or 1 reuses whatever an earlier click
            // built. On the very first click it is still null and nothing launches.
            if (intent != null && launcher != null) {
                // Without the needed permission, the request is sent and the click ends. The user
                // must pick an option again after granting.
                hasCameraPermission = hasPermission(context, option == 0);
                if (hasCameraPermission) {
                    launcher.launch(intent);
                }
            }
        });
        return dialog;
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        launcher.launch(intent);
    }

    private boolean hasPermission(Context context, boolean isNeedCamera) {
        // Album picks skip the check entirely on API 33 and later. Camera picks always go through
        // it, and album picks on older versions check WRITE_EXTERNAL_STORAGE.
        if (!isNeedCamera && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        String permission_desc;
        String[] permissions;
        if (isNeedCamera) {
            permissions = new String[]{Manifest.permission.CAMERA};
            permission_desc = context.getString(R.string.txt_permission_camera);
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permission_desc = context.getString(R.string.txt_permission_storage);
        }

        boolean hasPermission = EasyPermissions.hasPermissions(context, permissions);

        if (hasPermission) {
            return true;
        } else {
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(context, permission_desc);
            // Requests the same single permission that was checked above, with request code 1000.
            // The context must be an Activity, otherwise the cast throws.
            EasyPermissions.requestPermissions((Activity) context, isNeedCamera ? context.getString(R.string.camera_permission) : context.getString(R.string.read_write_permission), 1000, isNeedCamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return false;
        }
    }

    private Intent geCameraIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        intent.addCategory("android.intent.category.DEFAULT");
        // Naming the file by the current time in milliseconds gives each capture its own file
        // under the app's external files folder, so a new photo does not overwrite an older one.
        filePath = context.getExternalFilesDir("drabetro").getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
        File imagesFile = new File(filePath);
        // Gives the receiving camera app read access to the content URI, which is built from the
        // same file the result handler rebuilds later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri imageUri = FileUtils.getSupportFileUri(context, "cn.yanews.cloud.fileprovider", imagesFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return intent;
    }

    /**
     * A null context, web view or URI ends the upload silently, with no reply to the page.
     */
    private void uploadImage(final Context context, final WebView webView, Uri uri) {
        if (context == null || webView == null || uri == null)
            return;

        // The progress dialog appears only when the upload service reports beginUpload, and it is
        // dismissed on finish or failure.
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
                Log.e("", "");
            }

            @Override
            public void uploadFinished(String res) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The success reply has a boolean true state and the upload result as url, so the
                // page gets {"state":true,"url":res}.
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
     * The failure reply uses a boolean false state plus a localized message, unlike the string
     * "cancel" state sent when no image came back.
     */
    private void sendFailResult(Context context, WebView webView) {
        JSONObject object = new JSONObject();
        object.put("state", false);
        object.put("msg", context.getString(R.string.upload_fail));
        callback(webView, callback, JSONObject.toJSONString(object));
    }
}
