/*
 * A classic pull-to-refresh header that changes only the arrow drawable. Both constructors set it
 * right after the super call, so the arrow is replaced whichever constructor creates the view.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.drabetro.client.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 自定义刷新头
 */
public class CTClassicsHeader extends ClassicsHeader {

    public CTClassicsHeader(Context context) {
        super(context);
        setArrowResource(R.drawable.classic_header_arrow);
    }

    public CTClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setArrowResource(R.drawable.classic_header_arrow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
