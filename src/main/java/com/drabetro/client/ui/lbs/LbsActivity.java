/*
 * Shows a searchable, indexed list of regions fetched for the uid passed in the intent, plus a
 * "current location" row that maps the device's administrative code onto one of those regions.
 * getLbsList parses the response into the field list, and initDataS copies it into mDatas, which
 * the adapter, sticky-header decoration and index bar all share. matchingLocationCode points the
 * location row at the matched region, which returns geo_code and list_id through setResult(100)
 * and finishes. Permission state, GPS state and LocationHelper decide what that row shows, and
 * granting permission or returning from another activity fetches the list again.
 */
package com.drabetro.client.ui.lbs;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.databinding.LbsActivityXmlBinding;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.Helper.LocationHelper;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.widget.indexlib.suspension.SuspensionDecoration;
import com.drabetro.common.GpsUtil;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;
import com.drabetro.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LbsActivity extends BaseActivity<LbsActivityXmlBinding> implements EasyPermissions.PermissionCallbacks, TextView.OnEditorActionListener, TextWatcher {

    private CityAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    /**
     * Display copy of the regions, rebuilt by initDataS on every load, search or clear; list keeps
     * the full parsed result so clearing a search can restore it.
     */
    private List<CityBean> mDatas;
    private List<CityBean> list;
    private String uid, keyword;
    private ActivityResultLauncher<String> launcher;


    @Override
    protected void initData() {
        uid = getIntent().getStringExtra("uid");
        // Granting starts location updates; a denial shows the toast half a second later on the
        // main thread.
        launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        LocationHelper.getInstance().startLocation();
                    } else {
                        new Handler(getMainLooper()).postDelayed(() -> CustomToastUtils.show(activity, R.string.location_deny), 500);
                    }
                });
    }

    @Override
    protected void afterInitView() {
        // Initial click behaviour only; getLbsList and matchingLocationCode later replace this
        // listener depending on permission, GPS and match state.
        viewBinding.rlLayout.setOnClickListener(v -> {
            requestPermissions();
        });
        viewBinding.tvBack.setOnClickListener(v -> finish());
        ViewUtils.setBackground(activity, viewBinding.rlSearch, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 16, 0);

        viewBinding.tvSearchClean.setOnClickListener(v -> {
            viewBinding.etSearch.setText("");
            // Clearing the text restores the full parsed list, unless nothing has been loaded yet.
            if (list == null || list.size() == 0) {
                return;
            }
            initDataS(list);
        });
        mManager = new LinearLayoutManager(this);

        viewBinding.rv.setLayoutManager(mManager);
        // mDatas is still unset here; the adapter and decoration receive the real data later
        // through setDatas and setmDatas in initDataS.
        mAdapter = new CityAdapter(this, mDatas);
        viewBinding.rv.setAdapter(mAdapter);
        mDecoration = new SuspensionDecoration(this, mDatas);
        viewBinding.rv.addItemDecoration(mDecoration);
        viewBinding.etSearch.addTextChangedListener(this);
        viewBinding.etSearch.setOnEditorActionListener(this);


        // A second decoration, separate from the sticky headers, that draws the dividers.
        viewBinding.rv.addItemDecoration(new DividerItemDecoration(this, 1));
        getLbsList(uid);
    }

    // Tries the exact code first, then the city-level and province-level codes
    private void matchingLocationCode(String adCode){
        String item = "";
        String municipality = "";
        if (!StringUtils.isEmpty(adCode)) {
            municipality = adCode.substring(0, 2) + "0000";
        }
        if (!StringUtils.isEmpty(adCode)) {
            item = adCode.substring(0, 4) + "00";
        }
            // Assumes list is already filled; it is called only after getLbsList has built it.
            for (int i = 0; i < list.size(); i++) {
                String listId = list.get(i).getList_id();
                if (StringUtils.isEqual(list.get(i).getGeo_code(), adCode)) {
                    viewBinding.rlLayout.setVisibility(View.VISIBLE);
                    viewBinding.tvLocation.setText(list.get(i).getCity());
                    viewBinding.tvContent.setText(getResources().getString(R.string.current_location));
                    // Overrides any earlier listener so tapping the row returns the matched region
                    // to the caller.
                    viewBinding.rlLayout.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("geo_code", adCode);
                        intent.putExtra("list_id", listId);
                        setResult(100, intent);
                        finish();
                    });
                    return;
                }
            }

            for (int i = 0; i < list.size(); i++) {
                String listId = list.get(i).getList_id();
                if (StringUtils.isEqual(list.get(i).getGeo_code(), item)) {
                    viewBinding.rlLayout.setVisibility(View.VISIBLE);
                    viewBinding.tvLocation.setText(list.get(i).getCity());
                    viewBinding.tvContent.setText(getResources().getString(R.string.current_location));
                    // Copied into a local so the lambda captures this variant's code.
                    String geoCode = item;
                    viewBinding.rlLayout.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("geo_code", geoCode);
                        intent.putExtra("list_id", listId);
                        setResult(100, intent);
                        finish();
                    });
                    return;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                String listId = list.get(i).getList_id();
                if (StringUtils.isEqual(list.get(i).getGeo_code(), municipality)) {
                    viewBinding.rlLayout.setVisibility(View.VISIBLE);
                    viewBinding.tvLocation.setText(list.get(i).getCity());
                    viewBinding.tvContent.setText(getResources().getString(R.string.current_location));
                    String geoCode = municipality;
                    viewBinding.rlLayout.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("geo_code", geoCode);
                        intent.putExtra("list_id", listId);
                        setResult(100, intent);
                        finish();
                    });
                    return;
                }
            }
            viewBinding.rlLayout.setVisibility(View.GONE);
            viewBinding.tvContent.setText(getResources().getString(R.string.current_location_no_data));
    }

    //请求权限
    private void requestPermissions() {
        // The custom explanation dialog is shown together with the system prompt and is dismissed
        // in onRequestPermissionsResult, whichever way the user answers.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionDescDialogUtils.getInstance().showPermissionDescDialog(activity, getString(R.string.txt_permission_location));
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.file_read_location_permission),
                    100,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            LocationHelper.getInstance().startLocation();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LocationHelper.getInstance().startLocation();
        // Fetches again so the location branch in onSuccess runs now that permission exists.
        getLbsList(uid);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限禁用弹框
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only a permanent denial leads to the system settings screen; coming back from it
            // reaches onActivityResult, which checks the permission again.
            new AppSettingsDialog.Builder(activity).setTitle(R.string.file_read_location_permission)
                    .setRationale(getString(R.string.txt_permission_location)).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result, whatever the request code; without permission nothing happens.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationHelper.getInstance().startLocation();
            // The fetch is posted one second after location is started rather than run at once.
            new Handler().postDelayed(() -> {
                getLbsList(uid);
            }, 1000);
        }
    }

    /**
     * 获取地区列表
     */
    private void getLbsList(String blobid) {
        CloudBlobRequest.getInstance().getData("/peony/v3/lbs/" + blobid, new Params(), String.class, new CmsSubscriber<String>(this) {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = JSON.parseObject(result);
                    // Only code 0 is handled; any other code leaves the current display unchanged.
                    if (json.getIntValue("code") == 0) {
                        JSONArray data = json.getJSONArray("data");
                        // The data is an array of groups, each with a "key" and an "items" array;
                        // items are flattened in order into one list, each bean tagged with its
                        // group key.
                        list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            JSONArray items = data.getJSONObject(i).getJSONArray("items");
                            String key = data.getJSONObject(i).getString("key");
                            for (int j = 0; j < items.size(); j++) {
                                list.add(CityBean.createCityBeanFromJson(key, items.getJSONObject(j)));
                            }
                        }
                        // An empty result keeps whatever was displayed before.
                        if (list.size() > 0) {
                            initDataS(list);
                            // A cached administrative code is matched at once; otherwise the row
                            // reflects permission and GPS state below.
                            if (!StringUtils.isEmpty(LocationHelper.getInstance().getLocationInfo().getAdCode())){
                                matchingLocationCode(LocationHelper.getInstance().getLocationInfo().getAdCode());

                            }else {
                                if (EasyPermissions.hasPermissions(LbsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    if (GpsUtil.isOPen(activity)) {
                                        viewBinding.tvContent.setText(R.string.positioning_in_progress_please_wait);
                                        viewBinding.tvLocation.setText(R.string.positioning);
                                        LocationHelper.getInstance().startLocation();
                                        // Each later location change matches again, updating the
                                        // row's text and click target.
                                        LocationHelper.getInstance().setOnLocationChangedListener(location -> {
                                            String adCode = LocationHelper.getInstance().getLocationInfo().getAdCode();
                                            // No code means no match is possible, so the row is
                                            // hidden.
                                            if ("".equals(adCode)) {
                                                viewBinding.rlLayout.setVisibility(View.GONE);
                                                viewBinding.tvContent.setText(getResources().getString(R.string.current_location_no_data));
                                            } else {
                                                matchingLocationCode(adCode);
                                            }

                                        });
                                    } else {
                                        viewBinding.tvContent.setText(R.string.lbs_no_gps);
                                        viewBinding.tvLocation.setText(R.string.enable_gps);
                                        viewBinding.rlLayout.setVisibility(View.VISIBLE);
                                        // With GPS off, the row becomes a shortcut to turn it on.
                                        viewBinding.rlLayout.setOnClickListener(v -> {
                                            GpsUtil.openGPS(activity);
                                        });
                                    }
                                } else {
                                    viewBinding.tvContent.setText(R.string.lbs_no_press);
                                    viewBinding.tvLocation.setText(R.string.enable_positioning);
                                    viewBinding.rlLayout.setVisibility(View.VISIBLE);
                                    // Without permission, tapping the row asks for it; granting
                                    // leads back into getLbsList.
                                    viewBinding.rlLayout.setOnClickListener(v -> requestPermissions());
                                }
                            }

                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(String error) {
                CustomToastUtils.show(LbsActivity.this, error);
            }
        });
    }

    /**
     * Copies each bean's four fields into new CityBean objects, so the display list never shares
     * instances with the source list.
     */
    private void initDataS(List<CityBean> list) {
        mDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CityBean cityBean = new CityBean();
            cityBean.setGeo_code(list.get(i).getGeo_code());
            cityBean.setList_id(list.get(i).getList_id());
            cityBean.setCity(list.get(i).getCity());
            cityBean.setKey(list.get(i).getKey());
            mDatas.add(cityBean);
        }
        //indexBar显示隐藏
        if (mDatas.size() < 15) {
            viewBinding.indexBar.setVisibility(View.GONE);
        } else {
            viewBinding.indexBar.setVisibility(View.VISIBLE);
        }
        // The same mDatas instance goes to the index bar, adapter and decoration so all three
        // agree on positions and section keys.
        viewBinding.indexBar.setmPressedShowTextView(viewBinding.tvSideBarHint)
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mDatas)//设置数据
                .invalidate();

        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action with non-empty text is consumed; returning false lets
        // other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            KeyboardUtils.hideSoftInput(activity);
            search();
            return true;
        }
        return false;
    }

    /**
     * Filters list by a case-sensitive substring match of the city name against keyword, which
     * afterTextChanged keeps current. No match shows an empty list, and list itself is never
     * changed.
     */
    private void search() {
        if (TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
        List<CityBean> result = new ArrayList<>();

        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCity().contains(keyword)) {
                result.add(list.get(i));
            }
        }
        initDataS(result);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Caches the text for search() and shows the clear button only while there is text.
        keyword = viewBinding.etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            viewBinding.tvSearchClean.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvSearchClean.setVisibility(View.GONE);
        }
    }
}
