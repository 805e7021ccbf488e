/*
 * Shows an update prompt built from an UpdateEntity. onCreate inflates the binding and calls
 * initWindow, which sets up the window and then calls initView to fill in the version text and
 * wire the two buttons. "Update now" clears a stored "isFirstInstall" flag, starts
 * UpdateApkManager with the entity's url, shows a background-download toast and closes the dialog.
 * When forceUpdate is set, the "later" button is hidden and the host Activity is finished after
 * the download starts.
 */
package com.drabetro.client.ui.update;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.UpdateEntity;
import com.drabetro.client.databinding.UpdateApkLayoutBinding;
import com.drabetro.client.download.UpdateApkManager;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.SharedPreferencesHelper;

public class UpdateApkDialog extends BaseDialog {

    private UpdateApkLayoutBinding binding;
    private Context context;
    private UpdateEntity entity;

    /**
     * Chains to the theme constructor, so entity is assigned after super returns. entity must be
     * non-null, because initView reads its fields without checks.
     */
    public UpdateApkDialog(Context context, UpdateEntity entity) {
        this(context, R.style.CommonDialogStyle);
        this.entity = entity;
    }

    public UpdateApkDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpdateApkLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWindow();
    }

    private void initWindow() {
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        binding.tvUpVersionDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvUpdateLater.setOnClickListener(view -> {
            cancel();
        });
        ViewUtils.setBackground(context, binding.tvUpdateNow, 0, AppData.getThemeColor(context),
                AppData.getThemeColor(context), context.getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        binding.tvUpdateNow.setOnClickListener(view -> {
            SharedPreferencesHelper.getInstance(context).saveKey("isFirstInstall", false);
            new UpdateApkManager(context, entity.url);
            CustomToastUtils.show(context, R.string.download_background_hint);
            cancel();
            // finish runs only when the dialog was created with an Activity context and the update
            // is forced. With any other context, a forced update just closes the dialog.
            if (context instanceof Activity) {
                if (entity.forceUpdate) {
                    ((Activity) context).finish();
                }
            }
        });

        // Hiding "later" leaves "update now" as the only way out, which matters because cancelling
        // was disabled in initWindow.
        if (entity.forceUpdate) {
            binding.tvUpdateLater.setVisibility(View.GONE);
        }
        binding.tvUpVersionDesc.setText(entity.description);
        // The version string gets a literal "V" prefix, so a version of 2.1.0 is shown as V2.1.0.
        binding.tvVersion.setText("V" + entity.version);
    }
}
