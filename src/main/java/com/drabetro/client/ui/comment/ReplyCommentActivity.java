/*
 * Collects one comment or reply from the user and hands it to the presenter. initData reads the
 * CommentEntity extra. afterInitView makes the window a full-screen bottom sheet, sets the hint
 * and wires the text, emoji and voice inputs, and showInput switches between those inputs. Voice
 * input goes through startVoiceInput, which may first request the microphone and come back through
 * microphonePermission; recognized text is appended to the same field the keyboard and emoji pager
 * write to. sendComment blocks double submits with isLoading, submitResult clears it, and a
 * success finishes with RESULT_OK.
 */
package com.drabetro.client.ui.comment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.databinding.AtyReplyCommentBinding;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.keyboard.KeyboardUtils;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Bottom input for a comment on a content or a reply to a comment, started with a CommentEntity:
 * its type opens the text (0), emoji (1) or voice (2) input; a comment with a gid is the one
 * replied to.
 */
public class ReplyCommentActivity extends BaseMvpActivity<AtyReplyCommentBinding, CommentReplyContract.ICommentReplyPresenter>
        implements CommentReplyContract.ICommentReplyView {

    /**
     * Read from the intent in initData; afterInitView finishes the activity when it is null, so
     * every later use can assume it is set.
     */
    private CommentEntity commentEntity;
    /**
     * True from a submit until submitResult or hideLoading, so taps on send while a request is in
     * flight are dropped.
     */
    private boolean isLoading;
    /**
     * Created on the first voice input that has permission, reused for later ones, and destroyed
     * in onDestroy.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Registered as a field initializer because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<String> microphonePermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                // The explanation dialog shown by startVoiceInput is closed whichever way the user
                // answered.
                PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog();
                if (granted) {
                    // A grant re-enters startVoiceInput, which now passes the permission check and
                    // starts listening; a denial returns the voice view to its idle state.
                    startVoiceInput();
                } else {
                    viewBinding.commentVoiceView.resetCommentView();
                }
            });

    @Override
    protected CommentReplyContract.ICommentReplyPresenter createPresenter() {
        return new CommentReplyPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra leaves commentEntity null, and afterInitView then finishes the page.
        if (getIntent() != null) {
            commentEntity = (CommentEntity) getIntent().getSerializableExtra("CommentEntity");
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        if (commentEntity == null) {
            finish();
            return;
        }
        // Anchors the window to the bottom, sizes it to the full screen and slides it with
        // BottomStyle; replyOutsiteLayout's click, set below, closes the page.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = DeviceUtils.getScreenWidth(activity);
        lp.height = DeviceUtils.getScreenHeight(activity);
        w.setWindowAnimations(R.style.BottomStyle);
        w.setAttributes(lp);

        ViewUtils.setBackground(this, viewBinding.replyCommentContent, 0, R.color.sixLevelsBackground,
                R.color.sixLevelsBackground, getResources().getDimensionPixelSize(R.dimen.qb_px_20), 0);
        // A non-empty gid means a reply. The hint names the replied user's mpName, or the alias
        // when the entity has no user; if neither gives a name, the layout's own hint stays.
        if (!TextUtils.isEmpty(commentEntity.gid)) {
            String nick = commentEntity.user != null ? commentEntity.user.mpName : commentEntity.alias;
            if (!TextUtils.isEmpty(nick)) {
                viewBinding.replyCommentContent.setHint(getString(R.string.reply) + " @" + nick);
            }
        } else {
            viewBinding.replyCommentContent.setHint(R.string.send_comment);
        }
        // The field starts empty, so send starts in the alpha variant of the theme color.
        setSendStyle(false);

        viewBinding.replyOutsiteLayout.setOnClickListener(v -> finish());
        viewBinding.replyCommentSend.setOnClickListener(v -> sendComment());
        viewBinding.replyCommentEmojiTvIcon.setOnClickListener(v -> showInput(1));
        viewBinding.replyCommentVoice.setOnClickListener(v -> showInput(2));
        // Tapping the field itself brings the keyboard back after the emoji or voice input was
        // shown.
        viewBinding.replyCommentContent.setOnClickListener(v -> showInput(0));
        viewBinding.replyCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the color changes: send stays clickable, and sendComment itself rejects
                // empty text.
                setSendStyle(!TextUtils.isEmpty(s));
            }
        });
        viewBinding.replyCommentEmojiViewpager.setOnEmojiItemClick((view, emojisIndex, unicode, isDelete) -> {
            Editable text = viewBinding.replyCommentContent.getText();
            int start = viewBinding.replyCommentContent.getSelectionStart();
            if (isDelete) {
                if (start > 0) {
                    // Deletes one code point before the cursor. If the char before it is a low
                    // surrogate and at least two chars precede the cursor, the whole surrogate
                    // pair goes. For example, with the cursor at 5 after a pair stored at 3 and 4,
                    // delete(3, 5) removes both chars.
                    int from = Character.isLowSurrogate(text.charAt(start - 1)) && start > 1 ? start - 2 : start - 1;
                    text.delete(from, start);
                }
            } else {
                viewBinding.replyCommentContent.insertEmoji(EmojiUtils.getEmojiStringByUnicode(unicode));
            }
        });
        // The voice view drives recognition: starting calls startVoiceInput, and pausing calls
        // stopListening, which has the recognizer finish with what it heard and report through
        // onResults.
        viewBinding.commentVoiceView.setCommentViewCallback(new CommentVoiceView.CommentViewCallback() {
            @Override
            public void onVoiceInputStart() {
                startVoiceInput();
            }

            @Override
            public void onVoiceInputPause() {
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
            }
        });
        // The entity's type picks the input that opens first; a type outside 0 to 2 hides both
        // panels and the keyboard.
        showInput(commentEntity.type);
    }

    /**
     * 0 shows the keyboard, 1 the emoji pager, 2 the voice input.
     */
    private void showInput(int type) {
        viewBinding.replyCommentEmojiViewpager.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewBinding.commentVoiceView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 0) {
            KeyboardUtils.showSoftInput(viewBinding.replyCommentContent, activity);
        } else {
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    private void setSendStyle(boolean enable) {
        String color = enable ? AppData.getThemeColor(activity) : AppData.getThemeColorWithAlpha75(activity);
        ViewUtils.setBackground(activity, viewBinding.replyCommentSend, 0, color, color,
                getResources().getDimensionPixelSize(R.dimen.qb_px_2));
    }

    private void startVoiceInput() {
        // Without a recognition service on the device, the voice view is reset and no permission
        // is asked.
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            viewBinding.commentVoiceView.resetCommentView();
            return;
        }
        // The recognizer hears nothing without the microphone: the user is asked first, with why.
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(activity, getString(R.string.txt_permission_microphone));
            microphonePermission.launch(Manifest.permission.RECORD_AUDIO);
            return;
        }
        // The listener uses only final results and errors, and both reset the voice view so that
        // another round can start.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (texts != null && !texts.isEmpty()) {
                        // The first hypothesis is appended at the end of the text, not at the
                        // cursor.
                        viewBinding.replyCommentContent.getText().append(texts.get(0));
                    }
                    viewBinding.commentVoiceView.resetCommentView();
                }

                @Override
                public void onError(int error) {
                    viewBinding.commentVoiceView.resetCommentView();
                }

                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        // Free-form model and no language extra, so the recognizer picks the language itself.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizer.startListening(intent);
    }

    private void sendComment() {
        String content = viewBinding.replyCommentContent.getText().toString();
        // Empty text is rejected with a toast before the isLoading check, so the toast shows even
        // while a submit is pending.
        if (TextUtils.isEmpty(content)) {
            CustomToastUtils.show(activity, R.string.content_cannot_null);
            return;
        }
        if (isLoading) return;
        isLoading = true;
        // A reply names the content through the replied comment's media id.
        String contentId = !TextUtils.isEmpty(commentEntity.contentId) ? commentEntity.contentId : commentEntity.mediaId;
        // gid is empty for a comment on content and names the replied comment for a reply; the
        // presenter answers through submitResult.
        mPresenter.submitComment(commentEntity.isMp, contentId, commentEntity.gid, commentEntity.commentType, content,
                commentEntity.serviceType, commentEntity.trackId);
    }

    @Override
    public void submitResult(boolean success) {
        // On failure the page stays open with the text kept, and send works again.
        isLoading = false;
        if (success) {
            KeyboardUtils.hideSoftInput(activity);
            // RESULT_OK tells the starting activity, if it started this one for a result, that a
            // comment was posted.
            setResult(RESULT_OK);
            finish();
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
        // Also frees the send button, so a presenter that only ends its loading state still allows
        // another submit.
        isLoading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when voice input was never started; otherwise releases the recognizer's link to the
        // recognition service.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
    }
}
