/*
 * Sends the detail-screen network requests through the shared CloudBlobRequest client and hands
 * each raw response string to a DetailCallback. Each public method builds either query Params or a
 * fastjson JSONObject body, picks a path, and supplies an anonymous CmsSubscriber built on the
 * stored application context. Several methods choose between a guzzle and a peony path prefix
 * based on the mp flag. Most success handlers also pass the result to TaskTipHelper.TaskResult.
 * like additionally posts a LikeEvent on the default EventBus when the server code is 0, and
 * collect shows a toast. The constructor is private, so callers go through getInstance.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import org.greenrobot.eventbus.EventBus;

/**
 * 相关接口请求
 */
public class DetailRequest {
    /**
     * Lazily created and held for the life of the process; the application context of the context
     * passed on the first call is kept for every later call, even if a later caller passes a
     * different one.
     */
    private static DetailRequest INSTANCE;
    /**
     * Application context captured by getInstance. It is used for every CmsSubscriber, the
     * preference lookup, TaskTipHelper, statistics and toast strings, so it never holds an
     * Activity.
     */
    private Context context;

    private DetailRequest(Context context) {
        this.context = context;
    }

    public static DetailRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new DetailRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * Fetches content detail with a GET on <prefix>/content/<id>, with type as a query parameter.
     * mp true selects /guzzle/v1 and false selects /peony/v1, so id "42" with mp false requests
     * /peony/v1/content/42.
     */
    public void getDetail(boolean mp, String id, String type, final DetailCallback callback) {
        Params params = new Params();
        params.put("type", type);
        String url = mp ? "/guzzle/v1/content" : "/peony/v1/content";
        CloudBlobRequest.getInstance().getData(url + "/" + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                // When the DETAIL_NEWS__GUIDE_SHOW preference is true, only the TaskTipHelper step
                // is skipped, because the callback has already run. With the default of false the
                // tip step runs until that flag becomes true.
                if (SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("DETAIL_NEWS__GUIDE_SHOW", false)) {
                    return;
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                // Failure text arrives through the same onResult as success, so callers can tell
                // the two apart only by parsing the string.
                callback.onResult(result);
            }
        });
    }

    /**
     * Parameterless GET on /peony/v3/album/audio/<id>. On success the callback runs first, then
     * TaskTipHelper sees the same text.
     */
    public void getAudioAlbumDetail(String id, final DetailCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v3/album/audio/" + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Requests an audio album's tracks with limit set to pageSize. c_uid is added only when
     * lastCUid passes the non-empty check, so passing an empty lastCUid sends limit alone.
     */
    public void getAudioAlbumList(String id, String lastCUid, int pageSize, final DetailCallback callback) {
        Params params = new Params();
        params.put("limit", pageSize);
        if (!StringUtils.isEmpty(lastCUid)) {
            params.put("c_uid", lastCUid);
        }
        CloudBlobRequest.getInstance().getData("/peony/v3/album/tracks/audio/" + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Same flow as getAudioAlbumDetail, against the video album path.
     */
    public void getVideoAlbumDetail(String id, final DetailCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v3/album/video/" + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Same limit and optional c_uid handling as getAudioAlbumList, against the video tracks path.
     * It also sends the fs flag on every call, whether true or false.
     */
    public void getVideoAlbumList(String id, String lastCUid, int pageSize, boolean fs, final DetailCallback callback) {
        Params params = new Params();
        params.put("limit", pageSize);
        if (!StringUtils.isEmpty(lastCUid)) {
            params.put("c_uid", lastCUid);
        }
        params.put("fs", fs);
        CloudBlobRequest.getInstance().getData("/peony/v3/album/tracks/video/" + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * The path uses the plural albums/relates segment, unlike the singular album paths above.
     */
    public void getVideoDetailFromAlbum(String id, final DetailCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v3/albums/relates/" + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Posts a JSON body with duration and post_id to the taskcenter read path, choosing guzzle or
     * peony by mp. Both handlers check for null, so a null callback is accepted here, unlike in
     * the GET methods.
     */
    public void videoStatistics(boolean mp, long duration, String id, final DetailCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("duration", duration);
        jsonObject.put("post_id", id);
        CloudBlobRequest.getInstance().postJsonData(mp ? "/guzzle/v1/taskcenter/read" : "/peony/v1/taskcenter/read", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Posts only the duration to the peony taskcenter live path. There is no mp switch and no
     * content id.
     */
    public void liveStatistics(long duration, final DetailCallback callback) {
        JSONObject params = new JSONObject();
        params.put("duration", duration);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/taskcenter/live", params.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
                TaskTipHelper.TaskResult(context, result);
            }

            @Override
            public void onFailure(String result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Posts empty Params to the openpush taskcenter path. Unlike videoStatistics and
     * liveStatistics, the result is not passed to TaskTipHelper.
     */
    public void pushClick(final DetailCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().postData("/peony/v1/taskcenter/openpush", params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
    }

    /**
     * Only a true isLike reaches the server. With isLike false the method records STATISTICAL_LIKE
     * for trackId and returns without a request or a callback.
     */
    public void like(final boolean mp, final boolean isLike, final boolean isComment, final String id, final String trackId, final DetailCallback callback) {
        if (!isLike) {
            StatisticalUtils.getInstance().StatisticalTJ(context,StatisticalUtils.STATISTICAL_LIKE,trackId);
            return;
        }
        JSONObject jsonObject = new JSONObject();

        if (isLike) {
            jsonObject.put("star", 1);
        } else {
            jsonObject.put("star", 2);
        }
        // isComment decides what id refers to: type 2 with comment_id for a comment, or type 1
        // with media_id otherwise. For example, isComment false and id "7" produce a body with
        // star 1, type 1 and media_id "7".
        if (isComment) {
            jsonObject.put("type", 2);
            jsonObject.put("comment_id", id);
        } else {
            jsonObject.put("type", 1);
            jsonObject.put("media_id", id);
        }
        CloudBlobRequest.getInstance().postJsonData(mp ? "/guzzle/v1/star" : "/peony/v1/star", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                // Only content likes broadcast a LikeEvent; comment likes skip it. The event is
                // posted before onResult is called.
                if (!isComment) {
                    postLikeEventBus(isLike, id, mp, result);
                }

                callback.onResult(result);
                // On this path the like statistic is recorded only after a successful response,
                // and after the callback has run.
                StatisticalUtils.getInstance().StatisticalTJ(context,StatisticalUtils.STATISTICAL_LIKE,trackId);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Parses the response and posts LikeEvent(id, isLike) when code is 0. fastjson's getIntValue
     * returns 0 for a missing key, so a body without a code field also triggers the event.
     */
    private void postLikeEventBus(boolean isLike, String id, boolean mp, String result) {
        JSONObject json = JSONObject.parseObject(result);
        int code = json.getIntValue("code");
        if (code == 0) {
            // 发送事件
            EventBus.getDefault().post(new LikeEvent(id, isLike));
        }
    }

    /**
     * Posts a body with type add or del, cid and track_id to the collection path chosen by mp. cid
     * is also passed as the third argument of postData.
     */
    public void collect(boolean mp, final boolean isCollect, String cid, final String trackId, final DetailCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (isCollect) {
            jsonObject.put("type", "add");
        } else {
            jsonObject.put("type", "del");
        }
        jsonObject.put("cid", cid);
        jsonObject.put("track_id", trackId);
        CloudBlobRequest.getInstance().postData(mp ? "/guzzle/v1/collection" : "/peony/v1/collection", jsonObject.toJSONString(), cid, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                // The callback runs before any toast, and the toasts depend only on reaching
                // onSuccess, not on any code in the response. For an add, the success toast
                // appears only when TaskTipHelper.TaskResult returns false. A removal always shows
                // the cancel toast.
                callback.onResult(result);
                if (isCollect) {
                    if (!TaskTipHelper.TaskResult(context, result)) {
                        CustomToastUtils.showCenterScreen(context, context.getString(R.string.collection_successful));
                    }
                } else {
                    CustomToastUtils.showCenterScreen(context, context.getString(R.string.cancel_collection_successful));
                }
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Receives raw response text for both success and failure. It has no success flag, unlike the
     * two-argument callbacks used by GradeRequest and IntegralRequest.
     */
    public interface DetailCallback {
        void onResult(String result);
    }
}
