/*
 * Binds one message-center row, choosing its layout by msgType: "comment", "like", "follow" or
 * "follow_me", "at", or one of the three my-comment types. Any other type gets only the shared
 * name, date, unread dot and backgrounds. msgType is fixed when the adapter is built, so every row
 * takes the same branch. Some views are hidden without being shown again, but recycled holders
 * stay consistent because each row hides the same views. tvFollow is registered as a child-click
 * view, so taps on it reach the activity's child click listener instead of the item click.
 */
package com.drabetro.client.ui.notice;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MessageNoticeInfo;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;
import com.drabetro.common.StringUtils;

public class CommentNoticeAdapter extends BaseQuickAdapter<MessageNoticeInfo, BaseViewHolder> {
    /**
     * One type per adapter; it decides which branch below every row uses.
     */
    private String msgType;

    public CommentNoticeAdapter(String msgType, int layoutResId) {
        super(layoutResId);
        // Without this registration, setOnItemChildClickListener in the activity would never
        // receive follow-button taps.
        addChildClickViewIds(R.id.tvFollow);
        this.msgType = msgType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageNoticeInfo item) {
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvName = holder.getView(R.id.tvName);
        // Falls back to an empty string when the payload or sender alias is missing; the follow
        // branches overwrite it with item.alias.
        tvName.setText(item.payload != null && !StringUtils.isEmpty(item.payload.senderAlias) ? item.payload.senderAlias : "");
        TextView tvDate = holder.getView(R.id.tvDate);
        // Default relative time from createdAt; the follow branches may replace it with
        // followedAt, or with counts for "follow_me".
        tvDate.setText(Common.getTimeFormatText(item.createdAt, getContext()));
        ImageView tipAnnouncement = holder.getView(R.id.tipAnnouncement);
        // Unread rows show the dot; the follow branches hide it regardless of read state.
        if (true == item.isRead) {
            tipAnnouncement.setVisibility(View.GONE);
        } else {
            tipAnnouncement.setVisibility(View.VISIBLE);
        }
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvContent = holder.getView(R.id.tvContent);
        ViewUtils.setBackground(getContext(), tvContent, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 4);
        // Reply rows show the reply text in tvTitle and the replied-to content's title in
        // tvContent.
        if ("comment".equals(msgType)) {
            Glide.with(getContext()).load(item.payload != null ? item.payload.senderAvatar : null).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).into(ivAvatar);
            holder.setText(R.id.tvTip, R.string.replied_to_you);
            tvTitle.setText(item.payload != null && !StringUtils.isEmpty(item.payload.content) ? item.payload.content : "");
            //源
            tvContent.setText(item.payload != null && !StringUtils.isEmpty(item.payload.contentTitle) ? item.payload.contentTitle : "");
        } else if ("like".equals(msgType)) {
            Glide.with(getContext()).load(item.payload != null ? item.payload.senderAvatar : null).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).into(ivAvatar);
            tvTitle.setVisibility(View.GONE);
            holder.setText(R.id.tvTip, R.string.liked_to_you);
            //源
            tvContent.setText(item.payload != null && !StringUtils.isEmpty(item.payload.contentTitle) ? item.payload.contentTitle : "");
        } else if ("follow".equals(msgType) || "follow_me".equals(msgType)) {
            Glide.with(getContext()).load(item.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).into(ivAvatar);
            tvName.setText(item.alias);
            // followedAt replaces the createdAt time only when it is non-empty.
            if (!StringUtils.isEmpty(item.followedAt)) {
                tvDate.setText(item.followedAt);
            }
            tipAnnouncement.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            //源
            tvContent.setVisibility(View.GONE);
            //右侧关注
            TextView tvFollow = holder.getView(R.id.tvFollow);
            tvFollow.setVisibility(View.VISIBLE);
            // A followed user shows the mutual-follow label in muted colors; otherwise the
            // follow-back label uses the theme color and a background from
            // getThemeColorWithAlpha90.
            if (true == item.isFollowed) {
                tvFollow.setText(R.string.each_other_follow);
                tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                ViewUtils.setBackground(getContext(), tvFollow, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 20);
            } else {
                tvFollow.setText(R.string.return_follow);
                tvFollow.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                ViewUtils.setBackground(getContext(), tvFollow, 0, AppData.getThemeColorWithAlpha90(getContext()), AppData.getThemeColorWithAlpha90(getContext()), 20);
            }
            holder.setText(R.id.tvTip, R.string.follow_to_you);

            // "follow_me" hides the tip and shows counts in place of a date. Example: contentTotal
            // 12 and followers 300 give "12" + the content label + two spaces + "300" + the fans
            // label, overwriting any followedAt text.
            if ("follow_me".equals(msgType)) {
                holder.setGone(R.id.tvTip, true);
                tvDate.setText(item.contentTotal + getContext().getString(R.string.content) + "  " + item.followers + getContext().getString(R.string.fans));
            }
        } else if ("at".equals(msgType)) {
            Glide.with(getContext()).load(item.payload != null ? item.payload.senderAvatar : null).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).into(ivAvatar);
            holder.setText(R.id.tvTip, R.string.aite_to_you);
            tvTitle.setVisibility(View.GONE);
            //源
            tvContent.setText(item.payload != null && !StringUtils.isEmpty(item.payload.contentTitle) ? item.payload.contentTitle : "");
        } else if ("msg_my_comment".equals(msgType) || "msg_oa_my_comment".equals(msgType) || "msg_report_my_comment".equals(msgType)) {
            //我的评论
            holder.setGone(R.id.llSource, true);
            //内容调整距离顶部距离
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            // Zeroing the top margin pulls the content up into the space left by the hidden source
            // block.
            params.topMargin = 0;
            tvTitle.setText(!StringUtils.isEmpty(item.content) ? item.content : "");
            tvContent.setText(!StringUtils.isEmpty(item.title) ? item.title : "");
        }
        // The outer background is applied last, after the type-specific branch, for every type.
        LinearLayout llNoticeContent = holder.getView(R.id.llNoticeContent);
        ViewUtils.setBackground(getContext(), llNoticeContent, 0, R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 11);
    }
}
