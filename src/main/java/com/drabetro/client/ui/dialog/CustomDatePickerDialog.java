/*
 * Bottom-sheet picker that lets the user choose a time on a CustomTimeWheel and returns the chosen
 * year and month as two formatted strings. initView builds a PickerConfig with colors from
 * resources and passes it, with the inflated root, to the wheel. sureClicked later reads the
 * wheel's current values back. Unlike the other sheets, this one can be closed by back or by an
 * outside tap, and only confirm invokes the callback.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.databinding.DatePickerLayoutBinding;
import com.drabetro.client.view.customdatepicker.CustomTimeWheel;
import com.drabetro.client.view.customdatepicker.config.PickerConfig;
import com.drabetro.client.view.customdatepicker.data.Type;
import com.drabetro.common.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDatePickerDialog extends BaseDialog {

    private DatePickerLayoutBinding binding;
    private Context context;
    private CustomTimeWheel mTimeWheel;
    private PickerConfig mPickerConfig;
    private OnOptionClick optionClick;

    public CustomDatePickerDialog setOptionClick(OnOptionClick optionClick) {
        this.optionClick = optionClick;
        return this;
    }

    public CustomDatePickerDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public CustomDatePickerDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DatePickerLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initWindow();
    }

    private void initWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        mWindow.setWindowAnimations(R.style.BottomStyle);
        mWindow.setGravity(Gravity.BOTTOM);
        lp.width = DeviceUtils.getScreenWidth(context);
        mWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        mPickerConfig = new PickerConfig();
        // Wheels show every field type, do not wrap around and use 16-size text. The normal item,
        // selected item and shade colors come from theme resources.
        mPickerConfig.mType = Type.ALL;
        mPickerConfig.mWheelTVNormalColor = ContextCompat.getColor(getContext(), R.color.tertiaryText);
        mPickerConfig.mWheelTVSelectorColor = ContextCompat.getColor(getContext(), R.color.primaryText);
        mPickerConfig.mShadeColor = ContextCompat.getColor(getContext(), R.color.tertiaryBackground);
        mPickerConfig.cyclic = false;
        mPickerConfig.mWheelTVSize = 16;

        mTimeWheel = new CustomTimeWheel(binding.getRoot(), mPickerConfig);

        binding.tvConfirm.setOnClickListener(v -> sureClicked());
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    void sureClicked() {
        // clear() first resets every field, including seconds and milliseconds, so only the values
        // set below contribute to the result.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, mTimeWheel.getCurrentYear());
        // Calendar.MONTH counts from zero, so the wheel's month is shifted down by one; month 3 on
        // the wheel is stored as 2 and formats back as 03.
        calendar.set(Calendar.MONTH, mTimeWheel.getCurrentMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, mTimeWheel.getCurrentDay());
        calendar.set(Calendar.HOUR_OF_DAY, mTimeWheel.getCurrentHour());
        calendar.set(Calendar.MINUTE, mTimeWheel.getCurrentMinute());
        long time = calendar.getTimeInMillis();
        Date date = new Date(time);
        // Both formats use the default locale and time zone. The first gives year and month joined
        // by a dash, and the second gives the same year and month with Chinese unit characters.
        // The day, hour and minute read from the wheel do not appear in either string.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");

        // The callback, if set, runs before dismiss; cancel, back and outside taps close the sheet
        // without calling it.
        if (optionClick != null) optionClick.onOption(sdf1.format(date), sdf2.format(date));

        dismiss();
    }

    public interface OnOptionClick{
        void onOption(String yearMonth, String yearMonthCn);
    }
}
