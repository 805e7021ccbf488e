/*
 * A full-area placeholder that switches between a loading state and empty or error states.
 * setLoadingLayout shows the loading image and hides the placeholder block, setLoadViewStyle picks
 * an image, hint text and optional button per Type, and setLoadSuccessLayout hides the whole view.
 * Taps on the button or the second hint call the listener with the Type last set, so one callback
 * knows which state was on screen. isLoading is public for callers to read the current state.
 */
package com.drabetro.client.view.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.LoadingViewBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

/**
 * 父容器，加载界面
 */
public class LoadingView extends FrameLayout {

    /**
     * Set only by the Type overload of setLoadViewStyle; it is null until that runs, and null is
     * what the listener receives then.
     */
    public Type type;
    public boolean isLoading;

    private OnLoadClickListener loadClickListener;

    private LoadingViewBinding viewBinding;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // An empty listener makes the frame clickable, so taps on the placeholder are consumed
        // instead of reaching the views beneath.
        setOnClickListener(v -> {

        });
        viewBinding = LoadingViewBinding.inflate(LayoutInflater.from(context));
        // A configured remote loading icon takes precedence; an empty value falls back to the
        // bundled loading animation.
        String pageLoadingIcon = AppData.getPageLoadingIcon(getContext());
        if (!StringUtils.isEmpty(pageLoadingIcon)) {
            Glide.with(getContext()).load(pageLoadingIcon).into(viewBinding.ivLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(viewBinding.ivLoading);
        }
        //设置按钮背景
        ViewUtils.setBackground(getContext(), viewBinding.tvBtn, 0, AppData.getThemeColor(getContext()), AppData.getThemeColor(getContext()), getResources().getDimensionPixelSize(R.dimen.qb_px_32));
        viewBinding.tvBtn.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick(type);
            }
        });
        viewBinding.tvHint2.setOnClickListener(v -> {
            if (loadClickListener != null) {
                loadClickListener.onLoadClick(type);
            }
        });
        setBackgroundColor(ContextCompat.getColor(context, R.color.fiveLevelsBackground));
        addView(viewBinding.getRoot());
    }

    /**
     * Only the loading image and the placeholder block change; the button and hints keep their
     * last values until the next style call sets them.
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

    /**
     * Replaces all four margins of the placeholder block with just a top margin, editing its
     * existing params object in place.
     */
    public void setLlOccupyTop(int top){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.llOccupy.getLayoutParams();
        params.setMargins(0,top,0,0);
    }

    public void setBtnText(int  msg){
        viewBinding.tvBtn.setText(msg);
    }

    public void setHintColorWhite(){
        viewBinding.tvHint.setTextColor(Color.WHITE);
    }

    public void setLoadViewStyle(Type type) {
        setLoadViewStyle(type , 0 , 0);
    }

    /**
     * Starts from the no_content image and text and a login button label, lets the switch override
     * them, then uses a non-zero hint or btnTxt in place of the chosen text. E.g. COLLECT while
     * logged out yields the collect icon, login_to_collect and a visible button reading login;
     * NO_CONTENT and any unlisted Type keep the defaults with no button.
     */
    public void setLoadViewStyle(Type type , int hint , int btnTxt) {
        viewBinding.titleView.setVisibility(GONE);
        isLoading = false;
        this.type = type;
        viewBinding.ivLoading.setVisibility(GONE);
        setVisibility(View.VISIBLE);
        viewBinding.llOccupy.setVisibility(VISIBLE);
        boolean isLoginShowBtn = false;
        int ivOccupyResult = R.mipmap.icon_no_content;
        int tvNoContentResult = R.string.no_content;
        int tvOConcentBtnResult = R.string.login;
        // Some cases change these params in place and nothing here resets them, so a margin set by
        // ATTENTION, COMMENT or COMMENT_DIALOG stays for later styles on the same view; the same
        // holds for ATTENTION's background color and COMMENT's second hint.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.llOccupy.getLayoutParams();
        switch (type) {
            case NO_NETWORK:
                ivOccupyResult = R.mipmap.icon_no_internet;
                tvNoContentResult = R.string.no_network;
                tvOConcentBtnResult = R.string.click_to_refresh;
                isLoginShowBtn = true;
                // The early return passes the same values the call after the switch would, so the
                // outcome matches a break.
                setLoadViewStyle(ivOccupyResult, hint == 0 ? tvNoContentResult : hint, btnTxt == 0 ? tvOConcentBtnResult : btnTxt, isLoginShowBtn);
                return;
            case ATTENTION:
                ivOccupyResult = R.mipmap.oa_empty;
                layoutParams.setMargins(0,getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_180),0,0);
                // Login state is read on every call, so styling again after a login swaps the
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
                if (AccountUtils.isLogin(getContext())) {
                    tvNoContentResult = R.string.no_collect;
                    ivOccupyResult = R.mipmap.icon_collect_default;
                } else {
                    tvNoContentResult = R.string.login_to_collect;
                    ivOccupyResult = R.mipmap.icon_collect_default;
                    isLoginShowBtn = true;
                }
                break;
            case MY_BOOKING:
                ivOccupyResult = R.mipmap.icon_collect_default;
                tvNoContentResult = R.string.no_content;
                break;
            case LIKE:
                ivOccupyResult = R.mipmap.icon_like_default;
                tvNoContentResult = R.string.no_like;
                break;
            case COMMENT:
                ivOccupyResult = R.mipmap.icon_comment_list_default;
                tvNoContentResult = R.string.no_comment_grab_the_sofa1;
                // Nested scrolling is switched off in this case only, and no other case switches
                // it back on.
                viewBinding.nestedScrollViewOccupy.setNestedScrollingEnabled(false);
                layoutParams.setMargins(0,0,0,getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16));
                viewBinding.tvHint2.setText(R.string.no_comment_grab_the_sofa2);
                // Color.parseColor throws IllegalArgumentException if the stored theme color is
                // not a parsable color string.
                viewBinding.tvHint2.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                break;
            case COMMENT_DIALOG:
                ivOccupyResult = R.mipmap.icon_comment_list_default;
                tvNoContentResult = R.string.no_comment_grab_the_sofa1;
                layoutParams.setMargins(0,getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_70),0,0);
                viewBinding.tvHint2.setText(R.string.no_comment_grab_the_sofa2);
                viewBinding.tvHint2.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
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
                viewBinding.titleView.setVisibility(VISIBLE);
                ivOccupyResult = R.mipmap.icon_reporter_overdue;
                tvNoContentResult = R.string.reporter_overdue;
                break;
            case NO_CONTENT_BTN:
                tvNoContentResult = R.string.no_content;
                ivOccupyResult = R.mipmap.icon_no_content;
                isLoginShowBtn = true;
                tvOConcentBtnResult = R.string.click_to_refresh;
                setLoadViewStyle(ivOccupyResult, hint == 0 ? tvNoContentResult : hint, btnTxt == 0 ? tvOConcentBtnResult : btnTxt, isLoginShowBtn);
                return;
            case NO_PROGRAM:
                ivOccupyResult = R.mipmap.empty_program;
                tvNoContentResult = R.string.no_program;
                break;
            default:
                break;
        }
        setLoadViewStyle(ivOccupyResult, hint == 0 ? tvNoContentResult : hint, btnTxt == 0 ? tvOConcentBtnResult : btnTxt, isLoginShowBtn);
    }

    /**
     * Also callable directly with raw resource ids; when no button is wanted it is GONE, so the
     * hint and image close up the space it would take.
     */
    public void setLoadViewStyle(int imgResult, int tvNoContentResult, int btnTxt, boolean isLoginShowBtn) {
        setVisibility(View.VISIBLE);
        if (isLoginShowBtn) {
            viewBinding.tvBtn.setVisibility(View.VISIBLE);
            viewBinding.tvBtn.setText(btnTxt);
        } else {
            viewBinding.tvBtn.setVisibility(GONE);
        }
        viewBinding.tvHint.setText(tvNoContentResult);
        viewBinding.ivOccupy.setImageResource(imgResult);
    }

    public void setLoadClickListener(OnLoadClickListener loadClickListener) {
        this.loadClickListener = loadClickListener;
    }

    /**
     * Receives the Type from the last setLoadViewStyle(Type...) call, or null if none has run.
     */
    public interface OnLoadClickListener {
        void onLoadClick(Type type);
    }

    public enum Type {
        NO_NETWORK,
        ATTENTION,
        CONTENT_DELETE,
        COLLECT,
        MY_BOOKING,
        LIKE,
        COMMENT,
        COMMENT_DIALOG,
        MY_COMMENT,
        NO_CONTENT,
        NO_CONTENT_BTN,
        REPORTER_OVERDUE,
        NO_PROGRAM
    }
}
