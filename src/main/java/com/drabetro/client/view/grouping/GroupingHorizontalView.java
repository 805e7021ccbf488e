/*
 * Lays out every group of a NewsItemEntity side by side in a horizontal scroller, with one
 * GroupingHorizontalItemBinding card per groupList entry. Each card gets the same tinted header,
 * more link and RightPicView rows as GroupingAlbumAdapter, with its posts stacked vertically.
 * Before building cards, bindData finds the largest post count across groups and caps it with
 * component.show_count. Groups with fewer posts are padded with blank spacers up to that count so
 * the cards line up. Empty groups show a centred message sized from the same count.
 */
package com.drabetro.client.view.grouping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.GroupingHorizontalItemBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.RightPicView;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.List;

public class GroupingHorizontalView extends HorizontalScrollView {
    private LinearLayout mLinearLayout;
    private Context context;

    public GroupingHorizontalView(Context context) {
        this(context, null);
    }

    public GroupingHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The container is created once and reused; bindData only swaps its children, and the
     * scrollbar is hidden.
     */
    private void initView() {
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mLinearLayout);
        setHorizontalScrollBarEnabled(false);
    }

    public void bindData(NewsItemEntity newsItem) {
        List<NewsItemEntity> groupData = newsItem.groupList;
        // A null or empty groupList returns before clearing, so the earlier cards stay.
        if (groupData == null || groupData.size() == 0) {
            return;
        }
        mLinearLayout.removeAllViews();
        // maxPosts ends as the largest posts size among the groups; groups without extra or posts
        // add nothing.
        int maxPosts = 0;
        for (int i = 0; i < groupData.size(); i++) {
            if (groupData.get(i).extra != null && groupData.get(i).extra.posts != null && groupData.get(i).extra.posts.size() > 0) {
                int postsSize = groupData.get(i).extra.posts.size();
                maxPosts = postsSize > maxPosts ? postsSize : maxPosts;
            }
        }
        // topCount is the smaller of show_count and maxPosts: show_count 3 with groups of 1 and 4
        // posts gives 3. When every group is empty, maxPosts and therefore topCount stay 0.
        int topCount = newsItem.component.show_count > maxPosts ? maxPosts : newsItem.component.show_count;
        for (int i = 0; i < groupData.size(); i++) {
            NewsItemEntity item = groupData.get(i);
            GroupingHorizontalItemBinding binding = GroupingHorizontalItemBinding.inflate(LayoutInflater.from(context));
            LinearLayout linearLayout = binding.llContent;
            ImageView topSlideBg = binding.topSlideBg1;
            LinearLayout layout = binding.layout;
            ViewUtils.setNewsItemCardStyleBackground(getContext(), layout);
            NewsItemStyle.setSlideIcon(getContext(), binding.ivSlideIcon, item);
            binding.rlMore.setVisibility(item.slipType == 0 ? View.GONE : View.VISIBLE);
            binding.rlMore.setOnClickListener(v -> ActivityUtils.openMore(getContext(), item));
            TextView tvTitle = binding.tvTitle;
            tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            tvTitle.setText(item.title);
            // Same rule as the adapter: a themeColor of "#" and six digits wins, otherwise the app
            // colour; the bare RGB is prefixed with alpha bytes below.
            String hex = (item.component != null && !StringUtils.isEmpty(item.component.themeColor) && item.component.themeColor.startsWith("#") && item.component.themeColor.length() == 7 ? item.component.themeColor : AppData.getThemeColor(getContext())).replace("#", "");
            // Alpha 0xB2 (about 70 percent) is used for the title and the more link; the strip
            // gradient below runs from 0x40 to 0x1A of the same colour.
            tvTitle.setTextColor(Color.parseColor("#B2" + hex));
            binding.tvMore.setTextColor(Color.parseColor("#B2"+hex));
            binding.tvMoreIcon.setColorFilter(Color.parseColor("#B2" + hex));
            ViewUtils.setLinearGradientCornerBackground(getContext(), topSlideBg,
                    new int[]{Color.parseColor("#40" + hex), Color.parseColor("#1A" + hex)},
                    10, 10, 0, 0);
            linearLayout.removeAllViews();
            if (item.extra != null && item.extra.posts != null && item.extra.posts.size() > 0) {
                for (int j = 0; j < item.extra.posts.size(); j++) {
                    NewsItemEntity news = item.extra.posts.get(j);
                    // Sets the post's style model to "4" before bindData, so the RightPicView
                    // binds with that model; the change is made on the entity held in the group's
                    // posts list.
                    news.style.model = "4";
                    RightPicView rightPicView = new RightPicView(getContext());
                    rightPicView.bindData(news);
                    LinearLayout.LayoutParams childLayoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Rows wrap their content height, with a qb_px_10 margin on the left, top and
                    // right.
                    childLayoutParams.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
                    // Same tap handling as the adapter: grey the title, save the postId plus
                    // "isRed" flag, build voiceList from this group's posts, set cposition -1 for
                    // audio_album, then open the detail screen.
                    rightPicView.setOnClickListener(v -> {
                        ((TextView) v.findViewById(R.id.tvTitle)).setTextColor(ContextCompat.getColor(getContext(),
                                R.color.quaternaryText_NoAlpha60));
                        SharedPreferencesHelper.getInstance(getContext()).saveKey(
                                news.postId + "isRed", true);
                        news.voiceList = ActivityUtils.filterVoiceList(item.extra.posts);
                        if ("audio_album".equals(news.contentType)) {
                            news.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), news);
                    });
                    linearLayout.addView(rightPicView, childLayoutParams);
                }
                // Pads short groups with empty qb_px_73 spacers: with topCount 3 and 1 post, two
                // spacers are added. When the posts exceed topCount the difference is negative and
                // no spacer is added.
                for (int j = 0; j < topCount - item.extra.posts.size(); j++) {
                    TextView textView = new TextView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_73));
                    textView.setLayoutParams(params);
                    linearLayout.addView(textView);
                }
            } else {
                // The message is sized as topCount rows of qb_px_73, the same unit the spacers
                // use.
                TextView child = new TextView(getContext());
                LinearLayout.LayoutParams childLayoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_73) * topCount
                        );
                child.setLayoutParams(childLayoutParams);
                child.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                child.setTextSize(14);
                child.setGravity(Gravity.CENTER);
                child.setText(getResources().getString(R.string.no_content_see_other));
                linearLayout.addView(child);
            }
            mLinearLayout.addView(binding.getRoot());
        }
    }
}
