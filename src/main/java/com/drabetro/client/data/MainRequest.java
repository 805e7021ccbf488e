/*
 * Client for the content, history, ad, settings, voting and like endpoints. Each method builds a
 * Params query or a fastjson body, calls the shared CloudBlobRequest singleton, and usually
 * forwards the raw response string to a MainCallback on both success and failure. Several list
 * calls also pass a successful response to TaskTipHelper.TaskResult after the callback has run. A
 * few methods keep results instead of returning them: getNewsDetailPreload fills
 * CloudBlobApplication.nDetailEntityMap, getLoginSetting writes a local cache file, and
 * startAdGroupStat discards the response. One lazily created instance holds the application
 * context.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.SettingEntity;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.common.FileUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.List;

public class MainRequest {

    /**
     * Receives the raw response string for both outcomes, so implementations have to read its
     * content to know whether the call succeeded.
     */
    public interface MainCallback {
        public void onResult(String str);
    }

    private Context context;
    private static MainRequest INSTANCE;

    /**
     * Stores the context as given; getInstance always passes the application context, so the
     * singleton does not keep an Activity reachable.
     */
    private MainRequest(Context context) {
        this.context = context;
    }

    /**
     * Later calls ignore their context argument and reuse the first instance.
     */
    public static MainRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new MainRequest(context.getApplicationContext());
        }

        return INSTANCE;
    }

    public void getAppMenuList(final MainCallback callback) {
        Params params = new Params();
        // The callback runs first, then TaskTipHelper examines the same response string.
        params.put("new_version", true);
        CloudBlobRequest.getInstance().getData("/peony/v1/group", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(MainRequest.this.context, s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * This overload posts a single post_id as a JSON body, while the paged overload below reads
     * the same path with GET.
     */
    public void getNewsListHistory(String postid, final MainCallback callback) {
        JSONObject params = new JSONObject();
        params.put("post_id", postid);

        String string = params.toJSONString();
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/visit/history", string, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * Both page numbers are sent unchanged; neither is validated or clamped here.
     */
    public void getNewsListHistory(int pageIndex, int pageSize, final MainCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v3/visit/history", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(MainRequest.this.context, s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void delete(final MainCallback callback) {
        // No id or body is sent, so the DELETE addresses the history path as a whole rather than a
        // single entry.
        CloudBlobRequest.getInstance().delete("/peony/v3/visit/history", String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void getNewsListSubscribe(int pageIndex, int pageSize, final MainCallback callback) {
        Params params = new Params();
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v1/subscribe", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(MainRequest.this.context, s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * isGuzzle chooses the /guzzle or /peony content path. For example, channel "12", page 1 and
     * size 20 send gid=12, group_type=nav, pageindex=1 and pagesize=20 to /peony/v1/content when
     * isGuzzle is false.
     */
    public void getNewsList(boolean isGuzzle, String channelId, int pageIndex, int pageSize, final MainCallback callback) {
        Params params = new Params();
        params.put("gid", channelId);
        params.put("group_type", "nav");
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData(isGuzzle ? "/guzzle/v1/content" : "/peony/v1/content", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(MainRequest.this.context, s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void getCollectNewsList(boolean mp, int pageIndex, int pageSize, final MainCallback callback) {
        Params params = new Params();
        // Unlike the content calls, the mp flag travels as a parameter and the path stays fixed.
        params.put("mp", mp);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v1/collection", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(MainRequest.this.context, s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * Fire-and-forget: there is no callback, and failures or exceptions leave the cache untouched.
     * isMp true with postId "abc" requests /peony/v3/canna/mp/abc; otherwise the /post/ path is
     * used.
     */
    public void getNewsDetailPreload(boolean isMp, String postId) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData((isMp ? "/peony/v3/canna/mp/" : "/peony/v3/canna/post/") + postId, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject js = JSON.parseObject(s);
                    int code = js.getIntValue("code");
                    // On code 0 the parsed entity is stamped with the requested postId and stored
                    // under that key, replacing any earlier entry for the same post.
                    if (code == 0) {
                        JSONObject data = js.getJSONObject("data");
                        NewsDetailEntity detailEntity = NewsDetailEntity.createNewsDetailEntityFromJson(data);
                        detailEntity.postId = postId;
                        if (detailEntity != null)
                            CloudBlobApplication.nDetailEntityMap.put(postId, detailEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    public void getFlyCardNewsList(boolean isGuzzle, String channelId, String specialId, int pageIndex, int pageSize, final MainCallback callback) {
        Params params = new Params();
        params.put("gid", channelId);
        // Same content paths as getNewsList, but with group_type cascade, the fly_card layout and
        // specialId as list_id.
        params.put("group_type", "cascade");
        params.put("layout", "fly_card");
        params.put("list_id", specialId);
        params.put("pageindex", pageIndex);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData(isGuzzle ? "/guzzle/v1/content" : "/peony/v1/content", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                TaskTipHelper.TaskResult(MainRequest.this.context, s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void sortMenu(List<MenuEntity> list, final MainCallback callback) {
        JSONArray array = new JSONArray();
        // Ids are sent in list order, and that order is the new arrangement. A list holding ids 3
        // then 7 sends {"sections":[3,7]}; an empty list sends an empty array.
        for (int i = 0; i < list.size(); i++) {
            array.add(list.get(i).id);
        }
        JSONObject o = new JSONObject();
        o.put("sections", array);
        String s = o.toJSONString();
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/section/sort", s, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void getUpdateApkInfo(String version, final MainCallback callback) {
        Params params = new Params();
        // The platform is always "android"; only the version comes from the caller.
        params.put("platform", "android");
        params.put("version", version);
        CloudBlobRequest.getInstance().getData("/peony/v1/system/version", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * Width and height are sent as w and h so the server can choose a matching ad.
     */
    public void getStartAd(int width, int height, final MainCallback callback) {
        Params params = new Params();
        params.put("w", width);
        params.put("h", height);
        CloudBlobRequest.getInstance().getData("/peony/v1/ad", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * Same w and h parameters as getStartAd but on the v3 ad path; startAdGroupStat reports on the
     * creative shown from such a group.
     */
    public void getStartAdGroup(int width, int height, final MainCallback callback) {
        Params params = new Params();
        params.put("w", width);
        params.put("h", height);
        CloudBlobRequest.getInstance().getData("/peony/v3/ad", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    /**
     * Has no callback parameter and both handlers are empty, so a failed report goes unnoticed by
     * callers.
     */
    public void startAdGroupStat(String adId, int creativeId) {
        JSONObject o = new JSONObject();
        o.put("ad_id", adId);
        // creativeId identifies which creative of the group was shown. The response is ignored.
        o.put("creative_id", creativeId);
        String s = o.toJSONString();
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/ad/stat", s, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    public void getAgreement(final MainCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v1/system/person", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void getLoginSetting(final MainCallback callback) {
        Params params = new Params();
        // Unlike most methods here, the callback runs only on code 0, after the parsed
        // SettingEntity has been saved under login_setting_cache; a non-zero code or a transport
        // failure never invokes the callback.
        CloudBlobRequest.getInstance().getData("/peony/v1/system/loginsetting", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                JSONObject json = JSONObject.parseObject(s);
                int code = json.getIntValue("code");
                if (code == 0) {
                    JSONObject data = json.getJSONObject("data");
                    SettingEntity entity = SettingEntity.createSettingEntityFromJson(data);
                    FileUtils.saveDataToLocate(MainRequest.this.context, "login_setting_cache", entity);
                    if (callback != null) {
                        callback.onResult(s);
                    }
                }
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }

    public void getVoteDetail(String appId, String voteId, final MainCallback callback) {
        Params params = new Params();
        // The vote id is appended to the path, and appId goes to the CloudBlobRequest overload
        // that accepts it.
        CloudBlobRequest.getInstance().getData("/yucca/open/v1/votes/" + voteId, params, appId, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void vote(String appId, String voteId, String voteTo, final MainCallback callback) {
        Params params = new Params();
        params.put("item_id", voteTo);
        // Voting sends item_id as form Params through postData, not as a JSON body.
        CloudBlobRequest.getInstance().postData("/yucca/open/v1/votes/" + voteId, params, appId, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }

    public void like(boolean mp, boolean isLike, boolean isComment, String id, String trackId, final MainCallback callback) {
        // Calls with isLike false return at once without a request or a callback, so only likes
        // reach the server.
        if (!isLike) {
            return;
        }
        JSONObject params = new JSONObject();
        if (isLike) {
            params.put("star", 1);
        } else {
            params.put("star", 2);
        }

        // A comment like sends type 2 with comment_id, a media like sends type 1 with media_id;
        // for example, liking comment "c9" posts {"star":1,"type":2,"comment_id":"c9"}.
        if (isComment) {
            params.put("type", 2);
            params.put("comment_id", id);
        } else {
            params.put("type", 1);
            params.put("media_id", id);
        }

        String s = params.toJSONString();
        // mp chooses the /guzzle or /peony star path.
        CloudBlobRequest.getInstance().postJsonData(mp ? "/guzzle/v1/star" : "/peony/v1/star", s, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                callback.onResult(s);
                // After the callback, the like is recorded for statistics under trackId; the
                // generic like toast then appears only when TaskTipHelper.TaskResult returns false
                // for this response.
                StatisticalUtils.getInstance().StatisticalTJ(MainRequest.this.context, StatisticalUtils.STATISTICAL_LIKE,trackId);
                if (!TaskTipHelper.TaskResult(MainRequest.this.context, s))
                    CustomToastUtils.showCenterScreen(MainRequest.this.context, MainRequest.this.context.getString(R.string.like_successful));
            }

            @Override
            public void onFailure(String s) {
                callback.onResult(s);
            }
        });
    }
}
