/*
 * Shows the plain-text scan result passed in the data extra, or an empty string when that extra is
 * missing or empty.
 */
package com.drabetro.client.ui.scan;

import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivitySacnTextBinding;
import com.drabetro.common.StringUtils;

public class ScannerTextResultActivity extends BaseActivity<ActivitySacnTextBinding> {

    String data;

    @Override
    protected void initData() {
        data = getIntent().getStringExtra("data");
    }

    @Override
    protected void afterInitView() {
        viewBinding.dataView.setText(StringUtils.isEmpty(data) ? "" : data);
    }

}
