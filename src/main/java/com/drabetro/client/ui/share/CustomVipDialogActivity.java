/*
 * Full-screen, dialog-styled activity that shows an optional message passed in the "text" extra
 * and closes when its button is tapped. It attaches a SharePresenter through the MVP base class
 * but leaves the loading and poster callbacks empty, so no share request result changes the
 * screen.
 */
package com.drabetro.client.ui.share;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.databinding.ToastVipViewBinding;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.common.DeviceUtils;

public class CustomVipDialogActivity extends BaseMvpActivity<ToastVipViewBinding, ShareContract.ISharePresenter> implements ShareContract.IShareView {

    private String text;

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            // Null when the extra is missing, in which case the layout's own title text stays.
            text = getIntent().getStringExtra("text");
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected ShareContract.ISharePresenter createPresenter() {
        return new SharePresenter(activity);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }


    @Override
    protected void afterInitView() {
        super.afterInitView();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are set to the full screen size, then applied through setAttributes, so
        // the window covers the screen and uses the dialog_style animation.
        lp.width = DeviceUtils.getScreenWidth(activity);
        lp.height = DeviceUtils.getScreenHeight(activity);
        window.setWindowAnimations(R.style.dialog_style);
        window.setAttributes(lp);
        TextView title = viewBinding.title;
        title.setTypeface(TypefaceUtils.getBoldTypeface(activity));
        if (!TextUtils.isEmpty(text)) {
            title.setText(text);
        }
        viewBinding.toastVipBtn.setOnClickListener(v -> {
            // Finishing is the only action; the button sends no result back.
            finish();
        });
    }

    @Override
    public void getPosterUrlResult(String posterUrl) {

    }
}
