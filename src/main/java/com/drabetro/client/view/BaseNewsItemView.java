/*
 * Abstract FrameLayout base for news list items with a one-argument bindData and a follow action.
 * follow sends a follow or cancel request and, on success codes, flips isFollow on the item. It
 * then posts an AttentionEvent and notifies the callback. Detaching sets destroyed, and nothing in
 * this class clears it again, so a view that is reattached ignores later follow responses unless a
 * subclass resets the flag.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.listener.AttentionCallback;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNewsItemView<T> extends FrameLayout {
    protected AttentionCallback callback;
    protected boolean destroyed;

    public BaseNewsItemView(Context context) {
        this(context, null);
    }

    public BaseNewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView is called from this superclass constructor, before a subclass's own field
        // initializers run.
        initView(context);
    }

    public abstract void bindData(T data);

    protected abstract void initView(Context context);

    protected void follow(NewsItemEntity item) {
        // A logged-out user is sent to login, and no request is made.
        if (!AccountUtils.isLogin(getContext())) {
            OneClickLoginHelper.login(getContext());
            return;
        }

        // The current state decides the request: an item that is followed sends 1 to cancel, and
        // one that is not followed sends 0.
        boolean canceled = item.isFollow;
        BlogRequest.getInstance(getContext()).follow(canceled ? 1 : 0, item.mpUserId,
                rs -> {
                    if (destroyed) {
                        return;
                    }
                    int code = -1;
                    String message = null;
                    try {
                        JSONObject jsonObject = JSON.parseObject(rs);
                        code = jsonObject.getIntValue("code");
                        message = jsonObject.getString("message");
                        // 20029 counts as success for the state change, yet as a non-zero code it
                        // still shows the server message.
                        if (code == 0 || 20029 == code) {
                            item.isFollow = !canceled;
                            followResult(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (code != 0) {
                        CustomToastUtils.show(getContext(), message);
                    }

                });
    }

    protected void followResult(NewsItemEntity item) {
        // Any EventBus subscriber learns the new follow state for this mpUserId, then the local
        // callback runs.
        EventBus.getDefault().post(new AttentionEvent(item.mpUserId, item.isFollow));
        if (callback != null) {
            callback.callback(item.isFollow);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here on, follow responses for this view are discarded.
        destroyed = true;
    }
}
