/*
 * Renders the rows of a channel's program list, setting each row's colors and its live or replay
 * control from whether the program is airing now, whether it can be replayed, and whether it is
 * the replay currently selected. currentEntity holds that selection, with null meaning live.
 * Tapping a row's control updates it, reports the choice through OnItemBtnClickListener and
 * redraws every row, so the highlight moves with the selection.
 */
package com.drabetro.client.ui.news.item.tvbroadcast;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TVChannelProgramEntity;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class BannerProgramAdapter extends BaseQuickAdapter<TVChannelProgramEntity, BaseViewHolder> {
    private OnItemBtnClickListener mOnItemBtnClickListener;
    /**
     * Selected replay, or null while live is playing; rows match it by startAt and endAt rather
     * than by identity.
     */
    private TVChannelProgramEntity currentEntity;

    public BannerProgramAdapter(int layoutResId, TVChannelProgramEntity currentEntity) {
        super(layoutResId);
        this.currentEntity = currentEntity;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        mOnItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TVChannelProgramEntity entity) {
        TextView timeView = baseViewHolder.getView(R.id.timeView);
        timeView.setText(getHourMinute(entity.startAt) + "-" + getHourMinute(entity.endAt));
        TextView nameView = baseViewHolder.getView(R.id.nameView);
        nameView.setText(entity.alias);
        View statusView = baseViewHolder.getView(R.id.statusView);
        View playingView = baseViewHolder.getView(R.id.playingView);
        TextView statusTextView = baseViewHolder.getView(R.id.statusTextView);
        // A row airing now always shows the live control; it takes the theme color only when live,
        // not a replay, is selected.
        if (isCurrent(entity.startAt, entity.endAt)) {
            playingView.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.GONE);
            statusTextView.setText(R.string.living2);
            if (currentEntity == null) {
                timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            } else {
                timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
            }
        } else {
            // Replayable means recording is open and a media URL exists.
            if (entity.recordOpen && !TextUtils.isEmpty(entity.mediaUrl)) {
                statusView.setVisibility(View.VISIBLE);
                // The selected replay shows the playing control, labelled to go back to live, in
                // place of the replay button.
                if (currentEntity != null && Objects.equals(entity.startAt, currentEntity.startAt) && Objects.equals(entity.endAt, currentEntity.endAt)) {
                    timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                    nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                    playingView.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    statusTextView.setText(R.string.back_to_living);
                } else {
                    timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
                    nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
                    playingView.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                }
            } else {
                statusView.setVisibility(View.GONE);
                playingView.setVisibility(View.GONE);
                // Rows that cannot be replayed and have not started yet are dimmed.
                if (isNotStart(entity.startAt)) {
                    timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                    nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                } else {
                    timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
                    nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
                }
            }
            // Selecting a replay stores it, reports it, then redraws all rows so the old selection
            // loses its highlight.
            statusView.setOnClickListener(v -> {
                currentEntity = entity;
                if (mOnItemBtnClickListener != null) {
                    mOnItemBtnClickListener.onItemBtnClick(statusView, entity);
                }
                notifyDataSetChanged();
            });
            // Tapping the playing control reports null, which the caller takes as a return to the
            // live stream.
            playingView.setOnClickListener(v -> {
                currentEntity = null;
                if (mOnItemBtnClickListener != null) {
                    mOnItemBtnClickListener.onItemBtnClick(statusView, null);
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Same formatting as the card's: clock time in the string's own offset, with only the minute
     * padded, e.g. 9:05.
     */
    private String getHourMinute(String dateTimeString) {
        // 创建DateTimeFormatter对象来解析ISO 8601格式的时间字符串
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        // 解析ISO 8601格式的时间字符串为OffsetDateTime对象
        java.time.OffsetDateTime dateTime = OffsetDateTime.parse(dateTimeString, formatter);

        // 获取小时和分钟
        int hour = dateTime.getHour();
        int minute = dateTime.getMinute();
        // 构建时间字符串（小时:分钟）
        return hour + ":" + (minute < 10 ? "0" + minute : minute);
    }

    /**
     * Parsing to LocalDateTime drops the offset, so the written wall-clock times are compared with
     * the current Shanghai wall-clock time. Both bounds are exclusive, and a string with
     * fractional seconds fails the pattern. Example: 20:00 to 21:00 is current at 20:30 Shanghai
     * time, but not at exactly 20:00.
     */
    private boolean isCurrent(String startAt, String endAt) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        LocalDateTime startTime = LocalDateTime.parse(startAt, formatter);
        LocalDateTime endTime = LocalDateTime.parse(endAt, formatter);
        LocalDateTime currentDate = LocalDateTime.now(ZoneId.of("Asia/Shanghai"));
        return currentDate.isAfter(startTime) && currentDate.isBefore(endTime);
    }

    /**
     * Compares time of day only, against the device's default zone and ignoring the date, so a
     * 23:00 start counts as not started at 22:00 on any day.
     */
    private boolean isNotStart(String startAt) {
        return OffsetDateTime.parse(startAt).toLocalTime().isAfter(LocalTime.now());
    }

    public interface OnItemBtnClickListener {
        void onItemBtnClick(View view, TVChannelProgramEntity entity);
    }
}
