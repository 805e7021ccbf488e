/*
 * Looks up which site the app is currently pointed at and reports it to a uni-app caller.
 * findSiteGroupData fetches the site group list, walks every site in every group and compares its
 * apiUrl with SwitchServerUtils.getLocalDomain. The first equal site is returned as site_id,
 * site_name and api_url inside a code 0 envelope. Every other outcome goes through invokeError, so
 * the callback fires once per request either way.
 */
package com.drabetro.client.event.uni;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.Site;
import com.drabetro.client.data.model.SubSiteEntity;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * 获取当前站点信息
 */
public class UniSdkGetSiteInfo extends UniSdkModuleInvoker {
    @Override
    public void invoke(Context context, JSONObject jsonObject, UniJSCallback callback) {
        findSiteGroupData(context,callback);
    }

    private void findSiteGroupData(Context context, UniJSCallback callback){
        // Cached domain read from this preferences key and passed along with the request, as an
        // empty string when nothing is cached.
        String localDomainCache = SharedPreferencesHelper.getInstance(context).getKeyStringValue("local_domain_cache_name_site", "");
        // 加载网站
        CloudBlobRequest.getInstance().getData("/peony/v3/subsite/groups",
                new Params(), localDomainCache, String.class, new CmsSubscriber<String>(context) {
                    @Override
                    public void onFailure(String error) {
                        // Network failures forward the error text from CmsSubscriber unchanged as
                        // the message.
                        invokeError(callback, error);
                    }

                    @Override
                    public void onSuccess(String results) {
                        JSONObject jsonObject = JSON.parseObject(results);
                        // If the code is non-zero, the data is empty, or no site matches, the
                        // callback is invoked with a message and no success code.
                        if (jsonObject.getIntValue("code") == 0) {
                            // Each data entry is one group; createSubSiteEntity turns it into an
                            // object whose sites list is scanned in order.
                            JSONArray dataArray = JSON.parseObject(results).getJSONArray("data");
                            if (dataArray != null && dataArray.size() > 0) {
                                for (int i = 0; i < dataArray.size(); i++) {
                                    JSONObject object = dataArray.getJSONObject(i);
                                    SubSiteEntity subSiteEntity = SubSiteEntity.createSubSiteEntity(object);
                                    for (int m = 0;m<subSiteEntity.sites.size();m++){
                                        Site site = subSiteEntity.sites.get(m);
                                        String localDomain = SwitchServerUtils.getLocalDomain(context);
                                        // The comparison is exact string equality, so two domains
                                        // differing only by a trailing slash or letter case do not
                                        // match and fall through to the error.
                                        if (localDomain.equals(site.apiUrl)){
                                            JSONObject data = new JSONObject();
                                            data.put("site_id",site.siteId);
                                            data.put("site_name",site.showName);
                                            data.put("api_url",site.apiUrl);
                                            JSONObject resultObject = new JSONObject();
                                            resultObject.put("code",0);
                                            resultObject.put("data",data);
                                            resultObject.put("message","success");
                                            callback.invoke(resultObject);
                                            // Return after the first match so the callback is
                                            // invoked only once.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        invokeError(callback, "no matching site");
                    }
                });
    }

    /**
     * Error results carry only message, with no code or data, which lets the caller tell them
     * apart from the code 0 success envelope.
     */
    private static void invokeError(UniJSCallback callback, String message) {
        JSONObject resultObject = new JSONObject();
        resultObject.put("message", message);
        callback.invoke(resultObject);
    }
}
