/*
 * A horizontal strip of recommended accounts with follow buttons, plus an apply entry. bindData
 * keeps the news item and returns early on an empty account list. Otherwise it rebuilds one slide
 * item per account, styles each follow button from the account's isFollow and routes taps to
 * follow. follow requires login and sends the toggled state to BlogRequest. On code 0 or 20029 it
 * updates the tapped account, every entry in the stored item's list with the same uid, and that
 * button's look. Any non-zero code then shows the server message as a toast.
 */
package com.drabetro.client.view.oa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.MpAccountEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.OaItemRecommendAccountBinding;
import com.drabetro.client.databinding.OaRecommendAccountSlideItemBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;

public class OaItemRecommendAccountView extends BaseNewsItemView<NewsItemEntity> {

    private OaItemRecommendAccountBinding binding;
    /**
     * The bound news item, which follow uses to update the shared account list after a reply.
     */
    private NewsItemEntity entity;

    public OaItemRecommendAccountView(Context context) {
        this(context, null);
    }

    public OaItemRecommendAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = OaItemRecommendAccountBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        this.entity = entity;
        // Returns before clearing the strip, so an empty list leaves the slide items and listeners
        // from the previous bind in place.
        if (entity.mpAccountList == null || entity.mpAccountList.size() == 0) {
            return;
        }
        binding.providerMore.bindData(entity, getResources().getString(R.string.all));
        LinearLayout slideView = binding.slideView;
        slideView.removeAllViews();
        for (int i = 0; i < entity.mpAccountList.size(); i++) {
            MpAccountEntity blogEntity = entity.mpAccountList.get(i);
            OaRecommendAccountSlideItemBinding binding = OaRecommendAccountSlideItemBinding.inflate(LayoutInflater.from(getContext()));
            // Only the last slide item loses its padding; with four accounts, the item at index 3.
            if (i == entity.mpAccountList.size() - 1) {
                binding.llLayout.setPadding(0, 0, 0, 0);
            }
            View rootView = binding.getRoot();
            rootView.setOnClickListener(v -> {
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), blogEntity.uid);
            });

            Glide.with(getContext())
                    .load(blogEntity.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.icon_default_1_1)
                    .error(R.mipmap.icon_default_not_found_1_1)
                    .into(binding.ivBlogAvatar);
            binding.tvTitle.setText(blogEntity.mpName);
            // Followed accounts get a grey border on a transparent fill; the others get
            // theme-colored text and border on white, with a corner value of 30.
            if (blogEntity.isFollow) {
                binding.tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                binding.tvAttention.setText(R.string.followed);
                ViewUtils.setBackground(getContext(), binding.tvAttention, 1, R.color.color_D3D3D3_NoAlpha65, R.color.transparent_background, 30);
            } else {
                // The theme color is a string parsed by Color.parseColor, which throws
                // IllegalArgumentException if it is not a valid color string.
                binding.tvAttention.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                binding.tvAttention.setText(R.string.attention);
                ViewUtils.setBackground(getContext(), binding.tvAttention, 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
            }
            // Passes this row's own TextView so the reply restyles the tapped button and no other.
            binding.tvAttention.setOnClickListener(v -> {
                follow(blogEntity, binding.tvAttention);
            });
            slideView.addView(rootView);
        }
        this.binding.ivApply.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())));
        this.binding.tvApply.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // Logged-out users are sent to one-click login instead of authentication.
        this.binding.llApply.setOnClickListener(v -> {
            if (!AccountUtils.isLogin(getContext())) {
                OneClickLoginHelper.login(getContext());
                return;
            }
            ActivityUtils.authentication(getContext());
        });
    }

    protected void follow(MpAccountEntity entity, TextView textView) {
        if (!AccountUtils.isLogin(getContext())) {
            OneClickLoginHelper.login(getContext());
            return;
        }
        // isAttention is the target state: an account not yet followed gives true, and the request
        // is sent with 0; a followed one gives false and sends 1.
        boolean isAttention = !entity.isFollow;
        BlogRequest.getInstance(getContext()).follow(isAttention ? 0 : 1, entity.uid, s -> {
            // Once the view reports destroyed, the reply is dropped without touching views or
            // data.
            if (destroyed) {
                return;
            }
            // Starting at -1 means a parse failure still reaches the toast at the end, with any
            // message read before the failure.
            int code = -1;
            String message = null;
            try {
                JSONObject data = JSON.parseObject(s);
                code = data.getIntValue("code");
                message = data.getString("message");
                if (code == 0 || 20029 == code) {
                    entity.isFollow = isAttention;
                    // The parameter entity is the account, while this.entity is the bound news
                    // item. Matching by uid updates every copy of that account in the list, so a
                    // later rebind shows the new state.
                    this.entity.mpAccountList.forEach(mpAccountEntity -> {
                        if (mpAccountEntity.uid.equals(entity.uid)) {
                            mpAccountEntity.isFollow = entity.isFollow;
                        }
                    });
                    if (entity.isFollow) {
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                        textView.setText(R.string.followed);
                        ViewUtils.setBackground(getContext(), textView, 1, R.color.quaternaryGapLineD3D3D3, R.color.transparent_background, 30);
                    } else {
                        textView.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                        textView.setText(R.string.attention);
                        ViewUtils.setBackground(getContext(), textView, 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
                        // Only unfollowing shows the cancel-success toast; following just restyles
                        // the button.
                        CustomToastUtils.showCenterScreen(getContext(), getContext().getString(R.string.cancel_follow_success));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any code other than 0 shows the server message, including 20029 after the local
            // state was already updated.
            if (code != 0) {
                CustomToastUtils.show(getContext(), message);
            }
        });
    }

}
