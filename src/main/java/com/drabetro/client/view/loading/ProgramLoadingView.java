/*
 * A full-size overlay for program pages. It shows a loading image while content loads, and an
 * icon, hint and optional button when a page is empty, deleted, offline or needs a login.
 * setLoadingLayout and setLoadSuccessLayout switch between loading and hidden.
 * setLoadViewStyle(Type...) chooses a state's resources before the four-argument overload writes
 * them to the views. OnLoadClickListener here takes no argument, so the host has to keep track of
 * which state it last set.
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
import com.drabetro.client.databinding.ProgramLoadingViewBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

public class ProgramLoadingView extends FrameLayout {
    /**
     * NO_NETWORK shows a refresh button, and ATTENTION, MY_COMMENT and COLLECT show a login button
     * only when logged out. NO_CONTENT falls to the default branch.
     */
    public enum Type {
        NO_NETWORK, ATTENTION, CONTENT_DELETE, COLLECT, MY_BOOKING,
        LIKE, COMMENT, COMMENT_DIALOG, MY_COMMENT, NO_CONTENT, REPORTER_OVERDUE, NO_PROGRAM
    }

    private ProgramLoadingViewBinding viewBinding;
    public boolean isLoading;

    private OnLoadClickListener loadClickListener;

    public void setLoadClickListener(OnLoadClickListener loadClickListener) {
        this.loadClickListener = loadClickListener;
    }

    public ProgramLoadingView(Context context) {
        this(context, null);
    }

    public ProgramLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The empty listener makes the overlay clickable, so taps land on it instead of passing
        // through to views beneath.
        setOnClickListener((v) -> {
        });
        viewBinding = ProgramLoadingViewBinding.inflate(LayoutInflater.from(context));
        String loadingIcon = AppData.getPageLoadingIcon(getContext());
        // The configured loading image is used when it is non-empty; otherwise the bundled
        // animation plays.
        if (!StringUtils.isEmpty(loadingIcon)) {
            Glide.with(getContext()).load(loadingIcon).into(viewBinding.ivLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(viewBinding.ivLoading);
        }
        ViewUtils.setBackground(getContext(), viewBinding.tvBtn, 0, AppData.getThemeColor(getContext()),
                AppData.getThemeColor(getContext()), getResources().getDimensionPixelSize(R.dimen.qb_px_32));
        viewBinding.tvBtn.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick();
            }
        });
        // The second hint line is clickable like the button; its text is set only in the comment
        // states.
        viewBinding.tvHint2.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick();
            }
        });
        // The ATTENTION state replaces this background with primaryBackground.
        setBackgroundColor(ContextCompat.getColor(context, R.color.fiveLevelsBackground));
        addView(viewBinding.getRoot());
    }

    public void setLoadingLayout() {
        setVisibility(VISIBLE);
        viewBinding.ivLoading.setVisibility(VISIBLE);
        // Loading hides the empty-state block; the Type-based setLoadViewStyle shows it again and
        // hides the loading image.
        viewBinding.llOccupy.setVisibility(GONE);
        isLoading = true;
    }

    public void setLoadSuccessLayout() {
        isLoading = false;
        // Only the overlay is hidden; its children keep their visibility.
        setVisibility(GONE);
    }

    public void setBtnText(int resId) {
        viewBinding.tvBtn.setText(resId);
    }

    /**
     * Starts from the comment-list icon, the sofa hint and a hidden login button, and lets each
     * case adjust them. A non-zero stringId or btnHintId then overrides the hint or button text.
     * Example: NO_NETWORK with 0 and 0 yields icon_no_internet, no_network and a visible
     * click_to_refresh button, while passing btnHintId R.string.login would relabel that button.
     */
    public void setLoadViewStyle(Type type, @StringRes int stringId, @StringRes int btnHintId) {
        viewBinding.titleView.setVisibility(GONE);
        isLoading = false;
        viewBinding.ivLoading.setVisibility(GONE);
        setVisibility(VISIBLE);
        viewBinding.llOccupy.setVisibility(VISIBLE);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) viewBinding.llOccupy.getLayoutParams();
        @StringRes int hintId = R.string.no_comment_grab_the_sofa1;
        boolean isShowBtn = false;
        @DrawableRes int iconId = R.mipmap.icon_comment_list_default;
        // The login label is the default; only NO_NETWORK replaces it, and that case continues to
        // the shared call below instead of returning.
        @StringRes int btnId = R.string.login;
        switch (type) {
            case NO_NETWORK:
                iconId = R.mipmap.icon_no_internet;
                hintId = R.string.no_network;
                btnId = R.string.click_to_refresh;
                isShowBtn = true;
                break;
            case LIKE:
                iconId = R.mipmap.icon_like_default;
                hintId = R.string.no_like;
                break;
            case ATTENTION:
                iconId = R.mipmap.oa_empty;
                // ATTENTION pushes the block down by qb_px_180 and paints the overlay
                // primaryBackground.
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
                // In the inline comment list, the occupying scroll view stops nested scrolling and
                // gets a bottom margin, while COMMENT_DIALOG takes a qb_px_70 top margin instead.
                viewBinding.nestedScrollViewOccupy.setNestedScrollingEnabled(false);
                layoutParams.setMargins(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16));
                viewBinding.tvHint2.setText(R.string.no_comment_grab_the_sofa2);
                // Color.parseColor throws IllegalArgumentException if the theme color string is
                // not a valid color.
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
        setLoadViewStyle(iconId, stringId == 0 ? hintId : stringId, btnHintId == 0 ? btnId : btnHintId, isShowBtn);
    }

    public void setLoadViewStyle(Type type) {
        setLoadViewStyle(type, 0, 0);
    }

    /**
     * Writes only the given resources; isLoading, the loading image and the empty-state block's
     * visibility are left to the callers.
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
        void onLoadClick();
    }
}
