/*
 * Extends the short video reporter row. The parent's convert fills the avatar, badge and name, and
 * this one adds the level text and the @ button. The button sends only the tapped reporter to
 * ReportReleaseActivity, as a one-element list turned into JSON by Gson under reporterListJson.
 */
package com.drabetro.client.view.detail;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page's row of related reporters: the short video row's avatar with level badge and
 * name, then the level and the "@" button that opens the report release screen addressed to that
 * reporter (after login).
 */
public class RelateJournalistsAdapter extends RelateSVideoJournalistsAdapter {

    public RelateJournalistsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReporterEntity item) {
        // Calls super first, so the shared views are filled before the extra ones.
        super.convert(holder, item);
        holder.setText(R.id.tvLevelName, item.level);

        TextView aiTe = holder.getView(R.id.tvAiTe);
        // sixLevelsBackground is used for both fill and stroke, with corners of qb_px_30. The text
        // takes the theme colour read at bind time.
        ViewUtils.setBackground(getContext(), aiTe, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground,
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_30));
        aiTe.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        aiTe.setOnClickListener(v -> {
            // A logged-out user gets the login flow instead, and the tap must be repeated after
            // logging in.
            if (!AccountUtils.isLogin(getContext())) {
                OneClickLoginHelper.login(getContext());
                return;
            }
            List<ReporterEntity> reporterList = new ArrayList<>();
            reporterList.add(item);
            Intent intent = new Intent(getContext(), ReportReleaseActivity.class);
            // The extra is a JSON array holding just this reporter.
            intent.putExtra("reporterListJson", new Gson().toJson(reporterList));
            AnimationUtil.setActivityAnimation(getContext(), intent, 0);
        });
    }
}
