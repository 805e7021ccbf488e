/*
 * Shows the personal center: a user header, a four-column grid of menu entries taken from the
 * stored app info, and the dark-mode switches. afterInitView builds the grid, wires the clicks and
 * shows the cached user. It then calls refresh, which asks the presenter for fresh user info and
 * message-center news when the user is signed in. Presenter results come back through the
 * IMineView callbacks, while LoginEvent, RefreshUserInfoEvent and onResume all lead back into
 * showUser or refresh. Menu taps go through openMenu, which maps entry keys to screens and sends
 * signed-out users to login first.
 */
package com.drabetro.client.ui.mine;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.model.AppInfoEntity;
import com.drabetro.client.data.model.CheckRead;
import com.drabetro.client.data.model.PersonalKongo;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.FragmentMineBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.RefreshUserInfoEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.course.center.LearnCenterActivity;
import com.drabetro.client.ui.integral.IntegralActivity;
import com.drabetro.client.ui.level.MyGradeActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.live.reserve.MyBookingActivity;
import com.drabetro.client.ui.mine.collect.MyCollectActivity;
import com.drabetro.client.ui.mine.comment.MyCommentActivity;
import com.drabetro.client.ui.mine.follow.MyFollowActivity;
import com.drabetro.client.ui.notice.MessageNoticeActivity;
import com.drabetro.client.ui.setting.SettingActivity;
import com.drabetro.client.ui.task.taskcenter.TaskCenterActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal center: the signed-in user (or the login entry), the menu the server's app info gives
 * (MineMenuAdapter, with a dot on "message" when the message center has news), dark mode and
 * settings. Hosted by MineActivity and by the main screen's personal-center tab.
 */
public class MineFragment extends BaseMvpFragment<FragmentMineBinding, MinePresent> implements MineContract.IMineView {

    /**
     * Created in afterInitView and null until then; checkMessageCenterNewResult checks for that.
     */
    private MineMenuAdapter menuAdapter;

