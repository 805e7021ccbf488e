/*
 * Pages a ViewPager through the launch slide images. The constructor builds one full-size,
 * stretched ImageView for each entry in SplashActivity.slideImages and starts a Glide load into
 * each one. The pager then attaches and detaches those same prebuilt views by position. A tap on
 * any image is forwarded to the listener set through setOnImageViewClickListener, if one is set.
 */
package com.drabetro.client.ui.start;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页轮播图的适配器
 */
public class StartSlideAdapter extends PagerAdapter {
    private Context context;
    private List<ImageView> mPageViews;

    public StartSlideAdapter(Context context) {
        this.context = context;
        mPageViews = new ArrayList<>();
        // The page count is fixed here from the size of slideImages when the adapter is
        // constructed; later changes to that list do not change getCount.
        for (int i = 0; i < SplashActivity.slideImages.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so setting it after construction still
                    // takes effect.
                    if (listener != null) {
                        listener.onImageViewClick(view);
                    }
                }
            });
            Glide.with(context).load(SplashActivity.slideImages.get(i)).into(imageView);
            mPageViews.add(imageView);
        }
    }

    public interface OnImageViewClickListener {
        void onImageViewClick(View view);
    }

    private OnImageViewClickListener listener;

    public void setOnImageViewClickListener(OnImageViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mPageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check holds because instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(mPageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ImageView imageView = mPageViews.get(position);
        ((ViewPager) container).addView(imageView);
        return imageView;
    }
}
