/*
 * Abstract FrameLayout base for card-style list items that gives subclasses follow and like
 * actions against the backend. Both actions change the NewsItemEntity in place and report the new
 * state through the callback. follow also posts an AttentionEvent on EventBus. Attach and detach
 * toggle destroyed, so a follow response that arrives while the view is off the window is ignored.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.news.listener.AttentionCallback;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCardViewsItemView<T> extends FrameLayout {
    /**
     * Gets the new state after a follow or a like, both through the same callback method.
     */
    protected AttentionCallback callback;
    protected boolean destroyed;
    public BaseCardViewsItemView(Context context) {
        this(context, null);
    }

    public BaseCardViewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView runs inside this superclass constructor, before a subclass's own field
        // initializers have been assigned.
        initView(context);
    }

    public abstract void bindData(T data, List<NewsItemEntity> dataList, FragmentManager manager,
                                  boolean noContentGone);

    protected abstract void initView(Context context);

    protected void follow(NewsItemEntity item) {
        // A logged-out user gets the login flow and no request; the follow is not retried after
        // login.
        if (!AccountUtils.isLogin(getContext())) {
            OneClickLoginHelper.login(getContext());
            return;
        }

        // The target state is captured before the request. Example: isFollow false gives target
        // true and sends 0, which means follow.
        final boolean isFollow = !item.isFollow;
        BlogRequest.getInstance(getContext()).follow(isFollow ? 0 : 1, item.mpUserId, //站点0关注1取消
                rs -> {
                    // A response arriving after detach is dropped, so the item and the callbacks
                    // stay untouched.
                    if (destroyed) {
                        return;
                    }
                    int code = -1;
                    String message = null;
                    try {
                        JSONObject jsonObject = JSON.parseObject(rs);
                        code = jsonObject.getIntValue("code");
                        message = jsonObject.getString("message");
                        // Code 20029 also updates the item, but because it is not 0 the server
                        // message is still shown as a toast.
                        if (code == 0 || 20029 == code) {
                            item.isFollow = isFollow;
                            followResult(item);
                        }
                    } catch (Exception e) {
                        // A response that cannot be parsed leaves code at -1 and message null, so
                        // a toast is still attempted with a null message.
                        e.printStackTrace();
                    }
                    if (code != 0) {
                        CustomToastUtils.show(getContext(), message);
                    }

                });
    }

    protected void followResult(NewsItemEntity item) {
        // Broadcasting the change lets any EventBus subscriber update other places showing the
        // same mpUserId.
        EventBus.getDefault().post(new AttentionEvent(item.mpUserId, item.isFollow));
        if (callback != null) {
            callback.callback(item.isFollow);
        }
    }

    public void like(final NewsItemEntity item) {
        final boolean isLiked = item.isLiked;
        // Liking is one-way: an already liked item sends no request.
        if (true == isLiked) {
            return;
        }
        JSONObject starJsonObj = new JSONObject();
        if (!item.isLiked) {
            starJsonObj.put("star", 1);
        } else {
            starJsonObj.put("star", 2);
        }
        starJsonObj.put("type", 1);
        starJsonObj.put("media_id", item.postId);
        // The endpoint depends on item.mp; the body carries star, type 1 and the item's postId as
        // media_id.
        CloudBlobRequest.getInstance().postJsonData(item.mp ? "/guzzle/v1/star" : "/peony/v1/star", starJsonObj.toJSONString(), String.class, new CmsSubscriber<String>(getContext()) {
            @Override
            public void onSuccess(String result) {
                // isLiked was false to get here, so the item becomes liked before the callback and
                // the like statistic with trackId.
                item.isLiked = !isLiked;
                likeResult(item);
                StatisticalUtils.getInstance().StatisticalTJ(getContext(), StatisticalUtils.STATISTICAL_LIKE, item.trackId);
                // The centered success toast appears only when TaskTipHelper.TaskResult returns
                // false for this response.
                if (!TaskTipHelper.TaskResult(getContext(), result)) {
                    CustomToastUtils.showCenterScreen(getContext(), getContext().getString(R.string.like_successful));
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the item stays unliked and the message goes only to TaskTipHelper.
                TaskTipHelper.TaskResult(getContext(), msg); // 任务结果返回

            }

        });

    }

    /**
     * Unlike followResult, this posts no EventBus event and only notifies the callback.
     */
    protected void likeResult(NewsItemEntity item) {
        if (callback != null) {
            callback.callback(item.isLiked);
        }
    }

    /**
     * Marks the view dead for pending callbacks. Reattaching clears the flag.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        destroyed = false;
    }
}
