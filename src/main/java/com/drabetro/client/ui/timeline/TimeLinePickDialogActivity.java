/*
 * Shows a calendar dialog anchored to the bottom of the screen and returns the picked day to the
 * caller as a "yyyy-MM-dd" string. initData reads the date and post id extras, sizes the window
 * and calls initView, which selects the starting day and caps the calendar at the end of the
 * current month. afterInitView and every month change send a timeline check request for the month
 * shown. From the reply, a decorator disables the days that have no content. Picking a day sets
 * result code 100 with the extra "choseTime" and closes the activity.
 */
package com.drabetro.client.ui.timeline;

import android.content.Intent;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.databinding.TimeLineDialogXmlBinding;
import com.drabetro.client.ui.timeline.view.MySelectorDecorator;
import com.drabetro.common.DeviceUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.threeten.bp.LocalDate;

public class TimeLinePickDialogActivity extends BaseActivity<TimeLineDialogXmlBinding> implements OnDateSelectedListener, OnMonthChangedListener {
    private MaterialCalendarView calendarView;
    /**
     * Raw strings from the launching intent; they may be null or non-numeric, in which case
     * initView starts on today instead.
     */
    private String year, month, day;
    /**
     * Written on each month change and then passed to the check request for that month.
     */
    private int cur_year, cur_month;
    /**
     * The starting day in yyyy-MM-dd form, matched as text against each day the server returns so
     * that day is never disabled.
     */
    private String curr_time;
    /**
     * Year and month of the starting day, used by afterInitView for the first check request.
     */
    private int real_year;
    private int real_month;
    /**
     * Sent as the "gid" parameter of every check request.
     */
    private String postId;


