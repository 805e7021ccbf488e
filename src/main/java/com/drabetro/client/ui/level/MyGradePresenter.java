/*
 * Fetches grade details through the shared GradeRequest and hands the parsed entity to the
 * attached view, or null when the response code is non-zero or parsing fails. attachView and
 * detachView set and clear the single view reference that the callback checks first.
 */
package com.drabetro.client.ui.level;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.GradeRequest;
import com.drabetro.client.data.model.GradeDetailEntity;

public class MyGradePresenter implements GradeContract.IGradePresenter {

    private GradeRequest gradeRequest;
    private GradeContract.IGradeView iGradeView;

    public MyGradePresenter(Context context) {
        gradeRequest = GradeRequest.getInstance(context);
    }

    @Override
    public void getGradeInfo() {
        gradeRequest.getGradeInfo((isSuccess, response) -> {
            // A response arriving after detachView is dropped here.
            if (iGradeView == null) return;
            GradeDetailEntity entity = null;
            try {
                JSONObject obj = JSONObject.parseObject(response);
                // Only a code of 0 counts as success; the isSuccess flag is not read.
                int resultCode = obj.getIntValue("code");
                String message = obj.getString("message");
                if (resultCode == 0) {
                    JSONObject data = obj.getJSONObject("data");
                    entity = GradeDetailEntity.createGradeDetailEntityFromJson(data);
                    iGradeView.getGradeInfoResult(entity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on a non-zero code or any parsing exception.
            iGradeView.getGradeInfoResult(null);
        });
    }

    @Override
    public void attachView(GradeContract.IGradeView view) {
        iGradeView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        iGradeView = null;
    }

    public interface MyGradeCallback {
        void onResult(boolean isSuccess, String data);
    }
}
