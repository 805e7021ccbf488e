/*
 * Bottom sheet dialog offering copy, reply, report and cancel actions for one comment entity. Each
 * action button runs its work and then cancels the dialog, except reply, which leaves the dialog
 * open with a toast when commenting is not allowed. Reply goes through a login check before
 * launching the reply activity with the entity, whose commentType it rewrites first. Report posts
 * to the blog request API and toasts the outcome.
 */
package com.drabetro.client.ui.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.databinding.DialogCommentReplyBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class ReplyDialog extends BaseDialog {

    private DialogCommentReplyBinding binding;
    private CommentEntity commentEntity;
    private Context context;
    /**
     * Defaults to false, so reply only shows the comment-closed toast until setCanComment(true) is
     * called before the user taps it.
     */
    private boolean canComment;

    public ReplyDialog(Context context,CommentEntity commentEntity) {
        this(context, R.style.CommonDialogStyle);
        this.commentEntity = commentEntity;
    }

    /**
     * This overload leaves commentEntity null, and report and reply read it without a check. Those
     * actions need the entity-taking constructor.
     */
    public ReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ReplyDialog setCanComment(boolean canComment) {
        this.canComment = canComment;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommentReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWindow();
        initView();
    }

    private void initView() {
        int radius = context.getResources().getDimensionPixelSize(R.dimen.qb_px_2);
        ViewUtils.setBackground(context, binding.llCommentOperate, 0,R.color.primaryBackground,R.color.primaryBackground,
                radius,radius,0,0,0);
        binding.tvCancel.setOnClickListener(v -> cancel());
        binding.tvCopyComment.setOnClickListener(v -> {
            copy();
            cancel();
        });
        binding.tvReplyComment.setOnClickListener(v -> {
            if (!canComment) {
                CustomToastUtils.showCenterScreen(getContext(),R.string.comment_close);
                return;
            }
            startCommentReplyActivity();
            cancel();
        });
        binding.tvReportComment.setOnClickListener(v -> {
            report();
            cancel();
        });
    }

    private void report() {
        BlogRequest.getInstance(context).report(commentEntity.isMp, 2, commentEntity.gid, content -> {
            try {
                // The report counts as successful when the response code is 0 or 50005. Any other
                // code, or a body that fails to parse, falls through to the failure toast.
                JSONObject object = JSONObject.parseObject(content);
                int code = object.getIntValue("code");
                if (code == 0 || code == 50005) {
                    object.getString("data");
                    CustomToastUtils.show(context, context.getString(R.string.report_success));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CustomToastUtils.show(context, context.getString(R.string.report_fail));
        });
    }

    private void startCommentReplyActivity() {
        // Without a signed-in account the login flow starts instead and nothing is launched, yet
        // the click handler still cancels the dialog.
        if (!AccountUtils.isLogin(getContext())) {
            OneClickLoginHelper.login(getContext());
            return;
        }
        Intent i = new Intent(getContext(), ReplyCommentActivity.class);
        // commentType is changed on the passed-in entity itself: 0 becomes 1 and any other value
        // becomes 2. A second reply on the same entity therefore turns 1 into 2.
        if (commentEntity.commentType == 0) {
            commentEntity.commentType = 1;
        } else {
            commentEntity.commentType = 2;
        }
        i.putExtra("CommentEntity", commentEntity);
        AnimationUtil.setActivityAnimation(getContext(), i, 7);
    }

    private void copy() {
        if (commentEntity == null || TextUtils.isEmpty(commentEntity.content)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the comment's gid. A null entity or empty content returns before any
        // clipboard write or toast.
        ClipData toBeFirst = ClipData.newPlainText(commentEntity.gid, commentEntity.content);
        clipboardManager.setPrimaryClip(toBeFirst);
        CustomToastUtils.show(context, R.string.copied_hint);
    }

    private void initWindow() {
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.BottomStyle);
        WindowManager.LayoutParams lp = w.getAttributes();
        // Only the width is set, to the screen width, and the height keeps whatever the dialog
        // theme and layout give it.
        lp.width = DeviceUtils.getScreenWidth(context);
        w.setAttributes(lp);
    }
}
