/*
 * A link screen that takes its page handling from BaseLinkActivity and adds a title bar and a
 * loading view. The base class gets its WebView through initWebView; this class then sets the
 * title and shows the content once a page finishes.
 */
package com.drabetro.client.ui.link;

import android.view.KeyEvent;
import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.databinding.ActivityStateBinding;
import com.drabetro.client.ui.dialog.CommonDialog;

public class StateActivity extends BaseLinkActivity<ActivityStateBinding> {
    @Override
    protected void initWebView() {
        this.webView = viewBinding.webView;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // Hiding the bar still sets the title text on it.
        if (hideTitle) {
            viewBinding.titleView.setVisibility(View.GONE);
        }
        viewBinding.titleView.setTitle(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 提示退出编辑
     */
    private void exitEdit() {
        // Confirming the dialog is the only path here that finishes the activity.
        new CommonDialog(activity)
                .setTitle(getString(R.string.exit_blog_edit_hint))
                .setCommonDialogClickListener(() -> {
                    finish();
                })
                .show();
    }

    @Override
    protected void onPageFinished() {
        super.onPageFinished();
        // Runs after the base handling, so the success layout always replaces the loading state.
        viewBinding.loadingView.setLoadSuccessLayout();
    }
}
