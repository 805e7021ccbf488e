/*
 * Anchored bubble popup with copy, reply and report actions for one comment, shown beside a view
 * on a chosen side. show picks the bubble leg orientation opposite that side, measures the
 * content, and places the popup from the anchor's screen position. Calling show while the popup is
 * visible dismisses it instead. Copy and report dismiss after running. Reply checks canComment and
 * login, rewrites the entity's commentType and contentId, then launches the reply activity.
 */
package com.drabetro.client.ui.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.bubble.BubbleRelativeLayout;

public class ReplyPopupWindow extends PopupWindow {

    private Context context;
    private View view;
    private BubbleRelativeLayout bubbleView;
    private CommentEntity commentEntity;
    private boolean canComment;
    /**
     * Selects the larger qb_px_236 upward shift instead of qb_px_8 for the LEFT placement, and the
     * other sides ignore it.
     */
    private boolean isInDialog;

    public ReplyPopupWindow(Context context,CommentEntity commentEntity) {
        this.context = context;
        this.commentEntity = commentEntity;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // Clipping is disabled so a position computed from the anchor, such as a negative x, is
        // used as given rather than pulled back onto the screen.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        view = LayoutInflater.from(context).inflate(R.layout.popup_comment_more_view, null);
        bubbleView.addView(view);
        setContentView(bubbleView);
        initView();
    }

    public ReplyPopupWindow setCanComment(boolean canComment) {
        this.canComment = canComment;
        return this;
    }

    public ReplyPopupWindow setIsInDialog(boolean isInDialog) {
        this.isInDialog = isInDialog;
        return this;
    }

    /**
     * Defaults to showing above the anchor, with the bubble half-width taken from the freshly
     * measured content width.
     */
    public void show(View anchor) {
        show(anchor, Gravity.TOP, getMeasuredWidth() / 2);
    }

    public void show(View anchor, int gravity) {
        show(anchor, gravity, getMeasuredWidth() / 2);
    }

    public void show(View anchor, int gravity, float halfBubbleWidth) {
        // A second call while visible acts as a toggle: it dismisses and returns without
        // repositioning.
        if (isShowing()) {
            dismiss();
            return;
        }
        // The bubble leg points back toward the anchor, opposite the popup side
        BubbleRelativeLayout.BubbleLegOrientation orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        // Gravity values outside the four sides keep the LEFT leg and match no placement case
        // below, so nothing is shown.
        switch (gravity) {
            case Gravity.LEFT: {
                orientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                break;
            }
            case Gravity.RIGHT: {
                orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                break;
            }
            case Gravity.TOP: {
                orientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                break;
            }
            case Gravity.BOTTOM: {
                orientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                break;
            }
        }
        bubbleView.setBubbleParams(orientation, halfBubbleWidth);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Positions come from the anchor's top-left on screen. LEFT puts the popup's right edge at
        // the anchor's left edge and raises it by half the anchor height plus the offset. For an
        // anchor at (500, 1000), 40 px tall, with a 200 px wide popup, x is 300 and y is 980 minus
        // the offset. RIGHT starts at the anchor's right edge, TOP ends at the anchor's top, and
        // BOTTOM drops below it.
        switch (gravity) {
            case Gravity.LEFT: {
                if (isInDialog) {
                    showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getMeasuredWidth(), location[1] - (anchor.getHeight() / 2) - context.getResources().getDimensionPixelSize(R.dimen.qb_px_236));
                } else {
                    showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getMeasuredWidth(), location[1] - (anchor.getHeight() / 2) - context.getResources().getDimensionPixelSize(R.dimen.qb_px_8));
                }
                break;
            }
            case Gravity.RIGHT: {
                showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), location[1] - (anchor.getHeight() / 2));
                break;
            }
            case Gravity.TOP: {
                showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - getMeasureHeight());
                break;
            }
            case Gravity.BOTTOM: {
                showAsDropDown(anchor);
                break;
            }
        }
    }

    /**
     * Both measurers re-measure the content unconstrained on every call, so they return its
     * natural size even before the popup has been shown.
     */
    public int getMeasureHeight() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredHeight();
    }

    public int getMeasuredWidth() {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return getContentView().getMeasuredWidth();
    }


    private void initView() {
        view.findViewById(R.id.tvCopy).setOnClickListener(v -> {
            copy();
            dismiss();
        });
        view.findViewById(R.id.tvReComment).setOnClickListener(v -> {
            if (!canComment) {
                CustomToastUtils.showCenterScreen(context,R.string.comment_close);
                return;
            }
            startCommentReplyActivity();
            dismiss();
        });
        view.findViewById(R.id.tvReport).setOnClickListener(v -> {
            report();
            dismiss();
        });
    }

    private void report() {
        // Success is a parsed code of 0 or 50005, and other codes or parse failures show the
        // failure toast.
        BlogRequest.getInstance(context).report(commentEntity.isMp, 2, commentEntity.gid, content -> {
            try {
                JSONObject object = JSONObject.parseObject(content);
                int code = object.getIntValue("code");
                if (code == 0 || code == 50005) {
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
        // Without login the login flow starts, and the click handler still dismisses the popup.
        if (!AccountUtils.isLogin(context)) {
            OneClickLoginHelper.login(context);
            return;
        }
        Intent i = new Intent(context, ReplyCommentActivity.class);
        // Mutates the caller's entity: commentType 0 becomes 1 and anything else becomes 2.
        // contentId is then overwritten with mediaId before the entity is passed to the reply
        // activity.
        if (commentEntity.commentType == 0) {
            commentEntity.commentType = 1;
        } else {
            commentEntity.commentType = 2;
        }
        commentEntity.contentId = commentEntity.mediaId;
        i.putExtra("CommentEntity", commentEntity);
        AnimationUtil.setActivityAnimation(context, i, 7);
    }

    private void copy() {
        // Returns silently for a null entity or empty content. Otherwise the content is copied
        // with gid as the clip label.
        if (commentEntity == null || TextUtils.isEmpty(commentEntity.content)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData toBeFirst = ClipData.newPlainText(commentEntity.gid, commentEntity.content);
        clipboardManager.setPrimaryClip(toBeFirst);
        CustomToastUtils.show(context, R.string.copied_hint);
    }
}
