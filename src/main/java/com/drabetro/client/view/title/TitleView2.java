/*
 * A second title bar variant with its own layout that adds voice and next buttons, each paired
 * with a caller-set click listener field. init wires every child's click to forward to its
 * matching field. Each field is read at click time, so a listener set after construction still
 * takes effect. Unset more, voice and next listeners make those clicks do nothing, while an unset
 * back listener finishes the Activity. It also reads its attributes from the same TitleView
 * styleable as the first bar and pads the top by the status bar height.
 */
package com.drabetro.client.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import com.drabetro.client.databinding.TitleView2Binding;
import com.drabetro.common.StatusBarHelper;

public class TitleView2 extends FrameLayout {

    private Context context;
    private TitleView2Binding viewBinding;
    private OnClickListener onClickListener;
    /**
     * Receives next-button clicks; while null, those clicks are ignored.
     */
    private OnClickListener onNextClickListener;
    private OnClickListener onMoreClickListener;
    private OnClickListener onVoiceClickListener;
    /**
     * Read from styleable index 1, falling back to the backBtnColor resource.
     */
    private int textColor;
    private int textSize;
    private boolean isFitSystem;

    public TitleView2(@NonNull Context context) {
        this(context, null);
    }

    public TitleView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OnClickListener getOnNextClickListener() {
        return onNextClickListener;
    }

    public void setOnNextClickListener(OnClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }

    public void setOnBackBtnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnMoreBtnClickListener(View.OnClickListener onClickListener) {
        this.onMoreClickListener = onClickListener;
    }

    public void setOnVoiceClickListener(View.OnClickListener onClickListener) {
        // Registering a voice listener also reveals the voice button, even when the listener
        // passed is null.
        viewBinding.ivVoice.setVisibility(VISIBLE);
        this.onVoiceClickListener = onClickListener;
    }

    public TextView getCenterTextView() {
        return viewBinding.tvTitle;
    }

    public ImageView getMoreView() {
        return viewBinding.ivMore;
    }

    public ImageView getIvVoiceView() {
        return viewBinding.ivVoice;
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View view = inflate(context, R.layout.title_view2, this);
        viewBinding = TitleView2Binding.bind(view);
        // Reuses the TitleView styleable, so both bars share attribute indices: 0 is the fit flag
        // and 1 the text color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        textColor = typedArray.getColor(1, context.getResources().getColor(R.color.backBtnColor));
        textSize = typedArray.getColor(2, context.getResources().getDimensionPixelSize(R.dimen.qb_px_18));
        isFitSystem = typedArray.getBoolean(0, false);

        viewBinding.ivBack.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                // Only an Activity context is finished; with any other context an unhandled back
                // click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        // More, voice and next forward clicks only when a listener is set; unlike back, they have
        // no fallback.
        viewBinding.ivMore.setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onClick(v);
            }
        });
        viewBinding.ivVoice.setOnClickListener(v -> {
            if (onVoiceClickListener != null) {
                onVoiceClickListener.onClick(v);
            }
        });
        viewBinding.ivNext.setOnClickListener(v -> {
            if (onNextClickListener != null) {
                onNextClickListener.onClick(v);
            }
        });
        //初始化顶部状态栏
        viewBinding.flTitleView.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);
        typedArray.recycle();
    }

    public void showNextView() {
        // Turns on the next button that the layout holds; hideNextView is its counterpart.
        if (viewBinding.ivNext != null) {
            viewBinding.ivNext.setVisibility(VISIBLE);
        }
    }

    public void hideNextView() {
        if (viewBinding.ivNext != null) {
            viewBinding.ivNext.setVisibility(GONE);
        }
    }

    public void setThemeColor(@ColorRes int colorResId) {
        int color = ContextCompat.getColor(context, colorResId);
        // Only the title text is recolored here; the icons keep their look unless setThemeDark
        // tints them.
        viewBinding.tvTitle.setTextColor(color);
    }

    public void setThemeDark() {
        // Tints the back, more and next icons white; the voice icon and the title text keep their
        // colors.
        viewBinding.ivBack.setColorFilter(Color.parseColor("#FFFFFF"));
        viewBinding.ivMore.setColorFilter(Color.parseColor("#FFFFFF"));
        viewBinding.ivNext.setColorFilter(Color.parseColor("#FFFFFF"));
    }

    public void setTitle(int resId) {
        viewBinding.tvTitle.setText(resId);
    }

    public void setTitle(String title) {
        // Sets only the text, with no typeface change, so the title keeps the layout's font.
        viewBinding.tvTitle.setText(title);
    }
}
