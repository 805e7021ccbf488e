/*
 * Shows a caller-supplied permission description as a full-width strip pinned to the top of the
 * screen. It extends the platform Dialog directly. initView sizes the window and styles the text
 * once onCreate has set the content view.
 */
package com.drabetro.client.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.databinding.PermissionDescriptionLayoutBinding;
import com.drabetro.client.utils.ViewUtils;

public class PermissionDescDialog extends Dialog {

    private Context context;
    private PermissionDescriptionLayoutBinding mPermDescBinding;
    private String desc;

    public PermissionDescDialog(Context context, String desc) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermDescBinding = PermissionDescriptionLayoutBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mPermDescBinding.getRoot());
        initView();
    }


    private void initView() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width comes straight from the display metrics, so the strip spans the whole screen while
        // its height wraps the text.
        layoutParams.width = getScreenWidth(context);
        layoutParams.gravity = Gravity.TOP;
        getWindow().setAttributes(layoutParams);

        mPermDescBinding.tvPermissionDesc.setText(desc);
        // The text gets a fixed gray color and a translucent white background drawn through
        // ViewUtils.
        mPermDescBinding.tvPermissionDesc.setTextColor(ContextCompat.getColor(context, R.color.color_757575));

        ViewUtils.setBackground(context, mPermDescBinding.tvPermissionDesc,0, ContextCompat.getColor(context, R.color.bg_trans_white)
                ,ContextCompat.getColor(context, R.color.bg_trans_white),10);
    }

    /**
     * Returns the current display width in pixels, read from the context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
