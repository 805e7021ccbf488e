/*
 * Shows the signed-in user's nickname, signature and avatar, opens an edit screen for the nickname
 * or the signature, and replaces the avatar with a camera shot or a gallery pick. UserInfoPresent
 * loads the profile at setup and on each resume, and fills the fields through onGetUserInfoResult.
 * An avatar change runs in this order: onOption builds an intent, hasPermission checks or requests
 * the needed permission, the launcher starts the picker, uploadImage sends the chosen image, and
 * the returned URL goes to the presenter, whose onResult updates the screen. The fields intent,
 * isTakePhoto and filePath must keep their values from launch until the result comes back.
 */
package com.drabetro.client.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityUserInfoBinding;
import com.drabetro.client.manager.UploadAvatarService;
import com.drabetro.client.ui.dialog.CameraAlbumDialog;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.common.FileUtils;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements UserInfoContract.IUserInfoView,
        EasyPermissions.PermissionCallbacks, CameraAlbumDialog.OnOptionClick {
    /**
     * Registered in afterInitView; one launcher receives both camera and gallery results.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Last intent built by onOption; onPermissionsGranted launches this same intent once the user
     * grants the request.
     */
    private Intent intent;
    /**
     * URL returned by the upload; sent to the presenter and then shown and saved in onResult.
     */
    private String avatar;
    /**
     * Decides how the result URI is found and which permission texts the settings dialog shows.
     */
    private boolean isTakePhoto;
    private UserInfoPresent present;
    private Dialog dialog;
    private CameraAlbumDialog cameraAlbumDialog;
    private UserInfo userInfo;
    /**
     * Set by geCameraIntent and read again when the camera returns, because the camera writes its
     * image to this file.
     */
    private String filePath;

    @Override
    public boolean isNetworkConnected() {
        // Always reports a connection.
        return true;
    }

    @Override
    protected void initData() {
        // afterInitView calls present.getUserinfo, so it relies on this setup having run first.
        present = new UserInfoPresent(activity);
        getLifecycle().addObserver(present);
        present.attachView(this);
        dialog = DialogUtils.getInstance(activity).createProgressDialog("");
    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.edit_info);
        viewBinding.rlNickname.setOnClickListener(v -> {
            // While userInfo is still null (not yet loaded), the edit screen opens without the
            // review check.
            if (userInfo != null && userInfo.aliasReviewing) {
                CustomToastUtils.show(activity, R.string.nickname_reviewing);
                return;
            }
            startEditActivity(true);
        });
        viewBinding.rlAutograph.setOnClickListener(v -> {
            if (userInfo != null && userInfo.signReviewing) {
                CustomToastUtils.show(activity, R.string.sign_reviewing);
                return;
            }
            startEditActivity(false);
        });
        // Registered during setup, before the activity starts, as the activity result API
        // requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // For a photo, the URI is rebuilt from filePath with the same provider authority
                // used in geCameraIntent; for a gallery pick, the returned data URI is used.
                uploadImage(isTakePhoto ? FileUtils.getSupportFileUri(activity, "cn.yanews.cloud.fileprovider", new File(filePath))
                        : result.getData().getData());
            }
        });
        viewBinding.rlHeadPortrait.setOnClickListener(v -> {
            if (userInfo != null && userInfo.avatarReviewing) {
                CustomToastUtils.show(activity, R.string.avatar_reviewing);
                return;
            }
            cameraAlbumDialog = new CameraAlbumDialog(activity);
            cameraAlbumDialog.setOptionClick(this);
            cameraAlbumDialog.show();
        });
        present.getUserinfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the explanation dialog shown by hasPermission, then lets EasyPermissions route
        // the result to onPermissionsGranted or onPermissionsDenied.
        PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        launcher.launch(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial sends the user to the app settings; an ordinary denial does
        // nothing, so tapping the avatar again asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .setTitle(getString(isTakePhoto ? R.string.camera_permission : R.string.read_write_permission))
                    .setRationale(getString(isTakePhoto ? R.string.txt_permission_camera : R.string.txt_permission_storage))
                    .build()
                    .show();
        }
    }

    private void uploadImage(Uri uri) {
        UploadAvatarService.getInstance(activity).resumeUpload(uri, new UploadAvatarService.UploadCallback() {
            @Override
            public void onProgressUpdate(int percentDone) {
                // Progress is not shown to the user.
                Log.e("", "");
            }

            @Override
            public void uploadFinished(String result) {
                avatar = result;
                // The presenter's onResult finishes the flow; its own hideLoading closes the
                // dialog opened in beginUpload.
                updateUserInfo();
            }

            @Override
            public void uploadFailed() {
                CustomToastUtils.show(activity, R.string.upload_fail);
                hideLoading();
            }

            @Override
            public void beginUpload() {
                showLoading();
            }
        });
    }

    private void updateUserInfo() {
        // Alias and sign are passed as null because only the avatar changes here.
        present.editUserinfo(null, avatar, null);
    }

    private void startEditActivity(boolean isNickname) {
        Intent intent = new Intent(activity, EditUserInfoActivity.class);
        // The edit screen reads this extra to tell whether it edits the nickname (true) or the
        // signature (false).
        intent.putExtra("isNickname", isNickname);
        AnimationUtil.setActivityAnimation(activity, intent, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows edits made in EditUserInfoActivity on return.
        present.getUserinfo();
    }

    private void initView() {
        // Without a login, the fields keep their layout defaults.
        if (!AccountUtils.isLogin(activity)) return;
        viewBinding.tvNickname.setText(userInfo.alias);
        viewBinding.tvAutograph.setText(userInfo.sign);
        Glide.with(activity).load(userInfo.avatar).placeholder(R.mipmap.default_user_icon).into(viewBinding.ivHeadPortrait);
    }

    @Override
    public void onResult(boolean isSuccess, boolean isReview) {
        if (isSuccess) {
            // When the change goes to review, the profile is fetched again so the reviewing flags
            // update; otherwise the new avatar is shown and written into the locally saved account
            // info.
            if (isReview) {
                present.getUserinfo();
            } else {
                Glide.with(activity).load(avatar).placeholder(R.mipmap.default_user_icon).into(viewBinding.ivHeadPortrait);
                UserInfo local = AccountUtils.getUserInfo(activity);
                local.avatar = avatar;
                AccountUtils.saveUserInfo(activity, local);
            }
        }
    }

    @Override
    public void onGetUserInfoResult(UserInfo userInfo) {
        // The presenter sends null on any failure; the last loaded userInfo and the shown fields
        // stay as they are.
        if (userInfo == null) return;
        this.userInfo = userInfo;
        initView();
    }

    @Override
    public void showLoading() {
        // Both the upload callback and the presenter call this, so the guard keeps an open dialog
        // from being shown twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onOption(int option) {
        // 1 = pick from gallery, 0 = take a photo
        if (option == 1) {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            isTakePhoto = false;
        } else if (option == 0) {
            intent = geCameraIntent();
            isTakePhoto = true;
        }
        // The picker starts at once only when the permission is already held; otherwise it starts
        // in onPermissionsGranted.
        if (intent != null && launcher != null && hasPermission(option == 0)) {
            launcher.launch(intent);
        }
    }

    private boolean hasPermission(boolean isCamera) {
        // On Android 13 (TIRAMISU) and later, a gallery pick skips the permission check; a camera
        // shot always checks CAMERA.
        if (!isCamera && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        String[] perms = {isCamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            return true;
        }
        String txt_permission = activity.getString(isCamera ? R.string.txt_permission_camera : R.string.txt_permission_storage);
        PermissionDescDialogUtils.getInstance().showPermissionDescDialog(activity, txt_permission);
        // Request code 1000; the answer comes back through onRequestPermissionsResult.
        EasyPermissions.requestPermissions(activity, activity.getString(isCamera ? R.string.camera_permission :
                        R.string.read_write_permission), 1000,
                isCamera ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return false;
    }

    private Intent geCameraIntent() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A new time-stamped file in the app's external files folder "drabetro", so each shot gets
        // its own name, such as ".../drabetro/<millis>.png".
        filePath = getExternalFilesDir("drabetro").getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
        File file = new File(filePath);
        // lets the camera app access the output uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The content URI lets the camera app write to the file; the result handler builds the
        // same URI from filePath.
        Uri uri = FileUtils.getSupportFileUri(activity, "cn.yanews.cloud.fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }
}