    private void initView() {
        calendarView = (MaterialCalendarView) findViewById(R.id.calendarView);
        viewBinding.ivClose.setOnClickListener(view -> finish());
        viewBinding.rootLayout.setOnClickListener(v -> finish());
        viewBinding.tvComment.setText(R.string.select_date);
        viewBinding.tvTime.setText(year + "年  " + month + "月");
        // Paging through the calendar fires onMonthChanged, which updates the label and reloads
        // the data for the new month.
        viewBinding.llBackMonth.setOnClickListener(v -> calendarView.goToPrevious());
        // Moves one year back from the month currently shown.
        viewBinding.llBackYear.setOnClickListener(v -> calendarView.setCurrentDate(calendarView.getCurrentDate().getDate().minusYears(1)));
        // Moves one year forward from the month currently shown.
        viewBinding.lltoYear.setOnClickListener(v -> calendarView.setCurrentDate(calendarView.getCurrentDate().getDate().plusYears(1)));
        viewBinding.lltoMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goToNext();
            }
        });
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);
        calendarView.setTopbarVisible(false);
        LocalDate selectDate = null;
        // Integer.parseInt throws NumberFormatException for null as well, so missing extras also
        // reach the fallback.
        try {
            selectDate = LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        } catch (NumberFormatException e) {
            // invalid or missing date extras: fall back to today below
        }
        if (selectDate == null) {
            selectDate = LocalDate.now();
        }
        calendarView.setSelectedDate(selectDate);
        calendarView.setCurrentDate(selectDate);
        curr_time = selectDate.toString();
        real_year = selectDate.getYear();
        real_month = selectDate.getMonthValue();
        // This local month shadows the field and holds the month of today, not the starting day;
        // the branches below find its last day, e.g. month 4 gives 30, and February gives 29 in a
        // leap year.
        int month = LocalDate.now().getMonth().getValue();
        int days = 30;
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            days = 31;
        }
        if (month == 2) {
            days = LocalDate.now().isLeapYear() ? 29 : 28;
        }
        // Days and months after the end of the current month cannot be reached or picked.
        LocalDate maxDate = LocalDate.of(LocalDate.now().getYear(), LocalDate.now().getMonth(), days);
        calendarView.state()
                .edit()
                .setMaximumDate(maxDate)
                .commit();
        calendarView.addDecorators(new MySelectorDecorator(this));
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        String year = date.getYear() + "";
        String month = date.getMonth() < 10 ? "0" + date.getMonth() : date.getMonth() + "";
        String day = date.getDay() < 10 ? "0" + date.getDay() : date.getDay() + "";
        Intent intent = new Intent();
        String result = year + "-" + month + "-" + day;
        intent.putExtra("choseTime", result);
        setResult(100, intent);
        finish();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The label shows the month without padding, unlike the returned string.
        viewBinding.tvTime.setText(date.getYear() + "年  " + date.getMonth() + "月");
        cur_year = date.getYear();
        cur_month = date.getMonth();
        getCheckData(cur_year, cur_month);
        calendarView.addDecorators(new MySelectorDecorator(this));
    }

    @Override
    protected void initData() {
        year = getIntent().getStringExtra("years");
        month = getIntent().getStringExtra("months");
        day = getIntent().getStringExtra("day");
        postId = getIntent().getStringExtra("postId");
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;      //宽度充满全屏
        wlp.height = DeviceUtils.getScreenHeight(activity);
        window.setWindowAnimations(R.style.dialog_style);
        window.setAttributes(wlp);
        initView();
    }

    @Override
    protected void afterInitView() {
        getCheckData(real_year, real_month);
    }

    /**
     * Returns Unix seconds for midnight on the first day of the given month in the device time
     * zone; Calendar months count from 0, hence the minus one, so month 1 maps to index 0.
     */
    public static int getTimeStamp(int cursor_year, int curosor_month) {
        Calendar cal = Calendar.getInstance();
        cal.set(cursor_year, curosor_month - 1, cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        // Dividing by 1000 also drops the milliseconds left over from getInstance, since set does
        // not clear them.
        long l = cal.getTimeInMillis() / 1000;
        return (int) l;
    }

    /**
     * Failures are ignored, and a reply whose code is not 0 leaves the calendar unchanged.
     */
    private void getCheckData(int netwrok_year, int network_month) {
        Params params = new Params();
        params.put("gid", postId);
        params.put("start_time", getTimeStamp(netwrok_year, network_month));
        CloudBlobRequest.getInstance().getData("/peony/v1/content/timeline/check", params, String.class, new CmsSubscriber<String>(this) {
            @Override
            public void onSuccess(String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject.getIntValue("code") == 0) {
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("check");
                    List<PicTimeEntity> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject itemObject = jsonArray.getJSONObject(i);
                        PicTimeEntity picTime = PicTimeEntity.createPicTimeEntityFromJson(itemObject);
                        list.add(picTime);
                    }
                    List<CalendarDay> noContentList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // The starting day is forced to count as having content, so it stays
                        // selectable.
                        if (curr_time.equals(list.get(i).day)) {
                            list.get(i).has_content = true;
                        }
                        if (!list.get(i).has_content) {
                            String item_day = list.get(i).day;
                            // Splits the day string on "-" into year, month and day, in that
                            // order.
                            noContentList.add(CalendarDay.from(Integer.parseInt(item_day.split("-")[0]), Integer.parseInt(item_day.split("-")[1]), Integer.parseInt(item_day.split("-")[2])));
                        }
                    }
                    // An empty check array adds no decorator.
                    if (list.size() > 0) {
                        setData(netwrok_year, network_month, noContentList);
                    }
                }
            }

            @Override
            public void onFailure(String reason) {

            }
        });
    }

    /**
     * Each call adds a new decorator and keeps the earlier ones, so days disabled for months seen
     * before stay disabled.
     */
    private void setData(int year, int month, List<CalendarDay> noContentList) {
        calendarView.addDecorators(new PrimeDayDisableDecorator(noContentList));
    }

    /**
     * Disables and greys out exactly the days in its list; matching relies on CalendarDay equality
     * through contains.
     */
    private class PrimeDayDisableDecorator implements DayViewDecorator {
        private List<CalendarDay> calendarDays;

        public PrimeDayDisableDecorator(List<CalendarDay> noContentList) {
            this.calendarDays = noContentList;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return calendarDays.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Disabled days cannot be picked, so onDateSelected never fires for them.
            view.setDaysDisabled(true);
            view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.quaternaryText)));
        }
    }
}
