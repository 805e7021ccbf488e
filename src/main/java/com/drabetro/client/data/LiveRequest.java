/*
 * Groups the live-streaming requests: home pages, lists, bookings, room info, chat, reporting,
 * likes and a login token call. Each request goes through CloudBlobRequest and is answered through
 * the single-method LiveCallback. GET calls carry query Params, while POST calls serialize a
 * fastjson JSONObject into a JSON body, and several embed liveId in the path. Every handler passes
 * the raw text, success or failure alike, straight to the callback without a null check, so
 * callers must supply a callback and parse the text to tell outcomes apart. Both constructors are
 * private, so callers go through getInstance.
 */
package com.drabetro.client.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * 直播模块
 */
public class LiveRequest {
    /**
     * Holds the application context from the first getInstance call for the life of the process.
     */
    private static LiveRequest INSTANCE;
    private Context context;

    private LiveRequest() {

    }

    private LiveRequest(Context context) {
        this.context = context;
    }

    public static LiveRequest getInstance(Context context) {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (LiveRequest.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LiveRequest(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取直播数据
     */
    public void getLiveHome(final LiveCallback callback) {
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v3/ilive/homepage", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 本地直播首页
     */
    public void getLocalLiveHome(String gid, final LiveCallback callback) {
        Params params = new Params();
        // The local-live home page is selected only by gid. There is no paging, unlike
        // getLocalLiveList.
        params.put("gid", gid);
        CloudBlobRequest.getInstance().getData("/peony/v3/local_live/homepage", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 本地直播列表
     */
    public void getLocalLiveList(String liveStatus, int page, int pageSize, String gid, final LiveCallback callback) {
        // This endpoint pages with the pageindex and pagesize keys, while getLiveList uses page
        // and page_size. The key names belong to each endpoint and must not be swapped.
        Params params = new Params();
        params.put("live_status", liveStatus);
        params.put("pageindex", page);
        params.put("pagesize", pageSize);
        params.put("gid", gid);
        CloudBlobRequest.getInstance().getData("/peony/v3/local_live/list", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 获取直播列表
     */
    public void getLiveList(int live_type, int page, int pageSize, String type, final LiveCallback callback) {
        Params params = new Params();
        params.put("live_type", live_type);
        // Keys here are page and page_size, not the pageindex and pagesize used by
        // getLocalLiveList.
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("type", type);
        CloudBlobRequest.getInstance().getData("/peony/v3/ilive/list", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 获取预约直播列表
     */
    public void getLiveBookingList(boolean tiny, String bookingType, final LiveCallback callback) {
        Params params = new Params();
        // tiny is sent as a boolean query value alongside booking_type.
        params.put("tiny", tiny);
        params.put("booking_type", bookingType);
        CloudBlobRequest.getInstance().getData("/peony/v3/booking_list", params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 举报接口：
     */
    public void chatReport(String liveId, String msgId, final LiveCallback callback) {
        // liveId goes into the path while msgId travels in the JSON body. For example, liveId "9"
        // and msgId "m1" post a msg_id of "m1" to /peony/v3/live/chat/9/report.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msg_id", msgId);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/live/chat/" + liveId + "/report", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 预约直播
     */
    public void reserveLive(String bookingType, String id, final LiveCallback callback) {
        // The body here is identical to the one unReserveLive sends. Only the path, booking versus
        // un_booking, tells the server which action to take.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("booking_type", bookingType);
        jsonObject.put("booking_id", id);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/booking", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 取消预约
     */
    public void unReserveLive(String bookingType, String id, final LiveCallback callback) {
        // Same booking_type and booking_id body as reserveLive, posted to un_booking instead.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("booking_type", bookingType);
        jsonObject.put("booking_id", id);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/un_booking", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 点赞
     */
    public void liveRoomLike(String liveId, String msgId, final LiveCallback callback) {
        // Same shape as chatReport, with liveId in the path and msg_id in the body, but sent under
        // live/room/<liveId>/like.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msg_id", msgId);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/live/room/" + liveId + "/like", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 获取Token
     */
    public void getToken(final LiveCallback callback) {
        // Posts an empty string as the body rather than a serialized JSONObject, and the token
        // response comes back as raw text.
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/ilive/login", "", String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }
    
    /**
     * 直播间信息
     */
    public void getInfo(String liveId, final LiveCallback callback) {
        // Empty Params, so the room is identified only by the liveId in the path.
        Params params = new Params();
        CloudBlobRequest.getInstance().getData("/peony/v3/live/info/" + liveId, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 直播间
     */
    public void getLiveRoom(String liveId, String msgId, final LiveCallback callback) {
        // GET on live/room/<liveId> with msg_id as a query parameter. liveRoomLike posts to a
        // subpath of this same base.
        Params params = new Params();
        params.put("msg_id", msgId);
        CloudBlobRequest.getInstance().getData("/peony/v3/live/room/" + liveId, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * 直播聊天列表接口
     */
    public void getLiveChat(String liveId, String minId, final LiveCallback callback) {
        // min_id is added as given, with no empty check, unlike the optional c_uid in the album
        // track lists.
        Params params = new Params();
        params.put("min_id", minId);
        CloudBlobRequest.getInstance().getData("/peony/v3/live/chat/" + liveId, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String result) {
                callback.onResult(result);
            }

            @Override
            public void onFailure(String result) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Single-method callback with no success flag. Lists, room data, bookings and getToken all
     * deliver their raw text here.
     */
    public interface LiveCallback {
        void onResult(String mResult);
    }
}
