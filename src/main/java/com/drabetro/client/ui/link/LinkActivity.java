/*
 * Extends the shared web screen with a content mode, which is chosen when the DetailParams extra
 * carries a postId. In that mode the ManuscriptDetailPresenter fetches the detail, plus the html
 * when there is no url, and its results drive the loading view, the bottom bar state and the
 * next-content controls. Like and collect flip their local state only on a successful result.
 * Login is requested through OneClickLoginHelper and completed through LoginEvent. EventBus events
 * also re-render the page on a recreate and deliver scan results to the page.
 */
package com.drabetro.client.ui.link;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.ActivityLinkBinding;
import com.drabetro.client.event.JsSdkQrCodeEntity;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.event.invoker.JsSdkOpenScanCode;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.article.ManuscriptDetailContract;
import com.drabetro.client.ui.article.ManuscriptDetailPresenter;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.comment.ReplyCommentActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.Common;
import com.drabetro.common.FontUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web and article detail. Opened with the "DetailParams" extra for a content (article, topic, h5
 * content): the page is its url, or else the content's rendered html, with the like, collect,
 * comment and share bar and pull-up to the next content. Opened with plain extras (linkUrl, title,
 * hideTitle, unCanNext) it shows just the page. A page that asks for the location without the
 * permission has the user asked for it, then gets the location or the refusal; one that asks for
 * another device permission gets whether the user granted it.
 */
public class LinkActivity extends BaseLinkActivity<ActivityLinkBinding> implements ManuscriptDetailContract.IManuscriptDetailView {
    private DetailParams detailParams;
    private NewsDetailEntity detailEntity;
    private ManuscriptDetailContract.IManuscriptDetailPresenter presenter;
    /**
     * Set from the extra or from DetailParams; either one disables opening the next content.
     */
    private boolean unCanNext;
    /**
     * True only while a login started from the collect button is pending, so LoginEvent knows to
     * collect afterwards.
     */
    private boolean isCollectBtnClick;
    /**
     * Stays false until the first onResume has passed.
     */
    private boolean resumed;

    @Override
    protected void initWebView() {
        webView = viewBinding.webView;
    }

    @Override
    protected void initData() {
        // super reads the plain extras first. DetailParams then only fills the title and url the
        // extras left empty, and the flags are combined with or.
        super.initData();
        EventBus.getDefault().register(this);
        presenter = new ManuscriptDetailPresenter(activity);
        presenter.attachView(this);
        getLifecycle().addObserver(presenter);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        unCanNext = intent.getBooleanExtra("unCanNext", false);
        detailParams = (DetailParams) intent.getSerializableExtra("DetailParams");
        // This runs before afterInitView, so a url taken from DetailParams is the one the base
        // class loads.
        if (detailParams != null) {
            if (StringUtils.isEmpty(linkUrl)) {
                linkUrl = detailParams.url;
            }
            if (StringUtils.isEmpty(title)) {
                title = detailParams.title;
            }
            hideTitle = hideTitle || detailParams.hideTitle;
            unCanNext = unCanNext || detailParams.unCanNext;
        }
    }

