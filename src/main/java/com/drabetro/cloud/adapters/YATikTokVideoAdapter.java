/*
 * Binds items to full-screen video pages, registering click handlers for back, like, comment and
 * share on each row. convert sets the like icon and count colour from the item's digg flag, fills
 * in the title and comment count, and queues a preload of the video keyed by adapter position. It
 * also saves that position and the item on the holder. onViewDetachedFromWindow later uses the
 * saved item to drop that preload. TikTokHolder finds the video container, the TikTokView and the
 * cover image inside it once, at creation.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import video.cache.preload.proxy.VideoCacheProxy;

import cn.yanews.cloud.R;

import com.bumptech.glide.j;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.tiktok.component.TikTokView;

import java.util.List;

/**
 * 抖音列表
 */
public class YATikTokVideoAdapter extends BaseQuickAdapter<NewItem, YATikTokVideoAdapter.TikTokHolder> {
    /**
     * Kept for the preload proxy and the thumbnail request, while the rest of convert uses the
     * base class's mContext.
     */
    private Context context;

    public YATikTokVideoAdapter(Context context, int layoutResId, List<NewItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void onViewDetachedFromWindow(TikTokHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels the preload for the item this holder last bound, using the item saved in
        // convert rather than the current adapter position.
        if (holder.boundItem != null) {
            VideoCacheProxy.getInstance(holder.itemView.getContext()).removePreloadTask(holder.boundItem.getVideo());
        }
    }

    @Override
    protected void convert(final TikTokHolder admin, NewItem item) {
        admin.addOnClickListener(R.id.iv_back).addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_comment).addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.ll_comment);
        if (item.isIs_digg()) {
            j.b(mContext)
                    .a(Integer.valueOf(R.drawable.tiktoklike))
                    .a((ImageView) admin.getView(R.id.iv_like));
        } else {
            j.b(mContext)
                    .a(Integer.valueOf(R.drawable.tiktoklike_not))
                    .a((ImageView) admin.getView(R.id.iv_like));
        }

        // Both branches set the colour, because a recycled holder would otherwise keep the colour
        // from its previous item.
        if (item.isIs_digg()) {
            ((TextView)admin.getView(R.id.txt_like_num)).setTextColor(mContext.getResources().getColor(R.color.color_156de1));
            // A liked item whose count is 0 shows "1", so a liked item never displays a zero
            // count.
            if (item.getDigg() == 0) {
                admin.setText(R.id.txt_like_num, "" + (item.getDigg() + 1));
            } else {
                admin.setText(R.id.txt_like_num, "" + item.getDigg());
            }
        } else {
            admin.setText(R.id.txt_like_num, "" + item.getDigg());
            ((TextView)admin.getView(R.id.txt_like_num)).setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }
        admin.setText(R.id.txt_content, item.getTitle());
        admin.setText(R.id.txt_comment_num, "" + item.getComments());

        // The preload is keyed by the video URL plus the current adapter position, and is removed
        // by URL when this holder detaches.
        VideoCacheProxy.getInstance(context).addPreloadTask(item.getVideo(), admin.getAdapterPosition());
        admin.position = admin.getAdapterPosition();
        admin.boundItem = item;

        com.bumptech.glide.d_2 requestBuilder = j.b(context).a(item.getThumb());
        requestBuilder.a_8(android.R.color.white);
        requestBuilder.a(admin.thumbView);

    }

    public class TikTokHolder extends BaseViewHolder {
        public TikTokView tiktokView;
        public FrameLayout videoContainer;
        public int position;
        NewItem boundItem;

        //视频默认封面图
        public ImageView thumbView;

        /**
         * Tagging the item view with its holder lets code that has only the view get back to the
         * holder. The cover image must sit inside the TikTokView's layout, because it is looked up
         * there.
         */
        public TikTokHolder(View itemView) {
            super(itemView);
            itemView.setTag(this);
            videoContainer = itemView.findViewById(R.id.video_container);
            tiktokView = itemView.findViewById(R.id.tiktok_View);
            //这就是那个默认封面图
            thumbView = tiktokView.findViewById(R.id.iv_thumb);
        }
    }
}
