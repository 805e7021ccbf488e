/*
 * Builds a timeline-style news list. getNewsItemStyle maps an item to a view type (4 platform, 10
 * gallery, 11 big picture, 12 right picture), getViewHolder inflates the matching layout, and
 * bindItem casts the holder back by the same mapping. A holder made for a different style than the
 * item's makes that cast throw. Each of the three time-chain holders tints its two line views,
 * hides the bottom divider, and writes the publish time. Each also posts a measure that stretches
 * its long line to the item's height, and calls setTimeLine to hide that line on the last item.
 */
package com.drabetro.cloud.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.yanews.cloud.R;

import com.drabetro.cloud.adapters.HorizontalNewsAdapter;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.views.PlatformNewsViewHolder;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.HeaderFooterAdapter;

public class TimeChainNewsItemUtils extends FiveNewsItemUtils {

    /**
     * The style is computed again from the item rather than read from the holder, so it must match
     * the viewType the holder was created with. Style 12 and any unknown value fall to the
     * right-picture holder.
     */
    public static void bindItem(RecyclerViewWithHeaderFooter recyclerView, RecyclerViewWithHeaderFooter.ItemViewHolder holder, NewItem newsItem) {
        switch (getNewsItemStyle(newsItem)) {
            case 11:
                ((TimeChainBigPicViewHolder) holder).bindData(recyclerView, newsItem);
                break;
            case 10:
                ((TimeChainGalleryViewHolder) holder).bindData(recyclerView, newsItem);
                break;
            case 4:
                ((PlatformNewsViewHolder) holder).bindData(newsItem);
                break;
            default:
                ((TimeChainRightPicViewHolder) holder).bindData(recyclerView, newsItem);
                break;
        }
    }

    public static int getNewsItemStyle(NewItem news) {
        // The appid check runs first, so an item with appid 309 is shown as a platform row
        // whatever its thumb_ratio.
        if (news.getAppid() == 309) {
            return 4;
        }
        switch (news.getThumb_ratio()) {
            case 0:
                return 10;
            case 2:
                return 11;
            default:
                return 12;
        }
    }

