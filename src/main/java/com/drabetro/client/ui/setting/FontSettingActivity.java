/*
 * Lets the user pick one of four font scales and marks the current one with a check image. Each
 * pick saves the scale, applies it to the application and posts a RecreateEvent for EventBus
 * subscribers. initData fills the scale-to-mark map and reads the saved scale, and afterInitView
 * then uses both.
 */
package com.drabetro.client.ui.setting;

import android.view.View;
import android.widget.ImageView;

import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivityFontSettingBinding;
import com.drabetro.common.FontUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FontSettingActivity extends BaseActivity<ActivityFontSettingBinding>
        implements View.OnClickListener {

    /**
     * Keys are exact float scales, and Float.equals compares bit patterns. A saved scale must
     * therefore equal one of these literals exactly to find its mark.
     */
    private HashMap<Float, ImageView> mViewList;
    private float selectFontSize;

    @Override
    protected void afterInitView() {

        viewBinding.titleView.setTitle(R.string.aging_adaptation_settings);

        /* 显示当前选中的字号 */
        mViewList.get(selectFontSize).setVisibility(View.VISIBLE);

        viewBinding.rlSmallFont.setOnClickListener(this);
        viewBinding.rlStandardFont.setOnClickListener(this);
        viewBinding.rlLargeFont.setOnClickListener(this);
        viewBinding.rlExtraLargeFont.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        mViewList = new HashMap<>();

        mViewList.put(0.8888889f, viewBinding.tvSmallFontMark);
        mViewList.put(1f, viewBinding.tvStandardFontMark);
        mViewList.put(1.1111112f, viewBinding.tvLargeFontMark);
        mViewList.put(1.2222222f, viewBinding.tvExtraLargeFontMark);

        selectFontSize = FontUtils.getFontSize(activity);
    }

    @Override
    public void onClick(View v) {
        // Hides the previous mark first. The null check covers a selected scale that matches none
        // of the four keys.
        if (mViewList.get(selectFontSize) != null) {
            mViewList.get(selectFontSize).setVisibility(View.GONE);
        }
        switch (v.getId()) {
            case R.id.rlSmallFont:
                selectFontSize = 0.8888889f;
                mViewList.get(selectFontSize).setVisibility(View.VISIBLE);
                break;
            case R.id.rlStandardFont:
                // The int literal 1 widens to 1.0f, which equals the 1f key, so the lookup below
                // finds tvStandardFontMark.
                selectFontSize = 1;
                mViewList.get(selectFontSize).setVisibility(View.VISIBLE);
                break;
            case R.id.rlLargeFont:
                selectFontSize = 1.1111112f;
                mViewList.get(selectFontSize).setVisibility(View.VISIBLE);
                break;
            case R.id.rlExtraLargeFont:
                selectFontSize = 1.2222222f;
                mViewList.get(selectFontSize).setVisibility(View.VISIBLE);
                break;
        }

//        保存字号
        FontUtils.setFontSize(activity, selectFontSize);

        // The scale is saved first, then applied to the running application, and the event is
        // posted last. Subscribers that react to it can therefore already read the new value.
        CloudBlobApplication.setAppFontSize(selectFontSize);
        EventBus.getDefault().post(new RecreateEvent());
    }
}
