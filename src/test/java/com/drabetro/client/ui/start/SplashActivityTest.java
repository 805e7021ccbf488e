package com.drabetro.client.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SplashActivityTest {

    /** The start goes from the launcher to the main screen, whose bottom tabs are the served menu's open items. */
    @Test
    public void startReachesMainScreenWithServedMenu() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);

        List<String> served = new ArrayList<>();
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(StandInApp.cms.baseUrl() + "/peony/v1/group?new_version=true").build()).execute()) {
            JSONObject appInfo = JSON.parseObject(JSON.parseObject(response.body().string()).getJSONObject("data").getString("app_info"));
            JSONArray items = appInfo.getJSONObject("bottomNavigationBar").getJSONArray("navigationItems");
            for (int i = 0; i < items.size(); i++) {
                if (items.getJSONObject(i).getBooleanValue("isOpen")) {
                    served.add(items.getJSONObject(i).getString("title"));
                }
            }
        }
        assertFalse(served.isEmpty());
        assertEquals(served, AppStart.texts(main.findViewById(R.id.bottomNavigationView)));
    }
}
