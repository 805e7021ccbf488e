/*
 * Shows a report's mentioned journalists and its category as one run of tappable, rounded tags.
 * bindData first writes the plain text, then walks the same pieces again to work out each piece's
 * offsets and lay spans over them. Each journalist tag opens that reporter's home page. The
 * category tag opens a common list screen for that category.
 */
package com.drabetro.client.ui.report.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.view.span.RadiusBackgroundSpan4;
import com.drabetro.client.view.span.RadiusBackgroundSpan5;

public class RecordAiTeView extends AppCompatTextView {
    public RecordAiTeView(Context context) {
        this(context, null);
    }

    public RecordAiTeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the category tag's link. A tap starts the common activity with the value 7 and passes
     * the category name as the title. It also passes the fixed id "classify" and a MenuEntity that
     * carries classify_id as its cid.
     */
    private ClickableSpan getClassifyClickableSpan(ReportDetailEntity reportDetail) {
        return new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", reportDetail.classify_name);
                intent.putExtra("postId", "classify");
                MenuEntity menuEntity = new MenuEntity("classify", reportDetail.classify_name);
                menuEntity.cid = reportDetail.classify_id;
                intent.putExtra("menuEntity", menuEntity);
                ActivityUtils.startCommonActivity(getContext(), intent, 7);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                // Replaces the default link colour with fly_item_tx2, so the tag text does not
                // take the theme's link colour.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            }
        };
    }

    /**
     * Builds one journalist tag's link. A tap opens ReporterHomePageActivity for that reporter's
     * uuid through AnimationUtil.
     */
    private ClickableSpan getClickableSpan(ReporterEntity mEntity) {

        return new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getContext(), ReporterHomePageActivity.class);
                intent.putExtra("uuid", mEntity.uuid);
                AnimationUtil.setActivityAnimation(getContext(), intent, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            }
        };
    }


    public void bindData(ReportDetailEntity mReportDetailEntity) {
        String hintText = "";
        SpannableStringBuilder spannable = new SpannableStringBuilder(hintText);
        // First pass writes the text: each journalist becomes "@name" plus two spaces, and the
        // category name plus three spaces follows.
        for (int j = 0; j < mReportDetailEntity.atJournalists.size(); j++) {
            spannable.append("@" + mReportDetailEntity.atJournalists.get(j).name);
            spannable.append("  ");
        }

        String classifyName = mReportDetailEntity.classify_name + "   ";
        spannable.append(classifyName);

        // LinkMovementMethod sends taps to the ClickableSpans; without it the tags draw but do not
        // respond.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Second pass rebuilds the same prefix in start, so start.length() is the end offset of
        // the current tag. This lines up only because the builder began empty and both loops add
        // identical strings. Example: "@A  " and "@Bc  " give ranges 0..4 and 4..9.
        String start = "";
        for (int j = 0; j < mReportDetailEntity.atJournalists.size(); j++) {
            String at = "@" + mReportDetailEntity.atJournalists.get(j).name;
            at += "  ";
            start += at;
            spannable.setSpan(getClickableSpan(mReportDetailEntity.atJournalists.get(j)), start.length() - at.length(), start.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // With dip set to true the size is 11 dp, not 11 px.
            spannable.setSpan(new AbsoluteSizeSpan(11, true), start.length() - at.length(), start.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The rounded background stops two characters short, so the two trailing spaces show
            // as a gap between tags; in the example it covers 0..2 and 4..7. Color.parseColor
            // throws IllegalArgumentException if the theme colour string is not a valid colour.
            spannable.setSpan(new RadiusBackgroundSpan4(Color.parseColor(AppData.getThemeColor(getContext())),
                            Color.parseColor("#F5F5F6"), getResources().getDimensionPixelSize(R.dimen.qb_px_12)),
                    start.length() - at.length(), start.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        }
        // at holds the whole text, so the category span is its last classifyName.length()
        // characters. Continuing the example, "News   " (7 characters) gives 9..16, and this
        // background includes its trailing spaces.
        String at = start + classifyName;
        spannable.setSpan(getClassifyClickableSpan(mReportDetailEntity), at.length() - classifyName.length(), at.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(11, true), at.length() - classifyName.length(), at.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RadiusBackgroundSpan5(ContextCompat.getColor(getContext(), R.color.fly_item_tx3),
                        ContextCompat.getColor(getContext(), R.color.sixLevelsBackground)
                        , getResources().getDimensionPixelSize(R.dimen.qb_px_12), getContext()),
                at.length() - classifyName.length(), at.length() - 0, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spannable);
        // Adds 6 px to each line and applies a 2x multiplier to the line height.
        setLineSpacing(6,2);
    }
}
