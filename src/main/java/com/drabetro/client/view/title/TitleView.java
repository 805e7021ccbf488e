/*
 * A title bar widget that inflates its layout into itself and binds it, exposing the back, close,
 * title, more, next and right-text children to callers. The constructor runs init once: it reads a
 * styled flag, wires the back and close clicks, and pads the bar's top by the status bar height so
 * its content sits below the status bar. Back clicks go to a caller-set listener when one exists
 * and otherwise finish the hosting Activity. The listener field is read at click time, so it can
 * be set after construction.
 */
package com.drabetro.client.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.databinding.TitleViewBinding;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.common.StatusBarHelper;

/**
 * 自定义title
 */
public class TitleView extends FrameLayout {

    private Context context;
    private TitleViewBinding viewBinding;
    /**
     * Caller-supplied back handler; while null, back falls through to finishing the Activity.
     */
    private OnClickListener onClickListener;
    private boolean isFitSystem;

    public TitleView(@NonNull Context context) {
        // Passes null attrs, so every styled attribute takes its default and the fit flag reads
        // false.
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setOnBackBtnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }

    public ImageView getBackView() {
        return viewBinding.ivBack;
    }

    public ImageView getCloseWebView() {
        return viewBinding.ivCloseWeb;
    }

    public TextView getCenterTextView() {
        return viewBinding.tvTitle;
    }

    public ImageView getMoreView() {
        return viewBinding.ivMore;
    }

    public ImageView getNextView() {
        // Getting this view also makes it visible as a side effect; hideNextView turns it back
        // off.
        viewBinding.ivNext.setVisibility(VISIBLE);
        return viewBinding.ivNext;
    }

    public void hideNextView() {
        if (viewBinding.ivNext != null) {
            viewBinding.ivNext.setVisibility(GONE);
        }
    }

    public TextView getRightTextView() {
        return viewBinding.tvRight;
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // With this as root, inflate attaches the layout's views to this FrameLayout and returns
        // this, which bind then searches for the named children.
        View view = inflate(context, R.layout.title_view, this);
        viewBinding = TitleViewBinding.bind(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // Index 0 of the TitleView styleable, defaulting to false when the attribute is absent or
        // attrs is null.
        isFitSystem = typedArray.getBoolean(0, false);

        viewBinding.ivBack.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                // Without a listener, only an Activity context can be finished; any other context
                // makes back a no-op.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        viewBinding.ivCloseWeb.setOnClickListener(v -> {
            ((Activity) context).finish();
        });
        //初始化顶部状态栏
        viewBinding.flTitleView.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);
        // Recycled only after every attribute read, since a recycled TypedArray must not be used.
        typedArray.recycle();
    }

    public void setThemeColor(@ColorRes int colorResId) {
        int color = ContextCompat.getColor(context, colorResId);
        viewBinding.tvTitle.setTextColor(color);
        viewBinding.tvTitle.setTextColor(color);
        viewBinding.tvRight.setTextColor(color);
    }

    public void setTitle(int resId) {
        viewBinding.tvTitle.setText(resId);
    }

    public void setTitle(String title) {
        viewBinding.tvTitle.setText(title);
        // Unlike the resource overload, this overload also switches the title to the medium
        // typeface.
        viewBinding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
    }

    public void hideBack(boolean visibility) {
        // The flag means hide: true gives GONE and false gives VISIBLE.
        viewBinding.ivBack.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }
}
