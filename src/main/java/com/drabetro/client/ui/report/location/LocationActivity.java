/*
 * Lets the user pick a nearby place for a report. It obtains location permission, asks
 * LocationHelper for a fix, and on each fix runs an AMap POI search within 1000 metres of the
 * coordinates, using the fix's POI name as the keyword. Typing a keyword and pressing the search
 * key instead runs a keyword search limited by the city code saved from the last fix. Both
 * searches report to onPoiSearched, which fills LocationAdapter with a leading placeholder row
 * followed by the results. Tapping a row toggles the selection, and the right-hand button returns
 * the chosen PoiItem to the caller.
 */
package com.drabetro.client.ui.report.location;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.LocationActivityXmlBinding;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.Helper.LocationHelper;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.GpsUtil;
import com.drabetro.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LocationActivity extends BaseActivity<LocationActivityXmlBinding>
    implements EasyPermissions.PermissionCallbacks, TextWatcher, PoiSearch.OnPoiSearchListener {

  private LocationAdapter mAdapter;
  private PoiItem resultPoiItem; // 搜索到的结果
  /**
   * Set from each location fix and reused by search(), so a keyword search made before the first
   * fix passes a null city.
   */
  private String cityCode;
  /**
   * Only ever assigned 1 in this class, so both kinds of search request the first page.
   */
  private int currentPage = 1;// 当前页面，从1开始计数

  @Override
  protected void initData() {
    registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        isGranted -> {
          if (isGranted) {
            // 权限允许
            LocationHelper.getInstance().startLocation();
          } else {
            new Handler(getMainLooper())
                .postDelayed(
                    () -> CustomToastUtils.show(activity, R.string.location_deny), 500);
          }
        });
  }

  @Override
  protected void afterInitView() {
    // Without permission, the getLbsList call at the end of this method only shows the
    // no-permission toast; the list is then loaded from onPermissionsGranted once the user allows
    // it.
    requestPermissions();
    viewBinding.ivBack.setOnClickListener(v -> finish());// 返回上一级
    viewBinding.tvRight.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
    // Returns the selected PoiItem under the "resultLocation" extra with result code 100; the row
    // click handler below shows this button only while a row is selected.
    viewBinding.tvRight.setOnClickListener(
        v -> {
          Intent intent = new Intent();
          intent.putExtra("resultLocation", resultPoiItem);
          setResult(100, intent);
          finish();
        });

    ViewUtils.setBackground(
        activity,
        viewBinding.rlSearch,
        0,
        R.color.sixLevelsBackground,
        R.color.sixLevelsBackground,
        16,
        0);
    // Clearing the keyword goes back to the nearby list, so old keyword results are not left on
    // screen.
    viewBinding.tvSearchClean.setOnClickListener(
        v -> {
          viewBinding.etSearch.setText("");
          getLbsList();
        });

    viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new LocationAdapter(R.layout.item_location);
    viewBinding.rv.setAdapter(mAdapter);
    mAdapter.setOnItemChildClickListener(
        new OnItemChildClickListener() {
          @Override
          public void onItemChildClick(
              @NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Only clicks on the row's content view reach here, because that is the child click id
            // LocationAdapter registers.
            if (view.getId() == R.id.content) {
              PoiItem content = (PoiItem) adapter.getData().get(position);
              // Tapping a row whose title matches the current selection deselects it, hides the
              // confirm button and clears the adapter's check mark; rows are compared by title, so
              // two results with the same title count as one.
              if ((resultPoiItem != null) && (resultPoiItem.getTitle().equals(content.getTitle()))) {
                mAdapter.setDefSelect(-1);
                resultPoiItem = null;
                viewBinding.tvRight.setVisibility(View.GONE);
              } else {
                resultPoiItem = content;
                mAdapter.setDefSelect(position);
                viewBinding.tvRight.setVisibility(View.VISIBLE);
              }
            }
          }
        });
    viewBinding.etSearch.addTextChangedListener(this);
    viewBinding.etSearch.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Consumes the search action only when there is text; otherwise returning false leaves
            // the key to its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                && !TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
              KeyboardUtils.hideSoftInput(activity);
              search();
              return true;
            }
            return false;
          }
        });
    getLbsList();
  }

  /** 获取定位权限 */
  private void requestPermissions() {
    // Shows an explanation dialog alongside the system request; onRequestPermissionsResult
    // dismisses it once the user answers.
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      PermissionDescDialogUtils.getInstance()
          .showPermissionDescDialog(activity, getString(R.string.txt_permission_location));
      EasyPermissions.requestPermissions(
          this,
          getString(R.string.file_read_location_permission),
          100,
          Manifest.permission.ACCESS_FINE_LOCATION);
    } else {
      LocationHelper.getInstance().startLocation();
    }
  }

  /**
   * Reached through EasyPermissions after the request in requestPermissions is granted; it reloads
   * the list that afterInitView could not load without permission.
   */
  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    LocationHelper.getInstance().startLocation();
    getLbsList();
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // Only when the user chose never to ask again does the app settings screen open, since that is
    // the only place left to grant it; coming back from it lands in onActivityResult.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(activity)
          .setTitle(R.string.file_read_location_permission)
          .setRationale(getString(R.string.txt_permission_location))
          .build()
          .show();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog();
    // Forwarding here is what makes EasyPermissions call onPermissionsGranted or
    // onPermissionsDenied.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Checked again because the user may have granted permission on the settings screen opened by
    // onPermissionsDenied.
    if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
      LocationHelper.getInstance().startLocation();
      // 获取结果，等待一秒钟
      new Handler().postDelayed(() -> getLbsList(), 1000);
    }
  }

  /**
   * With permission and GPS on, sets the location listener on the shared LocationHelper, so every
   * fix it delivers starts a new nearby search. With GPS off, it shows a toast and opens the GPS
   * settings. Without permission, it only shows a toast.
   */
  private void getLbsList() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      if (GpsUtil.isOPen(activity)) {
        LocationHelper.getInstance().startLocation();
        LocationHelper.getInstance()
            .setOnLocationChangedListener(
                aMapLocation -> {
                  // The fix's POI name, not the city, serves as the search keyword.
                  String city = aMapLocation.getPoiName();
                  cityCode = aMapLocation.getCityCode();

                  // Reset on every fix, so each new location starts again from the first page.
                  currentPage = 1;// 第一页
                  // 构造检索query对象
                  PoiSearch.Query query = new PoiSearch.Query(city, "", cityCode);
                  query.setPageSize(20);// 设置每页最多返回多少条poiitem
                  query.setPageNum(currentPage);// 设置查第一页
                  // 根据经纬度的坐标来获取poi
                  PoiSearch poiSearch;
                  try {
                    poiSearch = new PoiSearch(LocationActivity.this, query);
                    poiSearch.setBound(
                        new PoiSearch.SearchBound(
                            new LatLonPoint(
                                aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                            1000 // 1000米
                            ));
                  } catch (AMapException e) {
                    throw new RuntimeException(e);
                  }
                  // Results arrive asynchronously in onPoiSearched, the same handler the keyword
                  // search uses.
                  poiSearch.setOnPoiSearchListener(LocationActivity.this);
                  poiSearch.searchPOIAsyn(); // 发送异步请求
                });
      } else {
        CustomToastUtils.show(activity, getString(R.string.lbs_no_gps));
        GpsUtil.openGPS(activity);
      }
    } else {
      CustomToastUtils.show(activity, getString(R.string.lbs_no_press));
    }
  }

  // 执行关键词搜索
  private void search() {
    String key = viewBinding.etSearch.getText().toString();
    if (TextUtils.isEmpty(key)) {
      return;
    }
    KeyboardUtils.hideSoftInput(activity);
    // A keyword query limited to the city code from the last fix, with no distance bound, unlike
    // the nearby search.
    PoiSearch.Query query = new PoiSearch.Query(key, "", cityCode);
    query.setPageSize(20);// 设置每页最多返回多少条poiitem
    query.setPageNum(currentPage);// 设置查第一页
    PoiSearch poiSearch;
    try {
      poiSearch = new PoiSearch(LocationActivity.this, query);
    } catch (AMapException e) {
      throw new RuntimeException(e);
    }
    poiSearch.setOnPoiSearchListener(this);
    poiSearch.searchPOIAsyn(); // 发送异步请求
  }

  @Override
  public void onPoiSearched(PoiResult poiResult, int i) {
    // Switches the loading view to its loaded state on every result, failed ones included.
    viewBinding.loadingView.setLoadSuccessLayout();
    List<PoiItem> addList = new ArrayList<>();
    // The placeholder has no coordinates, so LocationAdapter renders it with the
    // not_display_positioning text. It is always first, so a failed search still leaves a one-row
    // list, and choosing it returns a PoiItem without a location.
    addList.add(new PoiItem("", null, "", ""));
    // Results are appended only for the success code with a non-null list; any other outcome shows
    // just the placeholder.
    if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
      addList.addAll(poiResult.getPois());
    }
    mAdapter.setList(addList);
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    // Shows the clear button only while the search box holds text.
    if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
      viewBinding.tvSearchClean.setVisibility(View.VISIBLE);
    } else {
      viewBinding.tvSearchClean.setVisibility(View.GONE);
    }
  }
}
