/*
 * Shows a timeline as a vertical stack of child news item views, one per post in the item's
 * extra.posts, rebuilt on every bind. Read state lives in SharedPreferences under the key postId +
 * "isRed" and is copied onto each post before its view is created. A click marks the post as read,
 * rebinds its view, posts a ReadEvent on EventBus and opens the detail screen.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class TimeLinesNewsView extends FrameLayout {
    private LinearLayout mLinearLayout;

    public TimeLinesNewsView(Context context) {
        this(context, null);
    }

    public TimeLinesNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mLinearLayout);
    }


    public void bindData(NewsItemEntity entity) {
        if (null == entity || entity.extra == null || entity.extra.posts == null) {
            return;
        }
        // The old children are removed before the size check, so an item with zero or one post
        // leaves the list empty.
        mLinearLayout.removeAllViews();
        final int size = entity.extra.posts.size();
        if (size > 1) {
            // A single params object is shared by every child, so they all get the same end
            // margin.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));
            for (int i = 0; i < size; i++) {
                final NewsItemEntity entity1 = entity.extra.posts.get(i);
                // The stored flag can only set isRed to true and never clears it.
                final boolean isRead = SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue(entity1.postId+"isRed", false);
                if (isRead) {
                    entity1.isRed = true;
                }
                // The last argument marks the final post in the list.
                final BaseNewsItemView view = NewsItemStyle.createTimeLineNewsItemView(getContext(), entity1, i == size - 1);
                mLinearLayout.addView(view, linearLayoutParams);
                view.setOnClickListener(v -> {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey(entity1.postId + "isRed", true);
                    // isRed is set before the rebind so that the rebind shows the read colour
                    // right away.
                    entity1.isRed = true;
                    view.bindData(entity1);
                    EventBus.getDefault().post(new ReadEvent(entity1.postId));
                    // The voice list is built from all of the parent's posts, not just the clicked
                    // one.
                    entity1.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
                    if ("audio_album".equals(entity.contentType)) {
                        // Only the parent item's cposition is reset, and only for "audio_album"
                        // content.
                        entity.cposition = -1;
                    }
                    ActivityUtils.startDetailActivity(getContext(), new Intent(), entity1);
                });
            }
        }
    }
}
