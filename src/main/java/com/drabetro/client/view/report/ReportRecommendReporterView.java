/*
 * Renders a news list item that shows a row of recommended accounts. initView inflates the layout
 * once and attaches it, and bindData depends on that binding already existing. bindData passes the
 * item to the "more" header, then rebuilds one card per account with its avatar, name and a themed
 * label. Tapping a card opens that account's blog home page.
 */
package com.drabetro.client.view.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MpAccountEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ReportRecommendReportBinding;
import com.drabetro.client.databinding.ReportRecommendReporterSlideItemBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;

public class ReportRecommendReporterView extends BaseNewsItemView<NewsItemEntity> {
    private ReportRecommendReportBinding binding;

    public ReportRecommendReporterView(Context context) {
        this(context, null);
    }

    public ReportRecommendReporterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = ReportRecommendReportBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity item) {
        // A null or empty account list returns early. The header and any earlier cards are left as
        // they were.
        if (item.mpAccountList == null || item.mpAccountList.size() == 0) {
            return;
        }
        binding.providerMore.bindData(item);
        LinearLayout slideView = binding.slideView;
        // Clearing first means a reused view does not stack a second set of cards on top of the
        // old ones.
        slideView.removeAllViews();
        for (int i = 0; i < item.mpAccountList.size(); i++) {
            MpAccountEntity mp = item.mpAccountList.get(i);
            ReportRecommendReporterSlideItemBinding mBinding = ReportRecommendReporterSlideItemBinding.inflate(LayoutInflater.from(getContext()));
            // Only the final card gets zero padding on llLayout. For example, with 3 accounts only
            // index 2 is changed.
            if (i == item.mpAccountList.size() - 1) {
                mBinding.llLayout.setPadding(0, 0, 0, 0);
            }
            View root = mBinding.getRoot();
            // Each lambda captures its own mp, so every card opens the page for its own uid.
            root.setOnClickListener(view -> {
                ActivityUtils.startBlogHomePageActivity(getContext(), new Intent(), mp.uid);
            });
            //avatar
            Glide.with(getContext())
                    .load(mp.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.icon_default_1_1)
                    .error(R.mipmap.icon_default_not_found_1_1)
                    .into(mBinding.ivBlogAvatar);
            //title
            mBinding.tvTitle.setText(mp.mpName);
            // The label's text and its background both use the current theme color. The background
            // call also takes "#ffffff" and the numbers 1 and 30.
            mBinding.tvAttention.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            mBinding.tvAttention.setText("@ TA");
            ViewUtils.setBackground(getContext(), mBinding.tvAttention, 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
            mBinding.tvAttention.setOnClickListener(view -> {

            });
            slideView.addView(root);
        }
    }
}
