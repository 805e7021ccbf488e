package com.drabetro.client.ui.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.event.JsSdkQrCodeEntity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.StatusBarHelper;
import com.drabetro.common.StringUtils;
import com.example.qrcode.ScannerActivity;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫一扫
 */
public class FiveScannerActivity extends ScannerActivity {
    private Context mContext;

    /**
     * Set from the launch intent. Only together with a non-empty callback does it send results to
     * the EventBus instead of opening another screen.
     */
    private boolean isFromJsSdk = false;
    /**
     * Copied into every posted entity so the receiver can match the reply to its request.
     */
    private String callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        isFromJsSdk = getIntent().getBooleanExtra("isFromJsSdk", false);
        callback = getIntent().getStringExtra("callback");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    protected void initView() {
        super.initView();

        // Both title icons are drawn in white, with the search bar icon colour from AppData parsed
        // as a colour string.
        FontUtils.setTextColorAndIcon(this, titleBack, Color.WHITE, Color.parseColor(AppData.getSearchBarIconColor(this)), getString(R.string.txt_icon_back), "");
        FontUtils.setTextColorAndIcon(this, titleSelect, Color.WHITE, Color.parseColor(AppData.getSearchBarIconColor(this)), getString(R.string.txt_icon_select), "");
        titleBack.setOnClickListener(v -> {
            backFinish();
        });

        // 沉浸状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent);

        // Pad the title bar below the status bar
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        // The status bar height is added as top padding so the title row sits below the
        // transparent status bar.
        titleLayout.setPadding(0, statusBarHeight, 0, 0);

        // 0 is PackageManager.PERMISSION_GRANTED, so the description dialog appears only while
        // camera access is not granted. It is dismissed in onRequestPermissionsResult and on
        // non-back key presses.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {
            PermissionDescDialogUtils.getInstance()
                    .showPermissionDescDialog(this, getString(R.string.txt_permission_camera));
        }

    }

    @Override
    protected void goPicture() {
        //打开手机中的相册
        Intent innerIntent = new Intent(Intent.ACTION_PICK);
        String IMAGE_TYPE = "image/*";
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
        // The picked image comes back with request code 19, so any result handler must check for
        // that exact value.
        startActivityForResult(innerIntent, 19);
    }

    // 返回并通知 JS 回调
    private void backFinish() {
        // Leaving this way reports an empty result to the JS side only when a callback name
        // exists. The screen closes in every case.
        if (isFromJsSdk) {
            if (!StringUtils.isEmpty(callback)) {
                sendJsSdkMsg(getJsSdkMsg(false, ""));
            }
        }
        finish();
        AnimationUtil.setActivityAnimation(mContext, 1);
    }

    private void sendJsSdkMsg(JsSdkQrCodeEntity entity) {
        EventBus.getDefault().post(entity);
    }

    /**
     * Builds the reply from the given result text and the stored callback.
     */
    private JsSdkQrCodeEntity getJsSdkMsg(boolean isSucceed, String result) {
        JsSdkQrCodeEntity entity = new JsSdkQrCodeEntity();
        entity.setResult(result);
        entity.setCallback(callback);
        return entity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it goes through backFinish and the JS side is notified. Other
        // keys fall through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backFinish();
            return true;
        }
        PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog(); // 实际调用不显示弹窗
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void handleResult(String result) {
        if (isFromJsSdk && !StringUtils.isEmpty(callback)) { // 是否来自webView远程调用
            sendJsSdkMsg(getJsSdkMsg(true, result));

            finish();
            AnimationUtil.setActivityAnimation(this, 1);
        } else { // 正常逻辑扫描跳转
            // 扫描结果-小程序跳转
            if (result.startsWith("applet://")) {
                Log.d("xjs", "applet: ------------------------------>" + result);
                openUniMpOpenActivity(result);
                return;
            } else if (result.startsWith("http")) {
                openLinkActivity(result);
            } else {
                Intent intent = new Intent(mContext, ScannerTextResultActivity.class);
                // The text screen receives the raw result in the data extra.
                intent.putExtra("data", result);
                AnimationUtil.setActivityAnimation(mContext, intent, 0);
                finish();
            }
        }
    }

    private void openLinkActivity(String linkUrl) {
        Intent intent = new Intent(FiveScannerActivity.this, LinkActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("title", getString(R.string.qrcode_content));
        intent.putExtra("unCanNext", true);
        AnimationUtil.setActivityAnimation(this, intent, 0);
        finish();
        AnimationUtil.setActivityAnimation(this, 0);
    }

    private void openUniMpOpenActivity(String data) {
        Intent intent = new Intent();
        Uri uri = Uri.parse(data);
        try {
            // getQueryParameter gives null for a missing key, so either value may reach
            // ActivityUtils as null.
            String app_id = uri.getQueryParameter("app_id");
            String version = uri.getQueryParameter("version");
            ActivityUtils.startUniMpOpenActivity(FiveScannerActivity.this, intent, app_id, version);
            // The scanner closes only when the launch call returns. If it throws, the stack trace
            // is printed and scanning stays open.
            finish(); // 关闭当前页面
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is dismissed once the system answers. The result is then handed
        // to EasyPermissions with this activity as the receiver.
        PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
