/*
 * A pull-down refresh header that reuses the shared refresh header layout inside a transparent
 * container and pads its frame so the content sits below the status bar. The loading image is set
 * only when a pull-down icon string is configured; otherwise this class loads nothing into it. All
 * motion and state callbacks are empty, and the header reports Translate style, so it moves with
 * the content.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.common.StatusBarHelper;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomShortVideoRefreshHeader extends LinearLayout implements RefreshHeader {

    public CustomShortVideoRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomShortVideoRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        // The image view is kept only as a local, since nothing after construction touches it.
        ImageView ivLoading = view.findViewById(R.id.ivLoading);
        String pullDownRefreshImage = AppData.getPullDownIcon(getContext());
        if (!StringUtils.isEmpty(pullDownRefreshImage)) {
            Glide.with(getContext()).load(pullDownRefreshImage).into(ivLoading);
        }
        FrameLayout flHeader = view.findViewById(R.id.flHeader);
        // Top padding is the status bar height plus qb_px_20, and bottom padding is qb_px_20. For
        // example, a 24 px status bar and a 20 px dimension give 44 px on top and 20 px below;
        // left and right stay 0.
        flHeader.setPadding(0, StatusBarHelper.getStatusBarHeight(context) + getResources().getDimensionPixelSize(R.dimen.qb_px_20), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_20));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header with the content instead of scaling it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
