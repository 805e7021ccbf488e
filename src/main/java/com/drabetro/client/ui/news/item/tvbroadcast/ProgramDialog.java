/*
 * Shows a bottom sheet with a channel's program guide: a row of fifteen day labels from seven days
 * back to seven days ahead, and the list of that day's programs loaded through TVBroadcastRequest.
 * The constructor builds the labels; onCreate preselects the day of the program already playing,
 * draws the row and sets up the adapter; show then centres the selected label and requests its
 * programs. Tapping a label redraws the row, recentres it and reloads; tapping a program hands it
 * to the caller's listener and closes the sheet.
 */
package com.drabetro.client.ui.news.item.tvbroadcast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.TVBroadcastRequest;
import com.drabetro.client.data.model.ProgramListEntity;
import com.drabetro.client.data.model.TVChannelEntity;
import com.drabetro.client.data.model.TVChannelProgramEntity;
import com.drabetro.client.databinding.ProgramDialogViewBinding;
import com.drabetro.client.view.loading.ProgramLoadingView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ProgramDialog extends BottomSheetDialog {
    /**
     * Index into dateList; 7 is today, since the list runs from seven days back at 0 to seven days
     * ahead at 14.
     */
    private int currentIndex = 7;
    private List<String> dateList;
    private ProgramDialogViewBinding binding;
    private TVBroadcastRequest mRequest;
    private TVChannelEntity channelEntity;
    private TVChannelProgramEntity mCurrentProgramEntity;
    private BannerProgramAdapter mAdapter;
    private BannerProgramAdapter.OnItemBtnClickListener mOnItemBtnClickListener;

    public ProgramDialog(Context context, TVChannelEntity channelEntity, TVChannelProgramEntity entity, BannerProgramAdapter.OnItemBtnClickListener listener) {
        super(context, R.style.dialog_style);
        // The labels are built once here, so they stay fixed to the day the dialog was created for
        // as long as it lives.
        dateList = getDateList();
        this.channelEntity = channelEntity;
        this.mRequest = TVBroadcastRequest.getInstance(context);
        mCurrentProgramEntity = entity;
        mOnItemBtnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProgramDialogViewBinding.inflate(LayoutInflater.from(getContext()));
        binding.getRoot().setClipToOutline(true);
        binding.getRoot().setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius here is a fixed 10 px, not a dimension resource.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        binding.avatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(getContext()).load(channelEntity.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1).into(binding.avatarView);
        binding.nameView.setText(channelEntity.name);

        binding.closeView.setOnClickListener(v -> dismiss());

        if (mCurrentProgramEntity != null) {
            // Drops the first four characters of dateAt and looks for the label whose second line,
            // dashes removed, equals the rest: a dateAt of 20250305 matches a label ending in
            // 03-05. Without a match the selection stays on today.
            String dateAt = mCurrentProgramEntity.dateAt.substring(4);
            for (int i = 0; i < dateList.size(); i++) {
                String[] dates = dateList.get(i).split("\n");
                if (dateAt.equals(dates[1].replace("-", ""))) {
                    currentIndex = i;
                    break;
                }
            }
        }

        buildDateListView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BannerProgramAdapter(R.layout.banner_tv_program_item_view, mCurrentProgramEntity);
        // Each program tap goes to the caller's listener, when one was given, and then closes the
        // sheet.
        mAdapter.setOnItemBtnClickListener((view, entity) -> {
            if (mOnItemBtnClickListener != null) {
                mOnItemBtnClickListener.onItemBtnClick(view, entity);
            }
            dismiss();
        });
        binding.recyclerView.setAdapter(mAdapter);
        setContentView(binding.getRoot());
    }

    void buildDateListView() {
        // The whole row is rebuilt on each call, so a tap recolours every label and replaces every
        // click listener.
        binding.dateListView.removeAllViews();

        for (int i = 0; i < dateList.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(dateList.get(i));

            if (i == currentIndex) {
                textView.setTextColor(Color.parseColor("#FFFF4A26"));
            } else {
                textView.setTextColor(Color.parseColor("#FF575859"));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_17);
            textView.setLayoutParams(layoutParams);
            int current = i;
            // The row is redrawn first so scrollItemToCenter finds the rebuilt child at the new
            // index; programs reload last.
            textView.setOnClickListener(v -> {
                currentIndex = current;
                buildDateListView();
                scrollItemToCenter();
                refreshProgram(dateList.get(currentIndex));
            });
            binding.dateListView.addView(textView);
        }
    }

    /**
     * Builds a yyyyMMdd request date from a date label. A date line of "今天" is built from the
     * calendar, month and day zero-padded: the 5th of March gives "20250305". Other labels take
     * the year of their own day in the list, even when the list crosses into another year.
     */
    void refreshProgram(String dateStr) {
        binding.loadingView.setLoadingLayout();
        String[] dates = dateStr.split("\n");
        String dateString;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (Objects.equals(dates[1], "今天")) {
            dateString = year + "" + ((month < 10) ? "0" + month : month) + ((day < 10) ? "0" + day : day);
        } else {
            // index - 7 is the label's day offset from today, so index 3 moves the calendar back
            // four days; a label not found in dateList keeps the current year.
            int index = dateList.indexOf(dateStr);
            if (index >= 0) {
                calendar.add(Calendar.DAY_OF_MONTH, index - 7);
                year = calendar.get(Calendar.YEAR);
            }
            dateString = year + dates[1].replace("-", "");
        }
        mRequest.getProgramList(channelEntity.id, dateString, 1, 500, channelEntity.rid, new MainRequest.MainCallback() {
            @Override
            public void onResult(String result) {
                // The success layout is set before parsing, so a reply whose code is not 0 leaves
                // the list as it was with no empty-state style; only a zero count or a parse
                // failure shows NO_PROGRAM.
                binding.loadingView.setLoadSuccessLayout();
                try {
                    JSONObject resultObject = JSON.parseObject(result);
                    int code = resultObject.getIntValue("code");
                    if (code == 0) {
                        ProgramListEntity entity = ProgramListEntity.createProgramListEntityFromJson(resultObject.getJSONObject("data"));
                        if (entity.data != null) {
                            mAdapter.setList(entity.data);
                        }
                        if (entity.count == 0) {
                            binding.loadingView.setLoadViewStyle(ProgramLoadingView.Type.NO_PROGRAM);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.loadingView.setLoadViewStyle(ProgramLoadingView.Type.NO_PROGRAM);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        scrollItemToCenter();
        refreshProgram(dateList.get(currentIndex));
    }

    void scrollItemToCenter() {
        // Posted so the date row is laid out first; it centres the selected label: left 500, width
        // 80 and a 360-wide view give 500 + 40 - 180 = 360.
        binding.scrollView.post(() -> {
            View childAt = binding.dateListView.getChildAt(currentIndex);
            int channelHorizontalScrollViewWidth = binding.scrollView.getWidth();
            int width = childAt.getWidth();
            int left = childAt.getLeft();
            int scrollX = left + width / 2 - channelHorizontalScrollViewWidth / 2;
            binding.scrollView.smoothScrollTo(scrollX, 0);
        });
    }

    public List<String> getDateList() {
        List<String> dateList = new ArrayList<>();
        // Each label is the full weekday name, a newline, then MM-dd; onCreate and refreshProgram
        // split on that newline.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE\nMM-dd");
        Calendar calendar = Calendar.getInstance(); // 获取Calendar实例
        Date currentDate = new Date(); // 获取当前日期时间

        System.out.println("当前日期: " + sdf.format(currentDate));

        // The calendar is reset to now on each pass, so offsets -7 to 7 don't accumulate and today
        // lands at index 7.
        for (int i = -7; i <= 7; i++) {
            calendar.setTime(currentDate); // 设置当前日期
            calendar.add(Calendar.DAY_OF_MONTH, i); // 加上i天
            String format = sdf.format(calendar.getTime());
            // Each full weekday name listed is swapped for its short string resource; a name in
            // any other form passes through unchanged.
            format = format.replace("星期日", getContext().getString(R.string.short_sunday))
                    .replace("星期一", getContext().getString(R.string.short_monday))
                    .replace("星期二", getContext().getString(R.string.short_tuesday))
                    .replace("星期三", getContext().getString(R.string.short_wednesday))
                    .replace("星期四", getContext().getString(R.string.short_thursday))
                    .replace("星期五", getContext().getString(R.string.short_friday))
                    .replace("星期六", getContext().getString(R.string.short_saturday));
            if (i == 0) {
                // Today's first line becomes the program_today string, keeping the MM-dd line.
                format = getContext().getString(R.string.program_today) + "\n" + format.split("\n")[1];
            }
            System.out.println(format);
            dateList.add(format);
        }
        return dateList;
    }
}
