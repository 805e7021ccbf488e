/*
 * A pull-down refresh header that is only a transparent container around an inflated layout
 * holding one loading image. The image is loaded once in the constructor from the configured
 * pull-down icon string, falling back to a bundled mipmap when that string is empty, and nothing
 * in this class changes it afterwards. Every drag, state and animation callback is empty, so the
 * header's look does not follow the pull.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * DESC : 下拉刷新
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView ivLoading;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A transparent background lets whatever is behind the header show through while it is
        // pulled.
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        ivLoading = view.findViewById(R.id.ivLoading);
        String pullDownRefreshImage = AppData.getPullDownIcon(getContext());
        if(!StringUtils.isEmpty(pullDownRefreshImage)) {
            // Glide loads asynchronously, so the header can appear before the icon is drawn.
            Glide.with(getContext()).load(pullDownRefreshImage).into(ivLoading);
        }else{
            Glide.with(getContext()).load(R.mipmap.refresh_down).into(ivLoading);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header together with the content as it is pulled.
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
        // Zero asks the layout for no extra delay after the refresh finishes.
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
