/*
 * Turns an incoming link into a DetailParams that says which detail screen to open, then launches
 * it. Two parsers share one mapping from stype strings to content-type strings: createAppLinkData
 * reads URI query parameters, and createDetailParams reads a JSON string. openActivity takes the
 * resulting params and either opens the detail screen directly through ActivityUtils or, when the
 * main activity is not running, goes through SplashActivity with the params attached.
 */
package com.drabetro.client.data.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.ui.start.SplashActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.StringUtils;

import java.io.Serializable;
import java.net.URLDecoder;

public class AppLinkData implements Serializable {

    /**
     * These are the stype values the parsers recognise, and each one maps to a single contentType
     * string in the branches below.
     */
    private static final String MINI_PROGRAM_PAGE = "miniProgramDetailspage";//小程序详情
    private static final String AUDIO_DETAIL = "audioDetailspage";//音频详情
    private static final String AUDIO_ALBUM_DETAIL = "audioAlbumDetailspage";//音频专辑详情
    private static final String VIDEO_DETAILS_PAGE = "videoDetailspage";//视频详情
    private static final String VIDEO_ALBUM_DETAIL = "videoAlbumDetailspage";//视频专辑详情
    private static final String BLOG_HOM_PAGE = "mpHomepage";//自媒体主页
    private static final String BLOG_VIDEO_DETAIL = "mpVideoDetailspage";//自媒体短视频详情
    private static final String SPECIAL_HOME_PAGE = "specialHomepage";//专题详情
    private static final String LIVE_DETAILS_PAGE = "liveDetailspage";//直播详情
    private static final String DOC_DETAIL = "docDetailspage";//文章详情
    private static final String GALLERY_DETAIL = "galleryDetailspage";//图集详情
    private static final String APPLE_PAGE = "applypage";//入驻页面
    private static final String CLOUD_FORM_PAGE = "cloudFormPage";//云表单
    private static final String H5_PAGE = "h5Page";//h5
    private static final String LINK_PAGE = "linkDetailspage";//外链详情
    private static final String LOCAL_LIVE_PAGE = "localLiveDetailspage";//县市区直播详情
    private static final String TOPIC_HOME_PAGE = "topicHomepage";//话题主页

    public String id;
    public String sType;

