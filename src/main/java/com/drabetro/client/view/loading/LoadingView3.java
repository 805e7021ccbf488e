/*
 * A full-size overlay shown over a page while it loads and when it has nothing to show.
 * setLoadingLayout shows the loading image, and setLoadSuccessLayout hides the whole view.
 * setLoadViewStyle(Type...) picks an icon, hint text and optional button for one empty or error
 * state, then hands them to the four-argument setLoadViewStyle, which writes them to the inflated
 * layout. The last chosen Type is kept in the type field and passed back through
 * OnLoadClickListener when the button or the second hint is tapped, so one listener can tell the
 * states apart.
 */
package com.drabetro.client.view.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.LoadingViewBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

public class LoadingView3 extends FrameLayout {
    /**
     * NO_NETWORK and NO_CONTENT_BTN show a refresh button. ATTENTION, MY_COMMENT and COLLECT show
     * a login button only when the user is logged out, and every other state shows none.
     */
    public enum Type {
        NO_NETWORK, ATTENTION, CONTENT_DELETE, COLLECT, MY_BOOKING,
        LIKE, COMMENT, COMMENT_DIALOG, MY_COMMENT, NO_CONTENT, NO_CONTENT_BTN, REPORTER_OVERDUE, NO_PROGRAM
    }

    private LoadingViewBinding viewBinding;
    /**
     * True from setLoadingLayout until setLoadSuccessLayout or the Type-based setLoadViewStyle
     * clears it; the four-argument setLoadViewStyle leaves it unchanged.
     */
    public boolean isLoading;
    /**
     * Null until the Type-based setLoadViewStyle first runs; both click handlers pass its current
     * value, so a click before then reports null.
     */
    public Type type;

    private OnLoadClickListener loadClickListener;

    public void setLoadClickListener(OnLoadClickListener loadClickListener) {
        this.loadClickListener = loadClickListener;
    }

    public LoadingView3(Context context) {
        this(context, null);
    }

