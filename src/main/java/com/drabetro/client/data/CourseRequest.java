/*
 * Course calls to the peony v3 course endpoints: learning center, entry detail, class detail,
 * joining and progress reporting. A lazily created singleton keeps the application context used to
 * build each CmsSubscriber, and every call gives either the raw reply body or the failure message
 * to the same CourseCallback.onResult, so callers tell them apart by content.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import org.json.JSONException;

public class CourseRequest {
    private static CourseRequest INSTANCE;
    private Context context;

    /**
     * This constructor leaves context null; getInstance uses the one-argument constructor.
     */
    private CourseRequest() {

    }

    private CourseRequest(Context context) {
        this.context = context;
    }

    public static CourseRequest getInstance(Context context) {
        if (INSTANCE == null) {
            // Double-checked creation; the field is not volatile, and only the application
            // context of the first Context passed is kept.
            synchronized (CourseRequest.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CourseRequest(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    //==================================================公开课(Start)=============================================================
    public void getCourseLearningCenter(boolean my_learning, CourseCallback courseCallback) {
        Params params = new Params();
        // The flag goes as a query parameter on a GET; no paging values are sent.
        params.put("my_learning", my_learning);
        String url = "/peony/v3/course/learningcenter";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                courseCallback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                courseCallback.onResult(message);
            }
        });
    }

    public void getCourseDetail(String entryId, CourseCallback courseCallback) {
        Params params = new Params();
        // entryId is placed in the path as given, between entry/ and /detail.
        String url = "/peony/v3/course/entry/" + entryId + "/detail";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                courseCallback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                courseCallback.onResult(message);
            }
        });
    }


    public void getCourseLearnDetail(String classId, CourseCallback courseCallback) {
        Params params = new Params();
        // Class detail puts the class id under entry/class, a different path from the entry detail
        // above.
        String url = "/peony/v3/course/entry/class/" + classId + "/detail";
        CloudBlobRequest.getInstance().getData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                courseCallback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                courseCallback.onResult(message);
            }
        });
    }

    public void joinCourse(String entryId, CourseCallback courseCallback) {
        Params params = new Params();
        // Joining posts an empty Params; the entry id is carried only in the URL.
        String url = "/peony/v3/course/entry/participate/" + entryId;
        CloudBlobRequest.getInstance().postData(url, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                courseCallback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                courseCallback.onResult(message);
            }
        });
    }

    public void reportCourseProgress(String classId, String signature, CourseCallback courseCallback) throws JSONException {
        Params params = new Params();
        JSONObject object = new JSONObject();
        object.put("signature",signature);
        String url = "/peony/v3/course/entry/class/" + classId;
        // The signature goes in the JSON body, while "progress" fills the same postData slot that
        // BlogRequest.follow uses for mp_id.
        CloudBlobRequest.getInstance().postData(url, object.toJSONString(),"progress", String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                courseCallback.onResult(s);
            }

            @Override
            public void onFailure(String message) {
                courseCallback.onResult(message);
            }
        });
    }
    //==================================================公开课(End)=============================================================
    public interface CourseCallback {
        /**
         * Receives both success bodies and failure messages; the caller must parse the text to
         * tell which.
         */
        void onResult(String result);
    }
}
