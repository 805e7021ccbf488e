/*
 * An empty-state overlay for a followed-accounts page that fills itself from two network calls.
 * checkMyFollowCount requests the follow list through getAttentionList. When that list is empty,
 * it passes to getEmptyAfterRecommendAccount, which shows recommended accounts in a three-column
 * grid with a one-key follow button. When the list is not empty, it shows a no-content hint and a
 * my-follow entry card instead. Both calls parse the response JSON themselves, act only on code 0,
 * and catch exceptions so that a bad response leaves the view as it was. The uids picked in the
 * grid go back to the host through OnLoadClickListener.
 */
package com.drabetro.client.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.OaLoadingViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.oa.OaFollowGridViewAdapter;
import com.drabetro.client.ui.oa.OaRequest;
import com.drabetro.client.utils.ViewUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OaLoadingView extends FrameLayout {
    public enum Type {
        NO_FOLLOW, NO_CONTENT
    }

    private OaLoadingViewBinding viewBinding;
    /**
     * Written by setLoadingLayout, setLoadSuccessLayout and the Type-based setLoadViewStyle as a
     * flag for the host; this class never reads it.
     */
    public boolean isLoading;
    private OnLoadClickListener loadClickListener;

    public void setLoadClickListener(OnLoadClickListener loadClickListener) {
        this.loadClickListener = loadClickListener;
    }

    public OaLoadingView(Context context) {
        this(context, null);
    }

    public OaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        viewBinding = OaLoadingViewBinding.inflate(LayoutInflater.from(context));
        ViewUtils.setBackground(getContext(), viewBinding.tvOneKeyAttention, 0, AppData.getThemeColor(getContext()),
                AppData.getThemeColor(getContext()), 50);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fiveLevelsBackground));
        // Only pull-to-refresh is used; load-more is switched off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        addView(viewBinding.getRoot());
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // Calling finishRefresh right after installing the listener ends any refresh animation
        // already running.
        viewBinding.smartRefreshLayout.setOnRefreshListener(onRefreshListener);
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    public void checkMyFollowCount(int mournParentStyle) {
        // The response body string reaches the callback as isSuccess. A code other than 0 leaves
        // the view unchanged, and a missing data object throws and ends in the catch below.
        BlogRequest.getInstance(getContext()).getAttentionList(1, null, null, 1, 20, isSuccess -> {
            try {
                JSONObject jsonObject = JSON.parseObject(isSuccess);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray follow_mps = data.getJSONArray("follow_mps");
                    // With no follows at all, the recommendation flow takes over and the my-follow
                    // entry is hidden.
                    if (follow_mps == null || follow_mps.size() == 0) {
                        getEmptyAfterRecommendAccount();
                        viewBinding.oaItemMyFollowView.setVisibility(GONE);
                        return;
                    }
                    // With follows present, the NO_CONTENT style hides the grid and the one-key
                    // button. The hint is then set again and made visible, because the style call
                    // sets text but never visibility.
                    setLoadViewStyle(Type.NO_CONTENT);
                    viewBinding.tvHint.setText(getResources().getString(R.string.no_content));
                    viewBinding.tvHint.setVisibility(VISIBLE);
                    List<BlogEntity> oaItemEntities = new ArrayList<>();
                    for (int i = 0; i < follow_mps.size(); i++) {
                        JSONObject json = follow_mps.getJSONObject(i);
                        BlogEntity blogEntity = BlogEntity.createBlogInfoFromJson(json);
                        // Only entries whose parsed isFollow is true are collected, and the
                        // resulting count decides whether the entry card shows.
                        if (true == blogEntity.isFollow) {
                            oaItemEntities.add(blogEntity);
                        }
                    }
                    if (oaItemEntities.size() == 0) {// 关注的数量等于0，隐藏“我的关注”入口
                        viewBinding.oaItemMyFollowView.setVisibility(GONE);
                    } else {
                        viewBinding.oaItemMyFollowView.setVisibility(VISIBLE);
                        // A bare NewsItemEntity carrying only contentType mp_my_follow and the
                        // caller's mournParentStyle drives the my-follow card.
                        NewsItemEntity entity = new NewsItemEntity();
                        entity.contentType = "mp_my_follow";
                        entity.mournParentStyle = mournParentStyle;
                        ViewUtils.setNewsItemCardStyleBackground(getContext(), viewBinding.oaItemMyFollowView);
                        viewBinding.oaItemMyFollowView.bindData(entity);
                        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), viewBinding.oaItemMyFollowView, entity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 使用mp的推荐接口
     */
    void getEmptyAfterRecommendAccount() {
        // checkMyFollowCount calls this when the follow list is empty.
        OaRequest.getInstance(getContext()).getEmptyAfterRecommendAccount(isSuccess -> {
            try {
                JSONObject jsonObject = JSON.parseObject(isSuccess);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    NewsItemEntity newsItemEntity = NewsItemEntity.createNewsItemEntityFromJson(data);
                    // 推荐的数据是否为空
                    boolean isRecommendEmpty = newsItemEntity == null
                            || newsItemEntity.mpRecommendAccounts == null
                            || newsItemEntity.mpRecommendAccounts.size() == 0;
                    // An empty recommendation list hides the one-key button and shows the
                    // single-line hint, but leaves the grid's visibility as it was.
                    if (isRecommendEmpty) {
                        viewBinding.tvOneKeyAttention.setVisibility(GONE);
                        viewBinding.tvHint.setText(getResources().getString(R.string.now_no_attention_single));
                        viewBinding.tvHint.setVisibility(VISIBLE);
                        return;
                    }
                    viewBinding.tvOneKeyAttention.setVisibility(VISIBLE);
                    viewBinding.tvHint.setText(getResources().getString(R.string.now_no_attention));
                    viewBinding.tvHint.setVisibility(VISIBLE);
                    // 修改样式
                    setLoadViewStyle(Type.NO_FOLLOW);
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                    viewBinding.gvAttention.setLayoutManager(layoutManager);
                    // Each successful load replaces any earlier adapter and click handler.
                    OaFollowGridViewAdapter adapter = new OaFollowGridViewAdapter(R.layout.oa_follow_gridview_item);
                    adapter.setList(newsItemEntity.mpRecommendAccounts);
                    viewBinding.gvAttention.setAdapter(adapter);
                    // On tap, the uids of accounts marked isSelect are gathered in adapter order
                    // and passed on; the list is empty if nothing is selected.
                    viewBinding.tvOneKeyAttention.setOnClickListener(v -> {
                        List<String> selectedUids = new ArrayList<>();
                        adapter.getData().forEach(mpAccountEntity -> {
                            if (mpAccountEntity.isSelect) {
                                selectedUids.add(mpAccountEntity.uid);
                            }
                        });
                        if (loadClickListener != null) {
                            loadClickListener.onLoadClick(selectedUids);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void setLoadingLayout() {
        setVisibility(VISIBLE);
        isLoading = true;
    }

    public void setLoadSuccessLayout() {
        isLoading = false;
        setVisibility(GONE);
    }

    /**
     * Both types start from the no-content icon and hint, and NO_FOLLOW replaces both; a non-zero
     * stringId replaces the hint text.
     */
    public void setLoadViewStyle(Type type, @StringRes int stringId, @StringRes int btnHintId) {
        isLoading = false;
        setVisibility(VISIBLE);
        @StringRes int hintId = R.string.no_content;
        @DrawableRes int iconId = R.mipmap.icon_no_content;
        switch (type) {
            case NO_CONTENT:
                viewBinding.gvAttention.setVisibility(GONE);
                viewBinding.tvOneKeyAttention.setVisibility(GONE);
                break;
            case NO_FOLLOW:
                iconId = R.mipmap.oa_empty;
                hintId = R.string.now_no_attention;
                viewBinding.gvAttention.setVisibility(VISIBLE);
                viewBinding.tvOneKeyAttention.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        setLoadViewStyle(iconId, stringId == 0 ? hintId : stringId, false);
    }

    public void setLoadViewStyle(Type type) {
        setLoadViewStyle(type, 0, 0);
    }

    /**
     * Sets only the hint text and the icon, and makes the overlay visible.
     */
    public void setLoadViewStyle(int iconId, int hintId, boolean isShowBtn) {
        setVisibility(VISIBLE);
        viewBinding.tvHint.setText(hintId);
        viewBinding.ivOccupy.setImageResource(iconId);
    }

    /**
     * Receives the uids picked in the recommendation grid.
     */
    public interface OnLoadClickListener {
        void onLoadClick(List<String> allSelectUid);
    }
}
