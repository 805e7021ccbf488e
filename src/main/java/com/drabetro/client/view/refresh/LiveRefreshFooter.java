/*
 * A load-more footer with white text, inflated from the oa footer layout. It shows a loading image
 * and label while more data can load, and an all-content message once told there is no more. The
 * image comes from the configured pull-up icon string, or from a bundled mipmap when that string
 * is empty. A local no-more-data flag decides both what setNoMoreData changes and whether a state
 * change resets the label to the loading text.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;
import android.graphics.Color;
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

public class LiveRefreshFooter extends LinearLayout implements RefreshFooter {

    private ImageView ivLoading;
    private TextView tvLoading;
    /**
     * Starts false, so the footer opens in the loading look until setNoMoreData(true) arrives.
     */
    protected boolean mNoMoreData = false;

    public LiveRefreshFooter(Context context) {
        this(context, null);
    }

    public LiveRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.widget_oa_refresh_footer, this);
        tvLoading = view.findViewById(R.id.tvLoading);
        // White is set here and again in both setNoMoreData branches, so the label stays white in
        // either state.
        tvLoading.setTextColor(Color.WHITE);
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
        // Once the flag is set, state changes leave the all-content message and the hidden image
        // in place.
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
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change of the flag restyles the footer. For example, true then true hides
        // the image once, and a later false shows it again with the loading text.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                tvLoading.setTextColor(getResources().getColor(R.color.white, null));
                tvLoading.setText(R.string.showed_all_content);
                ivLoading.setVisibility(View.GONE);
            } else {
                tvLoading.setTextColor(getResources().getColor(R.color.white, null));
                tvLoading.setText(R.string.loading);
                ivLoading.setVisibility(View.VISIBLE);
            }
        }
        // Returns true whether or not anything changed.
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
        // Zero requests no extra delay before the layout finishes loading.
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
