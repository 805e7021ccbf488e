/*
 * Opens a category list screen from the web page's params, passing the post id and title to a
 * common activity of type 7.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.ActivityUtils;

public class JsSdkOpenCategoryEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openCategoryList(context, params);
    }

    public void openCategoryList(Context context, String params) {
        try {
            JSONObject object = JSONObject.parseObject(params);
            // content holds JSON as a string, so it is read as text and parsed a second time. If
            // content is missing, the second parse yields null, the next getString throws, and the
            // catch prints the error.
            String content = object.getString("content");
            JSONObject contentObject = JSONObject.parseObject(content);
            String postId = contentObject.getString("post_id");
            String title = contentObject.getString("title");
            Intent intent = new Intent();
            intent.putExtra("postId", postId);
            intent.putExtra("title", title);
            ActivityUtils.startCommonActivity(context, intent, 7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
