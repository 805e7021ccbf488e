/*
 * Bottom sheet that offers either camera and album choices or a single save choice and reports the
 * pick through OnOptionClick. The onlySave flag decides which choices appear. The flag and the
 * listener are set by chainable setters and must be set before the first show, because initView
 * reads the flag once while onCreate runs. Each button closes the sheet.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.databinding.CameraAlbumDialogBinding;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class CameraAlbumDialog extends BaseDialog {
    /**
     * These codes are passed to onOption for the camera, album and save buttons.
     */
    public static final int OPTION_CAMERA = 0;
    public static final int OPTION_ALBUM = 1;
    public static final int OPTION_SAVE = 2;
    public static final int OPTION_CANCEL = -1;

    private CameraAlbumDialogBinding binding;
    private OnOptionClick optionClick;
    /**
     * When true, only the save row is visible; when false, the camera and album rows show and save
     * is hidden.
     */
    private boolean isOnlySave;
    private Context context;

    public CameraAlbumDialog setOptionClick(OnOptionClick optionClick) {
        this.optionClick = optionClick;
        return this;
    }

    public CameraAlbumDialog setOnlySave(boolean onlySave) {
        isOnlySave = onlySave;
        return this;
    }

    public CameraAlbumDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public CameraAlbumDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraAlbumDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initWindow();
    }

    private void initWindow() {
        // Back presses and outside taps are ignored, so a button press is the only way to close
        // the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        mWindow.setWindowAnimations(R.style.BottomStyle);
        mWindow.setGravity(Gravity.BOTTOM);
        lp.width = DeviceUtils.getScreenWidth(context);
        mWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        if (isOnlySave) {
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.tvAlbum.setVisibility(View.GONE);
            binding.tvCamera.setVisibility(View.GONE);
        } else {
            binding.tvSave.setVisibility(View.GONE);
            binding.tvAlbum.setVisibility(View.VISIBLE);
            binding.tvCamera.setVisibility(View.VISIBLE);
        }

        int roundCorner = context.getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        ViewUtils.setBackground(context, binding.llCameraAlbumDialog, 0, R.color.primaryBackground
                , R.color.primaryBackground, roundCorner, roundCorner, 0, 0, 0);

        // Cancel closes the sheet without notifying the listener.
        binding.tvCancel.setOnClickListener(v -> {
            cancel();
        });
        // Save reports before closing, while album and camera close first and then report. A
        // handler that opens another screen from those two therefore does so after the sheet has
        // been asked to close.
        binding.tvSave.setOnClickListener(v -> {
            if (optionClick != null) optionClick.onOption(OPTION_SAVE);
            cancel();
        });
        binding.tvAlbum.setOnClickListener(v -> {
            cancel();
            if (optionClick != null) optionClick.onOption(OPTION_ALBUM);
        });
        binding.tvCamera.setOnClickListener(v -> {
            cancel();
            if (optionClick != null) optionClick.onOption(OPTION_CAMERA);
        });
    }

    public interface OnOptionClick {
        void onOption(int option);
    }
}
