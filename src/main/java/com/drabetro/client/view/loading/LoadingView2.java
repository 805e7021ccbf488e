/*
 * A simpler placeholder with the same three states as the type-aware loading view:
 * setLoadingLayout shows the loading image, setLoadViewStyle shows an image, hint and optional
 * button chosen per Type, and setLoadSuccessLayout hides the frame. Only the button reports taps,
 * through a listener that gets no arguments, so callers track which state they set. isLoading
 * records whether the loading state is on.
 */
package com.drabetro.client.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.LoadingView2Binding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;

/**
 * 父容器，加载界面
 */
public class LoadingView2 extends FrameLayout {

    public boolean isLoading;

    private OnLoadClickListener loadClickListener;

    private LoadingView2Binding viewBinding;

    public LoadingView2(Context context) {
        this(context, null);
    }

    public LoadingView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The empty listener keeps taps on the placeholder from passing through to views
        // underneath.
        setOnClickListener(v -> {

        });
        // Set before inflating; ATTENTION later replaces this color and nothing here restores it.
        setBackgroundColor(ContextCompat.getColor(context, R.color.fiveLevelsBackground));
        viewBinding = LoadingView2Binding.inflate(LayoutInflater.from(context));
        //设置按钮背景
        ViewUtils.setBackground(getContext(), viewBinding.tvBtn, 0, AppData.getThemeColor(getContext()), AppData.getThemeColor(getContext()), getResources().getDimensionPixelSize(R.dimen.qb_px_32));
        viewBinding.tvBtn.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick();
            }
        });
        addView(viewBinding.getRoot());
    }

    /**
     * Only the loading image and placeholder block change; button and hint keep their last values
     * for the next style call.
     */
    public void setLoadingLayout() {
        setVisibility(View.VISIBLE);
        viewBinding.ivLoading.setVisibility(View.VISIBLE);
        viewBinding.llOccupy.setVisibility(GONE);
        isLoading = true;
    }

    public void setLoadSuccessLayout() {
        isLoading = false;
        setVisibility(GONE);
    }

    public void setBtnText(int msg) {
        viewBinding.tvBtn.setText(msg);
    }

    public void setLoadViewStyle(Type type) {
        setLoadViewStyle(type, 0, 0);
    }

    /**
     * Defaults are the no_content image and text with a login label; the switch overrides them,
     * and a non-zero hint or btnTxt replaces the chosen text. E.g. NO_NETWORK with hint 0 and
     * btnTxt 0 shows the no-internet icon, no_network and a visible button reading
     * click_to_refresh; NO_CONTENT keeps the defaults without a button.
     */
    public void setLoadViewStyle(Type type, int hint, int btnTxt) {
        viewBinding.titleView.setVisibility(GONE);
        isLoading = false;
        viewBinding.ivLoading.setVisibility(GONE);
        setVisibility(View.VISIBLE);
        viewBinding.llOccupy.setVisibility(VISIBLE);
        boolean isLoginShowBtn = false;
        int ivOccupyResult = R.mipmap.icon_no_content;
        int tvNoContentResult = R.string.no_content;
        int tvOConcentBtnResult = R.string.login;
        switch (type) {
            case NO_NETWORK:
                ivOccupyResult = R.mipmap.icon_no_internet;
                tvNoContentResult = R.string.no_network;
                tvOConcentBtnResult = R.string.click_to_refresh;
                isLoginShowBtn = true;
                break;
            case ATTENTION:
                ivOccupyResult = R.mipmap.oa_empty;
                // Login state is checked on each call, so restyling after login swaps the login
                // prompt for the empty text and hides the button.
                if (AccountUtils.isLogin(getContext())) {
                    tvNoContentResult = R.string.no_attention;
                } else {
                    tvNoContentResult = R.string.login_to_attention_content;
                    isLoginShowBtn = true;
                }
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primaryBackground));
                break;
            case CONTENT_DELETE:
                ivOccupyResult = R.mipmap.icon_content_delete_default;
                tvNoContentResult = R.string.content_delete;
                break;
            case COLLECT:
                ivOccupyResult = R.mipmap.icon_collect_default;
                if (AccountUtils.isLogin(getContext())) {
                    tvNoContentResult = R.string.no_collect;
                } else {
                    tvNoContentResult = R.string.login_to_collect;
                    isLoginShowBtn = true;
                }
                break;
            case LIKE:
                ivOccupyResult = R.mipmap.icon_like_default;
                tvNoContentResult = R.string.no_like;
                break;
            case COMMENT:
                ivOccupyResult = R.mipmap.icon_comment_list_default;
                tvNoContentResult = R.string.no_comment_grab_the_sofa;
                break;
            case MY_COMMENT:
                ivOccupyResult = R.mipmap.icon_my_comment;
                if (AccountUtils.isLogin(getContext())) {
                    tvNoContentResult = R.string.no_comment;
                } else {
                    tvNoContentResult = R.string.login_to_comment;
                    isLoginShowBtn = true;
                }
                break;
            case REPORTER_OVERDUE:
                // Only this case shows the title view; every call hides it first, so it goes away
                // on the next style of another Type.
                viewBinding.titleView.setVisibility(VISIBLE);

                ivOccupyResult = R.mipmap.icon_reporter_overdue;
                tvNoContentResult = R.string.reporter_overdue;
                break;
            default:
                break;
        }
        setLoadViewStyle(ivOccupyResult, hint == 0 ? tvNoContentResult : hint, btnTxt == 0 ? tvOConcentBtnResult : btnTxt, isLoginShowBtn);
    }

    /**
     * A hidden button is made INVISIBLE, not GONE, so it still takes its layout space and the hint
     * and image keep their positions whether or not it shows.
     */
    public void setLoadViewStyle(int imgResult, int tvNoContentResult, int btnTxt, boolean isLoginShowBtn) {
        setVisibility(View.VISIBLE);
        if (isLoginShowBtn) {
            viewBinding.tvBtn.setVisibility(View.VISIBLE);
            viewBinding.tvBtn.setText(btnTxt);
        } else {
            viewBinding.tvBtn.setVisibility(INVISIBLE);
        }
        viewBinding.tvHint.setText(tvNoContentResult);
        viewBinding.ivOccupy.setImageResource(imgResult);
    }

    public void setLoadClickListener(OnLoadClickListener loadClickListener) {
        this.loadClickListener = loadClickListener;
    }

    /**
     * Takes no arguments because this view keeps no record of the Type last shown.
     */
    public interface OnLoadClickListener {
        void onLoadClick();
    }

    public enum Type {
        NO_NETWORK,
        ATTENTION,
        CONTENT_DELETE,
        COLLECT,
        LIKE,
        COMMENT,
        MY_COMMENT,
        NO_CONTENT,
        REPORTER_OVERDUE
    }
}
