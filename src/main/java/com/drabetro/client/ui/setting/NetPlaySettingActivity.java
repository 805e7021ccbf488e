/*
 * Keeps two autoplay preferences, one for lists with three choices and one for detail pages with
 * two, each shown by a check mark. Each preference is stored as a string constant under its own
 * SharedPreferences key. initData maps each constant to its mark and reads both saved values,
 * defaulting to ONLY_WIFI. afterInitView marks those values and wires the five rows, and a tap
 * saves the new constant at once and shows only that mark within its group.
 */
package com.drabetro.client.ui.setting;

import android.view.View;
import android.widget.ImageView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivityNetPlaySettingBinding;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.HashMap;

public class NetPlaySettingActivity extends BaseActivity<ActivityNetPlaySettingBinding>
        implements View.OnClickListener {

    /**
     * These strings serve both as the stored preference values and as the map keys. Changing one
     * breaks lookups of values already saved under the old text.
     */
    public static final String ONLY_WIFI = "ONLY_WIFI";
    public static final String WIFI_AND_NET = "WIFI_AND_NET";
    public static final String CLOSE_OPEN_PLAY = "CLOSE_OPEN_PLAY";

    /**
     * Assigned only in initData. Clicks save new values but never update this field, so it keeps
     * the value read at start.
     */
    private String selectListPlaySetting;
    private HashMap<String, ImageView> mViewList;

    private String selectDetailPlaySetting;
    /**
     * The detail group offers only WIFI_AND_NET and ONLY_WIFI.
     */
    private HashMap<String, ImageView> mViewList2;

    @Override
    protected void afterInitView() {

        viewBinding.titleView.setTitle(R.string.net_play_settings);

        // The saved values must be keys of their maps here, since each mark is fetched and used
        // without a null check.
        mViewList.get(selectListPlaySetting).setVisibility(View.VISIBLE);
        viewBinding.listWifiNetOpen.setOnClickListener(this);
        viewBinding.listOnlyWifiOpen.setOnClickListener(this);
        viewBinding.listCloseAutoOpen.setOnClickListener(this);

        mViewList2.get(selectDetailPlaySetting).setVisibility(View.VISIBLE);
        viewBinding.detailWifiNetOpen.setOnClickListener(this);
        viewBinding.detailOnlyWifiOpen.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mViewList = new HashMap<>();
        mViewList.put(WIFI_AND_NET, viewBinding.listWifiNetOpenMark);
        mViewList.put(ONLY_WIFI, viewBinding.listOnlyWifiOpenMark);
        mViewList.put(CLOSE_OPEN_PLAY, viewBinding.listCloseAutoOpenMark);
        // Read under key list_autoplay_setting, falling back to ONLY_WIFI when nothing has been
        // saved yet.
        selectListPlaySetting = SharedPreferencesHelper.getInstance(activity).getKeyStringValue("list_autoplay_setting", ONLY_WIFI);

        mViewList2 = new HashMap<>();
        mViewList2.put(WIFI_AND_NET, viewBinding.detailWifiNetOpenMark);
        mViewList2.put(ONLY_WIFI, viewBinding.detailOnlyWifiOpenMark);
        selectDetailPlaySetting = SharedPreferencesHelper.getInstance(activity).getKeyStringValue("detail_autoplay_setting", ONLY_WIFI);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.listWifiNetOpen:
                // Because selectListPlaySetting is never updated, this hides the mark of the value
                // loaded at start. The three explicit calls below then set every list mark, so the
                // display is right after any number of taps. Example: starting at ONLY_WIFI, tap
                // close, then wifi-and-net; the second tap hides ONLY_WIFI again and the explicit
                // calls hide CLOSE_OPEN_PLAY.
                if (mViewList.get(selectListPlaySetting) != null) {
                    mViewList.get(selectListPlaySetting).setVisibility(View.GONE);
                }
                SharedPreferencesHelper.getInstance(activity).saveKey("list_autoplay_setting", WIFI_AND_NET);
                mViewList.get(WIFI_AND_NET).setVisibility(View.VISIBLE);
                mViewList.get(ONLY_WIFI).setVisibility(View.GONE);
                mViewList.get(CLOSE_OPEN_PLAY).setVisibility(View.GONE);
                break;
            case R.id.listOnlyWifiOpen:
                if (mViewList.get(selectListPlaySetting) != null) {
                    mViewList.get(selectListPlaySetting).setVisibility(View.GONE);
                }
                SharedPreferencesHelper.getInstance(activity).saveKey("list_autoplay_setting", ONLY_WIFI);
                mViewList.get(ONLY_WIFI).setVisibility(View.VISIBLE);
                mViewList.get(WIFI_AND_NET).setVisibility(View.GONE);
                mViewList.get(CLOSE_OPEN_PLAY).setVisibility(View.GONE);
                break;
            case R.id.listCloseAutoOpen:
                if (mViewList.get(selectListPlaySetting) != null) {
                    mViewList.get(selectListPlaySetting).setVisibility(View.GONE);
                }
                SharedPreferencesHelper.getInstance(activity).saveKey("list_autoplay_setting", CLOSE_OPEN_PLAY);
                mViewList.get(CLOSE_OPEN_PLAY).setVisibility(View.VISIBLE);
                mViewList.get(WIFI_AND_NET).setVisibility(View.GONE);
                mViewList.get(ONLY_WIFI).setVisibility(View.GONE);
                break;
            case R.id.detailWifiNetOpen:
                // Same pattern for the detail group, which has only two marks to set after saving
                // under detail_autoplay_setting.
                if (mViewList2.get(selectDetailPlaySetting) != null) {
                    mViewList2.get(selectDetailPlaySetting).setVisibility(View.GONE);
                }
                SharedPreferencesHelper.getInstance(activity).saveKey("detail_autoplay_setting", WIFI_AND_NET);
                mViewList2.get(WIFI_AND_NET).setVisibility(View.VISIBLE);
                mViewList2.get(ONLY_WIFI).setVisibility(View.GONE);
                break;
            case R.id.detailOnlyWifiOpen:
                if (mViewList2.get(selectDetailPlaySetting) != null) {
                    mViewList2.get(selectDetailPlaySetting).setVisibility(View.GONE);
                }
                SharedPreferencesHelper.getInstance(activity).saveKey("detail_autoplay_setting", ONLY_WIFI);
                mViewList2.get(ONLY_WIFI).setVisibility(View.VISIBLE);
                mViewList2.get(WIFI_AND_NET).setVisibility(View.GONE);
                break;
        }
    }
}
