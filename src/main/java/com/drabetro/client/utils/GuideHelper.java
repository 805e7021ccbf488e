/*
 * Shows the detail-news guide dialog once, as long as its preference flag stays saved. The flag is
 * checked and set first, then a full-screen dialog is built from detail_news_guide that cannot be
 * cancelled and is closed only by its guide_next button.
 */
package com.drabetro.client.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.config.AppData;
import com.drabetro.common.SharedPreferencesHelper;

public class GuideHelper {

    public static void showDetailNewsGuideDialog(final Context mContext) {
        // A null context or a finishing activity returns before the flag is touched, so the guide
        // stays pending for a later call.
        if(mContext==null){
            return;
        }
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) {
                return;
            }
        }

        boolean isShow =
                SharedPreferencesHelper.getInstance(mContext).getKeyBooleanValue("DETAIL_NEWS__GUIDE_SHOW", false);
        if (isShow) {
            return;
        }
        // The flag is saved before the dialog is built, so the guide is offered only once even if
        // building or showing it fails below.
        SharedPreferencesHelper.getInstance(mContext).saveKey("DETAIL_NEWS__GUIDE_SHOW", true);

        final Dialog dialog = new BaseDialog(mContext, R.style.dialog_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.detail_news_guide, null);
        dialog.setContentView(view);
        // With both cancel paths off, back presses and outside taps do nothing; guide_next is the
        // only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final View guide_voice_layout = view.findViewById(R.id.guide_voice_layout);
        TextView guide_next = (TextView) view.findViewById(R.id.guide_next);
        String themeColor = AppData.getThemeColor(mContext);
        // The theme color string must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // this throws IllegalArgumentException, which nothing here catches.
        guide_next.setTextColor(Color.parseColor(themeColor));
        guide_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guide_voice_layout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // MATCH_PARENT in both directions makes the dialog window cover the screen, so the guide
        // layout lies over the whole page.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        if (dialog.isShowing()) {
            return;
        }
        // Exceptions from show() are dropped: the caller gets no signal, and the saved flag stops
        // any retry.
        try {
            dialog.show();
        } catch (Exception ignore) {
        }
    }
}
