/*
 * Handles app opens from a link. On create and on each new intent, it passes the intent to
 * XInstall's wake-up lookup and then turns the intent's data URI into DetailParams. If the main
 * activity is running, the detail screen opens directly. Otherwise the params are saved to
 * SharedPreferences under "detailParams" and also sent to SplashActivity as an extra. The activity
 * finishes after handling a URI.
 */
package com.drabetro.client.ui.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drabetro.client.data.model.AppLinkData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.xinstall.XInstall;
import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import java.util.Map;

/**
 * 针对通过url打开APP 的情况做的跳转
 */
public class WakeActivity extends AppCompatActivity {
    XWakeUpAdapter wakeUpAdapter =new XWakeUpAdapter() {
        @Override
        public void onWakeUp(XAppData appData) {
            String channelCode = appData.getChannelCode();
            Map<String, String> extraData = appData.getExtraData();
            String uo = extraData.get("uo");
            String co = extraData.get("co");
            String shareId = appData.getTimeSpan();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XInstall.getWakeUpParam(this, getIntent(), wakeUpAdapter);
        open(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XInstall.getWakeUpParam(this, intent, wakeUpAdapter);
        open(intent);
    }

    private void open(Intent intent) {
        // Without a data URI there is nothing to route, and finish is skipped as well.
        if (intent.getData() ==null){
            return;
        }
        DetailParams params = AppLinkData.createAppLinkData(intent.getData(),this);
        if (ActivityUtils.isMainActivityRunning) {
            Intent createIntent = new Intent();
            createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Audio album links get cposition -1 before the detail screen opens.
            if ("audio_album".equals(params.contentType)) {
                params.cposition = -1;
            }
            ActivityUtils.startDetailActivity(this, createIntent, params);
        } else {
            // The stored JSON copy and the intent extra carry the same params.
            if (intent.getData()!=null&&params != null) {
                SharedPreferencesHelper.getInstance(this).saveKey("detailParams",params.toJson().toString());
                Intent toMainActivity = new Intent(this, SplashActivity.class);
                toMainActivity.putExtra("detailParams", params);
                toMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(toMainActivity);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter =null;
    }
}
