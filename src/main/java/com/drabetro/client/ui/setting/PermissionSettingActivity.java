/*
 * Shows whether storage, microphone, camera, overlay and fine-location access are granted, and
 * lets the user reach the permission settings for each. Every onResume re-reads the five flags
 * through initSetting and labels each row as opened or to set. Each row's click listener then
 * reads its flag. A granted row goes straight to JumpToPermissionSettingPage.openToSetting; an
 * ungranted one first shows an explanation dialog from showHint, whose confirm button makes the
 * same call. A separate row withdraws privacy consent by clearing a stored flag and ending the
 * process.
 */
package com.drabetro.client.ui.setting;

import android.Manifest;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivityPermissionSettingBinding;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.dialog.CommonDialog;
import com.drabetro.common.SharedPreferencesHelper;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionSettingActivity extends BaseActivity<ActivityPermissionSettingBinding> {

    /**
     * Grant flags, all false until initSetting runs in onResume; the click listeners only read
     * them, so each row behaves according to the last refresh.
     */
    private boolean hasStoragePermission;
    private boolean hasMicrophonePermission;
    private boolean hasCameraPermission;
    private boolean hasFloatWindowPermission;

    private boolean hasLocationPermission;
    /**
     * Request codes used only inside this class, to pick which description showHint displays.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    private static final int PERMISSION_RECORD_AUDIO = 2;
    private static final int PERMISSION_CAMERA = 3;
    private static final int PERMISSION_FLOAT_WINDOW = 4;
    private static final int PERMISSION_LOCATION = 5;

    @Override
    protected void initData() {
    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setBackgroundColor(ContextCompat.getColor(activity, R.color.fiveLevelsBackground));
        viewBinding.titleView.setTitle(R.string.permission_setting);
        // A granted row skips the explanation and opens settings directly, where the user can
        // revoke access; an ungranted row explains first.
        viewBinding.llSettingStoragePermission.setOnClickListener(view -> {
            if (hasStoragePermission) {
                JumpToPermissionSettingPage.openToSetting(activity);
            } else {
                showHint(PERMISSION_WRITE_EXTERNAL_STORAGE);
            }
        });

        viewBinding.llSettingCameraPermission.setOnClickListener(view -> {
            if (hasCameraPermission) {
                JumpToPermissionSettingPage.openToSetting(activity);
            } else {
                showHint(PERMISSION_CAMERA);
            }
        });

        viewBinding.llSettingMicrophonePermission.setOnClickListener(view -> {
            if (hasMicrophonePermission) {
                JumpToPermissionSettingPage.openToSetting(activity);
            } else {
                showHint(PERMISSION_RECORD_AUDIO);
            }
        });
        viewBinding.llSettingFloatWindowPermission.setOnClickListener(view -> {
            if (hasFloatWindowPermission) {
                JumpToPermissionSettingPage.openToSetting(activity);
            } else {
                showHint(PERMISSION_FLOAT_WINDOW);
            }
        });
        viewBinding.llSettingLocationPermission.setOnClickListener(view -> {
            if (hasLocationPermission) {
                JumpToPermissionSettingPage.openToSetting(activity);
            } else {
                showHint(PERMISSION_LOCATION);
            }
        });
        // On confirm, the stored user_agreement value is set to false before the activity stack is
        // finished and the process is killed, so the write is issued while the app is still
        // running.
        viewBinding.llSettingWithdrawPrivacy.setOnClickListener(view -> {
            CommonDialog dialog = new CommonDialog(activity)
                    .setTitle(getString(R.string.withdraw_privacy))
                    .setTitleTextSize(16)
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.confirm2))
                    .setCommonDialogClickListener(() -> {
                        SharedPreferencesHelper.getInstance(activity).saveKey("user_agreement", false);
                        activity.finish();
                        ActivityStackManager.getInstance().finishAllActivity();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    });
            dialog.setHint(getString(R.string.withdraw_privacy_dialog_title));
            dialog.show();
        });
    }

    @Override
    protected void onResume() {
        // Refreshing here rather than in afterInitView means a permission changed in system
        // settings shows up as soon as the user comes back to this screen.
        super.onResume();
        initSetting();
    }

    /**
     * Reads all five grant states first and then sets each status label from its flag, so after a
     * refresh the labels and the click behaviour agree.
     */
    private void initSetting() {
        hasStoragePermission = EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hasMicrophonePermission = EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO);
        hasCameraPermission = EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA);
        // Only the fine location permission is checked; coarse location alone leaves this row at
        // to set.
        hasLocationPermission = EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        // Overlay access is a special permission rather than a runtime one, so it is read from
        // Settings.canDrawOverlays instead of through EasyPermissions.
        hasFloatWindowPermission = Settings.canDrawOverlays(PermissionSettingActivity.this);
        if (hasCameraPermission) {
            viewBinding.tvCameraOperator.setText(R.string.opened);
        } else {
            viewBinding.tvCameraOperator.setText(R.string.to_set);
        }
        if (hasMicrophonePermission) {
            viewBinding.tvMicrophoneOperator.setText(R.string.opened);
        } else {
            viewBinding.tvMicrophoneOperator.setText(R.string.to_set);
        }
        if (hasStoragePermission) {
            viewBinding.tvStorageOperator.setText(R.string.opened);
        } else {
            viewBinding.tvStorageOperator.setText(R.string.to_set);
        }
        if (hasFloatWindowPermission) {
            viewBinding.tvFloatWindowOperator.setText(R.string.opened);
        } else {
            viewBinding.tvFloatWindowOperator.setText(R.string.to_set);
        }
        if (hasLocationPermission) {
            viewBinding.tvLocationOperator.setText(R.string.opened);
        } else {
            viewBinding.tvLocationOperator.setText(R.string.to_set);
        }
    }

    private void showHint(int request) {
        CommonDialog dialog = new CommonDialog(activity)
                .setTitle(getString(R.string.permission_instructions))
                .setTitleTextSize(16)
                .setLeftText(getString(R.string.refuse))
                .setRightText(getString(R.string.agree))
                .setCommonDialogClickListener(() -> {
                    // Agreeing leads to the same settings call that a granted row makes directly.
                    JumpToPermissionSettingPage.openToSetting(activity);
                });
        // Chained conditions map the request code to its description string; for example,
        // PERMISSION_CAMERA (3) gives camera_permission_desc, and a code outside 1 to 5 leaves the
        // hint empty.
        dialog.setHint(request == PERMISSION_CAMERA ? getString(R.string.camera_permission_desc) :
                request == PERMISSION_WRITE_EXTERNAL_STORAGE ? getString(R.string.storage_space_permission_desc) :
                        request == PERMISSION_RECORD_AUDIO ? getString(R.string.microphone_permission_desc) :
                                request == PERMISSION_FLOAT_WINDOW ? getString(R.string.float_window_permission_desc) :
                                        request == PERMISSION_LOCATION ? getString(R.string.location_permission_desc) :
                                                "");
        dialog.show();
    }

}
