/*
 * Renders special-column cards. For each post in item.extra.posts, convert inflates a
 * NewsItemSpecialColumnBinding into llSpecialColumn, with a fixed-height spacer between blocks.
 * Each block loads the top image and title, shows the brief when there is one, and fills a
 * two-column grid through TypeNewsAdapter when the post has payload.topNS. Taps on the image,
 * title, brief or a grid cell attach a voice list built from all posts, set cposition by content
 * type and open the detail activity. SpacesItemDecoration spaces the grid cells and mirrors its
 * side gaps when LanguageUtils.isUg is true.
 */
package com.drabetro.client.ui.news.item;

import android.widget.TextView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsItemSpecialColumnBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.news.item.column.TypeNewsAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SpecialColumnItemProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return 320;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_special_column_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        // Only item is checked here; a missing item.extra leaves the block list empty below.
        if (item == null) return;

        LinearLayout llSpecialColumn = helper.getView(R.id.llSpecialColumn);
        // Recycled holders still hold the previous blocks and spacers, so they are removed before
        // rebuilding.
        llSpecialColumn.removeAllViews();
        // One params object is shared by every spacer: full width, qb_px_10 high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));
        if (item.extra != null && item.extra.posts != null && item.extra.posts.size() > 0) {
            for (int i = 0; i < item.extra.posts.size(); i++) {
                NewsItemEntity news = item.extra.posts.get(i);
                NewsItemSpecialColumnBinding specialBinding = NewsItemSpecialColumnBinding.inflate(LayoutInflater.from(getContext()));
                llSpecialColumn.addView(specialBinding.getRoot());

                // Spacers go only after blocks that are not last, so 3 posts give block, spacer,
                // block, spacer, block, and 1 post gives no spacer.
                if (i != (item.extra.posts.size() - 1) && item.extra.posts.size() > 1) {
                    View view = new View(getContext());
                    view.setLayoutParams(params);
                    llSpecialColumn.addView(view);
                }

                // news.style is dereferenced here and again for topThemeColor, so every post needs
                // a non-null style.
                Glide.with(getContext())
                        .load(news.style.topImageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_default_16_9)
                        .error(R.mipmap.icon_default_not_found_16_9)
                        .into(specialBinding.ivTopImage);
                // Marks the post read and repaints its title as read before navigating, so the
                // change shows when the user comes back.
                specialBinding.ivTopImage.setOnClickListener(view1 -> {
                    IsReadUtil.setReadied(getContext(),news.postId);
                    IsReadUtil.setTitleIsReadWhite(getContext(),true,specialBinding.tvTitle);
                    news.voiceList = ActivityUtils.filterVoiceList(item.extra.posts);
                    // video_album starts at index 0 and audio_album at -1; other content types
                    // keep their current cposition.
                    if("video_album".equals(news.contentType)){
                        news.cposition = 0;
                    }else if("audio_album".equals(news.contentType)){
                        news.cposition = - 1;
                    }
                    ActivityUtils.startDetailActivity(getContext(),new Intent(),news);
                });
                specialBinding.tvTitle.setText(news.title);
                IsReadUtil.setTitleIsReadWhite(getContext(),news.postId,specialBinding.tvTitle);
                specialBinding.tvTitle.setOnClickListener(view1 -> {
                    IsReadUtil.setReadied(getContext(),news.postId);
                    IsReadUtil.setTitleIsReadWhite(getContext(),true,specialBinding.tvTitle);
                    news.voiceList = ActivityUtils.filterVoiceList(item.extra.posts);
                    if("video_album".equals(news.contentType)){
                        news.cposition = 0;
                    }else if("audio_album".equals(news.contentType)){
                        news.cposition = - 1;
                    }
                    ActivityUtils.startDetailActivity(getContext(),new Intent(),news);
                });
                // Without a brief, tvDesc is hidden and gets no listener. Tapping the brief
                // navigates like the title does but does not mark the post read.
                if (!StringUtils.isEmpty(news.brief)) {
                    specialBinding.tvDesc.setText(news.brief);
                    specialBinding.tvDesc.setVisibility(View.VISIBLE);
                    specialBinding.tvDesc.setOnClickListener(view1 -> {
                        news.voiceList = ActivityUtils.filterVoiceList(item.extra.posts);
                        if("video_album".equals(news.contentType)){
                            news.cposition = 0;
                        }else if("audio_album".equals(news.contentType)){
                            news.cposition = - 1;
                        }
                        ActivityUtils.startDetailActivity(getContext(),new Intent(),news);
                    });
                } else {
                    specialBinding.tvDesc.setVisibility(View.GONE);
                }

                //设置两列网格列表
                if (news.payload != null && news.payload.topNS != null) {
                    // newsList is captured by the click listener below, so non-album cells open
                    // entries from this converted list.
                    List<NewsItemEntity> newsList = ClassCastUtils.topNList2newsItemList(news.payload.topNS);

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    gridLayoutManager.setInitialPrefetchItemCount(20);
                    specialBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    // Each binding is inflated fresh, so each grid gets exactly one decoration and
                    // spacing is never added twice.
                    specialBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(getContext()));
                    specialBinding.recyclerView.setItemViewCacheSize(100);
                    specialBinding.recyclerView.setHasFixedSize(true);
                    // Nested scrolling is off so the outer news list handles scrolling and the
                    // grid only lays out its cells.
                    specialBinding.recyclerView.setNestedScrollingEnabled(false);

                    TypeNewsAdapter typeNewsAdapter = new TypeNewsAdapter(R.layout.item_horizontal_news, 4);
                    specialBinding.recyclerView.setAdapter(typeNewsAdapter);
                    // For albums, the tapped cell index becomes cposition on the column post
                    // itself, and that post is opened; tapping the third cell of an audio_album
                    // sets cposition to 2. Other types open the tapped grid entry. The read mark
                    // always uses the column post's id, not the cell's.
                    typeNewsAdapter.setOnItemClickListener((adapter, view12, position) -> {
                        IsReadUtil.setReadied(getContext(),news.postId);
                        IsReadUtil.setTitleIsReadWhite(getContext(),true, (TextView) view12.findViewById(R.id.tvTitle));
                        news.voiceList = ActivityUtils.filterVoiceList(item.extra.posts);
                        if("audio_album".equals(news.contentType)){
                            news.cposition = position;
                            ActivityUtils.startDetailActivity(getContext(),new Intent(),news);
                        }else if("video_album".equals(news.contentType)){
                            news.cposition = position;
                            ActivityUtils.startDetailActivity(getContext(),new Intent(),news);
                        }else{
                            ActivityUtils.startDetailActivity(getContext(), new Intent(), newsList.get(position));
                        }
                    });
                    typeNewsAdapter.setList(newsList);
                }

                // An empty topThemeColor falls back to the app-wide theme color from AppData.
                String themeColor = StringUtils.isEmpty(news.style.topThemeColor) ? AppData.getThemeColor(getContext()) : news.style.topThemeColor;
                // The same color is passed for both color arguments, so the block background has
                // one plain color.
                ViewUtils.setBackground(getContext(), specialBinding.llV,0, themeColor, themeColor, 10);
            }
        }
        // The dark theme is applied once to the whole container after all blocks are added,
        // including when there are no posts.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),llSpecialColumn,item);
    }

    /**
     * Gives every grid cell a qb_px_10 bottom gap and a qb_px_5 gap on the side facing the other
     * column. It checks only whether the position is even or odd, so it assumes the two-span grid
     * set up in convert.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int bottom;
        private Context context;

        public SpacesItemDecoration(Context context) {
            this.context = context;
            this.space = context.getResources().getDimensionPixelSize(R.dimen.qb_px_5);
            this.bottom = context.getResources().getDimensionPixelSize(R.dimen.qb_px_10);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = bottom;
            // Layout positions 0, 2, 4 are the first column. Normally that column gets a right gap
            // and the second column a left gap. When isUg is true the sides swap.
            int pos = parent.getChildLayoutPosition(view);
            if ((pos % 2) == 0) {
                if (LanguageUtils.isUg(context)) {
                    outRect.left = space;
                } else {
                    outRect.right = space;
                }
            } else {
                if (LanguageUtils.isUg(context)) {
                    outRect.right = space;
                } else {
                    outRect.left = space;
                }
            }
        }
    }

}
