/*
 * Lets the user arrange the home-screen channels of one bottom-navigation item. initData splits
 * the item's visible groups into fixed channels, the user's own channels and the rest, following
 * the saved id order. afterInitView binds these lists to four-column grids and, when personal
 * channel groups exist, adds a horizontal group strip. Adds arrive as EventBus events from the
 * more-channel and group adapters, removals come from taps in edit mode, and drags reorder
 * myChannels; each of these sets changed. Every way out goes through saveAndFinish, which stores
 * and posts the order and waits for the presenter's sortMenuResult before it finishes.
 */
package com.drabetro.client.ui.menu;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuListEntity;
import com.drabetro.client.databinding.ActivityMenuBinding;
import com.drabetro.client.event.ChangeMenuEvent;
import com.drabetro.client.event.ChannelAddEvent;
import com.drabetro.client.event.ChannelGroupAddEvent;
import com.drabetro.client.event.ShowChannelDeleteIconEvent;
import com.drabetro.client.event.ShowTvFinishEvent;
import com.drabetro.client.event.UpdateMenuEvent;
import com.drabetro.client.ui.channelselect.ChannelGroupSelectViewModel;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.SharedPreferenceKeys;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道管理：固定频道、我的频道（可拖动排序、编辑时点击删除）、更多频道（点击添加）、频道组（点击整组添加）。
 * 离开时保存频道顺序，通知首页刷新并同步到服务端
 */
