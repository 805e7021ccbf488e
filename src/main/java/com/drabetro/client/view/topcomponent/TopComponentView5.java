/*
 * Shows post titles in scrolling marquee rows on a rounded card and pages through an entity's post
 * list MAX_TOP titles at a time. bindDataExtra rebuilds one row per shown post, styles each
 * indicator by whether an http icon is given and by isTwoPage, then fills the rows through
 * setData. marqueeComplete counts finished rows; once MAX_TOP have finished, it moves currentIndex
 * forward by MAX_TOP and schedules setData two seconds later, so the titles cycle through the
 * list. Tapping a row marks its tagged post read and opens it.
 */
package com.drabetro.client.view.topcomponent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TopComponentView3ItemBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TopComponentView5 extends FrameLayout {

    /**
     * Milliseconds between a group of rows finishing and the next group being shown.
     */
    private static final long POST_DELAY = 2000L;
    /**
     * Static, so every instance of this class shares it; bindDataExtra overwrites it with the
     * smaller of show_count and the post count.
     */
    private static int MAX_TOP = 2;

    private Context context;

    private LinearLayout mLinearLayout;

    /**
     * Only moves forward, by MAX_TOP; setData wraps it modulo the list size.
     */
    private int currentIndex = 0;//第一个元素的下标
    private List<NewsItemEntity> mList;
    private List<TopComponentView3ItemBinding> itemBindingList;
    /**
     * Completions counted within the current group; it resets to 0 at MAX_TOP.
     */
    private int count;

    private int dp4;
    private int dp8;

    private int color_333333;

    public TopComponentView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context);
    }

    public TopComponentView5(Context context) {
        this(context, null);
    }

    /**
     * Unlike the other marquee card, no shape layer is added underneath; the column sits on a
     * fiveLevelsBackground rounded background of radius qb_px_10.
     */
    private void initView(Context context) {
        dp4 = getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        color_333333 = ContextCompat.getColor(context, R.color.color_333333);

        dp8 = getResources().getDimensionPixelSize(R.dimen.qb_px_8);
        setPadding(dp8, 0, dp8, 0);

        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_8),
                getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_8));
        mLinearLayout.setBackground(ViewUtils.createRectangleGradientDrawable(
                getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                ContextCompat.getColor(context, R.color.fiveLevelsBackground))
        );

        addView(mLinearLayout);

    }

    /**
     * Sets default styling of primaryText text and dot, with the same qb_px_4 size as dp4.
     * bindDataExtra calls this first, and its branch styling then overrides these defaults.
     */
    private void intMarqueeView(MarqueeView marqueeView, ImageView indicatorView) {
        int diameter = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_4);

        marqueeView.setTextSize(context, 15);
        marqueeView.setTextSpeed(1.5f);
        marqueeView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));

        indicatorView.setImageDrawable(ViewUtils.createCircleGradientDrawable(
                diameter, diameter,
                new int[]{ContextCompat.getColor(context, R.color.primaryText), ContextCompat.getColor(context, R.color.primaryText)},
                GradientDrawable.Orientation.LEFT_RIGHT));
        marqueeView.setOnClickListener(v -> {
            // The tag holds the post that setData last placed in this row.
            if (mList.size() == 0) {
                return;
            }
            NewsItemEntity newsItemEntity = (NewsItemEntity) v.getTag();
            IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
            // The read style is applied the same way whether or not the card is in two-page mode.
            IsReadUtil.setTitleIsRead(getContext(), true, marqueeView);
            newsItemEntity.voiceList = ActivityUtils.filterVoiceList(mList);

            if ("audio_album".equals(newsItemEntity.contentType)) {
                newsItemEntity.cposition = -1;
            }

            ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
        });


        marqueeView.setOnMarqueeCompleteListener(() -> marqueeComplete());
    }

    /**
     * With one post, each completion reschedules setData without advancing. With 3 posts and
     * MAX_TOP 2, the rows show 0 and 1, then 2 and 0, then 1 and 2, each group appearing after
     * both rows finish.
     */
    private void marqueeComplete() {
        if (mList != null && mList.size() == 1) {
            postDelay();
            return;
        }
        count++;
        if (count >= MAX_TOP) {
            count = 0;
            currentIndex += MAX_TOP;
            postDelay();
        }
    }

    private void postDelay() {
        postDelayed(() -> setData(), POST_DELAY);
    }

    /**
     * Returns early when posts is null or empty. Otherwise it replaces all rows; currentIndex and
     * count carry over from earlier calls.
     */
    public void bindDataExtra(NewsItemEntity entity, boolean isTwoPage) {
        List<NewsItemEntity> posts = entity.extra.posts;
        if (null == posts || posts.size() == 0) {
            return;
        }
        mList = posts;

        // entity.component is read here before the null check below. For example, show_count 5
        // with 3 posts gives 3 rows, and show_count 0 gives none.
        MAX_TOP = entity.component.show_count > mList.size() ? mList.size() : entity.component.show_count;

        String icon = "";
        if (entity.component != null) {
            icon = entity.component.icon;
        }
        mLinearLayout.removeAllViews();
        itemBindingList = new ArrayList<>();

        for (int i = 0; i < MAX_TOP; i++) {
            TopComponentView3ItemBinding itemBinding = TopComponentView3ItemBinding
                    .inflate(LayoutInflater.from(context));

            intMarqueeView(itemBinding.marqueeView, itemBinding.indicatorView);
            // With an http icon, two-page mode draws a dark dot instead of the image; otherwise
            // Glide loads the icon into the indicator with the decoded resource cached on disk.
            if (!StringUtils.isEmpty(icon) && icon.startsWith("http")) {
                if (isTwoPage) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = dp4;
                    layoutParams.width = dp4;
                    layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.qb_px_10);
                    layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.qb_px_11);
                    layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.qb_px_9);
                    itemBinding.indicatorView.setLayoutParams(layoutParams);
                    itemBinding.indicatorView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    itemBinding.indicatorView.setImageDrawable(ViewUtils.createCircleGradientDrawable(
                            dp4, dp4,
                            new int[]{color_333333, color_333333},
                            GradientDrawable.Orientation.LEFT_RIGHT)
                    );
                    itemBinding.marqueeView.setTextColor(color_333333);
                } else {
                    ((RequestBuilder<Drawable>) Glide.with(getContext()).load(icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(itemBinding.indicatorView);
                }
            } else {

                // Without an icon, every row gets a dp4 dot with fixed margins and a right margin
                // of dp4.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = dp4;
                layoutParams.width = dp4;
                layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.qb_px_10);
                layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.qb_px_11);
                layoutParams.rightMargin = dp4;
                itemBinding.indicatorView.setLayoutParams(layoutParams);
                itemBinding.indicatorView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                if (isTwoPage) {
                    itemBinding.indicatorView.setImageDrawable(ViewUtils.createCircleGradientDrawable(
                            dp4, dp4,
                            new int[]{color_333333, color_333333},
                            GradientDrawable.Orientation.LEFT_RIGHT)
                    );
                    itemBinding.marqueeView.setTextColor(color_333333);
                } else {
                    // Keeps the primaryText dot color used by intMarqueeView, redrawn here at dp4.
                    itemBinding.indicatorView.setImageDrawable(ViewUtils.createCircleGradientDrawable(
                            dp4, dp4,
                            new int[]{ContextCompat.getColor(context, R.color.primaryText), ContextCompat.getColor(context, R.color.primaryText)},
                            GradientDrawable.Orientation.LEFT_RIGHT)
                    );
                }
            }

            itemBindingList.add(itemBinding);
            mLinearLayout.addView(itemBinding.getRoot());

        }
        // Fills the rows right away rather than after the first delayed page turn.
        setData();
    }

    /**
     * Unlike the other marquee card, a list shorter than MAX_TOP is still shown. Row i gets post
     * (currentIndex + i) % size; for example, currentIndex 2 with 3 posts and MAX_TOP 2 shows
     * posts 2 and 0. Rows past itemBindingList are skipped.
     */
    private void setData() {
        if (mList == null || mList.size() == 0) {
            return;
        }
        for (int i = 0; i < MAX_TOP; i++) {
            int index = (currentIndex + i) % mList.size();
            if ((i >= itemBindingList.size()) || (index >= mList.size())) {
                continue;
            }
            itemBindingList.get(i).marqueeView.setTag(mList.get(index));
            itemBindingList.get(i).marqueeView.setText(mList.get(index).title);
            IsReadUtil.setTitleIsRead(context, mList.get(index).postId,
                    itemBindingList.get(i).marqueeView);
        }
    }


}
