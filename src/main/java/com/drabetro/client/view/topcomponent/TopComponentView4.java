/*
 * Shows post titles in scrolling marquee rows and pages through an entity's post list MAX_TOP
 * titles at a time. bindDataExtra rebuilds the rows over a shape layer, styles each row's
 * indicator by whether an http icon is given and by isTwoPage, then calls setData to fill the rows
 * starting at currentIndex. Each marquee reports completion to marqueeComplete, which counts
 * finished rows. Once all MAX_TOP rows have finished, it advances currentIndex by MAX_TOP and
 * schedules setData two seconds later, so the rows cycle through the list. Tapping a row opens the
 * post that setData stored in that row's tag.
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
import com.drabetro.client.databinding.TopComponentView3ShapeBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TopComponentView4 extends FrameLayout {

    /**
     * Delay in milliseconds between a group of rows finishing and setData showing the next group.
     */
    private static final long POST_DELAY = 2000L;
    /**
     * Static, so every instance of this class reads and writes one value; bindDataExtra sets it to
     * the smaller of show_count and the post count.
     */
    private static int MAX_TOP = 2;

    private Context context;

    private LinearLayout mLinearLayout;

    /**
     * Grows by MAX_TOP on each page turn and is reduced modulo the list size only when setData
     * reads it.
     */
    private int currentIndex = 0;//第一个元素的下标
    private List<NewsItemEntity> mList;
    private List<TopComponentView3ItemBinding> itemBindingList;
    /**
     * Marquee completions counted in the current group; it returns to 0 once it reaches MAX_TOP.
     */
    private int count;

    private int dp4;
    private int dp8;
    /**
     * Chooses the dark color_333333 styling and the plain read-state helper, instead of the white
     * styling and setTitleIsReadWhite.
     */
    private boolean isTwoPage;
    private int color_333333;


    public TopComponentView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context);
    }

    public TopComponentView4(Context context) {
        this(context, null);
    }

    /**
     * The shape layout is added first, so the column added afterwards draws above it. The column
     * has a white_12 rounded background of radius qb_px_10.
     */
    private void initView(Context context) {
        TopComponentView3ShapeBinding shapeBinding = TopComponentView3ShapeBinding
                .inflate(LayoutInflater.from(context));
        addView(shapeBinding.getRoot());
        dp4 = getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        color_333333 = ContextCompat.getColor(context, R.color.color_333333);

        dp8 = getResources().getDimensionPixelSize(R.dimen.qb_px_8);
        setPadding(dp8, 0, dp8, 0);

        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_10), dp8,
                getResources().getDimensionPixelSize(R.dimen.qb_px_10), dp8);
        mLinearLayout.setBackground(ViewUtils.createRectangleGradientDrawable(
                getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                ContextCompat.getColor(context, R.color.white_12))
        );

        addView(mLinearLayout);

    }

    /**
     * Applies the default white styling: text size 15, speed 1.5, and a white dot of diameter dp4.
     * bindDataExtra calls this before its own branch styling, so the later color and drawable
     * settings override these defaults; reversing that order would undo them.
     */
    private void intMarqueeView(MarqueeView marqueeView, ImageView indicatorView) {
        marqueeView.setTextSize(context, 15);
        marqueeView.setTextSpeed(1.5f);
        marqueeView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        indicatorView.setImageDrawable(ViewUtils.createCircleGradientDrawable(
                dp4, dp4,
                new int[]{ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white)},
                GradientDrawable.Orientation.LEFT_RIGHT)
        );
        marqueeView.setOnClickListener(v -> {
            // Rows carry their post in the view tag, which setData sets before any tap can reach
            // here.
            if (mList.size() == 0) {
                return;
            }
            NewsItemEntity newsItemEntity = (NewsItemEntity) v.getTag();
            // Both branches mark the post read; they differ only in which helper restyles the
            // title.
            if (isTwoPage) {
                IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                IsReadUtil.setTitleIsRead(getContext(), true, marqueeView);
            } else {
                IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                IsReadUtil.setTitleIsReadWhite(getContext(), true, marqueeView);
            }
            newsItemEntity.voiceList = ActivityUtils.filterVoiceList(mList);

            if ("audio_album".equals(newsItemEntity.contentType)) {
                newsItemEntity.cposition = -1;
            }

            ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
        });

        marqueeView.setOnMarqueeCompleteListener(() -> marqueeComplete());
    }

    /**
     * With a single post, every completion reschedules setData without advancing, so the same
     * title runs again. Otherwise, with 5 posts and MAX_TOP 2, both rows must finish before
     * currentIndex goes from 0 to 2, so the rows then show posts 2 and 3, and after that 4 and 0.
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

    /**
     * Runs setData on this view's message queue after POST_DELAY.
     */
    private void postDelay() {
        postDelayed(() -> setData(), POST_DELAY);
    }

    /**
     * Removes old rows and rebuilds them on every call, but keeps the current currentIndex and
     * count. It does nothing when posts is null or empty.
     */
    public void bindDataExtra(NewsItemEntity entity, boolean isTwoPage) {
        if (entity.extra.posts != null && entity.extra.posts.size() != 0) {
            mList = entity.extra.posts;
            this.isTwoPage = isTwoPage;
            String icon = "";
            // For example, show_count 3 with 2 posts gives 2 rows, and show_count 0 gives no rows.
            // entity.component is read here before the null check below.
            MAX_TOP = entity.component.show_count > mList.size() ? mList.size() : entity.component.show_count;
            if (entity.component != null) {
                icon = entity.component.icon;
            }
            mLinearLayout.removeAllViews();
            itemBindingList = new ArrayList<>();
            for (int i = 0; i < MAX_TOP; i++) {
                TopComponentView3ItemBinding itemBinding = TopComponentView3ItemBinding
                        .inflate(LayoutInflater.from(context));

                intMarqueeView(itemBinding.marqueeView, itemBinding.indicatorView);
                // With an http icon, two-page mode ignores the image and draws a dark dot with
                // fixed margins; otherwise Glide loads the icon into the indicator and caches the
                // decoded resource on disk.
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

                    // Without an icon, the indicator becomes a dp4 dot with a right margin of dp4,
                    // narrower than the qb_px_9 used in the two-page icon branch.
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
                        // The text stays white from intMarqueeView; only the dot is redrawn here.
                        itemBinding.indicatorView.setImageDrawable(ViewUtils.createCircleGradientDrawable(
                                dp4, dp4,
                                new int[]{ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white)},
                                GradientDrawable.Orientation.LEFT_RIGHT)
                        );
                    }
                }

                itemBindingList.add(itemBinding);
                mLinearLayout.addView(itemBinding.getRoot());
            }
            // Fills the new rows at once instead of waiting for the first delayed page turn.
            setData();
        }
    }

    /**
     * Does nothing when the list is shorter than MAX_TOP. Row i shows post (currentIndex + i) %
     * size; for example, currentIndex 4 with 5 posts fills the two rows with posts 4 and 0. The
     * tag set here is what the click handler opens.
     */
    private void setData() {
        if (mList == null || mList.size() == 0 || mList.size() < MAX_TOP) {
            return;
        }
        for (int i = 0; i < itemBindingList.size(); i++) {
            itemBindingList.get(i).marqueeView.setTag(mList.get((currentIndex + i) % mList.size()));
            itemBindingList.get(i).marqueeView.setText(mList.get((currentIndex + i) % mList.size()).title);
            if (isTwoPage) {
                IsReadUtil.setTitleIsRead(context, mList.get((currentIndex + i) % mList.size()).postId,
                        itemBindingList.get(i).marqueeView);
            } else {
                IsReadUtil.setTitleIsReadWhite(context, mList.get((currentIndex + i) % mList.size()).postId,
                        itemBindingList.get(i).marqueeView);
            }

        }
    }


}