public class MenuActivity extends BaseMvpActivity<ActivityMenuBinding, MenuContract.IMenuPresenter>
        implements MenuContract.IMenuView {

    /**
     * Read from the starting Intent's serializable extra. When it is null, all three lists stay
     * empty.
     */
    private BottomNavigationBarItem navigationBarItem;
    /**
     * Shown channels whose draggable flag is false. They are always saved ahead of myChannels.
     */
    private final List<MenuEntity> fixedChannels = new ArrayList<>();
    /**
     * Shown draggable channels. The same list goes to menuAdapter and to MenuItemTouchHelper, and
     * the click handler indexes it by adapter position, so it must stay in step with the grid.
     */
    private final List<MenuEntity> myChannels = new ArrayList<>();
    /**
     * Groups of the item that are not on the home screen. The list is handed to
     * MoreChannelAdapter, and the add handlers bound-check and index against it, so they rely on
     * the adapter's removals showing up here.
     */
    private final ArrayList<MenuEntity> moreChannels = new ArrayList<>();
    private FixedMenuAdapter fixedMenuAdapter;
    private MenuAdapter menuAdapter;
    private MoreChannelAdapter moreChannelAdapter;
    /**
     * True while the grid is in edit mode. In that mode a tap removes a channel instead of opening
     * it, and the title's finish text is visible.
     */
    private boolean isEdit = false;
    /**
     * Set by any add, removal or drag. While it is false, saveAndFinish skips the local save, the
     * event and the server call.
     */
    private boolean changed = false;

    @Override
    protected MenuContract.IMenuPresenter createPresenter() {
        return new MenuPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unregistered in onDestroy, so the add and drag events are received for the whole life of
        // the screen.
        EventBus.getDefault().register(this);
        navigationBarItem = (BottomNavigationBarItem) getIntent().getSerializableExtra("navigationBarItem");
        List<MenuEntity> all = new ArrayList<>();
        if (navigationBarItem != null && navigationBarItem.groups != null) {
            for (MenuEntity entity : navigationBarItem.groups) {
                // Groups flagged notShowHome never enter any of the three lists.
                if (entity != null && !entity.notShowHome) {
                    all.add(entity);
                }
            }
        }
        // The saved order is a list of channel ids. find returns null for an id the item no longer
        // has, so that id is dropped.
        ArrayList<String> selected = SharedPreferencesHelper.getInstance(this).getArrayListStringValue(SharedPreferenceKeys.SELECTED_CHANNEL_LIST);
        List<MenuEntity> shown = new ArrayList<>();
        if (selected != null && !selected.isEmpty()) {
            for (String id : selected) {
                MenuEntity entity = find(all, id);
                if (entity != null) {
                    shown.add(entity);
                }
            }
        }
        // If there is no saved order, or none of its ids still exist, every group is shown in
        // server order and moreChannels ends up empty.
        if (shown.isEmpty()) {
            shown.addAll(all);
        }
        for (MenuEntity entity : shown) {
            if (entity.draggable) {
                myChannels.add(entity);
            } else {
                fixedChannels.add(entity);
            }
        }
        // Example: A is not draggable, B, C and D are, and the saved ids are [C, A]. This gives
        // fixedChannels [A], myChannels [C] and moreChannels [B, D].
        for (MenuEntity entity : all) {
            if (!shown.contains(entity)) {
                moreChannels.add(entity);
            }
        }
    }

    /**
     * Linear search that returns the first entity with a matching id, or null. TextUtils.equals
     * treats two nulls as equal, so a null id matches an entity whose id is null.
     */
    private static MenuEntity find(List<MenuEntity> list, String id) {
        for (MenuEntity entity : list) {
            if (TextUtils.equals(id, entity.id)) {
                return entity;
            }
        }
        return null;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(getString(R.string.channel_management));
        // The title back button and the system back both go through saveAndFinish, so any change
        // is stored on the way out.
        viewBinding.titleView.setOnBackBtnClickListener(v -> saveAndFinish());
        // The finish text only ends edit mode; the screen stays open.
        viewBinding.titleView.setOnTvFinishClickListener(v -> setEdit(false));
        viewBinding.titleView.showTvFinish(false);

        fixedMenuAdapter = new FixedMenuAdapter(R.layout.menu_item_view);
        viewBinding.mainRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.mainRecyclerView.setAdapter(fixedMenuAdapter);
        fixedMenuAdapter.setNewInstance(fixedChannels);
        // The fixed-channel header is hidden when no channel is fixed.
        viewBinding.llFixedMenuTitle.setVisibility(fixedChannels.isEmpty() ? View.GONE : View.VISIBLE);
        fixedMenuAdapter.setOnItemClickListener((adapter, view, position) -> openChannel(fixedChannels.get(position)));

        menuAdapter = new MenuAdapter(R.layout.menu_item_view, new ChannelGroupSelectViewModel().getInherentChannelIDs(this));
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.recyclerView.setAdapter(menuAdapter);
        menuAdapter.setNewInstance(myChannels);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuEntity entity = myChannels.get(position);
            if (!isEdit) {
                openChannel(entity);
                return;
            }
            // In edit mode, entities flagged notShowHome or with location 1 cannot be removed. Any
            // other entity moves to the front of the more-channel grid.
            if (entity.notShowHome || entity.location == 1) {
                return;
            }
            // The adapter removal comes first, while position still points at this entity; the
            // entity then goes in at index 0 of moreChannels.
            menuAdapter.removeAt(position);
            moreChannelAdapter.addItem(0, entity);
            changed = true;
        });
        // MenuItemTouchHelper moves the entries in myChannels; this callback only records that the
        // order changed.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MenuItemTouchHelper(myChannels, (fromPosition, toPosition) -> changed = true));
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);

        moreChannelAdapter = new MoreChannelAdapter(this, moreChannels);
        viewBinding.moreChannelRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.moreChannelRecyclerView.setAdapter(moreChannelAdapter);

        // The group strip and its title appear only for a non-empty personal list. Its adapter
        // gets a copy of that list.
        MenuListEntity.PersonaliseNav personaliseNav = new ChannelGroupSelectViewModel().getHomeScreenPersonalNav(this);
        if (personaliseNav != null && personaliseNav.getPersonaLise() != null && !personaliseNav.getPersonaLise().isEmpty()) {
            viewBinding.llChannelGroupTitle.setVisibility(View.VISIBLE);
            viewBinding.channelGroupRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.channelGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            viewBinding.channelGroupRecyclerView.setAdapter(new MenuChannelGroupAdapter(this, new ArrayList<>(personaliseNav.getPersonaLise())));
        } else {
            viewBinding.llChannelGroupTitle.setVisibility(View.GONE);
            viewBinding.channelGroupRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setEdit(boolean edit) {
        // Returns early when the mode is unchanged, so repeated drag-start events do not call
        // startAnimation again.
        if (isEdit == edit) {
            return;
        }
        isEdit = edit;
        viewBinding.titleView.showTvFinish(edit);
        if (edit) {
            menuAdapter.startAnimation();
        } else {
            menuAdapter.stopAnimation();
        }
    }

    /**
     * 点击频道：回到首页并切到这个频道
     */
    private void openChannel(MenuEntity entity) {
        // saveAndFinish runs first, so the order is stored and UpdateMenuEvent is posted before
        // ChangeMenuEvent asks the home screen to switch. When there are changes, the screen
        // closes only once the server replies.
        saveAndFinish();
        EventBus.getDefault().post(new ChangeMenuEvent(entity.id));
    }

    /**
     * 从更多频道添加
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelAddEvent event) {
        // A position that no longer indexes moreChannels is ignored.
        if (event == null || event.getPosition() < 0 || event.getPosition() >= moreChannels.size()) {
            return;
        }
        moreChannelAdapter.removeItem(event.getPosition());
        // The event's own channel object is added, not the entry read from moreChannels at that
        // position.
        menuAdapter.addData(event.getChannel());
        changed = true;
    }

    /**
     * 整组添加频道组里的频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelGroupAddEvent event) {
        if (event == null || event.getChannelIDList() == null) {
            return;
        }
        // Only ids still in moreChannels are moved, in the group's order. Ids already shown or
        // unknown are skipped, so adding the same group twice changes nothing the second time.
        for (String id : event.getChannelIDList()) {
            MenuEntity entity = find(moreChannels, id);
            if (entity != null) {
                // The index is looked up on each pass because every removal shifts the later
                // entries.
                moreChannelAdapter.removeItem(moreChannels.indexOf(entity));
                menuAdapter.addData(entity);
                changed = true;
            }
        }
    }

    /**
     * 开始拖动时进入编辑状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowChannelDeleteIconEvent event) {
        // Only a show event enters edit mode; a hide event leaves the mode as it is.
        if (event != null && event.getShow()) {
            setEdit(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowTvFinishEvent event) {
        // Shows the finish text without touching isEdit.
        viewBinding.titleView.showTvFinish(true);
    }

    /**
     * 保存频道顺序（固定频道在前），通知首页，有变化时同步到服务端
     */
    private void saveAndFinish() {
        // Once the activity is finishing, a later call neither saves nor posts again.
        if (isFinishing()) {
            return;
        }
        // Fixed channels come first, then the user's order. Example: fixed [A] and mine [C, B] are
        // saved as ids [A, C, B].
        List<MenuEntity> list = new ArrayList<>(fixedChannels);
        list.addAll(myChannels);
        // With no change, nothing is saved or posted and the screen closes at once.
        if (!changed) {
            finish();
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (MenuEntity entity : list) {
            ids.add(entity.id);
        }
        SharedPreferencesHelper.getInstance(this).saveKey(SharedPreferenceKeys.SELECTED_CHANNEL_LIST, ids);
        EventBus.getDefault().post(new UpdateMenuEvent(list));
        // 同步到服务端，有了结果再离开
        changed = false;
        // changed is cleared before the request, so a second back press while it runs finishes at
        // once without saving again. Otherwise the screen closes in sortMenuResult.
        mPresenter.sortMenu(list);
    }

    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    @Override
    public void sortMenuResult(boolean ret) {
        // The screen closes on both outcomes. The order is already stored locally and posted, so a
        // failed sync only shows a toast.
        if (!ret) {
            CustomToastUtils.show(this, R.string.save_fail);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return true;
    }
}
