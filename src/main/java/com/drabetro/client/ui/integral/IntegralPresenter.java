/*
 * Turns IntegralRequest responses into model objects and hands them to the attached view. Each
 * request method passes a callback that drops the response if no view is attached and parses the
 * body as JSON. When "code" is 0, the callback builds the model from "data" and delivers it. Any
 * other code, or an exception while parsing, delivers null instead. attachView must be called
 * before results can reach the view, and detachView clears it so that later responses are
 * discarded.
 */
package com.drabetro.client.ui.integral;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.IntegralRequest;
import com.drabetro.client.data.model.IntegralDetail;
import com.drabetro.client.data.model.IntegralEntity;

public class IntegralPresenter implements IntegralContract.IIntegralPresenter {
    private Context context;
    private IntegralRequest integralRequest;
    private IntegralContract.IIntegralView iIntegralView;

    public IntegralPresenter(Context context) {
        this.context = context;
        integralRequest = IntegralRequest.getInstance(context);
    }

    /**
     * Callback shape with a success flag and the raw response text.
     */
    public interface IntegralCallback {
        void onResult(boolean isSuccess, String data);
    }

    @Override
    public void getIntegral() {
        integralRequest.getIntegral((isSuccess, data) -> {
            // The view is checked when the response arrives rather than when the request was made,
            // so a response that comes after detachView is dropped.
            if (iIntegralView == null) return;
            try {
                // The result is decided from the body's code field. A body that cannot be parsed
                // throws, is caught, and falls through to the null result below.
                JSONObject object = JSONObject.parseObject(data);
                int code = object.getIntValue("code");
                String msg = object.getString("message");
                if (code == 0) {
                    IntegralEntity entity = IntegralEntity.createIntegralEntityFromJson(object.getJSONObject("data"));
                    iIntegralView.getIntegralResult(entity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for a nonzero code or an exception. Delivering null lets the view end its
            // pending state.
            iIntegralView.getIntegralResult(null);
        });
    }

    @Override
    public void getIntegralDetails(int pageNo, int pageSize) {
        integralRequest.getIntegralDetails(pageNo, pageSize, (isSuccess, data) -> {
            // Same flow as getIntegral, with IntegralDetail built from the data object.
            if (iIntegralView == null) return;
            try {
                JSONObject object = JSONObject.parseObject(data);
                int code = object.getIntValue("code");
                String msg = object.getString("message");
                if (code == 0) {
                    IntegralDetail detail = IntegralDetail.createIntegralDetailFromJson(object.getJSONObject("data"));
                    iIntegralView.getIntegralDetailsResult(detail);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null here keeps the activity's pageNo unchanged and stops its load-more indicator.
            iIntegralView.getIntegralDetailsResult(null);
        });
    }


    @Override
    public void attachView(IntegralContract.IIntegralView iIntegralView) {
        this.iIntegralView = iIntegralView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        iIntegralView = null;
    }
}
