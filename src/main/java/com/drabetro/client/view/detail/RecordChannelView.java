/*
 * Text view that shows the record_channel label followed by each related group's alias. Every
 * alias is a clickable span that opens that group's channel. The text is built in two passes over
 * relationGroups. The first pass appends each alias plus two spaces. The second pass keeps a
 * running string to find where each alias starts and ends. For "audio" content, each alias also
 * gets a rounded background span. With no related groups the view is hidden.
 */
package com.drabetro.client.view.detail;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.span.RadiusBackgroundSpan;

public class RecordChannelView extends AppCompatTextView {
    public RecordChannelView(@NonNull Context context) {
        this(context, null);
    }

    public RecordChannelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * On click, the alias is copied into the entity's name before navigation, and "title" and
     * "postId" carry the alias and id. The span is drawn in fly_item_tx2 with no underline.
     */
    private ClickableSpan getClickableSpan(MenuEntity entity) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", entity.alias);
                intent.putExtra("postId", entity.id);
                entity.name = entity.alias;
                ActivityUtils.startChannelActivity(getContext(), intent, entity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            }
        };
        return clickableSpan;
    }

    public void bindData(NewsDetailEntity detailEntity) {
        String allString = getContext().getString(R.string.record_channel);
        // Starts as the same label text, so its length always equals the end offset of the latest
        // alias in the builder.
        String needChangeColorStr = getContext().getString(R.string.record_channel);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allString);
        if (detailEntity.relationGroups != null && detailEntity.relationGroups.size() > 0) {
            for (int j = 0; j < detailEntity.relationGroups.size(); j++) {
                // A null alias is concatenated as the text "null".
                String spacedAlias = detailEntity.relationGroups.get(j).alias + "  ";
                allString += spacedAlias;
                spannableStringBuilder.append(spacedAlias);
            }
            // LinkMovementMethod is needed for taps on a ClickableSpan to reach onClick.
            setMovementMethod(LinkMovementMethod.getInstance());
            for (int i = 0; i < detailEntity.relationGroups.size(); i++) {
                String spacedAlias = detailEntity.relationGroups.get(i).alias + "  ";
                needChangeColorStr += spacedAlias;
                // For example, with a 5-character label and aliases "News" and "Tech": "News  "
                // makes the running length 11, so its span is 5 to 11. "Tech  " makes it 17, so
                // its span is 11 to 17.
                spannableStringBuilder.setSpan(getClickableSpan(detailEntity.relationGroups.get(i)), needChangeColorStr.length() - spacedAlias.length(),
                        needChangeColorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if ("audio".equals(detailEntity.contentType)) {
                    // The background ends 2 characters early, so the two trailing spaces stay
                    // outside the rounded box. In the example, the box covers 5 to 9, which is
                    // just "News".
                    spannableStringBuilder.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.white_85),
                            getResources().getDimensionPixelSize(R.dimen.qb_px_7)), needChangeColorStr.length() - spacedAlias.length(), needChangeColorStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The text is set once, after every span is attached, so the view draws the finished
            // builder.
            setText(spannableStringBuilder);
        } else {
            setVisibility(View.GONE);
        }
    }
}
