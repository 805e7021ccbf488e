/*
 * Binds each NewItem to a grid cell whose thumbnail box is sized from the screen width, then fills
 * in the title, play count and publish time. convert does all per-row work; formatPlayCount
 * shortens counts of 10,000 or more, and getDimenByDp turns a dp size into pixels by looking up a
 * dimen resource by name. When an item's play count is 0, the count text and play icon are hidden.
 */
package com.drabetro.cloud.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.yanews.cloud.R;

import com.bumptech.glide.j;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.ctmediacloud.util.DeviceUtils;

import java.text.DecimalFormat;
import java.util.List;

public class TikTokVideoListAdapter extends BaseQuickAdapter<NewItem, BaseViewHolder> {
    public TikTokVideoListAdapter(int layoutResId, List<NewItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder admin, NewItem item) {
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) admin.getView(R.id.iv_thumb).getLayoutParams();
        // Two 15dp margins and one 2dp gap are removed from the screen width, and the rest is
        // split between two columns; e.g. a 1080 px screen where 15dp is 45 px and 2dp is 6 px
        // gives (1080 - 90 - 6) / 2 = 492 px wide and 738 px high.
        int width = (DeviceUtils.getScreenWidth((Activity) mContext) - getDimenByDp(15) * 2 - getDimenByDp(2)) / 2;
        layout.width = (int) width;
        layout.height = (int) (width * 1.5);
        admin.getView(R.id.rl_video).setLayoutParams(layout);

        j.b(mContext)
                .a(item.getThumb())
                .a((ImageView) admin.getView(R.id.iv_thumb));
        admin.setText(R.id.txt_title, item.getTitle());
        int pv = item.getPv();
        // Counts below 10,000 are shown whole; e.g. 12345 becomes "1.2" through formatPlayCount,
        // followed by the 10,000-unit suffix.
        admin.setText(R.id.txt_play_times, pv >= 10000 ? formatPlayCount(pv) + "万次播放" : item.getPv() + "次播放");
        admin.setText(R.id.txt_time, item.getPublished());
        if (pv == 0) {
            admin.setVisible(R.id.txt_play_times, false);
            admin.setVisible(R.id.iv_play, false);
        } else {
            admin.setVisible(R.id.txt_play_times, true);
            admin.setVisible(R.id.iv_play, true);
        }
    }

    public String formatPlayCount(int playCount) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format((float) playCount / 10000);
    }

    protected int getDimenByDp(int dimenDPSize) {
        Resources mResources = mContext.getResources();
        String dimenName = "DIMEN_" + dimenDPSize + "DP";
        // getIdentifier returns 0 when no resource has that name, so getDimensionPixelSize throws,
        // and the catch returns 0 px.
        int resouceId = mResources.getIdentifier(dimenName, "dimen", mContext.getPackageName());
        try {
            int dimensionPixelSize = mResources.getDimensionPixelSize(resouceId);
            return dimensionPixelSize;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
}
