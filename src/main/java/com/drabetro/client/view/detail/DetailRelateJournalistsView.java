/*
 * Shows the reporters related to a detail item in one of two forms. Two or more reporters go into
 * a horizontal scrolling list. Exactly one reporter gets a card with avatar, level badge, name and
 * a mention button. A null or empty list hides the whole view. Tapping a reporter in either form
 * opens ReporterHomePageActivity with that reporter's uuid under "uuid".
 */
package com.drabetro.client.view.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.databinding.RelateJournalistsViewBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DetailRelateJournalistsView extends FrameLayout {

    private RelateJournalistsViewBinding viewBinding;
    private Context context;

    public DetailRelateJournalistsView(@NonNull Context context) {
        this(context, null);
    }

    public DetailRelateJournalistsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        viewBinding = RelateJournalistsViewBinding.inflate(LayoutInflater.from(context));
        addView(viewBinding.getRoot());
    }

    public void bindData(List<ReporterEntity> list) {
        if (list != null && list.size() > 0) {
            // Visibility is set again here because an earlier empty bind may have set it to GONE.
            setVisibility(VISIBLE);
            if (list.size() > 1) {
                // Only the single-reporter card is hidden. A new layout manager and adapter
                // replace any earlier list contents.
                viewBinding.rlReporterOne.setVisibility(GONE);
                viewBinding.rvRelateJournalists.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                RelateJournalistsAdapter adapter = new RelateJournalistsAdapter(R.layout.relate_journalist_item);
                viewBinding.rvRelateJournalists.setAdapter(adapter);
                adapter.setList(list);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    ReporterEntity entity = adapter.getItem(position);
                    Intent intent = new Intent(getContext(), ReporterHomePageActivity.class);
                    intent.putExtra("uuid", entity.uuid);
                    AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                });
            } else {
                viewBinding.rlReporterOne.setVisibility(VISIBLE);
                // Exactly one reporter reaches this branch, so index 0 is the only entry.
                ReporterEntity entity = list.get(0);
                // Styles the card through ViewUtils with AppData's theme color string and a white
                // fill.
                ViewUtils.setBackground(getContext(), viewBinding.rlReporterOne, 1, AppData.getThemeColor(getContext()), "#FFFFFF", 10);
                viewBinding.rlReporterOne.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ReporterHomePageActivity.class);
                    intent.putExtra("uuid", entity.uuid);
                    AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                });

                // If the avatar fails to load or is still loading, default_user_icon is shown. The
                // level badge has no placeholder, so it may stay empty.
                Glide.with(getContext()).load(entity.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.default_user_icon).error(R.mipmap.default_user_icon).into(viewBinding.ivReporterAvatar);
                Glide.with(getContext()).load(entity.levelIcon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewBinding.ivReporterAvatarVip);

                viewBinding.tvReporterName.setText(entity.name);
                viewBinding.tvLevelName.setText(entity.level);

                ViewUtils.setBackground(getContext(), viewBinding.tvAiTe, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_30));
                // AppData's theme color must be a string that Color.parseColor accepts, such as
                // #RRGGBB, or this throws IllegalArgumentException.
                viewBinding.tvAiTe.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));

                viewBinding.tvAiTe.setOnClickListener(v -> {
                    // Login is checked on every tap, so after the user logs in, the next tap goes
                    // through to the release screen.
                    if (!AccountUtils.isLogin(getContext())) {
                        OneClickLoginHelper.login(getContext());
                    } else {
                        // The reporter is wrapped in a one-element list because
                        // ReportReleaseActivity receives "reporterListJson" as a JSON array.
                        List<ReporterEntity> reporterList = new ArrayList<>();
                        reporterList.add(entity);
                        String reporterListJson = new Gson().toJson(reporterList);
                        Intent intent = new Intent(getContext(), ReportReleaseActivity.class);
                        intent.putExtra("reporterListJson", reporterListJson);
                        AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                    }
                });
            }
        } else {
            setVisibility(GONE);
        }
    }

}
