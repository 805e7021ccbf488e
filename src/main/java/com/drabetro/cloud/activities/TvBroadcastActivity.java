/*
 * Hosts a TvBroadcastFragment under a title chosen by the type extra, and passes the intent's
 * newType flag and entity on to that fragment as arguments in initView.
 */
package com.drabetro.cloud.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.lib.core.fragments.TvBroadcastFragment;

import cn.yanews.cloud.R;

import com.drabetro.cloud.base.BaseFragmentActivity;
import com.drabetro.cloud.entities.MenuChildEntity;
import com.drabetro.cloud.views.TitleView;

/**
 * 电视台
 */
public class TvBroadcastActivity extends BaseFragmentActivity {
    /**
     * 0 selects television; any other value selects broadcast.
     */
    private int type;
    private boolean newType;
    private MenuChildEntity entity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        newType = getIntent().getBooleanExtra("newType", false);
        entity = (MenuChildEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    protected void initView() {
        TitleView titleView = findView(R.id.title_view);
        Fragment fragment = new TvBroadcastFragment();
        Bundle bundle = new Bundle();
        // Type 0 opens the fragment on tab 1 with the television title; every other value opens
        // tab 2 with the broadcast title.
        if (type == 0) {
            titleView.setTitle(getString(R.string.television));
            bundle.putInt("currentTab", 1);
        } else {
            titleView.setTitle(getString(R.string.broadcast));
            bundle.putInt("currentTab", 2);
        }
        bundle.putBoolean("newType", newType);
        // The entity is null when the intent carried none, and it is forwarded unchanged.
        bundle.putSerializable("entity", entity);
        // Arguments are attached before the fragment is handed to the transaction below.
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .a();
        fragmentTransaction.b(R.id.fl_content, fragment);
        fragmentTransaction.a();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_tv_broadcast;
    }

    @Override
    protected void afterViewInit() {
    }

    @Override
    public void onClick(View v) {

    }
}
