package com.drabetro.client.ui.notice;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.CheckRead;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.MessageNoticeInfo;
import com.drabetro.client.databinding.ActivityMessageNoticeBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;

import java.util.List;

/**
 * 消息通知首页
 */
public class MessageNoticeActivity extends BaseMvpActivity<ActivityMessageNoticeBinding, MessageNoticeContract.IMessageNoticePresenter>
                                                    implements MessageNoticeContract.IMessageNoticeView {

    @Override
    protected MessageNoticeContract.IMessageNoticePresenter createPresenter() {
        return new MessageNoticePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.message);
        viewBinding.titleView.getRightTextView().setText(getString(R.string.all_read));
        viewBinding.titleView.getRightTextView().setTextColor(ContextCompat.getColor(activity, R.color.fly_item_tx3));
        viewBinding.titleView.getRightTextView().setTextSize(12.0f);
        ViewUtils.setBackground(activity, viewBinding.titleView.getRightTextView(),
                0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 20);
        viewBinding.titleView.getRightTextView().setOnClickListener((view) -> {
            if (!AccountUtils.isLogin(MessageNoticeActivity.this)) {
                OneClickLoginHelper.login(MessageNoticeActivity.this);
            } else {
                mPresenter.postMessageRead();
            }
        });
        viewBinding.rlMessageLike.setOnClickListener((view) -> {
            Intent intent = new Intent(activity, CommonNoticeActivity.class);
            intent.putExtra("msg_type", "like");
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlMessageComment.setOnClickListener((view) -> {
            Intent intent = new Intent(activity, CommonNoticeActivity.class);
            intent.putExtra("msg_type", "comment");
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlMessageFans.setOnClickListener((view) -> {
            Intent intent = new Intent(activity, CommonNoticeActivity.class);
            intent.putExtra("msg_type", "follow");
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlMessageAite.setOnClickListener((view) -> {
            Intent intent = new Intent(activity, CommonNoticeActivity.class);
            intent.putExtra("msg_type", "at");
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.llSystemMessage.setOnClickListener((view) -> {
            AnimationUtil.setActivityAnimation(activity, new Intent(activity, SystemNoticeActivity.class), 0);
        });
        viewBinding.llPlatformAnnouncement.setOnClickListener((view) -> {
            AnimationUtil.setActivityAnimation(activity, new Intent(activity, AnnouncementNoticeActivity.class), 0);
        });
        getData();
    }

    private void getData() {
        mPresenter.getSystemNoticeFirst();
        mPresenter.checkMessageCenterNew();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void postMessageReadResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            getData();
        }
    }

    @Override
    public void checkMessageCenterNewResult(List<CheckRead> checkReads) {
        viewBinding.messageLikeNum.setVisibility(View.GONE);
        viewBinding.messageCommentNum.setVisibility(View.GONE);
        viewBinding.messageAiTeMeNum.setVisibility(View.GONE);
        viewBinding.tipSystemMessage.setVisibility(View.GONE);
        if (null != checkReads && checkReads.size() > 0) {
            for (int i=0; i<checkReads.size(); i++) {
                CheckRead checkRead = checkReads.get(i);
                if ("like".equals(checkRead.message_type)) {
                    if (true == checkRead.new_message) {
                        viewBinding.messageLikeNum.setVisibility(View.VISIBLE);
                        viewBinding.messageLikeNum.setText(Common.messagePv(checkRead.new_message_count));
                    } else {
                        viewBinding.messageLikeNum.setVisibility(View.GONE);
                    }
                } else if ("comment".equals(checkRead.message_type)) {
                    if (true == checkRead.new_message) {
                        viewBinding.messageCommentNum.setVisibility(View.VISIBLE);
                        viewBinding.messageCommentNum.setText(Common.messagePv(checkRead.new_message_count));
                    } else {
                        viewBinding.messageCommentNum.setVisibility(View.GONE);
                    }
                } else if ("at".equals(checkRead.message_type)) {
                    if (true == checkRead.new_message) {
                        viewBinding.messageAiTeMeNum.setVisibility(View.VISIBLE);
                        viewBinding.messageAiTeMeNum.setText(Common.messagePv(checkRead.new_message_count));
                    } else {
                        viewBinding.messageAiTeMeNum.setVisibility(View.GONE);
                    }
                } else if ("system_notice".equals(checkRead.message_type)) {
                    if (true == checkRead.new_message) {
                        viewBinding.tipSystemMessage.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.tipSystemMessage.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void getSystemNoticeFirstResult(MessageNoticeEntity messageNoticeEntity) {
        if (null != messageNoticeEntity && null != messageNoticeEntity.list && messageNoticeEntity.list.size() > 0) {
            MessageNoticeInfo noticeInfo = messageNoticeEntity.list.get(0);
            if (null != noticeInfo.payload) {
                viewBinding.contentSystemMessage.setText(noticeInfo.payload.title);
            }
        }
    }
}
