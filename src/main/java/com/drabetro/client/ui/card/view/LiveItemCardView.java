/*
 * Renders one live-stream feed card with a title, start time, cover, live status badge, a reserve
 * button for upcoming streams, and share and open-detail actions. bindData stores the item and
 * picks one of two layouts depending on whether a cover thumb exists, which decides where the
 * status badge sits and whether the title gets padded. The reserve button calls reverse, which
 * books or cancels through LiveRequest. On success, reverse flips entity.isBooked, restyles the
 * button and posts a BookingEvent so other subscribers can follow. Booking is refused once the
 * start is less than ten minutes away, as isCanReserve computes.
 */
package com.drabetro.client.ui.card.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveItemCardBinding;
import com.drabetro.client.event.BookingEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseCardViewsItemView;
import com.drabetro.common.Common;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveItemCardView extends BaseCardViewsItemView<NewsItemEntity> {
    /**
     * 10 × 60 × 1000 = 600000 ms; isCanReserve compares the time left before the start against
     * this.
     */
    private static final long LIVE_COUNTDOWN_TIME = 10 * 60 * 1000;// 直播预约倒计时前10分钟
    private LiveItemCardBinding binding;
    /**
     * Last bound item; reverse reads and writes its isBooked, so the button's look and the entity
     * stay in step.
     */
    private NewsItemEntity entity;

    public LiveItemCardView(Context context) {
        this(context, null);
    }

    public LiveItemCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = LiveItemCardBinding.inflate(LayoutInflater.from(context));
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_125), 0, 0);
        addView(binding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(NewsItemEntity data, List<NewsItemEntity> mDataList, @NonNull FragmentManager fragmentManager, boolean hideScrollUp) {
        this.entity = data;
        // A null title becomes empty, so the padded titles below never show the word null.
        String title = data.title != null ? data.title : "";
        binding.title.setText(title);
        binding.title.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        if (data.payload != null) {// 开始时间
            String startTime = getContext().getString(R.string.live_start_time);
            // begin is taken as seconds; the long literal turns it into milliseconds for Date and
            // keeps the product in long arithmetic.
            Date startDate = new Date(data.payload.begin * 1000L);
            binding.tvDate.setText(startTime + " " + Common.dateTimeToStr(startDate, "yyyy-MM-dd HH:mm"));
        }
        // These booked and unbooked styles must match the ones set in reverse's callbacks, because
        // both paths restyle the same button.
        if (entity.isBooked) {// 预约按钮
            binding.tvReserve.setText(R.string.reserved);
            ViewUtils.setBackground(getContext(), binding.tvReserve, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 11);
            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
        } else {
            binding.tvReserve.setText(R.string.reserve);
            ViewUtils.setBackground(getContext(), binding.tvReserve, 0, R.color.themeColorAlpha85, R.color.themeColorAlpha85, 11);
            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
        }
        binding.tvReserve.setOnClickListener(v -> reverse());

        // With a cover, the status badge sits in rlLiveStatus on the cover. Without one,
        // rlLiveStatusTop is used and the title gets a space prefix.
        if ((data.style != null && null != data.style.data && data.style.data.size() > 0)) {
            String thumb = data.style.data.get(0).thumb;
            Glide.with(getContext())
                    .load(thumb)
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.cover);
            binding.rlCover.setVisibility(View.VISIBLE);

            // Both layouts show tvScrollUp and give llScrollUp the same bottom margin;
            // llScrollUp's visibility is decided at the end of bindData from hideScrollUp.
            binding.tvScrollUp.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams();
            lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.qb_px_83);
            if (data.payload != null) {
                binding.rlLiveStatus.setVisibility(View.VISIBLE);
                NewsItemStyle.setStatusStyle(getContext(), data, binding.rlLiveStatus, binding.ivLiveStatus, binding.tvLiveStatus);
            } else {
                binding.rlLiveStatus.setVisibility(View.GONE);
            }
        } else {
            binding.rlCover.setVisibility(View.GONE);

            binding.tvScrollUp.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llScrollUp.getLayoutParams();
            lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.qb_px_83);
            if (data.payload != null) {
                binding.rlLiveStatusTop.setVisibility(View.VISIBLE);
                NewsItemStyle.setStatusStyle(getContext(), data, binding.rlLiveStatusTop, binding.ivLiveStatusTop, binding.tvLiveStatusTop);
                // Leading spaces leave room for the status badge drawn over the title
                switch (data.payload.status) {
                    case "living":
                        binding.title.setText("            " + title);
                        break;
                    case "trailer":
                        binding.title.setText("          " + title);
                        break;
                    case "end":
                        binding.title.setText("          " + title);
                        break;
                    case "playback":
                        binding.title.setText("            " + title);
                        break;
                    default:
                        break;
                }
            } else {
                binding.rlLiveStatusTop.setVisibility(View.GONE);
            }
        }
        // Reserve shows only when the payload status is trailer; a missing payload hides it.
        if (null != data.payload && "trailer".equals(data.payload.status)) {
            binding.tvReserve.setVisibility(View.VISIBLE);
        } else {
            binding.tvReserve.setVisibility(View.GONE);
        }
        // Like and comment are dimmed, and this method attaches no click handler to them; only
        // share stays active.
        binding.flyCardLike.setAlpha(0.2f);
        binding.flyCardComment.setAlpha(0.2f);
        binding.flyCardShare.setOnClickListener(view -> {
            if (entity == null) {
                return;
            }
            ShareParams shareParams = new ShareParams.Builder().shareUrl(entity.shareLink).hasReportBtn(true)
                    .id(entity.postId).trackId(entity.trackId).isMp(entity.mp).contentType(entity.contentType)
                    .title(entity.title).thumb(entity.shareImageUrl)
                    .build();

            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), shareParams);
        });
        // 设置主题色
        binding.flyGoInfoTx.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        binding.cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same article and audio filter as the audio card, but the intent here
                // carries no extra.
                List<NewsItemEntity> voiceList = new ArrayList<>();
                for (int i = 0; i < mDataList.size(); i++) {
                    if ("article".equals(mDataList.get(i).contentType) || "audio".equals(mDataList.get(i).contentType)) {
                        voiceList.add(mDataList.get(i));
                    }
                }
                data.voiceList = voiceList;
                Intent intent = new Intent();
                ActivityUtils.startDetailActivity(getContext(), intent, data);
            }
        });
        binding.llScrollUp.setVisibility(hideScrollUp ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void likeResult(NewsItemEntity data) {
        super.likeResult(data);
    }

    /**
     * Counts the lines the current title text would take when laid out with the view's paint at
     * the fixed width qb_px_303, not at the view's measured width.
     */
    private int getTitleLine(@NonNull TextView textView) {
        TextPaint textPaint = textView.getPaint();
        String text = textView.getText().toString();
        int layoutWidth = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_303);
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, layoutWidth).build().getLineCount();
    }

    private void reverse() {
        // Already booked: cancels without the time and login checks that booking needs.
        if (entity.isBooked) {
            LiveRequest.getInstance(getContext()).unReserveLive(entity.contentType, entity.postId, new LiveRequest.LiveCallback() {
                @Override
                public void onResult(@Nullable String result) {
                    // A null result leaves the button as it is.
                    if (result == null) {
                        return;
                    }
                    try {
                        // code 0 means success. Any other code shows the server's message, and a
                        // parse error leaves the button and flag unchanged.
                        JSONObject object = JSONObject.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            CustomToastUtils.showCenterScreen(getContext(), R.string.un_reserve_success);
                            binding.tvReserve.setText(R.string.reserve);
                            ViewUtils.setBackground(getContext(), binding.tvReserve, 0, R.color.themeColorAlpha85, R.color.themeColorAlpha85, 11);
                            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                            // A LoginEvent is posted, then a BookingEvent keyed by recId carrying
                            // the new false flag.
                            EventBus.getDefault().post(new LoginEvent(true));
                            entity.isBooked = false;
                            EventBus.getDefault().post(new BookingEvent(entity.recId, entity.isBooked));
                        } else {
                            CustomToastUtils.showCenterScreen(getContext(), object.getString("message"));
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            // The time check runs before the login check, so a too-late start shows
            // reserve_stopped even to a logged-out user. A logged-out user with time left is sent
            // to login and has to tap again.
            if (!isCanReserve(entity)) {
                CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_stopped);
                return;
            }
            if (!AccountUtils.isLogin(getContext())) {
                OneClickLoginHelper.login(getContext());
                return;
            }
            LiveRequest.getInstance(getContext()).reserveLive(entity.contentType, entity.postId, new LiveRequest.LiveCallback() {
                @Override
                public void onResult(@Nullable String result) {
                    // Only a missing context aborts silently; a non-zero code or any exception
                    // while reading the result shows reserve_fail.
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        JSONObject object = JSONObject.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_success);
                            binding.tvReserve.setText(R.string.reserved);
                            ViewUtils.setBackground(getContext(), binding.tvReserve, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 11);
                            binding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
                            // The flag is set only on success and then broadcast with recId, so
                            // other views holding the same item can update.
                            entity.isBooked = true;
                            EventBus.getDefault().post(new BookingEvent(entity.recId, entity.isBooked));
                        } else {
                            CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_fail);
                        }
                    } catch (Exception e) {
                        CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_fail);
                    }
                }
            });
        }
    }

    private boolean isCanReserve(NewsItemEntity news) {
        // A missing item or payload counts as not reservable.
        if (news != null && news.payload != null) {
            // begin in seconds becomes milliseconds. For example, a start 15 minutes away leaves
            // 900000 ms, at least 600000, so the result is true. A start 5 minutes away leaves
            // 300000 ms and returns false, as does a start already past.
            long countdown = news.payload.begin * 1000L;
            return countdown - System.currentTimeMillis() >= LIVE_COUNTDOWN_TIME;
        }
        return false;
    }
}
