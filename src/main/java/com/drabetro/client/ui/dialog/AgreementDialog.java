/*
 * Shows a centered, non-cancelable agreement prompt whose body text comes from an AgreementEntity,
 * with each highlight phrase turned into a tappable link in the theme color. The constructor that
 * takes the entity and listener chains into the theme constructor. When the dialog is created,
 * onCreate inflates the layout, sizes the window and then fills the view, in that order. Tapping a
 * link opens PrivacyActivity with the agreement or privacy URL. Both buttons share one
 * caller-supplied click listener.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.AgreementEntity;
import com.drabetro.client.databinding.AgreementDialogBinding;
import com.drabetro.client.ui.mine.PrivacyActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class AgreementDialog extends BaseDialog {

    private Context context;
    private AgreementDialogBinding binding;

    private AgreementEntity agreementEntity;
    private View.OnClickListener onClickListener;

    /**
     * The entity and listener are stored after the chained constructor returns, and onCreate reads
     * them only when the dialog is first shown, so they are in place before use.
     */
    public AgreementDialog(Context context, AgreementEntity agreementEntity, View.OnClickListener onClickListener) {
        this(context, R.style.CommonDialogStyle);
        this.agreementEntity = agreementEntity;
        this.onClickListener = onClickListener;
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AgreementDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initWindow();
    }

    private void initWindow() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Width is the screen width minus a qb_px_50 margin on each side; for a 1080 px screen and
        // a 50 px dimension the dialog is 980 px wide.
        lp.width = DeviceUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.qb_px_50) * 2;
        mWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        // Without an entity, the text, the button background and the click listeners are all left
        // unset.
        if (agreementEntity == null) {
            return;
        }

        String content = agreementEntity.content;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        List<AgreementEntity.Highlight> agreeHighlight = agreementEntity.highlight;
        // indexOf finds only the first occurrence of each highlight phrase, so a phrase repeated
        // in the text is linked once; a phrase that is not found ends the loop, so later
        // highlights get no link.
        for (int i = 0; i < agreeHighlight.size(); i++) {

            int iphoneIndex = content.indexOf(agreeHighlight.get(i).content);
            if (iphoneIndex < 0) break;
            setSpannable(spannableStringBuilder, iphoneIndex, agreeHighlight.get(i));
        }

        binding.tvContent.setText(spannableStringBuilder);
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans set below.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        ViewUtils.setBackground(context, binding.tvAgree, 0,
                AppData.getThemeColor(context), AppData.getThemeColor(context),
                context.getResources().getDimensionPixelSize(R.dimen.qb_px_2));

        // Both buttons get the same listener, so agree and decline must be told apart inside it by
        // the clicked view.
        binding.tvAgree.setOnClickListener(onClickListener);
        binding.tvNotAgree.setOnClickListener(onClickListener);

        // A transparent highlight color stops the pressed link span from flashing a background
        // color.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 富文本处理
     */
    private void setSpannable(SpannableStringBuilder style, int start, AgreementEntity.Highlight highlight) {
        // Each span captures its own highlight, so a tap opens the page for that highlight's type.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreementPage(highlight);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // This runs whenever the span is drawn: it removes the underline and shadow and
                // paints the link in the current theme color, parsed from AppData's color string.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(Color.parseColor(AppData.getThemeColor(context)));
            }
        };
        // The span covers exactly the phrase; a start of 10 with a 4-character phrase gives an end
        // of 14. Exclusive on both sides, so text inserted at either edge is not linked.
        int end1 = start + highlight.content.length();
        style.setSpan(clickableSpan1, start, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void openAgreementPage(AgreementEntity.Highlight highlight) {
        //打开网页
        Intent intent = new Intent();

        // Type 1 selects the user agreement; every other type value falls through to the privacy
        // policy.
        if (highlight.type == 1) {
            intent.putExtra("linkUrl", APPConfig.getAgreementUrl(context));
            intent.putExtra("title", context.getString(R.string.agreement_label));
        } else {
            intent.putExtra("linkUrl", APPConfig.getPrivacyUrl(context));
            intent.putExtra("title", context.getString(R.string.privacy_label));
        }
        intent.setClass(context, PrivacyActivity.class);
        // AnimationUtil receives the prepared intent and context and performs the launch.
        AnimationUtil.setActivityAnimation(context, intent, 0);
    }


}
