/*
 * Handles a WebView's file uploads, full-screen video and location prompts for an Activity or
 * Fragment host. A file request stores the WebView's callback and shows a camera-or-album dialog.
 * onOption then checks permission and starts the camera or a picker through the launcher that
 * initLauncher registers at construction. The launcher result, or the legacy
 * onActivityResultListener, resolves a Uri and answers the stored callback, and the failure paths
 * end in callback(), which answers null. Full-screen video moves the page's view into a
 * full-screen dialog and changes window flags and orientation until onHideCustomView restores
 * them.
 */
package com.drabetro.client.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.drabetro.client.R;
import com.drabetro.client.ui.dialog.CameraAlbumDialog;
import com.drabetro.client.utils.MediaTypeUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.common.FileUtils;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseWebChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, CameraAlbumDialog.OnOptionClick {

    /**
     * Host activity; with the Fragment constructor it is whatever getActivity returned at
     * construction time.
     */
    private Activity mActivity;
    public static final int FILE_CHOOSER_RESULT_CODE = 12356;
    private Fragment mFragment = null;
    /**
     * Single-Uri callback from the openFileChooser overloads; the array field below serves
     * onShowFileChooser, and each is set to null once answered so it is answered only once.
     */
    private ValueCallback<Uri> mFilePathCallback;
    private ValueCallback<Uri[]> mFilePathCallbacks;
    private Dialog videoDialog;
    private CustomViewCallback callback;
    private boolean isVideoFullscreen;
    private WebView webView;
    /**
     * Set from the accepted types via MediaTypeUtils; selects the image gallery picker over a
     * generic content picker in onOption.
     */
    private boolean isSelectImage;
    private CameraAlbumDialog cameraAlbumDialog;
    /**
     * File the camera is asked to write to; set by geCameraIntent and read back by the launcher
     * result when isTakePhoto is true.
     */
    private String filePath;
    private ActivityResultLauncher<Intent> launcher;
    private boolean isTakePhoto;
    private WebChromeClientListener baseWebChromeClientListener;

    public BaseWebChromeClient(Activity activity) {
        this.mActivity = activity;
        // Registration has to happen here in the constructor, because AndroidX rejects
        // registerForActivityResult once the owner has started.
        initLauncher();
    }

    public BaseWebChromeClient(Fragment fragment) {
        this.mFragment = fragment;
        mActivity = fragment.getActivity();
        initLauncher();
    }

    private void initLauncher() {
        if (mFragment != null) {
            launcher = mFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A null result counts as a cancellation: activityResult(-1, null) reaches the
                // null-Uri branch and calls callback().
                if (result == null) {
                    activityResult(-1, null);
                    return;
                }
                // For a camera capture the photo is read back from filePath, the file passed as
                // EXTRA_OUTPUT, and wrapped as a FileProvider content Uri.
                if (isTakePhoto) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        // In this Fragment branch, when the photo file is missing the request is
                        // cancelled.
                        activityResult(result.getResultCode(), FileUtils.getSupportFileUri(mActivity, "cn.yanews.cloud.fileprovider", file));
                    } else {
                        callback();
                    }
                } else {
                    // Intent data is delivered when present; otherwise the request is cancelled.
                    if (result.getData() != null) {
                        activityResult(result.getResultCode(), result.getData().getData());
                    } else {
                        callback();
                    }
                }
            });
        } else {
            // Hosts that are not AppCompatActivity get no launcher, and onOption then launches
            // nothing.
            if (mActivity != null && mActivity instanceof AppCompatActivity) {
                launcher = ((AppCompatActivity) mActivity).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result == null) {
                        activityResult(-1, null);
                        return;
                    }
                    // Unlike the Fragment branch, a missing photo file here falls through to the
                    // returned intent's data instead of cancelling at once.
                    if (isTakePhoto) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            activityResult(result.getResultCode(), FileUtils.getSupportFileUri(mActivity, "cn.yanews.cloud.fileprovider", file));
                            return;
                        }
                    }
                    if (result.getData() != null) {
                        activityResult(result.getResultCode(), result.getData().getData());
                        return;
                    } else {
                        callback();
                    }
                });
            }
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // A blank 10x10 bitmap replaces WebView's default poster shown before a video plays.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    /**
     * Answers each pending callback with null, which cancels that request, then clears both
     * fields; WebView expects every chooser callback to be answered, and cleared fields let the
     * next request start fresh.
     */
    public void callback() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        if (mFilePathCallbacks != null) {
            mFilePathCallbacks.onReceiveValue(null);
        }
        mFilePathCallback = null;
        mFilePathCallbacks = null;
    }

    private void activityResult(int resultCode, Uri uri) {
        // -1 is Activity.RESULT_OK, so any other result code, cancel included, ends in callback().
        if (resultCode != -1) {
            callback();
            return;
        }
        if (uri != null) {
            // From API 21 the array callback gets a one-element array, below it the single-Uri
            // callback gets the Uri; both fields are then cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
            } else {
                mFilePathCallback.onReceiveValue(uri);
            }
            mFilePathCallbacks = null;
            mFilePathCallback = null;
        } else {
            callback();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Without a usable activity the origin is denied without a dialog, and the denial is not
        // retained.
        if (mActivity == null || mActivity.isFinishing()) {
            callback.invoke(origin, false, false);
            return;
        }
        // The dialog title is the requesting origin; OK grants, Cancel or dismissal denies, and no
        // answer is retained.
        new AlertDialog.Builder(mActivity)
                .setTitle(origin)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Keeps the WebView that last reported progress; onShowCustomView injects script through
        // it and the title and icon forwarders pass it on.
        webView = view;
        super.onProgressChanged(view, newProgress);
    }

    public void openFileChooser(final ValueCallback<Uri> uploadMsg) {
        // A still-pending single-Uri callback is answered with null before being replaced.
        if (null != mFilePathCallback) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = uploadMsg;

        cameraAlbumDialog = new CameraAlbumDialog(mActivity).setOptionClick(this);
        cameraAlbumDialog.show();
    }

    /**
     * These overloads match the older WebView file-chooser signatures; the accept type and capture
     * arguments are ignored.
     */
    public void openFileChooser(final ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                String capture) {
        this.openFileChooser(uploadMsg, acceptType);
    }


    /**
     * 选择图片、拍照等事件的监听
     */
    public boolean onShowFileChooser(WebView webView,
                                     final ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // isSelectImage changes only here, so the single-Uri path keeps whatever value the last
        // onShowFileChooser set.
        isSelectImage = MediaTypeUtils.isImage(fileChooserParams.getAcceptTypes());
        mFilePathCallbacks = filePathCallback;
        cameraAlbumDialog = new CameraAlbumDialog(mActivity).setOptionClick(this);
        cameraAlbumDialog.show();
        // Returning true tells WebView this client will answer filePathCallback, done later by the
        // launcher result or callback().
        return true;
    }

    private boolean hasPermission(boolean iscamera) {
        // From API 33 on, the album option skips the storage check and proceeds.
        if (!iscamera && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // The camera option checks CAMERA, the album option WRITE_EXTERNAL_STORAGE; if it is
        // granted, onOption launches the intent.
        if (EasyPermissions.hasPermissions(mActivity, iscamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        // If not granted, an explanation dialog is shown and the permission is requested with code
        // 1001 for camera or 1002 for storage, through the activity if present, else the fragment.
        if (mActivity != null) {
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(mActivity, iscamera ? mActivity.getString(R.string.txt_permission_camera) : mActivity.getString(R.string.txt_permission_storage));
            EasyPermissions.requestPermissions(mActivity, iscamera ? mActivity.getString(R.string.camera_permission) : mActivity.getString(R.string.read_write_permission),
                    iscamera ? 1001 : 1002,
                    iscamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (mFragment != null) {
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(mActivity, iscamera ? mFragment.getActivity().getString(R.string.txt_permission_camera) : mFragment.getActivity().getString(R.string.txt_permission_storage));
            EasyPermissions.requestPermissions(mFragment, iscamera ? mFragment.getActivity().getString(R.string.camera_permission) : mFragment.getActivity().getString(R.string.read_write_permission),
                    iscamera ? 1001 : 1002,
                    iscamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The pending upload is cancelled right away, so after granting, the user has to start the
        // chooser again from the page.
        callback();
        return false;
    }

    /*全屏播放网络视频方法*/
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only a FrameLayout is handled; any other view is ignored and fullscreen is not entered.
        if (view instanceof FrameLayout) {
            final FrameLayout frame = (FrameLayout) view;
            View focusedChild = frame.getFocusedChild();
            this.isVideoFullscreen = true;
            this.callback = callback;
            // The video view is moved into a full-screen dialog; cancelling the dialog, for
            // example with back, leaves fullscreen through onHideCustomView.
            videoDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            videoDialog.setOnCancelListener(dialog -> onHideCustomView());
            videoDialog.setContentView(view);
            videoDialog.show();

            // A VideoView reports completion and errors here, and completion closes fullscreen via
            // onCompletion; onError returns false and onPrepared does nothing.
            if (focusedChild instanceof VideoView) {
                VideoView video = (VideoView) focusedChild;
                video.setOnPreparedListener(this);
                video.setOnCompletionListener(this);
                video.setOnErrorListener(this);
            } else {
                // A SurfaceView's end can only be seen from the page, so script is injected, but
                // only when JavaScript is enabled on the cached WebView.
                if(webView!=null&&webView.getSettings().getJavaScriptEnabled()){
                    if (focusedChild instanceof SurfaceView) {
                        // Hook the page's HTML5 video so its end is reported back to the app
                        String js = "javascript:";

                        js +=
                                "var _ytrp_html5_video_last;" +
                                        "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";

                        js +=
                                "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                        {
                            js +=
                                    "_ytrp_html5_video_last = _ytrp_html5_video;" +
                                            "function _ytrp_html5_video_ended() {";
                            {
                                js +=
                                        "_VideoEnabledWebView.notifyVideoEnd();";
                            }
                            js +=
                                    "}" +
                                            "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                        }
                        js +=
                                "}";

                        // The loaded script calls notifyVideoEnd on a JavaScript object named
                        // _VideoEnabledWebView when the first video element on the page fires
                        // 'ended'.
                        webView.loadUrl(js);
                    }
                }

            }

            toggledFullscreen(true);
        }
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        onHideCustomView();
    }

    /**
     * Returns true when the back press was used to leave video fullscreen, so the host should not
     * handle it further.
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    /**
     * Result path for hosts that deliver onActivityResult themselves, obtained through
     * getOnActivityResultListener; it always returns false.
     */
    PreferenceManager.OnActivityResultListener onActivityResultListener = new PreferenceManager.OnActivityResultListener() {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK) {
                callback();
                return false;
            }
            switch (requestCode) {
                case FILE_CHOOSER_RESULT_CODE:
                    // The picked content Uri is resolved to a file path and re-wrapped as a file
                    // Uri; if no path is found, nothing is delivered and the callbacks stay
                    // pending.
                    String realPath = FileUtils.getPath(mActivity, data.getData());
                    if (realPath != null) {
                        File file = new File(realPath);
                        Uri resultUri = Uri.fromFile(file);
                        if (resultUri != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                mFilePathCallbacks.onReceiveValue(new Uri[]{resultUri});
                            } else {
                                mFilePathCallback.onReceiveValue(resultUri);
                            }
                            mFilePathCallbacks = null;
                            mFilePathCallback = null;
                        } else {
                            callback();
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    public PreferenceManager.OnActivityResultListener getOnActivityResultListener() {
        return onActivityResultListener;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (baseWebChromeClientListener != null) {
            // The listener receives the WebView cached by onProgressChanged, not the view
            // argument, so it gets null before the first progress report.
            baseWebChromeClientListener.onReceivedIcon(webView, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (baseWebChromeClientListener != null) {
            baseWebChromeClientListener.onReceivedTitle(webView, title);
        }
    }

    public void onHideCustomView() {
        if (isVideoFullscreen) {
            if (videoDialog != null) {
                videoDialog.dismiss();
            }
            // onCustomViewHidden is skipped when the callback's class name contains ".chromium.";
            // other callbacks are told the custom view is gone.
            if (callback != null && !callback.getClass().getName().contains(".chromium.")) {
                callback.onCustomViewHidden();
            }
            // State is reset only while fullscreen is active, so repeated calls after the first do
            // nothing.
            isVideoFullscreen = false;
            callback = null;
            toggledFullscreen(false);
        }
    }

    public void toggledFullscreen(boolean fullscreen) {
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams attrs = mActivity.getWindow()
                .getAttributes();
        // Entering fullscreen hides the status bar, keeps the screen on and forces landscape.
        // Leaving clears both flags, requests light status bar icons over a layout-fullscreen
        // window and forces portrait, whatever orientation was set before.
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            mActivity.getWindow().setAttributes(attrs);
            if (Build.VERSION.SDK_INT >= 14) {
                mActivity.getWindow().getDecorView()
                        .setSystemUiVisibility(4);
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            mActivity.getWindow().setAttributes(attrs);
            if (Build.VERSION.SDK_INT >= 14) {
                mActivity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        return false;
    }

    /**
     * 网页加载时的监听
     *
     * @param baseWebChromeClientListener
     */
    public void setBaseWebChromeClientListener(WebChromeClientListener baseWebChromeClientListener) {
        this.baseWebChromeClientListener = baseWebChromeClientListener;
    }

    @Override
    public void onOption(int option) {
        // Option 0 is the camera, 1 the album or file picker; any other value cancels the pending
        // upload.
        Intent intent = null;
        switch (option) {
            case 0:
                isTakePhoto = true;
                intent = geCameraIntent();
                break;
            case 1:
                if (isSelectImage) {
                    // Image uploads open the gallery limited to images; other uploads open a
                    // generic openable-content picker for any type.
                    intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                } else {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                }
                isTakePhoto = false;
                break;
            default:
                callback();
                return;
        }
        // The intent is launched only if a launcher was registered and hasPermission grants
        // access; when it does not, hasPermission cancels the request itself.
        if (intent != null && launcher != null) {
            if (hasPermission(option == 0 ? true : false)) {
                launcher.launch(intent);
            }
        }
    }

    private Intent geCameraIntent() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The path is a named subfolder of the app-specific external files directory plus the
        // current time in milliseconds and ".png", so each capture gets a new file.
        filePath = mActivity.getExternalFilesDir("drabetro").getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
        File file = new File(filePath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera app writes through a FileProvider content Uri, with read permission granted
        // on it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getSupportFileUri(mActivity, "cn.yanews.cloud.fileprovider", file));
        return intent;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
}
