/*
 * Bottom-anchored reply screen that takes a comment target from the launching intent, shows the
 * soft keyboard with a fitting hint, and submits the typed text through the presenter. The target
 * is either a serialized CommentEntity or, when that extra is absent, the plain content_id,
 * app_id, reply_id and reply_nick extras. sendComment picks the presenter call by which of the two
 * was supplied. An isLoading flag set on submit and cleared by hideLoading or submitResult keeps
 * one request in flight at a time. A KeyboardHeightProvider, observed only between onResume and
 * onPause, closes the screen when the keyboard goes from shown to hidden.
 */
package com.drabetro.client.ui.comment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.databinding.ActivityReplyCommentBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.keyboard.KeyboardHeightObserver;
import com.drabetro.keyboard.KeyboardHeightProvider;
import com.drabetro.keyboard.KeyboardUtils;

public class ReplyCommentNormalActivity extends BaseMvpActivity<ActivityReplyCommentBinding, CommentReplyContract.ICommentReplyPresenter> implements CommentReplyContract.ICommentReplyView, KeyboardHeightObserver {

    /**
     * Reply target read from the reply_id extra. It is 0 when absent, and any value above 0
     * selects the reply-to-nick hint.
     */
    protected long replyId;
    protected String strReplyNick;
    private CommentEntity commentEntity;
    private KeyboardHeightProvider keyboardHeightProvider;
    private boolean isKeyboardShowing;
    private String contentId;
    /**
     * True from the moment a submission starts until hideLoading or submitResult runs, and
     * sendComment returns early while it is set.
     */
    private boolean isLoading;
    private int app_id;

    @Override
    protected CommentReplyContract.ICommentReplyPresenter createPresenter() {
        return new CommentReplyPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before the null-intent early return, so onResume, onPause and onDestroy can use
        // it even when no intent was delivered.
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        Intent intent = getIntent();

        if (intent == null) return;

        // A present CommentEntity takes priority and the plain extras are then left unread, so
        // contentId, app_id and replyId stay at their defaults.
        commentEntity = (CommentEntity) intent.getSerializableExtra("CommentEntity");
        // Without a comment entity, the target is described by plain extras
        if (null == commentEntity) {
            contentId = intent.getStringExtra("content_id");
            app_id = intent.getIntExtra("app_id",0);
            replyId = intent.getLongExtra("reply_id", 0L);
            strReplyNick = intent.getStringExtra("reply_nick");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = DeviceUtils.getScreenWidth(activity);
        lp.height = DeviceUtils.getScreenHeight(activity);
        w.setWindowAnimations(R.style.BottomStyle);
        w.setAttributes(lp);

        ViewUtils.setBackground(this, viewBinding.etCommentContent, 0, R.color.sixLevelsBackground,
                R.color.sixLevelsBackground, getResources().getDimensionPixelSize(
                        R.dimen.qb_px_20), 0);

        // Hint priority is the entity user's mpName, then the entity's non-empty alias, and no
        // hint is set when the entity has neither. Without an entity, a positive replyId gives the
        // reply label plus strReplyNick, and otherwise the plain send-comment hint is used.
        if (null != commentEntity) {
            if (commentEntity.user != null) {
                viewBinding.etCommentContent.setHint(getString(R.string.reply) + " @" + commentEntity.user.mpName);
            } else if (!TextUtils.isEmpty(commentEntity.alias)) {
                viewBinding.etCommentContent.setHint(getString(R.string.reply) + " @" + commentEntity.alias);
            }
        } else if (replyId > 0) {
            viewBinding.etCommentContent.setHint(getString(R.string.reply) + strReplyNick);
        } else {
            viewBinding.etCommentContent.setHint(R.string.send_comment);
        }

        viewBinding.llCommentReply.setOnClickListener(v -> finish());
        KeyboardUtils.showSoftInput(viewBinding.etCommentContent, activity);
        viewBinding.tvSend.setOnClickListener(v -> sendComment());
        // The send button tracks whether the field is empty. Empty text gets the alpha-reduced
        // theme color and disables the button, and any text gets the full theme color and enables
        // it.
        viewBinding.etCommentContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ViewUtils.setBackground(activity, viewBinding.tvSend, 0,
                            AppData.getThemeColorWithAlpha75(activity),
                            AppData.getThemeColorWithAlpha75(activity),
                            ReplyCommentNormalActivity.this.getResources().getDimensionPixelSize(
                                    R.dimen.qb_px_2));
                    viewBinding.tvSend.setEnabled(false);
                } else {
                    ViewUtils.setBackground(activity, viewBinding.tvSend, 0,
                            AppData.getThemeColor(activity),
                            AppData.getThemeColor(activity),
                            ReplyCommentNormalActivity.this.getResources().getDimensionPixelSize(
                                    R.dimen.qb_px_2));
                    viewBinding.tvSend.setEnabled(true);
                }
            }
        });
        // Posting defers start until the view has been attached and laid out, after the keyboard
        // request above has been queued.
        viewBinding.llCommentReply.post(() -> keyboardHeightProvider.start());
    }

    /**
     * Empty text shows a toast and sends nothing. The isLoading check comes after it, so the toast
     * still appears while a request is pending.
     */
    private void sendComment() {
        String content = viewBinding.etCommentContent.getText().toString();

        if (TextUtils.isEmpty(content)) {
            CustomToastUtils.show(activity, R.string.content_cannot_null);
            return;
        }

        if (isLoading) return;

        isLoading = true;

        // An entity target submits with the entity's own ids, type and trackId. Otherwise
        // submitFlutterComment gets the extras-based contentId, app_id and replyId plus the
        // signed-in user id.
        if (commentEntity != null) {
            mPresenter.submitComment(commentEntity.isMp, commentEntity.contentId, commentEntity.gid, commentEntity.commentType, content, null, commentEntity.trackId);
        } else {
            mPresenter.submitFlutterComment(contentId, "", "", app_id,replyId, AccountUtils.getUserId(activity),content);
        }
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
        isLoading = false;
    }

    /**
     * Clears isLoading on any result. On success the keyboard is hidden and the activity finishes
     * 500 ms later; on failure it stays open with the typed text so the user can send again.
     */
    @Override
    public void submitResult(boolean success) {
        isLoading = false;
        if (success) {
            KeyboardUtils.hideSoftInput(activity);
            viewBinding.getRoot().postDelayed(this::finish,500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissed only at destroy; it is started once from the post in afterInitView.
        keyboardHeightProvider.dismiss();
        super.onDestroy();
    }

    /**
     * isKeyboardShowing is updated after the check, so the check sees the previous report. Heights
     * 0, 800, 0 leave the screen open on the first 0, mark it showing at 800, and finish on the
     * final 0.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Finishes only on a shown-to-hidden transition where the reported height drops to
        // zero or below.
        if (isKeyboardShowing && height <= 0) {
            finish();
        }

        isKeyboardShowing = height > 0;
    }
}
