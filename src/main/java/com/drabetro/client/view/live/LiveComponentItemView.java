/*
 * Shows one live item as a card with thumbnail, title, start time, viewer count, status badge and
 * a reserve button, and handles reserving or cancelling for that live. bindData fills the views
 * and keeps the entity in mEntity, which reverse later reads and updates, so bindData must run
 * before the button can act. Changes go through LiveRequest. On success the button is restyled in
 * place, isBooked on the entity is flipped and a BookingEvent is posted.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveComponentItemViewBinding;
import com.drabetro.client.event.BookingEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LiveComponentItemView extends FrameLayout {

    private LiveComponentItemViewBinding binding;
    private Context mContext;
    /**
     * Entity from the latest bindData call; reverse reads its booking state and ids and writes
     * isBooked back into it.
     */
    private NewsItemEntity mEntity;

    public LiveComponentItemView(@NonNull Context context) {
        this(context, null);
    }

    public LiveComponentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        binding = LiveComponentItemViewBinding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity entity, boolean showDevideLine) {
        // Items without a payload return early, so the view keeps whatever was bound before.
        if (entity == null || entity.payload == null) {
            return;
        }
        mEntity = entity;
        Glide.with(getContext())
                .load(entity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)
                .into(binding.ivLiveThumb);
        // Thumbnail and title share one click behavior: store the read flag under postId plus
        // "isRed", post a ReadEvent, then open the detail screen.
        binding.ivLiveThumb.setOnClickListener(view -> {
            SharedPreferencesHelper.getInstance(mContext).saveKey(entity.postId + "isRed", true);
            EventBus.getDefault().post(new ReadEvent(entity.postId));
            ActivityUtils.startDetailActivity(mContext, new Intent(), entity);
        });
        binding.tvLiveTitle.setText(entity.title);
        binding.tvLiveTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        binding.tvLiveTitle.setOnClickListener(view -> {
            SharedPreferencesHelper.getInstance(mContext).saveKey(entity.postId + "isRed", true);
            EventBus.getDefault().post(new ReadEvent(entity.postId));
            ActivityUtils.startDetailActivity(mContext, new Intent(), entity);
        });
        if (entity.payload != null) {
            binding.rlLiveStatus.setVisibility(VISIBLE);
            NewsItemStyle.setStatusStyle(getContext(), entity, binding.rlLiveStatus, binding.ivLiveStatus, binding.tvLiveStatus);
        } else {
            binding.rlLiveStatus.setVisibility(GONE);
        }
        NewsItemStyle.setTag(getContext(), null, binding.tvTagIcon, binding.tvTagText, entity);
        // begin is in seconds; multiplying by 1000L gives the milliseconds Date expects, then it
        // is formatted as yyyy-MM-dd HH:mm.
        String time = Common.dateTimeToStr(new Date(entity.payload.begin * 1000L), "yyyy-MM-dd HH:mm");
        // A live counts as upcoming when either status or liveStatus equals "trailer". In that
        // case the time gets the begin suffix and the reserve button is shown; otherwise the
        // button is hidden.
        if (TextUtils.equals("trailer", entity.payload.status) || TextUtils.equals("trailer", entity.payload.liveStatus)) {
            time += " " + mContext.getString(R.string.begin);
            binding.tvReserve.setVisibility(VISIBLE);
        } else {
            binding.tvReserve.setVisibility(GONE);
        }
        // A view count of zero or less leaves the viewer label empty instead of showing a number.
        binding.tvViewers.setText(entity.viewCount > 0 ? ActivityUtils.freindlyPv(mContext, entity.viewCount) + mContext.getResources().getString(R.string.live_viewers) : "");
        // The button style follows the stored isBooked flag; reverse reapplies the same two styles
        // after a successful request.
        if (mEntity.isBooked) {
            binding.tvReserve.setText(R.string.reserved);
            ViewUtils.setBackground(mContext, binding.tvReserve, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 11);
            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
        } else {
            binding.tvReserve.setText(R.string.reserve);
            ViewUtils.setBackground(mContext, binding.tvReserve, 0, R.color.themeColorAlpha85, R.color.themeColorAlpha85, 11);
            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivLiveThumb.getLayoutParams();
        binding.tvDate.setText(time);
        // When showDevideLine is true, the thumbnail is screen width minus qb_px_40 and the status
        // badge is forced visible. Otherwise the width is screen width minus qb_px_20 and the
        // badge is hidden, overriding the payload check above. The divider is hidden in both
        // cases.
        if (showDevideLine) {
            layoutParams.width = DeviceUtils.getScreenWidth(mContext) - getResources().getDimensionPixelSize(R.dimen.qb_px_40);
            binding.divideLineView.setVisibility(GONE);
            binding.rlLiveStatus.setVisibility(VISIBLE);
        } else {
            layoutParams.width = DeviceUtils.getScreenWidth(mContext) - getResources().getDimensionPixelSize(R.dimen.qb_px_20);
            binding.divideLineView.setVisibility(GONE);
            binding.rlLiveStatus.setVisibility(GONE);
        }
        // Height follows a 335:193 ratio; a 1040 px width gives 1040 * 193 / 335 = 599 after
        // integer division.
        layoutParams.height = layoutParams.width * 193 / 335;
        // The listener is reattached on each bind, and reverse reads mEntity, so it acts on the
        // most recently bound item.
        binding.tvReserve.setOnClickListener(view -> reverse());
    }

    /**
     * Overload that binds with showDevideLine set to true, giving the narrower thumbnail and the
     * visible status badge.
     */
    public void bindData(NewsItemEntity entity) {
        bindData(entity, true);
    }

    /**
     * Toggles the reservation for mEntity. A booked item is unreserved straight away. An unbooked
     * one must first pass the reservation-window check and the login check before the request is
     * sent.
     */
    private void reverse() {
        if (mEntity.isBooked) {
            LiveRequest.getInstance(mContext).unReserveLive(mEntity.contentType, mEntity.postId, new LiveRequest.LiveCallback() {
                @Override
                public void onResult(String result) {
                    // A null result ends the callback without changing the button or the flag.
                    if (result == null || mContext == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // Code 0 means success; any other code shows the server's message as a
                        // toast. A parse exception is caught and leaves the button as it was.
                        if (jsonObject.getIntValue("code") == 0) {
                            CustomToastUtils.showCenterScreen(mContext, R.string.un_reserve_success);
                            binding.tvReserve.setText(R.string.reserve);
                            ViewUtils.setBackground(getContext(), binding.tvReserve, 0, R.color.themeColorAlpha85, R.color.themeColorAlpha85, 11);
                            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                            // After cancelling, a LoginEvent(true) is posted before the
                            // BookingEvent, which carries recId and the new isBooked value of
                            // false.
                            EventBus.getDefault().post(new LoginEvent(true));
                            mEntity.isBooked = false;
                            EventBus.getDefault().post(new BookingEvent(mEntity.recId, mEntity.isBooked));
                        } else {
                            CustomToastUtils.showCenterScreen(mContext, jsonObject.getString("message"));
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            // Without a payload, the begin time used for the window check is 0.
            long begin = mEntity.payload != null ? mEntity.payload.begin : 0;
            // AppData.isCanReserve decides from the begin time whether reserving is still allowed;
            // if not, a toast shows and no request is sent.
            if (!AppData.isCanReserve(begin)) {
                CustomToastUtils.showCenterScreen(mContext, R.string.reserve_stopped);
                return;
            }
            // A logged-out user is sent to the one-click login flow instead, and the button has to
            // be tapped again afterwards.
            if (!AccountUtils.isLogin(mContext)) {
                OneClickLoginHelper.login(mContext);
                return;
            }
            LiveRequest.getInstance(mContext).reserveLive(mEntity.contentType, mEntity.postId, new LiveRequest.LiveCallback() {
                @Override
                public void onResult(String result) {
                    if (mContext == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (jsonObject.getIntValue("code") == 0) {
                            CustomToastUtils.showCenterScreen(mContext, R.string.reserve_success);
                            binding.tvReserve.setText(R.string.reserved);
                            ViewUtils.setBackground(mContext, binding.tvReserve, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 11);
                            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
                            mEntity.isBooked = true;
                            EventBus.getDefault().post(new BookingEvent(mEntity.recId, mEntity.isBooked));
                            return;
                        }
                    } catch (Exception e) {

                    }
                    // Reached on any nonzero code or any exception while parsing; success returns
                    // early above, so this toast shows only on failure.
                    CustomToastUtils.showCenterScreen(mContext, R.string.reserve_fail);
                }
            });
        }
    }
}
