/*
 * Short-video version of the related-reporters strip. Any non-empty list goes into one horizontal
 * list, and there is no single-reporter card. Tapping an entry opens ReporterHomePageActivity with
 * that reporter's uuid under "uuid". A null or empty list hides the view.
 */
package com.drabetro.client.view.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.databinding.RelateSvideoJournalistsViewBinding;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.utils.AnimationUtil;

import java.util.List;

public class DetailSVideoRelateJournalistsView extends FrameLayout {

    private RelateSvideoJournalistsViewBinding viewBinding;
    private Context context;

    public DetailSVideoRelateJournalistsView(@NonNull Context context) {
        this(context, null);
    }

    public DetailSVideoRelateJournalistsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        viewBinding = RelateSvideoJournalistsViewBinding.inflate(LayoutInflater.from(context));
        addView(viewBinding.getRoot());
    }

    public void bindData(List<ReporterEntity> list) {
        if (list != null && list.size() > 0) {
            // Setting visibility here undoes the GONE from an earlier empty bind.
            setVisibility(VISIBLE);
            // This repeats the outer size check, so the list branch runs for every non-empty list,
            // including a single reporter.
            if (list.size() > 0) {
                // Each bind creates a new layout manager and adapter, replacing whatever was shown
                // before.
                viewBinding.rvRelateJournalists.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                RelateSVideoJournalistsAdapter adapter = new RelateSVideoJournalistsAdapter(R.layout.relate_svideo_journalist_item);
                viewBinding.rvRelateJournalists.setAdapter(adapter);
                adapter.setList(list);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The entity is read from the adapter at tap time, so it matches the list
                    // passed to the latest bind.
                    ReporterEntity entity = adapter.getItem(position);
                    Intent intent = new Intent(getContext(), ReporterHomePageActivity.class);
                    intent.putExtra("uuid", entity.uuid);
                    AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                });
            }
        } else {
            setVisibility(GONE);
        }
    }
}
