/*
 * Abstract base for the poster views that share opening behaviour. The constructor calls initView
 * so each subclass inflates its layout during construction, and callers then use initData to bind
 * a Poster. openAdDetail handles taps: it reports the tap, marks the poster in shared preferences
 * and opens a detail screen.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.post.PosterCloseInterface;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public abstract class BasePosterView extends FrameLayout {
    public BasePosterView(Context context) {
        this(context, null);
    }

    public BasePosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This call runs before the subclass constructor body and field initializers, so initView
        // must not rely on subclass state.
        initView(context);
    }

    protected abstract void initView(Context context);

    public abstract void initData(Poster posterData, PosterCloseInterface posterCloseInterface);

    protected void openAdDetail(Context context, Poster data) {
        // Only a non-empty url starting with "http" (which also matches "https") is opened; a null
        // poster or any other url is ignored silently.
        if (data != null && !StringUtils.isEmpty(data.url) && data.url.startsWith("http")) {
            // The tap is reported to requestUrl with empty Params before navigation starts.
            CloudBlobRequest.getInstance().tjData(data.requestUrl, new Params());
            // The key joins posterId with "isRed"; for example, poster id 42 is stored as
            // "42isRed" with the value true.
            SharedPreferencesHelper.getInstance(context).saveKey(data.posterId + "isRed", true);
            DetailParams detailParams = new DetailParams();
            detailParams.url = data.url;
            detailParams.contentType = "link";
            detailParams.unCanNext = true; //广告直接打开详情页，不可滑动
            detailParams.adID = "false";
            ActivityUtils.startDetailActivity(context, new Intent(), detailParams);
        }
    }
}
