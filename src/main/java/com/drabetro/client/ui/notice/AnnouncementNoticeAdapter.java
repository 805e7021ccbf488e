/*
 * Binds one announcement row: title, date, a rounded content background and an optional thumbnail.
 * The thumbnail is sized to the screen width minus a fixed margin, with a 325:183 aspect ratio,
 * and is hidden when the notice has no thumbnail URL.
 */
package com.drabetro.client.ui.notice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.SystemNoticeInfo;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;

public class AnnouncementNoticeAdapter extends BaseQuickAdapter<SystemNoticeInfo, BaseViewHolder> {

    public AnnouncementNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemNoticeInfo item) {
        holder.setText(R.id.tvNoticeTitle, item.systemArticleTitle);
        ImageView ivNoticeThumb = holder.getView(R.id.ivNoticeThumb);
        // Glide shows the 4:3 placeholder until the image loads.
        Glide.with(getContext()).load(item.systemArticleThumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_4_3).into(ivNoticeThumb);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivNoticeThumb.getLayoutParams();
        int screenWidth = DeviceUtils.getScreenWidth(getContext());
        int dimension = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_30);
        // Example: a 1080 px screen with a 30 px dimension gives width 1050, and height = 1050 ×
        // 183 / 325 = 192150 / 325 = 591 after integer division. Multiplying before dividing keeps
        // the rounding loss under one pixel.
        layoutParams.width = screenWidth - dimension;
        layoutParams.height = (layoutParams.width * 183) / 325;
        ivNoticeThumb.setLayoutParams(layoutParams);
        // The load and sizing above run even for an empty URL; visibility is reset on every bind
        // so recycled rows never keep a previous row's state.
        if (TextUtils.isEmpty(item.systemArticleThumb)) {
            ivNoticeThumb.setVisibility(View.GONE);
        } else {
            ivNoticeThumb.setVisibility(View.VISIBLE);
        }
        LinearLayout llNoticeContent = holder.getView(R.id.llNoticeContent);
        ViewUtils.setBackground(getContext(), llNoticeContent, 0, R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 4);
        holder.setText(R.id.tvDate, Common.dateWithBookingStr(item.noticeTime));
    }
}
