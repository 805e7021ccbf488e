/*
 * Binds live-room feed entries for the landscape detail screen: each RoomMessageExtra becomes a
 * row with author, date, an optional pin icon, a label tag and a like button, followed by one
 * inflated sub-view per attached RoomMessage. A gray flag fixed at construction switches the
 * palette from light-on-dark to dark-on-light. Like state is kept in SharedPreferences under the
 * message id: convert reads it on every bind, and clickZan writes it once the server answers with
 * code 0, so a liked row stays red across rebinds. Media taps post an EventBus preview event,
 * while links and posts open activities through ActivityUtils.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.RoomMessage;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.databinding.LiveRoomVItemDocBinding;
import com.drabetro.client.databinding.LiveRoomVItemImgsBinding;
import com.drabetro.client.databinding.LiveRoomVItemLinkBinding;
import com.drabetro.client.databinding.LiveRoomVItemTextBinding;
import com.drabetro.client.databinding.LiveRoomVItemVideoBinding;
import com.drabetro.client.event.ImageViewPreViewEvent;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomItemAdapter extends BaseQuickAdapter<RoomMessageExtra, BaseViewHolder> {

    /**
     * Set only in the constructor shown here; when true, convert and every attachment use dark
     * text, divider colors and a white card background, and when false they use white or the
     * layout's own colors.
     */
    boolean isGrayStyle;

    public LiveRoomItemAdapter(int layoutResId, boolean isGrayStyle) {
        super(layoutResId);
        this.isGrayStyle = isGrayStyle;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    protected void convert(BaseViewHolder holder, RoomMessageExtra item) {
        ImageView newsContentLineLeft = holder.getView(R.id.newsContentLineLeft);
        TextView newsContentLineCenter = holder.getView(R.id.newsContentLineCenter);
        ImageView newsContentLineRight = holder.getView(R.id.newsContentLineRight);
        ImageView topIcon = holder.getView(R.id.topIcon);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvDate = holder.getView(R.id.tvDate);
        ImageView ivRoomLike = holder.getView(R.id.ivRoomLike);
        TextView tvRoomLikeNum = holder.getView(R.id.tvRoomLikeNum);

        LinearLayout roomVItemBg = holder.getView(R.id.roomVItemBg);

        // Only the gray style overrides colors here; when the flag is false the colors come from
        // the inflated item layout, and since the flag is per adapter every row of one adapter
        // takes the same branch.
        if (true == isGrayStyle) {
            newsContentLineLeft.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_divier));
            newsContentLineRight.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_divier));
            newsContentLineCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
            topIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.themeColor));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx3));
            tvDate.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            ivRoomLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            tvRoomLikeNum.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));

            roomVItemBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.room_v_item_bg_white));


        }

        // Both branches set the visibility, so a recycled holder never keeps the pin icon of the
        // item it showed before.
        if (true == item.isTop) {
            topIcon.setVisibility(View.VISIBLE);
        } else {
            topIcon.setVisibility(View.GONE);
        }
        LinearLayout newsContentLine = holder.getView(R.id.newsContentLine);
        if (item.showNewLine){
            newsContentLine.setVisibility(View.VISIBLE);
        } else {
            newsContentLine.setVisibility(View.GONE);
        }
        TextView tvTag = holder.getView(R.id.tvTag);
        // A non-empty label shows as a tag filled with the theme color and corner radius 4; an
        // empty or null label hides the tag.
        if (!StringUtils.isEmpty(item.label)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.label);
            ViewUtils.setBackground(getContext(), tvTag, 0,R.color.themeColor, R.color.themeColor, 4);
        } else {
            tvTag.setVisibility(View.GONE);
        }
        tvName.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        tvName.setText(item.name);
        holder.setText(R.id.tvDate, Common.getDateFormatText(item.createdAt));
        // A count of zero or less shows a single space instead of "0"; for example likes 3 shows
        // "3" and likes 0 shows a blank.
        tvRoomLikeNum.setText( item.likes > 0 ? String.valueOf(item.likes) : " ");

        // The boolean stored under item.msgId, false by default, picks the liked or unliked look;
        // clickZan sets it to true after a successful like.
        if (SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(item.msgId,false)){
            ivRoomLike.setImageResource( R.mipmap.live_room_like_red );
            ivRoomLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.themeColor));
            tvRoomLikeNum.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            ivRoomLike.setOnClickListener(null);

        } else {
            ivRoomLike.setImageResource( R.mipmap.live_room_like_white );
            // Unliked icon and count follow the palette: gray text color in gray style, white
            // otherwise.
            ivRoomLike.setColorFilter(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.fly_item_tx2 : R.color.white));
            tvRoomLikeNum.setTextColor(ContextCompat.getColor(getContext(), true == isGrayStyle ?  R.color.fly_item_tx2 : R.color.white ));
            // The click listener is attached only in the unliked branch. The liked branch clears
            // it, so a recycled view never keeps a listener pointing at an earlier item.
            ivRoomLike.setOnClickListener( view->{

                // The holder's own icon and count views are passed in, so the response callback
                // can repaint exactly this row.
                clickZan(ivRoomLike, tvRoomLikeNum, item );
            } );
        }

        LinearLayout llExtra = holder.getView(R.id.llExtra);
        // Attachments are rebuilt on every bind; clearing first stops a recycled row from keeping
        // the previous item's sub-views.
        llExtra.removeAllViews();
        // A null or empty message list leaves the attachment area empty.
        if (null != item.roomMessageList && item.roomMessageList.size() >0 ) {

            for (int i = 0; i < item.roomMessageList.size(); i++) {
                RoomMessage message = item.roomMessageList.get(i);

                // Dispatch is on the type string; a type other than text, video, image, link or
                // post adds no view.
                if ("text".equals(message.type)) {
                    LiveRoomVItemTextBinding binding = LiveRoomVItemTextBinding.inflate(LayoutInflater.from(getContext()));
                    binding.textTitle.setText(message.text);
                    binding.textTitle.setTextColor(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.fly_item_tx3 : R.color.white));
                    llExtra.addView(binding.getRoot());
                } else if ("video".equals(message.type)) {
                    LiveRoomVItemVideoBinding binding = LiveRoomVItemVideoBinding.inflate(LayoutInflater.from(getContext()));
                    Glide.with(getContext()).load(message.cover).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(binding.videoContentCover);
                    binding.getRoot().setOnClickListener(view -> {
                        // Video and image attachments post the same preview event carrying the
                        // whole message, leaving it to the subscriber to decide how to show it.
                        EventBus.getDefault().post(new ImageViewPreViewEvent(message));
                    });
                    llExtra.addView(binding.getRoot());
                } else if ("image".equals(message.type)) {
                    LiveRoomVItemImgsBinding binding = LiveRoomVItemImgsBinding.inflate(LayoutInflater.from(getContext()));
                    Glide.with(getContext()).load(message.thumb).placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1).into(binding.imgContentThumb);
                    binding.getRoot().setOnClickListener(view -> {
                        EventBus.getDefault().post(new ImageViewPreViewEvent(message));
                    });
                    llExtra.addView(binding.getRoot());
                } else if ("link".equals(message.type)) {
                    LiveRoomVItemLinkBinding binding = LiveRoomVItemLinkBinding.inflate(LayoutInflater.from(getContext()));
                    binding.docLine.setBackgroundColor(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.item_divier : R.color.white_80) );
                    // Uses the title when it is non-empty, otherwise the text, otherwise an empty
                    // string, so setText never receives null.
                    binding.linkContentTitle.setText(!StringUtils.isEmpty(message.title) ? message.title : message.text != null ? message.text : "");
                    // Replaces the title's paint flags with the underline flag so the link is
                    // drawn underlined.
                    binding.linkContentTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    binding.linkContentTitleTag.setColorFilter(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.themeColor : R.color.white));
                    binding.linkContentTitle.setTextColor(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.themeColor : R.color.white));

                    // Opens message.url in the link activity with hideMore and unCanNext both set
                    // to true.
                    binding.linkContentTitle.setOnClickListener(view -> {
                        DetailParams detailParams = new DetailParams();
                        detailParams.url = message.url;
                        detailParams.hideMore = true;
                        detailParams.unCanNext = true;
                        ActivityUtils.openLinkActivity(getContext(), new Intent(), detailParams);
                    });
                    llExtra.addView(binding.getRoot());
                } else if ("post".equals(message.type)) {
                    LiveRoomVItemDocBinding binding = LiveRoomVItemDocBinding.inflate(LayoutInflater.from(getContext()));
                    binding.docLine.setBackgroundColor(ContextCompat.getColor(getContext(),  true == isGrayStyle ? R.color.item_divier : R.color.white_80));
                    // With no thumbnail the text-only card is shown, otherwise the image card;
                    // each branch makes only its own container visible.
                    if (StringUtils.isEmpty(message.thumb)) {
                        binding.noPicDoc.setVisibility(View.VISIBLE);
                        ViewUtils.setBackground(getContext(), binding.noPicDoc, 0, true == isGrayStyle ?  R.color.sixLevelsBackground : R.color.white_85, true == isGrayStyle ? R.color.sixLevelsBackground :  R.color.white_85, 8);
                        ViewUtils.setBackground(getContext(), binding.noPicDocType, 0, true == isGrayStyle ?  R.color.black_70 :  R.color.white_60, true == isGrayStyle ?  R.color.black_70 :  R.color.white_60, 4);
                        binding.noPicDocType.setText(NewsItemStyle.setLiveRoomItemDocTag(getContext(), message));
                        // Pad the title so it starts after the tag overlaid on it
                        String str = "  ";
                        // Adds four spaces per character of the tag on top of the two-space start;
                        // for example a 2-character tag gives 2 + 2 × 4 = 10 leading spaces.
                        for (int n = 0; n < NewsItemStyle.setLiveRoomItemDocTag(getContext(), message).length(); n++) {
                            str = str + "    ";
                        }
                        binding.noPicDocTitle.setText(str + message.title);
                        binding.noPicDocTitle.setTextColor(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.primaryText :  R.color.white));
                    } else {
                        binding.singleDoc.setVisibility(View.VISIBLE);
                        ViewUtils.setBackground(getContext(), binding.singleDocType, 0, R.color.black_55, R.color.black_55, 4);
                        binding.singleDocType.setText(NewsItemStyle.setLiveRoomItemDocTag(getContext(), message));
                        Glide.with(getContext()).load(message.thumb).placeholder(R.mipmap.icon_default_4_3).error(R.mipmap.icon_default_not_found_4_3).into(binding.singleDocImg);
                        binding.singleDocTitle.setText(message.title);
                        binding.singleDocTitle.setTextColor(ContextCompat.getColor(getContext(), true == isGrayStyle ? R.color.primaryText :  R.color.white));

                    }

                    // Opens the detail activity for the post using contentLink, contentType and
                    // id; an audio_album also gets cposition -1, the same rule
                    // RelatedContentFragment applies to its rows.
                    binding.getRoot().setOnClickListener(view -> {
                        DetailParams detailParams = new DetailParams();
                        detailParams.url = message.contentLink;
                        detailParams.contentType = message.contentType;
                        detailParams.postId = message.id;
                        if ("audio_album".equals(detailParams.contentType)) {
                            detailParams.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), detailParams);
                    });
                    llExtra.addView(binding.getRoot());
                }
            }
        }
    }

    /**
     * Sends the like for entity.liveId and entity.msgId. A null response does nothing. Code 0
     * saves the liked flag under msgId, plays the scale animation and paints the icon and count in
     * the theme color. Any other code shows the server's message as a toast. A response that fails
     * to parse leaves the row as it was.
     */
    private void clickZan(ImageView ivRoomLike, TextView tvRoomLikeNum, RoomMessageExtra entity) {
        LiveRequest.getInstance(getContext()).liveRoomLike(entity.liveId, entity.msgId, new LiveRequest.LiveCallback() {
            @Override
            public void onResult(String response) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        SharedPreferencesHelper.getInstance(getContext()).saveKey(entity.msgId,true);
                        AnimationUtil.scale(ivRoomLike);
                        ivRoomLike.setImageResource(R.mipmap.live_room_like_red);
                        ivRoomLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.themeColor));
                        tvRoomLikeNum.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                        // Shows the bound count plus one without changing entity.likes; for
                        // example likes 7 displays 8.
                        tvRoomLikeNum.setText( String.valueOf(entity.likes + 1));
                    } else {
                        CustomToastUtils.show(getContext(),jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
