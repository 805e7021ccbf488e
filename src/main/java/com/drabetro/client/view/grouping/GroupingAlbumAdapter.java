/*
 * Binds each NewsItemEntity group to a RecyclerView card: a tinted header with title, slide icon
 * and an optional more link, followed by one RightPicView row per post in item.extra.posts, or a
 * centred empty-state message when there are none. All header colours come from one six-digit RGB
 * string joined to different alpha prefixes. Tapping a row stores a read flag in SharedPreferences
 * under postId plus "isRed", attaches the group's voice items and opens the detail screen through
 * ActivityUtils.
 */
package com.drabetro.client.view.grouping;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.RightPicView;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

public class GroupingAlbumAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {
    /**
     * Number of rows the empty-state message is sized for; the constructor sets it once and
     * convert multiplies it by qb_px_73.
     */
    int MAX_TOP;

    public GroupingAlbumAdapter(int layoutResId, int max) {
        super(layoutResId);
        this.MAX_TOP = max;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemEntity item) {
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(
                R.id.layout));
        NewsItemStyle.setSlideIcon(getContext(), helper.getView(R.id.ivSlideIcon), item);
        // A slipType of 0 hides the more link; any other value shows it, and a tap opens the
        // group's more screen.
        helper.getView(R.id.rlMore).setVisibility(item.slipType == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.rlMore).setOnClickListener(v -> ActivityUtils.openMore(getContext(), item));
        // Uses the component's themeColor only when it is non-empty, starts with "#" and has six
        // digits, otherwise the app theme colour; the "#" is stripped so alpha prefixes can be joined in front.
        // Color.parseColor needs a 6-digit RGB here, since "#B2" plus it must form #AARRGGBB.
        String hex = (item.component != null && !StringUtils.isEmpty(item.component.themeColor) && item.component.themeColor.startsWith("#") && item.component.themeColor.length() == 7 ? item.component.themeColor : AppData.getThemeColor(getContext())).replace("#", "");
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        tvTitle.setText(item.title);
        // Example: hex 1E88E5 gives #B21E88E5, the colour at alpha 0xB2 (178 of 255, about 70
        // percent); the title, the more text and the more icon all share it.
        tvTitle.setTextColor(Color.parseColor("#B2" + hex));
        helper.setTextColor(R.id.tvMore, Color.parseColor("#B2" + hex));
        ((ImageView) helper.getView(R.id.tvMoreIcon)).setColorFilter(Color.parseColor("#B2" + hex));
        ImageView topSlideBg = helper.getView(R.id.topSlideBg1);
        // The header strip gradient runs from alpha 0x40 (about 25 percent) to 0x1A (about 10
        // percent) of the same colour.
        ViewUtils.setLinearGradientCornerBackground(getContext(), topSlideBg,
                new int[]{Color.parseColor("#40" + hex), Color.parseColor("#1A" + hex)},
                10, 10, 0, 0);
        LinearLayout linearLayout = helper.getView(R.id.llContent);
        // Holders are recycled, so rows left from a previously bound item must be cleared before
        // this item's posts are added.
        linearLayout.removeAllViews();
        if (item.extra != null && item.extra.posts != null && item.extra.posts.size() > 0) {
            for (int i = 0; i < item.extra.posts.size(); i++) {
                NewsItemEntity news = item.extra.posts.get(i);
                RightPicView rightPicView = new RightPicView(getContext());
                // Each row has a fixed qb_px_63 height and a qb_px_10 top gap, so a card with n
                // posts grows by n times their sum.
                LinearLayout.LayoutParams childLayoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_63)
                        );
                childLayoutParams.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                        0, 0);
                linearLayout.addView(rightPicView, childLayoutParams);
                rightPicView.bindData(news);
                // Greys the tapped title at once and saves the read flag that
                // GroupingComponentView.setData reads on later binds; voiceList is rebuilt from
                // this group's posts, and audio_album posts get cposition -1 before the detail
                // screen opens.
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
            }
        } else {
            // With no posts, one centred message takes the height of MAX_TOP rows of qb_px_73; for
            // example, MAX_TOP 3 gives three qb_px_73 heights.
            TextView child = new TextView(getContext());
            LinearLayout.LayoutParams childLayoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_73) * MAX_TOP
                    );
            child.setLayoutParams(childLayoutParams);
            child.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            child.setTextSize(14);
            child.setGravity(Gravity.CENTER);
            child.setText(getContext().getResources().getString(R.string.no_content_see_other));
            linearLayout.addView(child);
        }
    }
}