    /**
     * Always returns a params object: an empty one for a null URI, and on any exception the fields
     * set before the failure are kept. An stype that matches no constant leaves contentType at
     * whatever DetailParams starts with, while url, postId and isMp are still filled.
     */
    public static DetailParams createAppLinkData(Uri uri, Context context) {
        DetailParams detailParams = new DetailParams();
        if (uri == null) {
            return detailParams;
        }
        Log.d("xjs", "createAppLinkData: uri------------------>" + uri.toString());
        try {
            String type = uri.getQueryParameter("stype");//获取type 跳转类型
            String id = uri.getQueryParameter("id");//获取id 跳转id
            String isMp = uri.getQueryParameter("mp");//获取isMp 是否是自媒体
            String url = uri.getQueryParameter("url");//获取url 跳转链接
            String localLiveType = uri.getQueryParameter("type");//县市区直播类型
            // content_link is used only when url is empty. It is URL-decoded again after
            // getQueryParameter's own decoding, so a raw a%253Db ends up as a=b, and a plus sign
            // becomes a space. The url parameter itself is not decoded again.
            if (TextUtils.isEmpty(url)) {
                url = uri.getQueryParameter("content_link");
                if (!TextUtils.isEmpty(url)) {
                    url = URLDecoder.decode(url, "UTF-8");
                }
            }
            detailParams.url = url;
            detailParams.postId = id;
            // Only the exact lowercase string true sets isMp; any other value, or no parameter,
            // gives false.
            detailParams.isMp = "true".equals(isMp);
            if (BLOG_HOM_PAGE.equals(type)) {
                detailParams.contentType = "ugc";
            } else if (BLOG_VIDEO_DETAIL.equals(type)) {
                detailParams.contentType = "svideo";
            } else if (VIDEO_DETAILS_PAGE.equals(type)) {
                detailParams.contentType = "video";
            } else if (VIDEO_ALBUM_DETAIL.equals(type)) {
                detailParams.contentType = "video_album";
            } else if (SPECIAL_HOME_PAGE.equals(type)) {
                detailParams.contentType = "topic";
            } else if (LIVE_DETAILS_PAGE.equals(type)) {
                detailParams.contentType = "ilive";
            } else if (AUDIO_DETAIL.equals(type)) {
                detailParams.contentType = "audio";
            } else if (AUDIO_ALBUM_DETAIL.equals(type)) {
                detailParams.contentType = "audio_album";
            } else if (DOC_DETAIL.equals(type)) {
                detailParams.contentType = "article";
            } else if (GALLERY_DETAIL.equals(type)) {
                detailParams.contentType = "image";
            } else if (APPLE_PAGE.equals(type)) {
                detailParams.url = APPConfig.getBlogAuthentication(context);//自媒体入驻
                detailParams.contentType = "h5";
            } else if (CLOUD_FORM_PAGE.equals(type)) {
                detailParams.contentType = "h5";
            } else if (H5_PAGE.equals(type)) {
                detailParams.contentType = "h5";
            } else if (LINK_PAGE.equals(type)) {
                detailParams.contentType = "link";
            } else if (MINI_PROGRAM_PAGE.equals(type)) {
                detailParams.realUrl = url;//小程序链接
                detailParams.contentType = "mini_program";
            } else if (LOCAL_LIVE_PAGE.equals(type)) {
                detailParams.contentType = "local_live";
                detailParams.localLiveType = StringUtils.isEmpty(localLiveType)? 1:Integer.parseInt(localLiveType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailParams;
    }

    /**
     * Works like createAppLinkData but reads a JSON string: it returns empty params for an empty
     * string and, on a parse failure, whatever was set so far. Unlike the URI path it sets no isMp
     * and does not URL-decode content_link. It also has no branch for linkDetailspage, so that
     * stype leaves contentType unchanged.
     */
    public static DetailParams createDetailParams(Context context, String param) {
        DetailParams detailParams = new DetailParams();
        if (TextUtils.isEmpty(param)) {
            return detailParams;
        }
        try {
            JSONObject object = JSON.parseObject(param);
            String type = object.getString("stype");
            String id = object.getString("id");
            String url = object.getString("url");
            if (TextUtils.isEmpty(url)) {
                url = object.getString("content_link");
            }
            String originId = object.getString("miniapp_origin_id");//小程序原始码
            String realUrl = object.getString("miniapp_url");//小程序链接
            String localLiveType = object.getString("type");//县市区直播类型
            detailParams.url = url;
            detailParams.postId = id;
            if (BLOG_HOM_PAGE.equals(type)) {
                detailParams.contentType = "ugc";
            } else if (BLOG_VIDEO_DETAIL.equals(type)) {
                detailParams.contentType = "svideo";
            } else if (VIDEO_DETAILS_PAGE.equals(type)) {
                detailParams.contentType = "video";
            } else if (VIDEO_ALBUM_DETAIL.equals(type)) {
                detailParams.contentType = "video_album";
            } else if (SPECIAL_HOME_PAGE.equals(type)) {
                detailParams.contentType = "topic";
            } else if (LIVE_DETAILS_PAGE.equals(type)) {
                detailParams.contentType = "ilive";
            } else if (AUDIO_DETAIL.equals(type)) {
                detailParams.contentType = "audio";
            } else if (AUDIO_ALBUM_DETAIL.equals(type)) {
                detailParams.contentType = "audio_album";
            } else if (DOC_DETAIL.equals(type)) {
                detailParams.contentType = "article";
            } else if (GALLERY_DETAIL.equals(type)) {
                detailParams.contentType = "image";
            } else if (APPLE_PAGE.equals(type)) {
                detailParams.url = APPConfig.getBlogAuthentication(context);//自媒体入驻
                detailParams.contentType = "h5";
            } else if (CLOUD_FORM_PAGE.equals(type)) {
                detailParams.contentType = "h5";
            } else if (H5_PAGE.equals(type)) {
                detailParams.contentType = "h5";
            }
            else if (MINI_PROGRAM_PAGE.equals(type)) {
                // Mini-program details come from the dedicated miniapp_origin_id and miniapp_url
                // keys here, rather than from url.
                detailParams.originId = originId;//小程序原始码
                detailParams.realUrl = realUrl;//小程序链接
                detailParams.contentType = "mini_program";
            }else if (LOCAL_LIVE_PAGE.equals(type)) {
                detailParams.contentType = "local_live";
                detailParams.localLiveType = StringUtils.isEmpty(localLiveType)? 1:Integer.parseInt(localLiveType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailParams;
    }


    /**
     * The new-task flag is set on both paths because context may not be an Activity, and Android
     * requires that flag to start an activity from a non-Activity context.
     */
    public static void openActivity(Context context, DetailParams detailParams) {
        if (ActivityUtils.isMainActivityRunning) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Audio albums get cposition -1 before opening, but only on the direct path; the
            // splash path passes cposition as it is.
            if("audio_album".equals(detailParams.contentType)){
                detailParams.cposition=-1;
            }
            ActivityUtils.startDetailActivity(context, intent, detailParams);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            // DetailParams travels whole in the intent under the key detailParams, so it must be
            // Serializable or Parcelable for putExtra to accept it.
            intent.putExtra("detailParams", detailParams);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
