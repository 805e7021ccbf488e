/*
 * Inflates header_view_layout into itself and wires everything in the constructor. The logo comes
 * from the stored app info, and the tap handlers post a DrawerOpenEvent, open search or start the
 * scanner. One hot words request, if its reply carries words, swaps the static search hint for the
 * rolling words. Nothing is kept in fields, so there is no later rebinding.
 */
package com.drabetro.client.view.mainpager;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.SearchRequest;
import com.drabetro.client.data.model.AppInfoEntity;
import com.drabetro.client.databinding.HeaderViewLayoutBinding;
import com.drabetro.client.event.DrawerOpenEvent;
import com.drabetro.client.event.invoker.JsSdkOpenScanCode;
import com.drabetro.client.ui.search.SearchActivity;
import com.drabetro.client.utils.AnimationUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The main page's header: logo (opens the site drawer), search box with rolling hot words, scan
 * button and custom image (header_view_layout).
 */
public class HeaderView extends FrameLayout {

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HeaderViewLayoutBinding binding = HeaderViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        AppInfoEntity appInfo = AppData.getAppInfoEntity(context);
        // Without app info or its top bar, the logo keeps the image set by the layout.
        if (appInfo != null && appInfo.topNavigationBar != null) {
            Glide.with(context).load(appInfo.topNavigationBar.logo).placeholder(R.drawable.res_placeholder).into(binding.ivLogo);
        }
        // The drawer opens through whoever subscribes to DrawerOpenEvent; the header holds no
        // reference to it.
        binding.ivLogo.setOnClickListener(v -> EventBus.getDefault().post(new DrawerOpenEvent()));
        binding.rlSearch.setOnClickListener(v -> AnimationUtil.setActivityAnimation(context, new Intent(context, SearchActivity.class), 0));
        // The same scanner the pages' openScanCode opens; with no callback its result opens as a scan.
        binding.ivScan.setOnClickListener(v -> new JsSdkOpenScanCode().invoke(context, null, null, null));
        // Requested once per header instance. A reply with code 0 carries the list under
        // data.words.
        SearchRequest.getInstance(context).getHotWords(result -> {
            try {
                JSONObject json = JSON.parseObject(result);
                if (json.getIntValue("code") == 0) {
                    List<String> words = json.getJSONObject("data").getJSONArray("words").toJavaList(String.class);
                    // The hint hides only when words are present; a non-zero code or an empty list
                    // keeps the static hint.
                    if (!words.isEmpty()) {
                        binding.searchHint.setVisibility(View.GONE);
                        binding.autoRollView.bindData(words);
                    }
                }
            } catch (Exception e) {
                // A reply that is not JSON, or lacks data or words, throws and ends here, leaving
                // the hint in place.
                e.printStackTrace();
            }
        });
    }
}
