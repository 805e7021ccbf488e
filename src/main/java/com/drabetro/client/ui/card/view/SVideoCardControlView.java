/*
 * Uses the short-video layout and binds it to each item through setEntity. Items that aren't mp
 * get only the title. Mp items also get the author's avatar, name, intro and a follow label. The
 * label only reflects entity.isFollow and has no click handler here; a tap anywhere in the author
 * row opens the author's home page.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;

/**
 * The short video card's control bar: the video card's bar with the title below the video and,
 * for mp items, the author row (avatar, name, intro, follow state) that opens the author's page.
 */
public class SVideoCardControlView extends VideoCardControlView {

    public SVideoCardControlView(@NonNull Context context, NewsItemEntity entity, int parentTabPosition) {
        super(context, entity, parentTabPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_svideo_card_control_view;
    }

    @Override
    public void setEntity(NewsItemEntity entity) {
        // Replaces the parent's setEntity entirely; the title binding repeats what the parent
        // does, showing a null title as empty.
        this.entity = entity;
        ((TextView) findViewById(R.id.tvDesc)).setText(entity.title != null ? entity.title : "");
        // The row is hidden explicitly, so a later call for another item doesn't leave an earlier
        // author showing.
        if (!entity.mp) {
            findViewById(R.id.llUser).setVisibility(GONE);
            return;
        }
        findViewById(R.id.llUser).setVisibility(VISIBLE);
        ImageView avatar = findViewById(R.id.ivUserAvatar);
        // The default user icon shows while the avatar loads and when the load fails.
        Glide.with(getContext()).load(entity.mpAvatar).placeholder(R.mipmap.default_user_icon)
                .error(R.mipmap.default_user_icon).into(avatar);
        ((TextView) findViewById(R.id.tvUserName)).setText(entity.mpName != null ? entity.mpName : "");
        ((TextView) findViewById(R.id.tvUserInfo)).setText(entity.mpIntroduce != null ? entity.mpIntroduce : "");
        TextView follow = findViewById(R.id.tvFollow);
        follow.setText(entity.isFollow ? R.string.followed : R.string.attention);
        follow.setTextColor(entity.isFollow ? ContextCompat.getColor(getContext(), R.color.quaternaryText)
                : Color.parseColor(AppData.getThemeColor(getContext())));
        // Hidden on the signed-in user's own account.
        follow.setVisibility(AccountUtils.isYourSelf(getContext(), entity.mpUserId) ? GONE : VISIBLE);
        // The listener is replaced on each call and captures this item's mpUserId.
        findViewById(R.id.llUser).setOnClickListener(v ->
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), entity.mpUserId));
    }
}