    /**
     * Content mode needs a non-empty postId; DetailParams without one behaves like a plain page.
     */
    private boolean isContent() {
        return detailParams != null && !StringUtils.isEmpty(detailParams.postId);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(title == null ? "" : title);
        viewBinding.titleView.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        // The capsule buttons appear only when DetailParams asks for the capsule, and the more
        // button also needs hideMore to be false.
        boolean capsule = detailParams != null && detailParams.capsule;
        viewBinding.capsuleBack.setVisibility(capsule ? View.VISIBLE : View.GONE);
        viewBinding.capsuleMore.setVisibility(capsule && !detailParams.hideMore ? View.VISIBLE : View.GONE);
        // The capsule next button starts hidden and appears only once getDetailResult finds a next
        // content in capsule mode.
        viewBinding.capsuleNext.setVisibility(View.GONE);
        viewBinding.capsuleBack.setOnClickListener(v -> finish());
        viewBinding.capsuleMore.setOnClickListener(v -> share());
        viewBinding.capsuleNext.setOnClickListener(v -> openNextActivity());
        viewBinding.titleView.getMoreView().setVisibility(detailParams != null && detailParams.hideMore ? View.GONE : View.VISIBLE);
        viewBinding.titleView.getMoreView().setOnClickListener(v -> share());
        viewBinding.titleView.hideNextView();

        // Pull-up load-more starts disabled. getDetailResult enables it only when a next content
        // exists, and pulling up opens that content.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> openNextActivity());
        viewBinding.loadingView.setLoadClickListener(type -> loadContent());

        // A plain page has no bottom bar; if it also has no url, the loading view shows "no
        // content".
        if (!isContent()) {
            viewBinding.llBottomBar.setVisibility(View.GONE);
            if (StringUtils.isEmpty(linkUrl)) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        viewBinding.llBottomBar.setVisibility(View.VISIBLE);
        // The input box, the emoji icon and the voice icon open the reply screen with types 0, 1
        // and 2.
        viewBinding.llCommentInput.setOnClickListener(v -> startCommentReplyActivity(0));
        viewBinding.ivEmojiComment.setOnClickListener(v -> startCommentReplyActivity(1));
        viewBinding.ivVoiceComment.setOnClickListener(v -> startCommentReplyActivity(2));
        viewBinding.llComment.setOnClickListener(v -> showCommentDialog());
        // Taps before the detail arrives are ignored; the request asks for the opposite of the
        // current like state.
        viewBinding.ivBottomLikeIcon.setOnClickListener(v -> {
            if (detailEntity != null) {
                presenter.like(detailEntity.mp, !detailEntity.isLiked, false, detailParams.postId, detailEntity.trackId);
            }
        });
        viewBinding.llCollect.setOnClickListener(v -> {
            if (detailEntity == null) {
                return;
            }
            // Logged-out users are sent to log in, and the pending flag lets LoginEvent complete
            // the collect.
            if (!AccountUtils.isLogin(activity)) {
                isCollectBtnClick = true;
                OneClickLoginHelper.login(activity);
                return;
            }
            presenter.collect(detailEntity.mp, !detailEntity.isCollection, detailParams.postId, detailEntity.trackId);
        });
        viewBinding.llShare.setOnClickListener(v -> share());
        loadContent();
    }

    /**
     * Serves as the retry entry point. A plain page with a url reloads. Content mode shows the
     * loading layout and requests the detail, plus the rendered html when there is no url to load.
     */
    private void loadContent() {
        if (!isContent()) {
            if (!StringUtils.isEmpty(linkUrl)) {
                webView.reload();
            }
            return;
        }
        viewBinding.loadingView.setLoadingLayout();
        presenter.getDetail(detailParams.isMp, detailParams.postId, detailParams.contentType);
        if (StringUtils.isEmpty(linkUrl)) {
            presenter.getDetailHtml(detailParams.isMp, detailParams.postId, detailParams.contentType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a comment or reply: the detail is read again so the bar counts it.
        if (resumed && isContent()) {
            presenter.getDetail(detailParams.isMp, detailParams.postId, detailParams.contentType);
        }
        // Setting the flag after the check skips the refetch on the first resume.
        resumed = true;
    }

    @Override
    protected void onPageFinished() {
        super.onPageFinished();
        // A finished page clears the loading view in both modes.
        viewBinding.loadingView.setLoadSuccessLayout();
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity entity) {
        // A missing detail marks the content as deleted only when there is no url page to fall
        // back on.
        if (entity == null) {
            if (StringUtils.isEmpty(linkUrl)) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.CONTENT_DELETE);
            }
            return;
        }
        // A later detail, such as the refetch on resume, may come without html. In that case the
        // html of the earlier detail is kept, so RecreateEvent can still re-render it.
        if (detailEntity != null && StringUtils.isEmpty(entity.html)) {
            entity.html = detailEntity.html;
        }
        detailEntity = entity;
        // With a url, the detail result alone clears the loading view; without one, loadHtml
        // clears it.
        if (!StringUtils.isEmpty(linkUrl)) {
            viewBinding.loadingView.setLoadSuccessLayout();
        }
        // The detail's title is used only when neither the extra nor DetailParams supplied one.
        if (StringUtils.isEmpty(title) && !StringUtils.isEmpty(entity.title)) {
            viewBinding.titleView.setTitle(entity.title);
        }
        setLikeStyle();
        setCollectStyle();
        if (entity.enableComment) {
            viewBinding.tvSendComment.setHint(R.string.send_comment);
            viewBinding.ivEmojiComment.setVisibility(View.VISIBLE);
            viewBinding.ivVoiceComment.setVisibility(View.VISIBLE);
            // A count of zero shows blank padding instead of 0; other counts go through
            // Common.friendlyPv.
            viewBinding.tvCommentCount.setText(entity.commentCount == 0 ? "    " : Common.friendlyPv(entity.commentCount));
        } else {
            viewBinding.tvSendComment.setHint(R.string.comment_close);
            viewBinding.tvSendComment.setGravity(Gravity.CENTER);
            viewBinding.ivEmojiComment.setVisibility(View.GONE);
            viewBinding.ivVoiceComment.setVisibility(View.GONE);
            viewBinding.tvCommentCount.setText("    ");
        }
        // A next content requires next loading to be allowed and a non-empty next postId. Then
        // pull-up, the title's next view and, in capsule mode, the capsule next button all open
        // it.
        boolean hasNext = !unCanNext && entity.nextPubMedia != null && !StringUtils.isEmpty(entity.nextPubMedia.postId);
        viewBinding.smartRefreshLayout.setEnableLoadMore(hasNext);
        if (hasNext) {
            viewBinding.titleView.getNextView().setOnClickListener(v -> openNextActivity());
            if (detailParams.capsule) {
                viewBinding.capsuleNext.setVisibility(View.VISIBLE);
            }
        }
        // openComment is cleared before the dialog is shown, so the refetch on resume doesn't open
        // the comment dialog again.
        if (detailParams.openComment) {
            detailParams.openComment = false;
            showCommentDialog();
        }
    }

    @Override
    public void getDetailHtmlResult(int code, NewsDetailEntity entity) {
        // An empty html result shows "no content" only if no detail has arrived; otherwise the
        // detail's state stands.
        if (entity == null || StringUtils.isEmpty(entity.html)) {
            if (detailEntity == null) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        // The html is stored on the detail only when the detail has already arrived.
        if (detailEntity != null) {
            detailEntity.html = entity.html;
        }
        loadHtml(entity.html);
    }

    private void loadHtml(String html) {
        // Every $FONT_SIZE placeholder is replaced with the current font category. The html is
        // then loaded with a null base url and about:blank as the history url.
        webView.loadDataWithBaseURL(null, html.replace("$FONT_SIZE", FontUtils.getFontCategory(activity)),
                "text/html", "UTF-8", "about:blank");
        viewBinding.loadingView.setLoadSuccessLayout();
    }

    @Override
    public void getPbVoiceResult(PbVoiceEntity result) {
    }

    private void setLikeStyle() {
        // Zero or negative counts show blank padding.
        viewBinding.tvBottomLikeCount.setText(detailEntity.likeCount > 0 ? String.valueOf(detailEntity.likeCount) : "    ");
        viewBinding.tvBottomLikeCount.setTextColor(ContextCompat.getColor(this, detailEntity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
        viewBinding.ivBottomLikeIcon.setImageResource(detailEntity.isLiked ? R.mipmap.iv_like_red : R.mipmap.iv_like);
    }

    private void setCollectStyle() {
        viewBinding.ivCollectIcon.setImageResource(detailEntity.isCollection ? R.mipmap.iv_collect_yellow : R.mipmap.iv_collect);
    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip tip) {
        // A failed request changes nothing. On success the state flips and the count moves by one;
        // a liked item with 5 likes, for example, becomes unliked with 4.
        if (!isSuccess || detailEntity == null) {
            return;
        }
        detailEntity.isLiked = !detailEntity.isLiked;
        detailEntity.likeCount += detailEntity.isLiked ? 1 : -1;
        setLikeStyle();
    }

    @Override
    public void collectResult(boolean isSuccess, TaskTip tip) {
        if (detailEntity == null) {
            return;
        }
        // The icon plays its scale animation and is redrawn even when the request failed, showing
        // the unchanged state.
        if (isSuccess) {
            detailEntity.isCollection = !detailEntity.isCollection;
        }
        AnimationUtil.scale(viewBinding.ivCollectIcon);
        setCollectStyle();
    }

    private void showCommentDialog() {
        if (detailEntity == null) {
            return;
        }
        // When comments are closed, a toast is shown instead of the dialog.
        if (!detailEntity.enableComment) {
            CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
            return;
        }
        new CommentDialog(detailEntity.postId, detailEntity.trackId, detailEntity.enableComment, detailEntity.mp)
                .show(getSupportFragmentManager(), detailEntity.postId);
    }

    private void startCommentReplyActivity(int type) {
        if (detailEntity == null) {
            return;
        }
        if (!detailEntity.enableComment) {
            CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
            return;
        }
        // A login started here clears the collect flag, so logging in to comment does not trigger
        // a collect.
        if (!AccountUtils.isLogin(activity)) {
            isCollectBtnClick = false;
            OneClickLoginHelper.login(activity);
            return;
        }
        Intent intent = new Intent(activity, ReplyCommentActivity.class);
        CommentEntity commentEntity = new CommentEntity();
        commentEntity.commentType = 0;
        commentEntity.isMp = detailEntity.mp;
        commentEntity.contentId = detailEntity.postId;
        commentEntity.trackId = detailEntity.trackId;
        // type is the input kind passed in: 0, 1 or 2.
        commentEntity.type = type;
        intent.putExtra("CommentEntity", commentEntity);
        AnimationUtil.setActivityAnimation(activity, intent, 7);
    }

    /**
     * Shares the content; a plain page shares what the page set through jsSettingShare, or its url.
     */
    public void share() {
        ShareParams params;
        // Content mode shares the detail's own share link, summary and thumbnail, with a report
        // button.
        if (detailEntity != null) {
            params = new ShareParams.Builder().shareUrl(detailEntity.shareLink).desc(detailEntity.summary)
                    .contentType(detailEntity.contentType).thumb(detailEntity.shareImageUrl).title(detailEntity.title)
                    .id(detailEntity.postId).trackId(detailEntity.trackId).isMp(detailEntity.mp).hasReportBtn(true).build();
        } else {
            // shareSetting is read as url, title, desc and thumb; plain pages hide the poster
            // button.
            JSONObject setting = webViewJsManager != null ? webViewJsManager.shareSetting : null;
            if (setting != null) {
                params = new ShareParams.Builder().shareUrl(setting.getString("url")).title(setting.getString("title"))
                        .desc(setting.getString("desc")).thumb(setting.getString("thumb")).hidePosterBtn(true).build();
            } else {
                if (StringUtils.isEmpty(linkUrl)) {
                    // A plain page without a url has nothing to share.
                    return;
                }
                params = new ShareParams.Builder().shareUrl(linkUrl).title(title).hidePosterBtn(true).build();
            }
        }
        ShareHelper.getInstance(activity).showShareDialog(activity, params);
    }

    /**
     * Opens the next content in place of this one (bridge toNextContent, pull-up, next button).
     */
    public void openNextActivity() {
        // Every exit path calls finishLoadMore, so the pull-up indicator is released.
        if (detailEntity == null || unCanNext) {
            viewBinding.smartRefreshLayout.finishLoadMore();
            return;
        }
        if (detailEntity.nextPubMedia == null || detailEntity.nextPubMedia.postId == null || detailEntity.nextPubMedia.contentType == null) {
            CustomToastUtils.showCenterScreen(activity, R.string.have_bottom);
            viewBinding.smartRefreshLayout.finishLoadMore();
            return;
        }
        DetailParams next = new DetailParams();
        next.url = detailEntity.nextPubMedia.url;
        next.postId = detailEntity.nextPubMedia.postId;
        next.isMp = detailEntity.mp;
        // eqxiu content is opened as h5, and the next content inherits this one's isMp.
        next.contentType = "eqxiu".equals(detailEntity.nextPubMedia.contentType) ? "h5" : detailEntity.nextPubMedia.contentType;
        // The next content is stored as read under its postId plus "isRed" and announced with a
        // ReadEvent before it opens.
        SharedPreferencesHelper.getInstance(activity).saveKey(next.postId + "isRed", true);
        EventBus.getDefault().post(new ReadEvent(next.postId));
        if ("audio_album".equals(next.contentType)) {
            // An audio_album is opened with cposition -1.
            next.cposition = -1;
        }
        ActivityUtils.startDetailActivity(activity, new Intent(), next);
        // The slide-out animation runs as this screen finishes, so the next content replaces this
        // screen rather than stacking on it.
        overridePendingTransition(0, R.anim.slide_top_go_gone);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null || !event.isLoggedIn) {
            return;
        }
        // Only a login started from the collect button, for content not yet collected, triggers a
        // collect. The flag is cleared first, so the collect runs once.
        if (isCollectBtnClick && detailEntity != null && !detailEntity.isCollection) {
            isCollectBtnClick = false;
            presenter.collect(detailEntity.mp, true, detailParams.postId, detailEntity.trackId);
        }
        // A page that asked for the user gets it again after login.
        if (webViewJsManager != null && webViewJsManager.isGetUserInfo) {
            webViewJsManager.getUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent event) {
        if (event == null) {
            return;
        }
        // Content rendered from html is reloaded so that $FONT_SIZE takes the new category. A url
        // page instead gets its text zoom set; a font size of 1.15, for example, gives a zoom of
        // 115.
        if (detailEntity != null && !StringUtils.isEmpty(detailEntity.html) && StringUtils.isEmpty(linkUrl)) {
            loadHtml(detailEntity.html);
        } else {
            webView.getSettings().setTextZoom(Math.round(FontUtils.getFontSize(activity) * 100));
        }
    }

    /**
     * Hands a scan the page asked for (openScanCode) back to its callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsSdkQrCodeEntity entity) {
        if (entity == null) {
            return;
        }
        // The scan result goes to the callback the page named.
        new JsSdkOpenScanCode().openScanCodeCallback(webView, entity.getCallback(), entity.getResult());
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
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus subscription made in initData.
        EventBus.getDefault().unregister(this);
    }
}
