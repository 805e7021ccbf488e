/*
 * Four-column grid RecyclerView that loads its channel list from
 * MenuStyle.filterMainFragmentChannel while it is being constructed. Its content is therefore
 * fixed once the view exists. By default, a tap opens a channel screen for the tapped MenuEntity.
 * setOnItemClickListener can swap in a different handler on the same adapter.
 */
package com.drabetro.client.view.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drabetro.client.R;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.utils.ActivityUtils;

import java.util.List;

public class DetailMoreChannelView extends RecyclerView {
    private DetailMoreChannelAdapter menuAdapter;

    public DetailMoreChannelView(@NonNull Context context) {
        this(context, null);
    }

    public DetailMoreChannelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Replaces the default handler installed in initView. menuAdapter is created in the
     * constructor, so this works at any time after construction.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        menuAdapter.setOnItemClickListener(listener);
    }

    private void initView(Context context) {
        // Four spans match DetailMoreChannelAdapter, which sizes each cell to a quarter of the
        // usable screen width.
        setLayoutManager(new GridLayoutManager(context, 4));
        menuAdapter = new DetailMoreChannelAdapter(R.layout.menu_item_view);
        setAdapter(menuAdapter);
        List<MenuEntity> menuList = MenuStyle.filterMainFragmentChannel(context);
        menuAdapter.setList(menuList);
        menuAdapter.setOnItemClickListener((adapter1, view, position) -> {
            MenuEntity entity = menuAdapter.getItem(position);
            ActivityUtils.startChannelActivity(getContext(), new Intent(), entity);
        });
    }
}
