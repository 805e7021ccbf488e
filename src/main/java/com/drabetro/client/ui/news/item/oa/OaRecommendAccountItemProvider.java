/*
 * Renders a horizontally scrolling card of recommended accounts, with one inflated slide per
 * account showing an avatar, a name and a follow toggle, plus a header more-view and an apply
 * entry. Tapping a slide opens that account's blog home page, while the toggle and the apply entry
 * both require login first. The toggle calls follow, which sends the request. On a completed reply
 * it flips the account's flag, restyles the label and restores the scroll position through
 * refreshItem. The last bound item, scroll view and scroll offset live in fields that these later
 * callbacks read.
 */
package com.drabetro.client.ui.news.item.oa;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.MpAccountEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.OaRecommendAccountSlideItemBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.providermore.ProviderMoreView;

public class OaRecommendAccountItemProvider extends BaseItemProvider<NewsItemEntity> {

    /**
     * Holds the item from the most recent convert call; follow updates the follow flags in this
     * item's account list.
     */
    private NewsItemEntity entity;
    private HorizontalScrollView horizontalScrollView;
    private int scrollX;

    @Override
    public int getLayoutId() {
        return R.layout.oa_item_recommend_account_provider;
    }

    @Override
    public int getItemViewType() {
        return 34;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NewsItemEntity entity) {
        // With no accounts the method returns before touching any view, so the holder keeps
        // whatever an earlier bind showed.
        if (entity.mpAccountList == null || entity.mpAccountList.size() == 0) {
            return;
        }
        this.entity = entity;
        LinearLayout linearLayout = baseViewHolder.getView(R.id.llHorizontal);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), linearLayout);
        ProviderMoreView providerMoreView = baseViewHolder.getView(R.id.providerMore);
        providerMoreView.bindData(entity, getContext().getResources().getString(R.string.all));
        LinearLayout slideView = baseViewHolder.getView(R.id.slideView);
        // Reused holders still carry slides from an earlier bind; clearing them first keeps
        // exactly one slide per account.
        slideView.removeAllViews();
        horizontalScrollView = baseViewHolder.getView(R.id.horizontalScrollView);
        for (int i = 0; i < entity.mpAccountList.size(); i++) {
            MpAccountEntity mpAccountEntity = entity.mpAccountList.get(i);
            OaRecommendAccountSlideItemBinding bi = OaRecommendAccountSlideItemBinding.inflate(LayoutInflater.from(getContext()));
            View view = bi.getRoot();
            // Each lambda captures this iteration's account, so every slide and toggle acts on its
            // own entry.
            view.setOnClickListener(v -> {
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), mpAccountEntity.uid);
            });
            Glide.with(getContext())
                .load(mpAccountEntity.avatar)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_1_1)
                .error(R.mipmap.icon_default_not_found_1_1)
                .into(bi.ivBlogAvatar);
            bi.tvTitle.setText(mpAccountEntity.mpName);
            // The initial label and style come from the account's current flag; follow applies the
            // same styling after a completed toggle.
            if (mpAccountEntity.isFollow) {
                bi.tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                bi.tvAttention.setText(R.string.followed);
                ViewUtils.setBackground(getContext(), bi.tvAttention, 1, R.color.color_D3D3D3_NoAlpha65, R.color.transparent_background, 30);
            } else {
                bi.tvAttention.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                bi.tvAttention.setText(R.string.attention);
                ViewUtils.setBackground(getContext(), bi.tvAttention, 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
            }
            bi.tvAttention.setOnClickListener(v -> {
                if (!AccountUtils.isLogin(getContext())) {
                    OneClickLoginHelper.login(getContext());
                    return;
                }
                // The offset is read before the request, so the list can be scrolled back to it
                // once the label changes.
                scrollX = horizontalScrollView.getScrollX();
                follow(mpAccountEntity, bi.tvAttention);
            });
            // 添加到容器布局中
            slideView.addView(view);
        }
        ((ImageView) baseViewHolder.getView(R.id.ivApply)).setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())));
        ((TextView) baseViewHolder.getView(R.id.tvApply)).setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // Without login, the tap starts the login flow and returns before opening authentication.
        baseViewHolder.getView(R.id.llApply).setOnClickListener(view -> {
            if (!AccountUtils.isLogin(getContext())) {
                OneClickLoginHelper.login(getContext());
                return;
            }
            ActivityUtils.authentication(getContext());
        });
        // 设置黑金主题
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), linearLayout, entity);
    }

    protected void follow(MpAccountEntity mpAccountEntity, TextView tvAttention) {
        // The current state is sent as 1 or 0, and the reply decides whether it is flipped.
        int isFollow = mpAccountEntity.isFollow ? 1 : 0;
        BlogRequest.getInstance(getContext()).follow(isFollow, mpAccountEntity.uid, result -> {
            int code = -1;
            String msg = null;
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                code = jsonObject.getIntValue("code");
                msg = jsonObject.getString("message");
                // Either code counts as a completed toggle and flips the local state.
                if (code == 0 || 20029 == code) {
                    // Example: an account that was followed sends isFollow = 1, so the new flag is
                    // !(1 != 0), which is false.
                    mpAccountEntity.isFollow = !(isFollow != 0);
                    // Every entry with the same uid gets the new flag, so duplicate entries for
                    // one account stay in step.
                    entity.mpAccountList.forEach(i -> {
                        if (i.uid.equals(mpAccountEntity.uid)) {
                            i.isFollow = mpAccountEntity.isFollow;
                        }
                    });
                    if (mpAccountEntity.isFollow) {
                        tvAttention.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                        tvAttention.setText(R.string.followed);
                        ViewUtils.setBackground(getContext(), tvAttention, 1, R.color.quaternaryGapLineD3D3D3, R.color.transparent_background, 30);
                    } else {
                        tvAttention.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                        tvAttention.setText(R.string.attention);
                        ViewUtils.setBackground(getContext(), tvAttention, 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
                        // Only unfollowing shows a success toast; a new follow relies on the label
                        // change alone.
                        CustomToastUtils.showCenterScreen(getContext(), getContext().getString(R.string.cancel_follow_success));
                    }
                    refreshItem();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any nonzero code shows the server message, including 20029 after its toggle was
            // applied. If parsing threw, code is still -1 and msg holds whatever was read before
            // the failure.
            if (code != 0) {
                CustomToastUtils.show(getContext(), msg);
            }
        });
    }

    /**
     * 恢复点击关注前横向列表的滚动位置
     */
    private void refreshItem() {
        // Posting runs the scroll on a later turn of the UI thread's queue, after the label
        // changes made in this callback.
        horizontalScrollView.post(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.scrollTo(scrollX, 0);
            }
        });
    }
}