    @Override
    protected MinePresent createPresenter() {
        return new MinePresent(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unregistered in onDestroy, so login and profile events reach the header while the
        // fragment lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void afterInitView() {
        menuAdapter = new MineMenuAdapter(R.layout.mine_menu_item_view);
        viewBinding.rvMineMenu.setLayoutManager(new GridLayoutManager(activity, 4));
        viewBinding.rvMineMenu.setAdapter(menuAdapter);
        // The click reads the entry from the adapter, so the position always matches the list set
        // on the next line.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> openMenu(menuAdapter.getItem(position)));
        menuAdapter.setList(getMenus());

        // Opens the profile screen when signed in, and starts login otherwise.
        viewBinding.llUser.setOnClickListener(v -> {
            if (AccountUtils.isLogin(activity)) {
                AnimationUtil.setActivityAnimation(activity, new Intent(activity, UserInfoActivity.class), 0);
            } else {
                login();
            }
        });
        viewBinding.tvSetting.setOnClickListener(v ->
                AnimationUtil.setActivityAnimation(activity, new Intent(activity, SettingActivity.class), 0));
        viewBinding.swDarkMode.setChecked(NightModeUtil.isDark(activity));
        viewBinding.swFollowSystem.setChecked(NightModeUtil.getSystemMode(activity));
        // The click toggles the switch before this listener runs. The listener sets it back to the
        // mode in use, and changeModeResult later shows whatever mode the presenter reports.
        viewBinding.swDarkMode.setOnClickListener(v -> {
            // The switch shows the mode in use; the change applies after the restart the dialog asks for.
            viewBinding.swDarkMode.setChecked(NightModeUtil.isDark(activity));
            mPresenter.changeMode(activity);
        });
        viewBinding.swFollowSystem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed keeps setChecked calls made from code away from the presenter; only a
            // touch on the switch changes the setting.
            if (buttonView.isPressed()) {
                mPresenter.darkModeFollowSystem(activity, isChecked);
            }
        });
        // The cached user shows at once, and refresh replaces it with the server copy when the
        // user is signed in.
        showUser(AccountUtils.isLogin(activity) ? AccountUtils.getUserInfo(activity) : null);
        refresh();
    }

    /**
     * Keeps only non-null, enabled entries, in server order. Missing app info or a missing menu
     * list gives an empty grid.
     */
    private List<PersonalKongo> getMenus() {
        List<PersonalKongo> menus = new ArrayList<>();
        AppInfoEntity appInfo = AppData.getAppInfoEntity(activity);
        if (appInfo != null && appInfo.personalEntity != null && appInfo.personalEntity.personalKongos != null) {
            for (PersonalKongo kongo : appInfo.personalEntity.personalKongos) {
                if (kongo != null && kongo.enable) {
                    menus.add(kongo);
                }
            }
        }
        return menus;
    }

    /**
     * When signed in, it requests the user info and the message news, whose results land in
     * getUserInfoResult and checkMessageCenterNewResult. When signed out, it resets the header to
     * the login prompt.
     */
    private void refresh() {
        if (AccountUtils.isLogin(activity)) {
            mPresenter.getUserInfo();
            mPresenter.checkMessageCenterNew();
        } else {
            showUser(null);
        }
    }

    private void login() {
        // When the login settings' isLogin is true, the presenter's oneClickLogin runs and reports
        // back in oneClickLoginResult. Otherwise OneClickLoginHelper.login takes over.
        if (AppData.getInstance().getLoginSettings(activity).isLogin) {
            mPresenter.oneClickLogin();
        } else {
            OneClickLoginHelper.login(activity);
        }
    }

    /**
     * Menu keys open the app's own screens; any other entry with an h5Url opens it as a web page.
     * Everything but the web pages needs a signed-in user.
     */
    private void openMenu(PersonalKongo item) {
        Class<?> target = null;
        // A null key skips the switch and falls through to the web-page path.
        if (item.key != null) {
            switch (item.key) {
                case "message":
                    target = MessageNoticeActivity.class;
                    break;
                case MenuStyle.KONGO_CATALOG_PERSONAL_COLLECTION:
                    target = MyCollectActivity.class;
                    break;
                case "comment":
                    target = MyCommentActivity.class;
                    break;
                case "follow":
                    target = MyFollowActivity.class;
                    break;
                case MenuStyle.KONGO_CATALOG_PERSONAL_HISTORY:
                    target = CommonActivity.class;
                    break;
                case MenuStyle.KONGO_CATALOG_PERSONAL_SUBSCRIBE:
                    target = MyBookingActivity.class;
                    break;
                case "task":
                    target = TaskCenterActivity.class;
                    break;
                case "integral":
                    target = IntegralActivity.class;
                    break;
                case "grade":
                    target = MyGradeActivity.class;
                    break;
                case "learn":
                    target = LearnCenterActivity.class;
                    break;
                case "setting":
                    target = SettingActivity.class;
                    break;
                default:
                    break;
            }
        }
        // An entry with an unmapped key and an empty h5Url does nothing when tapped.
        if (target == null) {
            if (!StringUtils.isEmpty(item.h5Url)) {
                Intent intent = new Intent(activity, LinkActivity.class);
                intent.putExtra("linkUrl", item.h5Url);
                intent.putExtra("title", item.label);
                intent.putExtra("unCanNext", true);
                AnimationUtil.setActivityAnimation(activity, intent, 0);
            }
            return;
        }
        // Settings is the only mapped screen that opens while signed out. For the others, the tap
        // starts login and opens nothing else.
        if (target != SettingActivity.class && !AccountUtils.isLogin(activity)) {
            login();
            return;
        }
        Intent intent = new Intent(activity, target);
        // Only the history entry reuses CommonActivity, so these extras are added just for it.
        if (target == CommonActivity.class) {
            // The browsing history: the news list in its history mode.
            intent.putExtra("title", item.label).putExtra("isCollectHistory", true);
        }
        AnimationUtil.setActivityAnimation(activity, intent, 0);
    }

    private void showUser(UserInfo userInfo) {
        // Results can arrive after the view is gone; a null binding makes this call do nothing.
        if (viewBinding == null) {
            return;
        }
        if (userInfo == null) {
            viewBinding.tvUserName.setText(R.string.mine_click_to_login);
            viewBinding.tvUserSign.setText("");
            viewBinding.ivUserAvatar.setImageResource(R.mipmap.default_user_icon);
            return;
        }
        viewBinding.tvUserName.setText(userInfo.alias);
        viewBinding.tvUserSign.setText(userInfo.sign);
        // Glide's request is tied to this fragment, and the default icon shows until the avatar
        // loads.
        Glide.with(this).load(userInfo.avatar).placeholder(R.mipmap.default_user_icon).into(viewBinding.ivUserAvatar);
    }

    @Override
    public void oneClickLoginResult(boolean success, String message) {
        // A failed login leaves the header as it was; the message is not used here.
        if (success) {
            showUser(AccountUtils.getUserInfo(activity));
            refresh();
        }
    }

    @Override
    public void changeModeResult(boolean isDarkMode) {
        viewBinding.swDarkMode.setChecked(isDarkMode);
    }

    @Override
    public void getUserInfoResult(UserInfo userInfo) {
        // A null result keeps whatever is shown.
        if (userInfo != null) {
            showUser(userInfo);
        }
    }

    @Override
    public void checkMessageCenterNewResult(List<CheckRead> data) {
        if (data == null || menuAdapter == null) {
            return;
        }
        // Any source with new_message set turns the dot on. Example: flags false, true, false give
        // hasNew true; an empty list gives false and clears the dot.
        boolean hasNew = false;
        for (CheckRead checkRead : data) {
            hasNew |= checkRead.new_message;
        }
        for (int i = 0; i < menuAdapter.getData().size(); i++) {
            PersonalKongo item = menuAdapter.getItem(i);
            // Every entry keyed message gets the flag and is redrawn on its own.
            if ("message".equals(item.key)) {
                item.showTip = hasNew;
                menuAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        // isLoggedIn picks the stored user or the login prompt, then refresh fetches fresh data or
        // keeps the prompt.
        showUser(event.isLoggedIn ? AccountUtils.getUserInfo(activity) : null);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUserInfoEvent event) {
        // The event is ignored while signed out.
        if (AccountUtils.isLogin(activity)) {
            showUser(AccountUtils.getUserInfo(activity));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the view has loaded, every resume refreshes, so changes made on screens opened from
        // here show on return.
        if (mViewLoaded) {
            refresh();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
