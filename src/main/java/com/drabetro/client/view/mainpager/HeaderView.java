package com.drabetro.client.view.mainpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drabetro.client.databinding.HeaderViewLayoutBinding;

/**
 * The main page's header: logo, search box with rolling hot words, scan button and custom image
 * (header_view_layout).
 */
public class HeaderView extends FrameLayout {

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HeaderViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
