/*
 * Load-more footer for SmartRefreshLayout that shows a text prompt instead of a spinner. The
 * constructor inflates the layout into this view and loads the icon, either from AppData's pull-up
 * URL or from a bundled image. After that the footer responds mainly through setNoMoreData and
 * onStateChanged. These two share mNoMoreData: while it is true, state changes stop rewriting the
 * prompt. isAtlas, set by setMode, picks a dark or light scheme. Most other RefreshFooter
 * callbacks do nothing.
 */
package com.drabetro.client.view.detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class DetailNextFooter extends LinearLayout implements RefreshFooter {
    /**
     * Starts false, so a first setNoMoreData(false) changes nothing and keeps the layout's
     * original text.
     */
    protected boolean mNoMoreData = false;
    private TextView tvLoading;
    private ImageView ivLoading;
    private LinearLayout linearLayout;
    private boolean isAtlas;

    public DetailNextFooter(Context context) {
        this(context, null);
    }

    public DetailNextFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly, so the returned
        // view is this footer itself.
        View headView = View.inflate(context, R.layout.widget_custom_refresh_footer, this);

        tvLoading = headView.findViewById(R.id.tvLoading);
        ivLoading = headView.findViewById(R.id.ivLoading);
        linearLayout = headView.findViewById(R.id.llLayout);

        // When StringUtils.isEmpty reports the URL as empty, the bundled refresh_down image is
        // used instead.
        String url = AppData.getPullUpIcon(getContext());
        if (!StringUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(ivLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.refresh_down).into(ivLoading);
        }
    }

    /**
     * Only onStateChanged reads this flag, so a new mode shows up at the next refresh state
     * change.
     */
    public void setMode(boolean isAtlas) {
        this.isAtlas = isAtlas;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content while it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The return value is the delay in milliseconds before the layout closes the footer; 0
        // closes it at once.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Restyles only when the flag actually flips, so repeated calls with the same value do
        // nothing. The method always returns true.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                // In no-more-data mode the icon is hidden and the text switches to
                // showed_all_content in a muted color.
                tvLoading.setTextColor(getResources().getColor(R.color.fly_item_tx2, null));
                tvLoading.setText(R.string.showed_all_content);
                ivLoading.setVisibility(GONE);
            } else {
                tvLoading.setTextColor(getResources().getColor(R.color.primaryText, null));
                tvLoading.setText(R.string.loading);
                ivLoading.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Every state transition resets the prompt to look_next while more data remains. In
        // no-more-data mode, the text set by setNoMoreData stays.
        if (!mNoMoreData) {
            tvLoading.setText(R.string.look_next);
            ivLoading.setVisibility(GONE);
            if (isAtlas) {
                tvLoading.setTextColor(Color.WHITE);
                // Atlas mode uses white text on a black background; the other mode uses black on
                // white.
                linearLayout.setBackgroundColor(Color.parseColor("#000000"));
            } else {
                tvLoading.setTextColor(Color.BLACK);
                linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
