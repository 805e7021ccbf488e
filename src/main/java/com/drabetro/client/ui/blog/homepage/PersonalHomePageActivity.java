/*
 * Shows the header of one self-media account and hosts the list of its works. afterInitView wires
 * the buttons, puts a single PersonalHomePageFragment in a one-page ViewPager and asks the
 * presenter for the account, which it needs as mpUserId from initData. The presenter answers
 * through getBlogMainResult, which stores the entity that the share and follow buttons read; until
 * a load succeeds both buttons do nothing. A follow request comes back through followResult, which
 * changes the stored entity and redraws the fans count and the follow button.
 */
package com.drabetro.client.ui.blog.homepage;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.BlogMainEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ActivityPersonalHomePageBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.mine.UserInfoActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView2;
import com.drabetro.common.Common;
import com.drabetro.common.StringUtils;

import java.util.List;

/**
 * The home page of a self-media account (extra "mpUserId"): its header with follow and share, and
 * PersonalHomePageFragment listing its works.
 */
public class PersonalHomePageActivity extends BaseMvpActivity<ActivityPersonalHomePageBinding, PersonalHomePagePresenter> implements PersonalHomePageContract.IPersonalHomePageView {
    /**
     * Account id from the intent; it is used for every request, for the fragment's argument and
     * for the own-page check.
     */
    private String mpUserId;
    /**
     * Null until getBlogMainResult gets a non-null account; the share and follow listeners return
     * early while it is null.
     */
    private BlogMainEntity entity;

    @Override
    protected PersonalHomePagePresenter createPresenter() {
        return new PersonalHomePagePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // afterInitView builds the fragment and the first request from this value, so it has to be
        // read before that runs.
        mpUserId = getIntent().getStringExtra("mpUserId");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivMore.setOnClickListener(v -> {
            if (entity == null) return;
            // The share dialog is filled only from the loaded account: its name as title, its
            // introduction as description, its avatar as thumbnail and its share link.
            ShareParams shareParams = new ShareParams.Builder().id(entity.id).trackId(entity.trackId).thumb(entity.avatar)
                    .title(entity.name).desc(entity.introduce).shareUrl(entity.shareLink).noFontSet(true).hidePosterBtn(true).build();
            ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
        });
        viewBinding.rlFollow.setOnClickListener(v -> {
            if (entity == null) return;
            // A signed-out user gets the login flow instead, and no follow request is sent.
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            // The request type comes from the current state, so the button toggles: an entity with
            // isFollow true sends TYPE_CANCEL_FOLLOW, otherwise TYPE_FOLLOW.
            mPresenter.follow(entity.isFollow ? BlogRequest.TYPE_CANCEL_FOLLOW : BlogRequest.TYPE_FOLLOW, mpUserId);
        });
        viewBinding.rlEditInfo.setOnClickListener(v -> AnimationUtil.setActivityAnimation(activity, new Intent(activity, UserInfoActivity.class), 0));
        // Retry from the error view: it shows the loading layout again and repeats the header
        // request.
        viewBinding.loadingView.setLoadClickListener(() -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getBlogMain(mpUserId, "", 1, 1);
        });
        // The same instance is returned for every position; with a count of 1 it is the only page.
        PersonalHomePageFragment fragment = PersonalHomePageFragment.newInstance(mpUserId);
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // pageSize 1, because this screen reads only the account fields from the reply; the
        // fragment loads the works list itself.
        mPresenter.getBlogMain(mpUserId, "", 1, 1);
    }

    @Override
    public void getBlogMainResult(String contentType, int pageNo, BlogMainEntity info, List<NewsItemEntity> contents) {
        // A failed or unreadable load arrives here as null and leaves the header under the
        // no-content view.
        if (info == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView2.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        entity = info;
        viewBinding.tvBlogName.setText(info.name);
        viewBinding.tvBlogTitle.setText(info.name);
        // The introduction is shown, or the remark when the introduction is empty.
        viewBinding.tvBlogDesc.setText(StringUtils.isEmpty(info.introduce) ? info.remark : info.introduce);
        viewBinding.tvFans.setText(Common.friendlyPv(info.fans));
        viewBinding.tvWorksNum.setText(Common.friendlyPv(info.contentCount));
        Glide.with(activity).load(info.avatar).placeholder(R.mipmap.icon_default_1_1).into(viewBinding.ivBlogAvatar);
        // The badge over the avatar shows only for an account with isUpgrade set.
        viewBinding.ivBlogAvatarVip.setVisibility(info.isUpgrade ? View.VISIBLE : View.GONE);
        // 自己的主页可编辑资料，别人的可关注
        boolean self = AccountUtils.isYourSelf(activity, mpUserId);
        viewBinding.rlEditInfo.setVisibility(self ? View.VISIBLE : View.GONE);
        viewBinding.rlFollow.setVisibility(self ? View.GONE : View.VISIBLE);
        // Safe to call here because entity was just set from the non-null info.
        updateFollow();
    }

    /**
     * Draws the follow button from entity.isFollow, so entity must be non-null; when followed, the
     * label switches and the icon hides.
     */
    private void updateFollow() {
        viewBinding.tvFollow.setText(entity.isFollow ? R.string.followed : R.string.attention);
        viewBinding.ivFollow.setVisibility(entity.isFollow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void followResult(int type, boolean isSuccess, String message) {
        // The presenter passes a null message on a plain success, so only server messages reach
        // the toast.
        if (!StringUtils.isEmpty(message)) {
            CustomToastUtils.show(activity, message);
        }
        // A failed request, or an answer that comes before the account has loaded, changes nothing
        // on screen.
        if (!isSuccess || entity == null) return;
        // The new state follows the request type that was sent, not a value read back from the
        // server.
        entity.isFollow = type == BlogRequest.TYPE_FOLLOW;
        // The count is adjusted locally with no reload: 99 fans become 100 after a follow, and
        // drop back to 99 after an unfollow.
        entity.fans += entity.isFollow ? 1 : -1;
        viewBinding.tvFans.setText(Common.friendlyPv(entity.fans));
        updateFollow();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
