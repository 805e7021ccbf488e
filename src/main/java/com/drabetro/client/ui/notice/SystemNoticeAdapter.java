package com.drabetro.client.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MessageNoticeInfo;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;
import com.drabetro.common.StringUtils;

public class SystemNoticeAdapter extends BaseQuickAdapter<MessageNoticeInfo, BaseViewHolder> {
    public SystemNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeInfo item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        if ("doc".equals(item.payload.noticeType)){
            tvName.setText(R.string.submission_notice);
            ivAvatar.setImageResource(R.mipmap.system_notice_doc);
        }else if ("system_notice".equals(item.payload.noticeType)){
            tvName.setText(R.string.system_notification);
            ivAvatar.setImageResource(R.mipmap.system_notice);
        }else if ("clue_report".equals(item.payload.noticeType)){
            tvName.setText(R.string.report_notice);
            ivAvatar.setImageResource(R.mipmap.system_notice_report);
        }else {
            tvName.setText(R.string.system_notification);
            ivAvatar.setVisibility(View.GONE);
        }
        ImageView tipAnnouncement = helper.getView(R.id.tipAnnouncement);
        if (item.isRead){
            tipAnnouncement.setVisibility(View.GONE);
        }else{
            tipAnnouncement.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvTitle,!StringUtils.isEmpty(item.payload.content)?item.payload.content:"");
        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setText(!StringUtils.isEmpty(item.payload.contentTitle)?item.payload.contentTitle:"");
        ViewUtils.setBackground(getContext(), tvContent, 0, R.color.sixLevelsBackground,
                R.color.sixLevelsBackground, 4);
        helper.setText(R.id.tvDate, Common.getTimeFormatText(item.createdAt, getContext()));
    }
}
