/*
 * Renders each chat message as one styled TextView string. convert starts from the message content
 * and inserts prefixes at index 0, so the last insertion appears first: pinned icon, label badge,
 * name part, then text. Spans set earlier use exclusive starts, so text inserted at their start is
 * not added to them and they move along with their own characters.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.view.span.RadiusBackgroundSpan2;
import com.drabetro.client.view.span.RadiusBackgroundSpan3;
import com.drabetro.client.view.span.VerticalImageSpan;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;

public class ChatInteractionsItemAdapter extends BaseQuickAdapter<RoomMessageExtra, BaseViewHolder> {

    public ChatInteractionsItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomMessageExtra item) {
        TextView textView = holder.getView(R.id.tvText);
        //这里是评论的文本内容
        SpannableStringBuilder spannableString = new SpannableStringBuilder(item.content != null ? item.content : "");


        //名字部分 标签部分
        if (!StringUtils.isEmpty(item.name)) {
            String name = "";
            // The welcome row keeps its name with no colon, and with its empty content it shows
            // only the greeting.
            if (item.name.equals(getContext().getResources().getString(R.string.welcome_to_live_room))){
                name += item.name;
            }else if (AccountUtils.getUserId(getContext()) != null && AccountUtils.getUserId(getContext()).equals(item.uid)) {
                spannableString.insert(0, "：");
                int nameStart = 0;
                int nameEnd = 1;
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.white_30));
                // Colour, size and style cover only the colon at [0,1); the badge inserted next
                // pushes them to [1,2).
                spannableString.setSpan(colorSpan, nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(14, true);
                spannableString.setSpan(textSizeSpan, nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                String myLabel = "我";
                int myLabelStart=0;
                int myLabelEnd=myLabel.length();
                spannableString.insert(0, myLabel);
                AbsoluteSizeSpan textSizeSpan2 = new AbsoluteSizeSpan(8, true);
                spannableString.setSpan(textSizeSpan2, myLabelStart, myLabelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                RadiusBackgroundSpan3 labelTextRadiusBackgroundSpan = new RadiusBackgroundSpan3(ContextCompat.getColor(getContext(), R.color.white_30), ContextCompat.getColor(getContext(), R.color.white_30), 8);
                spannableString.setSpan(labelTextRadiusBackgroundSpan, myLabelStart, myLabelEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The leading space separates the name from a label that is inserted later in
                // front of it.
                name += StringUtils.isEmpty(item.label) ? item.name : " " + item.name;

            } else {
                // For other users with label "VIP", name "Ann" and content "hi", the prefix is "
                // Ann：", and after the label step the line reads "VIP Ann：hi".
                name += StringUtils.isEmpty(item.label) ? "" : " ";
                name += item.name + "：";
            }
            spannableString.insert(0, name);
            int nameStart2 = 0;
            // The white_30 colour at 14dip covers the whole name prefix, including any colon or
            // leading space.
            int nameEnd2 = name.length();
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.white_30));
            spannableString.setSpan(colorSpan2, nameStart2, nameEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan textSizeSpan2 = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(textSizeSpan2, nameStart2, nameEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan2 = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(styleSpan2, nameStart2, nameEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Runs after the name step, so the label lands in front of the name with its own 10dip
        // size and rounded theme-coloured background.
        if (!StringUtils.isEmpty(item.label)) {
            int labelStart = 0;
            int labelEnd = item.label.length();
            spannableString.insert(0, item.label);
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(10, true);
            spannableString.setSpan(textSizeSpan, labelStart, labelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RadiusBackgroundSpan2 labelTextRadiusBackgroundSpan = new RadiusBackgroundSpan2(ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.themeColor), 8);
            spannableString.setSpan(labelTextRadiusBackgroundSpan, labelStart, labelEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Pinned messages get a space at index 0 that a 12dp icon replaces on screen, placed
        // before everything else.
        if (true == item.isTop) {
            spannableString.insert(0, " ");
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_chat_item_top);
            drawable.setBounds(0, 0, (int) DeviceUtils.dp2px(getContext().getResources(), 12), (int) DeviceUtils.dp2px(getContext().getResources(), 12));

            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);

            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);

    }
}