    /**
     * Only 11, 10 and 4 get their own layouts; 12 and any other viewType fall through to the
     * right-picture layout after the switch.
     */
    public static RecyclerViewWithHeaderFooter.ItemViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.five_news_item_time_chain_big_pic, parent, false);
                return new TimeChainBigPicViewHolder(view);
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.five_news_item_time_chain_gallery_pic, parent, false);
                return new TimeChainGalleryViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_news_list_paltform, parent, false);
                return new PlatformNewsViewHolder(parent.getContext(), view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.five_news_item_time_chain_right_pic, parent, false);
        return new TimeChainRightPicViewHolder(view);
    }

    /**
     * Extends the big-picture holder with a publish-time label and two timeline line views, then
     * runs the parent's binding in between its own steps.
     */
    public static class TimeChainBigPicViewHolder extends FiveNewsItemUtils.BigPicViewHolder {

        private View convertView;
        private TextView newsTimeView;
        private View shortTimeLineView, longTimeLineView, lineBottom;
        private Context context;

        public TimeChainBigPicViewHolder(final View view) {
            super(view);
            this.convertView = view;
            context = view.getContext();
            newsTimeView = (TextView) view.findViewById(R.id.news_time_view);
            shortTimeLineView = view.findViewById(R.id.short_time_line_view);
            longTimeLineView = view.findViewById(R.id.long_time_line_view);
            // Both line views get the same colour once, at creation, and keep it across rebinds.
            shortTimeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efefef));
            longTimeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efefef));
            lineBottom = view.findViewById(R.id.line_bottom);
            // INVISIBLE keeps the divider's space in the layout, so item height does not change
            // when it is hidden.
            lineBottom.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, final NewItem news) {
            bottomView.setTimeChain(true);
            // Half of bigPicView.getDimension(61) goes to setNewsItemPic before super.bindData, so
            // the parent binding runs with that value already set.
            int height = bigPicView.getDimension(61) / 2;
            bigPicView.setNewsItemPic(height);
            super.bindData(recyclerView, news);
            newsTimeView.setText(news.getPublished());
            // Posting defers the measure until after the current layout pass. measure(0, 0) passes
            // UNSPECIFIED specs, so the measured height is the item's natural height, and the long
            // line gets at least that height to span the whole item.
            convertView.post(new Runnable() {
                @Override
                public void run() {
                    convertView.measure(0, 0);
                    longTimeLineView.setMinimumHeight(convertView.getMeasuredHeight());
                }
            });
            // The visibility is set now, before the posted runnable runs; the runnable changes
            // only the minimum height.
            setTimeLine(recyclerView, news, longTimeLineView);
        }
    }

    public static class TimeChainRightPicViewHolder extends FiveNewsItemUtils.RightPicViewHolder {

        private View convertView;
        private TextView newsTimeView;
        private View shortTimeLineView, longTimeLineView, lineBottom;
        private Context context;

        /**
         * Set up like the big-picture holder, but its bindData also marks topView as part of the
         * timeline and writes the publish time before calling super.bindData.
         */
        public TimeChainRightPicViewHolder(final View view) {
            super(view);
            this.convertView = view;
            context = view.getContext();
            newsTimeView = (TextView) view.findViewById(R.id.news_time_view);
            shortTimeLineView = view.findViewById(R.id.short_time_line_view);
            longTimeLineView = view.findViewById(R.id.long_time_line_view);
            shortTimeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efefef));
            longTimeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efefef));
            lineBottom = view.findViewById(R.id.line_bottom);
            lineBottom.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, final NewItem news) {
            bottomView.setTimeChain(true);
            topView.setTimeChain(true);
            // Half of rightPicView.getDimension(61) goes to setNewsItemPic before the parent
            // binding runs.
            int rightWidth = rightPicView.getDimension(61) / 2;
            rightPicView.setNewsItemPic(rightWidth);
            newsTimeView.setText(news.getPublished());
            super.bindData(recyclerView, news);
            convertView.post(new Runnable() {
                @Override
                public void run() {
                    convertView.measure(0, 0);
                    longTimeLineView.setMinimumHeight(convertView.getMeasuredHeight());
                }
            });
            setTimeLine(recyclerView, news, longTimeLineView);
        }
    }

    // Hides the long time line below the last item of the list
    private static void setTimeLine(final RecyclerViewWithHeaderFooter recyclerView, final NewItem news, View longTimeLineView) {
        // The check applies only when the list's adapter is a HorizontalNewsAdapter; with any
        // other adapter the line's visibility is left as it was.
        if (recyclerView.getAdapter() instanceof HorizontalNewsAdapter) {
            HeaderFooterAdapter adapter = (HorizontalNewsAdapter) recyclerView.getAdapter();
            // The last entry is found through getDataCount() - 1. The match uses ==, so only the
            // same object instance counts as last, not an equal copy.
            NewItem lastNews = (NewItem) adapter.getDataList().get(adapter.getDataCount() - 1);
            if (lastNews == news) {
                longTimeLineView.setVisibility(View.INVISIBLE);
            } else {
                longTimeLineView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class TimeChainGalleryViewHolder extends FiveNewsItemUtils.GalleryViewHolder {

        private View convertView;
        private TextView newsTimeView;
        private View shortTimeLineView, longTimeLineView, lineBottom;
        private Context context;

        /**
         * Same setup as the other time-chain holders. Its bindData applies one value, half of
         * gallery1.getDimension(61), to all three gallery images before the parent binding.
         */
        public TimeChainGalleryViewHolder(final View view) {
            super(view);
            this.convertView = view;
            context = view.getContext();
            newsTimeView = (TextView) view.findViewById(R.id.news_time_view);
            shortTimeLineView = view.findViewById(R.id.short_time_line_view);
            longTimeLineView = view.findViewById(R.id.long_time_line_view);
            shortTimeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efefef));
            longTimeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_efefef));
            lineBottom = view.findViewById(R.id.line_bottom);
            lineBottom.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, final NewItem news) {
            bottomView.setTimeChain(true);
            int galleryWidth = gallery1.getDimension(61) / 2;
            gallery1.setNewsItemPic(galleryWidth);
            gallery2.setNewsItemPic(galleryWidth);
            gallery3.setNewsItemPic(galleryWidth);
            super.bindData(recyclerView, news);
            newsTimeView.setText(news.getPublished());
            convertView.post(new Runnable() {
                @Override
                public void run() {
                    convertView.measure(0, 0);
                    longTimeLineView.setMinimumHeight(convertView.getMeasuredHeight());
                }
            });
            setTimeLine(recyclerView, news, longTimeLineView);
        }
    }
}
