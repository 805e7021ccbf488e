/*
 * Dialog base that defaults to CommonDialogStyle and, in its constructor, applies the same
 * greyscale rule as BaseActivity. The decor view gets a zero-saturation hardware-layer filter only
 * when the black theme is on and none of its list, unspecific or origin variants is set.
 */
package com.drabetro.client.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Called after super, so the dialog's window already exists for getWindow().
        setBlackMode();
    }
    private void setBlackMode() {
        if (!AppData.getInstance().isBlackTheme(getContext())) {
            return;
        }
        if (AppData.getInstance().isBlackThemeList(getContext())) {
            return;
        }
        if (AppData.getInstance().isBlackThemeUnspecific(getContext())) {
            return;
        }
        if (AppData.getInstance().isBlackThemeOrigin(getContext())) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
