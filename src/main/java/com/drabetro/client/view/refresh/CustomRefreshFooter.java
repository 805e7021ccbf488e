/*
 * A load-more footer for the refresh layout, built from its own inflated layout with a text label
 * and a loading image. The image comes from the configured pull-up icon string, or from a bundled
 * mipmap when that string is empty. A local no-more-data flag drives the look: setNoMoreData
 * restyles the footer only when the flag changes, and each state change resets the label to
 * loading while the flag is clear. The drag, move and animation callbacks are empty, so nothing
 * follows the pull.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * DESC : 上拉加载自定义footerview
 */
public class CustomRefreshFooter extends LinearLayout implements RefreshFooter {

    private ImageView ivLoading;
    private TextView tvLoading;
    /**
     * Guards setNoMoreData against repeat calls and stops onStateChanged from overwriting the
     * all-content message.
     */
    protected boolean mNoMoreData = false;

    public CustomRefreshFooter(Context context) {
        this(context, null);
    }

    public CustomRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this footer as root attaches the layout directly, so the returned view is
        // this footer and the lookups search its children.
        View view = View.inflate(context, R.layout.widget_custom_refresh_footer, this);
        tvLoading = view.findViewById(R.id.tvLoading);
        ivLoading = view.findViewById(R.id.ivLoading);
        String pullUpLoadRefreshImage = AppData.getPullUpIcon(getContext());
        if(!StringUtils.isEmpty(pullUpLoadRefreshImage)) {
            Glide.with(getContext()).load(pullUpLoadRefreshImage).into(ivLoading);
        }else{
            Glide.with(getContext()).load(R.mipmap.refresh_down).into(ivLoading);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While the flag is set, the all-content message and the hidden image survive every state
        // change. Otherwise the label is reset to loading on each change, whatever the new state
        // is.
        if (!mNoMoreData) {
            tvLoading.setText(R.string.loading);
            ivLoading.setVisibility(View.VISIBLE);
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
        // Translate style makes the layout move the footer together with the content.
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // For example, calling with true twice restyles only once, and calling false after true
        // restores the primary colour, the loading text and the visible image.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                tvLoading.setTextColor(getResources().getColor(R.color.fly_item_tx2, null));
                tvLoading.setText(getResources().getString(R.string.showed_all_content));
                ivLoading.setVisibility(View.GONE);
            } else {
                tvLoading.setTextColor(getResources().getColor(R.color.primaryText, null));
                tvLoading.setText(getResources().getString(R.string.loading));
                ivLoading.setVisibility(View.VISIBLE);
            }
        }
        // Returns true for both values, including repeat calls that change nothing.
        return true;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Zero asks for no extra delay before the layout finishes loading.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
