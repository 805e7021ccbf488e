/*
 * Fetches notice, message-center, follow and mark-read results through request singletons and
 * hands parsed entities back to the attached view. Each request callback first checks that a view
 * is still attached, so responses arriving after detachView are dropped. A response counts as good
 * only when its JSON "code" is 0. Parse errors and non-zero codes fall through to a null or false
 * result, while transport failures are shown as a toast with no view callback. attachView must run
 * before any request, or every result is discarded.
 */
package com.drabetro.client.ui.notice;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.NoticeRequest;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.SystemNoticeEntity;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.CustomToastUtils;

public class SystemNoticePresenter implements CommonNoticeContract.ICommonNoticePresenter {
    /**
     * Used both to build the request singletons and as the toast context for failed requests.
     */
    private Context context;
    /**
     * Null until attachView and again after detachView; every callback tests it before use.
     */
    private CommonNoticeContract.ICommonNoticeView noticeView;
    private NoticeRequest noticeRequest;

    public SystemNoticePresenter(Context context) {
        this.context = context;
        noticeRequest = NoticeRequest.getInstance(context);
    }

    @Override
    public void attachView(CommonNoticeContract.ICommonNoticeView mvpView) {
        this.noticeView = mvpView;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        this.noticeView = null;
    }

    @Override
    public void getNoticeData(int page, int pageSize,int type) {
        // On failure t is shown as a toast and the view gets no result; on success t is the JSON
        // response body.
        noticeRequest.getNotice(page, pageSize,type, (success, t) -> {
            if (noticeView == null) {
                return;
            }
            if (!success) {
                CustomToastUtils.show(context, t);
                return;
            }
            try {
                JSONObject jsonObject = JSONObject.parseObject(t);
                int i = jsonObject.getIntValue("code");
                if (i == 0) {
                    // The entity is built from data.system_notices, not from data itself.
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    JSONObject index = dataObj.getJSONObject("system_notices");
                    SystemNoticeEntity systemNoticeEntity = SystemNoticeEntity.createSystemNoticeEntityFromJson(index);
                    noticeView.getNoticeResult(systemNoticeEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on a non-zero code or on any exception while parsing, so the view must
            // handle a null entity.
            noticeView.getNoticeResult(null);
        });
    }

    @Override
    public void getMessageCenter(String type, int page, int pageSize) {
        // "follow" and "follow_me" both go to the fans endpoint, which does not take the type;
        // every other type is passed through to the message-center endpoint.
        if (!"follow".equals(type) && !"follow_me".equals(type)) {
            noticeRequest.getMessageCenter(type, page, pageSize, (success, t) -> {
                if (noticeView == null) {
                    return;
                }
                if (!success) {
                    CustomToastUtils.show(context, t);
                    return;
                }
                try {
                    JSONObject jsonObject = JSONObject.parseObject(t);
                    int i = jsonObject.getIntValue("code");
                    if (i == 0) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        MessageNoticeEntity entity = MessageNoticeEntity.createMessageNoticeEntityFromJson(dataObj);
                        noticeView.getMessageCenterResult(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                noticeView.getMessageCenterResult(null);
            });
        } else {
            noticeRequest.getMessageFans(page, pageSize, (success, t) -> {
                if (noticeView == null) {
                    return;
                }
                if (!success) {
                    CustomToastUtils.show(context, t);
                    return;
                }
                try {
                    JSONObject jsonObject = JSONObject.parseObject(t);
                    int i = jsonObject.getIntValue("code");
                    if (i == 0) {
                        // Same parsing as the message-center branch: the whole data object becomes
                        // the MessageNoticeEntity.
                        MessageNoticeEntity entity = MessageNoticeEntity.createMessageNoticeEntityFromJson(jsonObject.getJSONObject("data"));
                        noticeView.getMessageCenterResult(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                noticeView.getMessageCenterResult(null);
            });
        }
    }

    @Override
    public void follow(int uid, String isFollow) {
        // This callback gets only the response string, with no success flag, so transport failures
        // also end up in the parse path.
        ReportRequest.getInstance(context).follow(uid, isFollow, s -> {
            if (noticeView == null) {
                return;
            }
            String message = null;
            try {
                JSONObject jsonObject = JSON.parseObject(s);
                // Read before the code check so the server message reaches the failure path as
                // well; it stays null if parsing throws first.
                message = jsonObject.getString("message");
                int i = jsonObject.getIntValue("code");
                if (i == 0) {
                    noticeView.followResult(uid, true, null);
                    return;
                } else if (20029 == i) {
                    noticeView.followResult(uid, true, message);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            noticeView.followResult(uid, false, message);
        });
    }

    @Override
    public void postMessageSingleRead(String messageId) {
        // The success flag is not checked here; the body is parsed either way and any failure
        // reports false with a null id.
        noticeRequest.postMessageSingleRead(messageId, (success, t) -> {
            if (noticeView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(t);
                int i = jsonObject.getIntValue("code");
                if (i == 0) {
                    noticeView.postMessageSingleReadResult(true, messageId);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            noticeView.postMessageSingleReadResult(false, null);
        });
    }
}
