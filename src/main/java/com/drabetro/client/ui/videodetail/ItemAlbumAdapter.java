/*
 * Binds one TrackEntity per list row: the title, the track count in parentheses, and a subscribe
 * button styled by two choices, whether contentType is "audio_album" and whether the item is
 * already subscribed. The button's click handler starts the login flow when no account is signed
 * in. Otherwise it calls BlogRequest to subscribe or unsubscribe by postUid and series. On a reply
 * with code 0 it flips the item's subscribed flag and posts a SubscribeEvent on the default
 * EventBus.
 */
package com.drabetro.client.ui.videodetail;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.event.SubscribeEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout given to the constructor must contain tvTitle, tvNum, llAlbumItem, llSubscribed,
 * ivSubscribed and tvSubscribed, since convert looks up each of them on every bind.
 */
public class ItemAlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    public ItemAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper,TrackEntity item) {

        // For example, a trackCount of 12 shows as " (12)" after the title.
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvNum, " (" + item.trackCount + ")");
        LinearLayout albumInfo = helper.getView(R.id.llAlbumItem);
        LinearLayout llSubscribed = helper.getView(R.id.llSubscribed);
        // Only the exact string "audio_album" selects the white palette; any other contentType,
        // including null, falls to the themed branch, and the equals call on the literal cannot
        // throw on null.
        if ("audio_album".equals(item.contentType)) {
            ViewUtils.setBackground(getContext(), albumInfo, 0, R.color.white_70, R.color.white_70, 6);
            // Each of the four branches sets the icon, the label text, the label color and the
            // llSubscribed background from the same color, so the row's look follows the current
            // item's two flags.
            if (true == item.subscribed) {
                ImageView ivSubscribed = helper.getView(R.id.ivSubscribed);
                ivSubscribed.setImageResource(R.mipmap.subscribe_success_white);
                ivSubscribed.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_50));
                helper.setTextColor(R.id.tvSubscribed, ContextCompat.getColor(getContext(), R.color.white_50))
                        .setText(R.id.tvSubscribed, getContext().getResources().getString(R.string.is_subscribed));

                // The llSubscribed background uses the label's color as its first color, a
                // transparent second color, and the qb_px_11 dimension read in pixels.
                ViewUtils.setBackground(getContext(), llSubscribed, 1, R.color.white_50, R.color.transparent_background,
                        getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_11));

            } else {
                helper.setImageResource(R.id.ivSubscribed, R.mipmap.subscribe_add_white)
                        .setTextColor(R.id.tvSubscribed, ContextCompat.getColor(getContext(), R.color.white))
                        .setText(R.id.tvSubscribed, getContext().getResources().getString(R.string.subscribe));

                ViewUtils.setBackground(getContext(), llSubscribed, 1, R.color.white, R.color.transparent_background,
                        getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_11));
            }
        } else {
            // The non-audio palette: sixLevelsBackground for the row, themeColor for a subscribe
            // prompt and quaternaryText once subscribed.
            ViewUtils.setBackground(getContext(), albumInfo, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 6);
            if (true == item.subscribed) {
                helper.setImageResource(R.id.ivSubscribed, R.mipmap.subscribe_success)
                        .setTextColor(R.id.tvSubscribed, ContextCompat.getColor(getContext(), R.color.quaternaryText))
                        .setText(R.id.tvSubscribed, getContext().getResources().getString(R.string.is_subscribed));

                ViewUtils.setBackground(getContext(), llSubscribed, 1, R.color.quaternaryText, R.color.transparent_background,
                        getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_11));

            } else {
                helper.setImageResource(R.id.ivSubscribed, R.mipmap.subscribe_add)
                        .setTextColor(R.id.tvSubscribed, ContextCompat.getColor(getContext(), R.color.themeColor))
                        .setText(R.id.tvSubscribed, getContext().getResources().getString(R.string.subscribe));

                ViewUtils.setBackground(getContext(), llSubscribed, 1, R.color.themeColor, R.color.transparent_background,
                        getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_11));
            }
        }

        // A new listener replaces the previous one on every bind, so a recycled row's click acts
        // on the item bound to it now, captured here as item.
        llSubscribed.setOnClickListener(v -> {
            // Without a login no request is sent; the user is only routed to the login flow.
            if (!AccountUtils.isLogin(getContext())) {
                OneClickLoginHelper.login(getContext());
            } else {
                // The current flag picks the call: an unsubscribed item goes to subscribe, a
                // subscribed one to subscribeCancel, both keyed by postUid and series.
                if (!item.subscribed) {
                    BlogRequest.getInstance(getContext())
                            .subscribe(item.postUid, item.series, data -> {
                                try {
                                    JSONObject dataObject = JSON.parseObject(data);
                                    // Only code 0 changes the flag. Any other code, or a reply
                                    // that fails to parse, leaves subscribed as it was and posts
                                    // no event.
                                    if (dataObject.getIntValue("code") == 0) {
                                        item.subscribed = true;
                                        // The event carries the postUid and the new flag value,
                                        // here true.
                                        EventBus.getDefault().post(new SubscribeEvent(item.postUid,item.subscribed));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                } else {
                    BlogRequest.getInstance(getContext())
                            .subscribeCancel(item.postUid, item.series, data -> {
                                try {
                                    JSONObject dataObject = JSON.parseObject(data);
                                    if (dataObject.getIntValue("code") == 0) {
                                        // Mirrors the subscribe path, setting the flag to false
                                        // before posting the event.
                                        item.subscribed = false;
                                        EventBus.getDefault().post(new SubscribeEvent(item.postUid,item.subscribed));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                }
            }
        });
    }
}
