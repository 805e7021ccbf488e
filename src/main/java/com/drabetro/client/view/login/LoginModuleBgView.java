/*
 * Puts a background layout inside this frame and sets one alpha value on its top and bottom
 * images. The value is faint in dark mode and stronger otherwise.
 */
package com.drabetro.client.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drabetro.client.databinding.LoginModuleBgLayoutBinding;
import com.drabetro.common.NightModeUtil;

public class LoginModuleBgView extends FrameLayout {

    public LoginModuleBgView(Context context) {
        this(context, null);
    }

    public LoginModuleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only the constructors call this, so the alpha reflects the night-mode state at construction.
     * A later theme change does not update it.
     */
    private void init(Context context) {
        LoginModuleBgLayoutBinding viewBinding = LoginModuleBgLayoutBinding.inflate(LayoutInflater.from(context));
        addView(viewBinding.getRoot());
        float alpha;
        if (NightModeUtil.isDark(context)) {
            alpha = 0.03f;
        } else {
            alpha = 1.1f;
        }
        viewBinding.ivTopBg.setAlpha(alpha);
        viewBinding.ivBottomBg.setAlpha(alpha);
    }
}
