/*
 * Shows a weather summary for the item's menuId. bindData uses nothing else from the entity and
 * starts an asynchronous request to /peony/v3/lbs_weather/{menuId} through CloudBlobRequest. On
 * success with code 0, the "data" object is turned into a WeatherEntity and written into the
 * temperature, description and icon views; on failure the message is shown as a toast. Each bind
 * issues a new request, and the views keep their previous values until a response fills them.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.WeatherEntity;
import com.drabetro.client.databinding.LbsItemViewBinding;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * LBS 城市 天气 Item
 */
public class LbsItemTopView extends BaseNewsItemView<NewsItemEntity> {
    /**
     * Created in initView and afterwards written only from the request callback in getLbsWeather.
     */
    private LbsItemViewBinding binding;

    public LbsItemTopView(Context context) {
        super(context);
    }

    public LbsItemTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = LbsItemViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        //请求温度
        getLbsWeather(entity.menuId);
    }

    /**
     * Public, so callers can refresh with any source id. The id is concatenated into the path
     * as-is, so a null menuId becomes the text "null" in the URL.
     */
    public void getLbsWeather(String sourceId) {
        Params params = new Params();
        // Params is sent empty. The response is requested as a raw String and parsed by hand
        // below, and the CmsSubscriber is built with this view's context.
        CloudBlobRequest.getInstance().getData("/peony/v3/lbs_weather/" + sourceId, params, String.class, new CmsSubscriber<String>(getContext()) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject data = JSON.parseObject(json);
                    int code = data.getIntValue("code");
                    // Any code other than 0 skips the view updates but still reaches
                    // TaskTipHelper.TaskResult below.
                    if (code == 0) {
                        JSONObject result = data.getJSONObject("data");
                        WeatherEntity weatherEntity = WeatherEntity.createWeatherEntityFromJson(result);
                        // A null WeatherEntity returns before TaskTipHelper.TaskResult, so that
                        // call is skipped here but not for non-zero codes or exceptions.
                        if (weatherEntity == null) {
                            return;
                        }
                        // Example: temperature 21, weather text W, daytemp 25, nighttemp 16 gives
                        // "21°" and "W   25/16°C". Three spaces separate the description from the
                        // range, and only nighttemp gets the degree unit.
                        binding.tvNumber.setText(weatherEntity.temperature + "°");
                        binding.tvContent.setText(weatherEntity.weather + "   " + weatherEntity.daytemp + "/" + weatherEntity.nighttemp + "°C");
                        // Maps each icon code to a bundled drawable, with two codes sharing the
                        // rain drawable. A code not listed leaves ivIcon showing its previous
                        // image. A null icon throws in the String switch, which the catch below
                        // logs before TaskResult still runs.
                        switch (weatherEntity.icon) {
                            case "qing":
                                Glide.with(getContext()).load(R.mipmap.weather_sun_icon).into(binding.ivIcon);
                                break;
                            case "yin":
                                Glide.with(getContext()).load(R.mipmap.weather_yin).into(binding.ivIcon);
                                break;
                            case "yu":
                            case "dayu":
                                Glide.with(getContext()).load(R.mipmap.weather_rain).into(binding.ivIcon);
                                break;
                            case "zhongyu":
                                Glide.with(getContext()).load(R.mipmap.weather_moderate_rain).into(binding.ivIcon);
                                break;
                            case "duoyun":
                                Glide.with(getContext()).load(R.mipmap.weather_cloud).into(binding.ivIcon);
                                break;
                            case "yujiaxue":
                                Glide.with(getContext()).load(R.mipmap.weather_sleet).into(binding.ivIcon);
                                break;
                            case "yujiabingbao":
                                Glide.with(getContext()).load(R.mipmap.weather_ice_rain).into(binding.ivIcon);
                                break;
                            case "yuxuetianqi":
                                Glide.with(getContext()).load(R.mipmap.weather_rainy_snowy).into(binding.ivIcon);
                                break;
                            case "zhenxue":
                                Glide.with(getContext()).load(R.mipmap.weather_snow_shower).into(binding.ivIcon);
                                break;
                            case "mai":
                                Glide.with(getContext()).load(R.mipmap.weather_haze).into(binding.ivIcon);
                                break;
                            case "wu":
                                Glide.with(getContext()).load(R.mipmap.weather_fog).into(binding.ivIcon);
                                break;
                            case "baoyu":
                                Glide.with(getContext()).load(R.mipmap.weather_rainstorm).into(binding.ivIcon);
                                break;
                            case "leizhenyu":
                                Glide.with(getContext()).load(R.mipmap.weather_thunderstorm).into(binding.ivIcon);
                                break;
                            case "qiangleizhenyu":
                                Glide.with(getContext()).load(R.mipmap.weather_strong_thunderstorm).into(binding.ivIcon);
                                break;
                            case "leizhenyubingbao":
                                Glide.with(getContext()).load(R.mipmap.weather_leizhenyubingbao).into(binding.ivIcon);
                                break;
                            case "xiaoxue":
                                Glide.with(getContext()).load(R.mipmap.weather_spit).into(binding.ivIcon);
                                break;
                            case "zhongxue":
                                Glide.with(getContext()).load(R.mipmap.weather_snow).into(binding.ivIcon);
                                break;
                            case "daxue":
                                Glide.with(getContext()).load(R.mipmap.weather_major_snow).into(binding.ivIcon);
                                break;
                            case "leng":
                                Glide.with(getContext()).load(R.mipmap.weather_cold).into(binding.ivIcon);
                                break;
                            case "feng":
                                Glide.with(getContext()).load(R.mipmap.weather_win_icon).into(binding.ivIcon);
                                break;
                            case "fuchen":
                                Glide.with(getContext()).load(R.mipmap.weather_sandstorm).into(binding.ivIcon);
                                break;
                            case "weizhi":
                                Glide.with(getContext()).load(R.mipmap.weather_default).into(binding.ivIcon);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Parse or binding errors are only printed, and any views already updated
                    // before the error keep their new values.
                    e.printStackTrace();
                }
                // Called with the raw response after parsing, whether or not weather was shown,
                // except when the WeatherEntity came back null.
                TaskTipHelper.TaskResult(getContext(), json);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message goes straight to a toast, and the views are left as they
                // were.
                CustomToastUtils.show(getContext(), msg);
            }
        });


    }
}
