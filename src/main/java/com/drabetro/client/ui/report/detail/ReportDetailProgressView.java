/*
 * Renders a report's trace log as a vertical timeline card with one inflated row per entry.
 * bindData hides the card when there is no log; otherwise it clears the rows and rebuilds them.
 * Each row's label and text depend on the entry type. Types 2 and 4 can turn part of the text into
 * a link, to a reporter's home page or to a content detail screen.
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
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.databinding.ReportDetailProgressItemBinding;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;

public class ReportDetailProgressView extends FrameLayout {

    /**
     * Sole child of this frame; it holds the timeline rows and is emptied on each bind.
     */
    private LinearLayout mLinearLayout;

    public ReportDetailProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ReportDetailProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs once from the constructor: 16-unit padding on every side and a sixLevelsBackground fill
     * set through ViewUtils.setBackground.
     */
    private void initView(Context context) {
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        int px16 = getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        setPadding(px16, px16, px16, px16);
        addView(mLinearLayout);
        ViewUtils.setBackground(context, this, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 7);
    }

    public void bindData(ReportDetailEntity mReportDetailEntity) {
        // A null entity, a null list or an empty list hides the card and leaves any existing rows
        // in place.
        if (mReportDetailEntity ==null || mReportDetailEntity.traceLogs == null || mReportDetailEntity.traceLogs.size() == 0) {
            setVisibility(GONE);
            return;
        }

        // Clearing first keeps a second bind from stacking rows on top of the earlier ones.
        mLinearLayout.removeAllViews();
        int traceLogsSize = mReportDetailEntity.traceLogs.size();
        // One LayoutParams object is shared by all rows: full width, wrap content height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < traceLogsSize; i++) {
            ReportDetailEntity.TraceLogBean traceLogBean = mReportDetailEntity.traceLogs.get(i);
            // Inflated without a parent, so the row takes the explicit params it is added with.
            ReportDetailProgressItemBinding itemBinding = ReportDetailProgressItemBinding.inflate(LayoutInflater.from(getContext()));
            mLinearLayout.addView(itemBinding.getRoot(), layoutParams);

            itemBinding.tvApplied.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            // The dashed connector and its icon are tinted in the theme colour, which must parse
            // with Color.parseColor.
            itemBinding.llLeftLineDashed.setBackgroundColor(Color.parseColor(AppData.getThemeColor(getContext())));
            itemBinding.iconLeftLineDashed.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())));
            itemBinding.tvDate.setText(traceLogBean.createdTime);
            // The last row has no connector line below it, and all padding is removed from its
            // content.
            if(i == traceLogsSize - 1){
                itemBinding.llLeftLineDashed.setVisibility(GONE);
                itemBinding.tvContent.setPadding(0, 0, 0, 0);
            }
            // The type picks the label and the content. Unknown types fall to default, which keeps
            // only the date and leaves the layout's own label and content.
            switch (traceLogBean.type) {
                case 0:
                    itemBinding.tvApplied.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    itemBinding.tvApplied.setText(R.string.accepted);
                    itemBinding.tvContent.setText(traceLogBean.desc);
                    break;
                case 1:
                    itemBinding.tvApplied.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    itemBinding.tvApplied.setText(R.string.reply_received);
                    itemBinding.tvContent.setText(traceLogBean.desc);
                    break;
                case 2:
                    itemBinding.tvApplied.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    itemBinding.tvApplied.setText(R.string.reply_received);
                    // Without a reply or a reply alias, the entry falls back to plain desc.
                    if (traceLogBean.reply != null && traceLogBean.reply.replyAlias != null) {
                        // The text becomes "@alias：reply". The link and the 14 dp size cover the
                        // alias plus the full-width colon; for example, alias "ab" makes at "@ab"
                        // (3 characters), so the span is 0..4.
                        String at = "@" + traceLogBean.reply.replyAlias;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("：" + traceLogBean.reply.reply);
                        spannableStringBuilder.insert(0, at);

                        // The movement method is set on tvContent only on paths that add a link.
                        itemBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Intent intent = new Intent(getContext(), ReporterHomePageActivity.class);
                                intent.putExtra("uuid", traceLogBean.reply.journalistUuid);
                                AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                                ds.setColor(Color.parseColor(AppData.getThemeColor(getContext())));
                            }

                        }, 0, at.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, at.length()+1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemBinding.tvContent.setText(spannableStringBuilder);
                    } else {
                        itemBinding.tvContent.setText(traceLogBean.desc);
                    }

                    break;
                case 3:
                    itemBinding.tvApplied.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    itemBinding.tvApplied.setText(R.string.applied);
                    itemBinding.tvContent.setText(traceLogBean.desc);
                    break;
                case 4:
                    itemBinding.tvApplied.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    itemBinding.tvApplied.setText(R.string.feedback_received);
                    // Highlights and links the text from the first occurrence of 《title》 to the
                    // end of desc. If desc does not contain that exact title, desc is shown as
                    // plain text.
                    if (traceLogBean.content != null && traceLogBean.content.postId != null
                            && traceLogBean.desc != null
                            && traceLogBean.desc.contains("《" + traceLogBean.content.titleX + "》")) {
                        String desc = "";
                        if(traceLogBean.desc !=null){
                            desc = traceLogBean.desc;
                        }
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(desc);
                        // Example: desc "read 《T》 here" with titleX "T" makes indexOf 5, so both
                        // spans run from 5 to the end and also take in " here".
                        String title = "《" + traceLogBean.content.titleX + "》";
                        spannableStringBuilder.setSpan(
                                new ForegroundColorSpan(Color.parseColor(AppData.getThemeColor(getContext()))),
                                desc.indexOf(title), spannableStringBuilder.length(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        itemBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // A tap opens the detail screen with DetailParams built from
                                // false, the linked postId and its contentType.
                                DetailParams params = new DetailParams(false,traceLogBean.content.postId,traceLogBean.content.contentType);
                                ActivityUtils.startDetailActivity(getContext(),new Intent(),params);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                                ds.setColor(Color.parseColor(AppData.getThemeColor(getContext())));
                            }

                        }, desc.indexOf(title), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemBinding.tvContent.setText(spannableStringBuilder);
                    } else {
                        itemBinding.tvContent.setText(traceLogBean.desc);
                    }

                    break;
                case 5:
                    itemBinding.tvApplied.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    itemBinding.tvApplied.setText(R.string.transferred);
                    itemBinding.tvContent.setText(traceLogBean.desc);
                    break;
                case 6:
                    // Type 6 is the only label drawn in the theme colour; every other type uses
                    // fly_item_tx2.
                    itemBinding.tvApplied.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                    itemBinding.tvApplied.setText(R.string.issued);
                    // Content is the amount followed by the issued_reward string. adopt is read
                    // without a null check, so type 6 entries need it.
                    itemBinding.tvContent.setText(traceLogBean.adopt.amount + getContext().getString(R.string.issued_reward));
                    break;
                default:
                    break;
            }
        }
    }
}
