/*
 * Provides a tap-to-toggle voice input control made of an image and a status line. Each tap on the
 * image flips isVoiceInputting. That switches between an animated GIF with the "inputting" text
 * and the static image with the start prompt, and reports onVoiceInputStart or onVoiceInputPause
 * to the registered callback. resetCommentView brings the control back to idle from outside,
 * without notifying the callback.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.utils.ViewUtils;

public class CommentVoiceView extends RelativeLayout implements View.OnClickListener {

    private ImageView commentVoice;

    /**
     * True while the animated inputting state is shown. Only onClick sets it to true.
     */
    private boolean isVoiceInputting = false;

    private TextView inputActionStatus;

    public CommentVoiceView(Context context) {
        this(context, null);
    }

    public CommentVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here through the constructor chain, so the child views exist before
     * any other method runs. The control starts in its idle image.
     */
    private void initView(Context context) {
        inflate(context, R.layout.comment_voice_layout, this);
        commentVoice = findViewById(R.id.comment_voice);
        commentVoice.setOnClickListener(this);
        commentVoice.setImageResource(R.mipmap.comment_voice_click);
        inputActionStatus = findViewById(R.id.comment_voice_action_status);
    }

    private Drawable getCommentVoiceBg(Context context) {

        GradientDrawable bigCircle, smallCircle;
        int bigCircleRadius = context.getResources().getDimensionPixelSize(R.dimen.DIMEN_110DP);
        int smallCircleRadius = context.getResources().getDimensionPixelSize(R.dimen.DIMEN_100DP);
        int smallCircleIds = context.getResources().getDimensionPixelSize(R.dimen.DIMEN_5DP);
        bigCircle = ViewUtils.createCircleGradientDrawable(bigCircleRadius, bigCircleRadius,
                new int[]{Color.parseColor(AppData.getThemeColor(context)), Color.parseColor(AppData.getThemeColor(context))},
                GradientDrawable.Orientation.LEFT_RIGHT);
        bigCircle.setAlpha(51);
        smallCircle = ViewUtils.createCircleGradientDrawable(smallCircleRadius, smallCircleRadius,
                new int[]{Color.parseColor(AppData.getThemeColor(context)), Color.parseColor(AppData.getThemeColor(context))},
                GradientDrawable.Orientation.LEFT_RIGHT);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bigCircle, smallCircle});
        layerDrawable.setLayerInset(1, smallCircleIds, smallCircleIds, smallCircleIds, smallCircleIds);
        return layerDrawable;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_voice) {
            // The state flips before the UI is updated, so two taps return to idle.
            isVoiceInputting = !isVoiceInputting;
            if (isVoiceInputting) {
                startCommentView();
                // 点击后 开始语音输入
                if (commentViewCallback != null) {
                    commentViewCallback.onVoiceInputStart();
                }
            } else {
                resetCommentView();
                //点击后 停止语音输入
                if (commentViewCallback != null) {
                    commentViewCallback.onVoiceInputPause();
                }
            }
        }
    }

    /**
     * Glide replaces the static image with the animated GIF. resetCommentView later overwrites it
     * with the static resource.
     */
    private void startCommentView() {
        Glide.with(getContext())
                .asGif().load(R.mipmap.comment_voice_input)
                .into(commentVoice);
        inputActionStatus.setText(R.string.voice_inputting);
    }

    public void resetCommentView() {
        // Clearing the flag here means the next tap starts input again, even when the reset came
        // from outside onClick.
        isVoiceInputting = false;
        inputActionStatus.setText(R.string.click_to_start_voice_input);
        commentVoice.setImageResource(R.mipmap.comment_voice_click);
    }

    /**
     * Optional: onClick checks it for null, so taps still toggle the view when no callback is set.
     */
    private CommentViewCallback commentViewCallback;

    public void setCommentViewCallback(CommentViewCallback commentViewCallback) {
        this.commentViewCallback = commentViewCallback;
    }

    public interface CommentViewCallback {
        void onVoiceInputStart();

        void onVoiceInputPause();
    }
}