    public LoadingView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // An empty listener still makes the overlay clickable, so taps on it are consumed here and
        // do not reach views beneath it in the parent.
        setOnClickListener((v) -> {
        });
        viewBinding = LoadingViewBinding.inflate(LayoutInflater.from(context));
        String loadingIcon = AppData.getPageLoadingIcon(getContext());
        if (!StringUtils.isEmpty(loadingIcon)) {
            Glide.with(getContext()).load(loadingIcon).into(viewBinding.ivLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(viewBinding.ivLoading);
        }
        ViewUtils.setBackground(getContext(), viewBinding.tvBtn, 0, AppData.getThemeColor(getContext()),
                AppData.getThemeColor(getContext()), getResources().getDimensionPixelSize(R.dimen.qb_px_32));
        viewBinding.tvBtn.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick(type);
            }
        });
        // The second hint line is tappable too and reports the same type as the button; its text
        // is set only in the COMMENT and COMMENT_DIALOG states.
        viewBinding.tvHint2.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick(type);
            }
        });
        addView(viewBinding.getRoot());
    }

    public void setLoadingLayout() {
        // Shows the loading image and hides the empty-state block; the Type-based setLoadViewStyle
        // reverses both.
        setVisibility(VISIBLE);
        viewBinding.ivLoading.setVisibility(VISIBLE);
        viewBinding.llOccupy.setVisibility(GONE);
        isLoading = true;
    }

    public void setLoadSuccessLayout() {
        isLoading = false;
        // Only the overlay is hidden; its children keep their visibility, so the next
        // setLoadingLayout or setLoadViewStyle call decides what shows again.
        setVisibility(GONE);
    }

    public void setLlOccupyTop(int marginTop) {
        // Edits llOccupy's existing params in place and sets its left, right and bottom margins to
        // 0; the cast requires llOccupy to sit directly in a FrameLayout.
        LayoutParams layoutParams = (LayoutParams) viewBinding.llOccupy.getLayoutParams();
        layoutParams.setMargins(0, marginTop, 0, 0);
    }

    public void setBtnText(int resId) {
        viewBinding.tvBtn.setText(resId);
    }

    /**
     * 设置文字颜色，白色
     */
    public void setHintColorWhite() {
        viewBinding.tvHint.setTextColor(Color.WHITE);
    }

    /**
     * Starts from per-case defaults, then lets a non-zero stringId or btnHintId replace the hint
     * or button text; 0 keeps the default. Example: COLLECT while logged out gives the collect
     * icon, the login_to_collect hint and a visible button labelled R.string.login.
     */
    public void setLoadViewStyle(Type type, @StringRes int stringId, @StringRes int btnHintId) {
        viewBinding.titleView.setVisibility(GONE);
        isLoading = false;
        this.type = type;
        viewBinding.ivLoading.setVisibility(GONE);
        setVisibility(VISIBLE);
        viewBinding.llOccupy.setVisibility(VISIBLE);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) viewBinding.llOccupy.getLayoutParams();
        // COMMENT and COMMENT_DIALOG keep these defaults and only adjust margins and the second
        // hint.
        @StringRes int hintId = R.string.no_comment_grab_the_sofa1;
        boolean isShowBtn = false;
        @DrawableRes int iconId = R.mipmap.icon_comment_list_default;
        @StringRes int btnId = R.string.click_to_refresh;
        switch (type) {
            case NO_NETWORK:
                iconId = R.mipmap.icon_no_internet;
                hintId = R.string.no_network;
                // Returns early so the button stays visible with click_to_refresh instead of the
                // login text assigned after the switch.
                setLoadViewStyle(iconId, stringId == 0 ? hintId : stringId, btnHintId == 0 ? btnId : btnHintId, true);
                return;
            case NO_CONTENT_BTN:
                hintId = R.string.no_content;
                iconId = R.mipmap.icon_no_content;
                setLoadViewStyle(iconId, stringId == 0 ? hintId : stringId, btnHintId == 0 ? btnId : btnHintId, true);
                return;
            case LIKE:
                iconId = R.mipmap.icon_like_default;
                hintId = R.string.no_like;
                break;
            case ATTENTION:
                iconId = R.mipmap.oa_empty;
                layoutParams.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_180), 0, 0);

                if (AccountUtils.isLogin(getContext())) {
                    hintId = R.string.no_attention;
                } else {
                    hintId = R.string.login_to_attention_content;
                    isShowBtn = true;
                }
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primaryBackground));
                break;
            case COMMENT:
                viewBinding.nestedScrollViewOccupy.setNestedScrollingEnabled(false);
                layoutParams.setMargins(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16));
                viewBinding.tvHint2.setText(R.string.no_comment_grab_the_sofa2);
                viewBinding.tvHint2.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                break;
            case COMMENT_DIALOG:
                layoutParams.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_70), 0, 0);
                viewBinding.tvHint2.setText(R.string.no_comment_grab_the_sofa2);
                viewBinding.tvHint2.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                break;
            case MY_COMMENT:
                iconId = R.mipmap.icon_my_comment;
                if (AccountUtils.isLogin(getContext())) {
                    hintId = R.string.no_comment;
                } else {
                    hintId = R.string.login_to_comment;
                    isShowBtn = true;
                }
                break;
            case COLLECT:
                if (AccountUtils.isLogin(getContext())) {
                    hintId = R.string.no_collect;
                    iconId = R.mipmap.icon_collect_default;
                } else {
                    hintId = R.string.login_to_collect;
                    iconId = R.mipmap.icon_collect_default;
                    isShowBtn = true;
                }
                break;
            case MY_BOOKING:
                iconId = R.mipmap.icon_collect_default;
                hintId = R.string.no_content;
                break;
            case REPORTER_OVERDUE:
                viewBinding.titleView.setVisibility(VISIBLE);
                iconId = R.mipmap.icon_reporter_overdue;
                hintId = R.string.reporter_overdue;
                break;
            case CONTENT_DELETE:
                iconId = R.mipmap.icon_content_delete_default;
                hintId = R.string.content_delete;
                break;
            case NO_PROGRAM:
                iconId = R.mipmap.empty_program;
                hintId = R.string.no_program;
                break;
            default:
                hintId = R.string.no_content;
                iconId = R.mipmap.icon_no_content;
                break;
        }
        // Every case that reaches here labels the button login, but it is shown only where
        // isShowBtn was set.
        btnId = R.string.login;
        setLoadViewStyle(iconId, stringId == 0 ? hintId : stringId, btnHintId == 0 ? btnId : btnHintId, isShowBtn);
    }

    public void setLoadViewStyle(Type type) {
        setLoadViewStyle(type, 0, 0);
    }

    /**
     * Writes the given resources straight to the views. It does not change isLoading, the loading
     * image or llOccupy, so calling it directly after setLoadingLayout leaves the empty-state
     * block hidden.
     */
    public void setLoadViewStyle(int iconId, int hintId, int btnHintId, boolean isShowBtn) {
        setVisibility(VISIBLE);
        if (isShowBtn) {
            viewBinding.tvBtn.setVisibility(VISIBLE);
            viewBinding.tvBtn.setText(btnHintId);
        } else {
            viewBinding.tvBtn.setVisibility(GONE);
        }
        viewBinding.tvHint.setText(hintId);
        viewBinding.ivOccupy.setImageResource(iconId);
    }

    public interface OnLoadClickListener {
        void onLoadClick(Type type);
    }
}
