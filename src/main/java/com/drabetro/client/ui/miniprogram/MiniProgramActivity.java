/*
 * Shows one content item as HTML inside a WebView, with a bottom bar for comments, likes,
 * favourites, sharing and moving on to the next item. The item comes either from the
 * application-wide map CloudBlobApplication.nDetailEntityMap keyed by postId or from the
 * presenter's getDetailHtml request, and getDetail is always requested as well. Whichever result
 * arrives is stored in detailEntity, which every click handler and style method reads.
 * initLoadEntity then loads the HTML and asks the server for the like and favourite state, and its
 * callbacks refresh the bar. initData must run before afterInitView, because it reads detailParams
 * and creates the WebView clients that afterInitView installs.
 */
package com.drabetro.client.ui.miniprogram;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.CommentDetailEntity;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.UserRelated;
import com.drabetro.client.databinding.ActivityMiniProgramBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.manager.WebViewJsManager;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.article.ManuscriptDetailContract;
import com.drabetro.client.ui.article.ManuscriptDetailPresenter;
import com.drabetro.client.ui.comment.CommentContract;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.comment.CommentPresenter;
import com.drabetro.client.ui.comment.ReplyCommentActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.GuideHelper;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.utils.WebViewSettings;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.webview.BaseWebChromeClient;
import com.drabetro.client.webview.BaseWebViewClient;
import com.drabetro.common.Common;
import com.drabetro.common.FontUtils;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.config.RecreateEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetJavaScriptEnabled")
public class MiniProgramActivity extends BaseMvpActivity<ActivityMiniProgramBinding, ManuscriptDetailContract.IManuscriptDetailPresenter>
        implements CommentContract.ICommentView, ManuscriptDetailContract.IManuscriptDetailView {
    /**
     * Created in initData and installed on the WebView in afterInitView.
     */
    protected BaseWebChromeClient webChromeClient;

    protected BaseWebViewClient webViewClient;

    protected WebView webView;

    /**
     * Exposed to page scripts under the name "MediaClient"; its presence also tells the login
     * handler that the view has been set up.
     */
    protected WebViewJsManager webViewJsManager;
    /**
     * Page number and page size for the comment list request made after the detail result; with
     * these values the first 20 comments are asked for.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * The item being shown, which most methods read and update; it stays null until a cached entry
     * or a presenter result fills it.
     */
    private NewsDetailEntity detailEntity;
    private DetailParams detailParams;
    private CommentContract.ICommentPresenter commentPresenter;
    /**
     * Follow flag from the latest detail result, saved to preferences by setFollowStyle.
     */
    private boolean detailIsFollow = false;
    /**
     * Set when favourite is tapped while logged out, so the favourite can be sent once login
     * finishes and the like state has been reloaded.
     */
    private boolean isCollectBtnClick = false;

    @NonNull
    @Override
    protected ManuscriptDetailContract.IManuscriptDetailPresenter createPresenter() {
        return new ManuscriptDetailPresenter(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLoggedIn) {
            if (webViewJsManager != null && detailEntity != null) {
                initLoadEntity();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent event) {
        if (event == null || detailEntity == null || StringUtils.isEmpty(detailEntity.html)) {
            return;
        }
        webView.loadDataWithBaseURL(null, detailEntity.html.replace("$FONT_SIZE",
                FontUtils.getFontCategory(activity)), "text/html", "UTF-8", "about:blank");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("xjs", "onResume: --------MINIprogram---》");
        // A view statistic is recorded on every resume, but only once an item with a non-empty
        // trackId is present.
        if (detailEntity != null) {
            if (!StringUtils.isEmpty(detailEntity.trackId)) {
                StatisticalUtils.getInstance().StatisticalTJ(this, StatisticalUtils.STATISTICAL_VIEW, detailEntity.trackId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so this activity gets no bus events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here, so the login and recreate handlers can run as soon as data setup has
        // started, possibly before the WebView exists.
        EventBus.getDefault().register(this);
        commentPresenter = new CommentPresenter(activity);
        commentPresenter.attachView(this);
        // The comment presenter follows this activity's lifecycle, in addition to being attached
        // as its view.
        getLifecycle().addObserver(commentPresenter);
        Intent intent = getIntent();
        if (intent != null) {
            detailParams = (DetailParams) intent.getSerializableExtra("DetailParams");
        }
        // finish() does not return from this method; the WebView clients are still created below.
        if (detailParams == null) {
            finish();
        }
        webChromeClient = new BaseWebChromeClient(this) {

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        webViewClient = new BaseWebViewClient(activity) {

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            public void onPageFinished(WebView view, String url) {
                // Both specs are size 0 in UNSPECIFIED mode, so the WebView is measured with no
                // limit from its parent before the base client handles the finished page.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                webView.measure(w, h);
                super.onPageFinished(view, url);
            }
        };
    }

    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(!NightModeUtil.isDark(activity)).keyboardEnable(true).navigationBarEnable(false).init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void afterInitView() {
        super.afterInitView();
        webView = viewBinding.webView;
        // The JS manager is tied to this WebView, and settings are applied before the interface
        // and clients are attached.
        webViewJsManager = new WebViewJsManager(activity, webView);
        WebViewSettings.setWebViewSetting(webView);
        webView.addJavascriptInterface(webViewJsManager, "MediaClient");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Retry from the loading view asks only for getDetail, not for the HTML request.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(detailParams.isMp, detailParams.postId, detailParams.contentType);
        });
        // A cached entity for this postId is shown at once without asking for the HTML; otherwise
        // the HTML request fills detailEntity through getDetailHtmlResult.
        if (CloudBlobApplication.nDetailEntityMap.containsKey(detailParams.postId)) {
            detailEntity = CloudBlobApplication.nDetailEntityMap.get(detailParams.postId);
            initLoadEntity();
        } else {
            mPresenter.getDetailHtml(detailParams.isMp, detailParams.postId, detailParams.contentType);
        }
        ViewUtils.setBackground(this, viewBinding.llCommentInput, Color.TRANSPARENT, R.color.sixLevelsBackground, R.color.sixLevelsBackground, getResources().getDimensionPixelSize(R.dimen.qb_px_20), 0);
        // The three entry points differ only in the type passed on: 0 for the input bar, 1 for the
        // emoji icon, 2 for the voice icon.
        viewBinding.llCommentInput.setOnClickListener(view -> startCommentReplyActivity(0));
        viewBinding.ivEmojiComment.setOnClickListener(view -> startCommentReplyActivity(1));
        viewBinding.ivVoiceComment.setOnClickListener(view -> startCommentReplyActivity(2));
        // Pull-to-refresh is off and load-more must be pulled by hand; pulling up at the end opens
        // the next item instead of loading more data.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                openNextActivity();
            }
        });
        viewBinding.ivCommentIcon.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            if (detailEntity.enableComment) {
                CommentDialog commentDialog = new CommentDialog(detailEntity.postId, detailEntity.trackId, detailEntity.enableComment, detailEntity.mp);
                commentDialog.show(getSupportFragmentManager(), detailEntity.postId);
            } else {
                CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
            }
        });
        viewBinding.ivBottomLikeIcon.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            // Sends the negated like state; the local state and count change only in likeResult,
            // after the server has answered.
            mPresenter.like(detailEntity.mp, !detailEntity.isLiked, false, detailParams.postId, detailEntity.trackId);
        });
        viewBinding.llCollect.setOnClickListener(v -> {
            if (detailEntity == null) {
                return;
            }
            // When logged out, the tap is remembered and login is started; getLikeState later
            // sends the favourite if the item is still not a favourite.
            if (!AccountUtils.isLogin(activity)) {
                isCollectBtnClick = true;
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(detailEntity.mp, !detailEntity.isCollection, detailParams.postId, detailEntity.trackId);
        });
        viewBinding.titleView2.setOnMoreBtnClickListener(v -> share());
        viewBinding.titleView2.setOnNextClickListener(v -> openNextActivity());
        viewBinding.llShare.setOnClickListener(v -> share());
        // True here only on the cache path, since detailEntity was set above; on the request path
        // getDetailHtmlResult sends the page view.
        if (detailEntity != null) {
            MatomoUtils.getInstance().MatomoTJ(this, MatomoUtils.MATOMO_PV, detailEntity.mpUserId, detailParams.postId);
        }
        // Requested on both paths, so follow state, comment count and, for mp items, the whole
        // entity are refreshed even when a cached entry was shown.
        mPresenter.getDetail(detailParams.isMp, detailParams.postId, detailParams.contentType);
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity entity) {
        if (entity == null) {
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        // Saved to preferences and passed to the page by setFollowStyle below.
        detailIsFollow = true == entity.isFollow;
        setFollowStyle();
        // Only an mp result replaces detailEntity; for other items the entity from the cache or
        // the HTML request stays in place, and only follow state and comment count come from this
        // result.
        if (entity.mp) {
            detailEntity = entity;
            setLikeStyle();
        }
        if (entity.nextPubMedia != null) {
            if (!StringUtils.isEmpty(entity.nextPubMedia.postId)) {
                GuideHelper.showDetailNewsGuideDialog(activity);
            }
        }

        // A zero count shows a blank placeholder instead of "0"; other counts are formatted by
        // Common.friendlyPv.
        if (entity.commentCount == 0) {
            viewBinding.tvCommentCount.setText("    ");
        } else {
            viewBinding.tvCommentCount.setVisibility(View.VISIBLE);
            viewBinding.tvCommentCount.setText(Common.friendlyPv(entity.commentCount));
        }
        // Asks for the first page of comments for this post.
        commentPresenter.getCommentList(detailParams.isMp, detailParams.postId, pageNo, pageSize);
    }

    /**
     * Needs a non-null detailEntity. Loads the HTML, starts the async like and favourite state
     * request, and sets up the comment bar and next-item controls to match the item's flags.
     */
    void initLoadEntity() {
        if (!StringUtils.isEmpty(detailEntity.html)) {
            webView.loadDataWithBaseURL(null, detailEntity.html.replace("$FONT_SIZE", FontUtils.getFontCategory(activity)), "text/html", "UTF-8", "about:blank");
        }
        getLikeState(detailEntity);
        // With comments disabled, the input becomes a centred "comment closed" hint, the emoji and
        // voice icons are hidden and the count is blanked.
        if (detailEntity.enableComment) {
            viewBinding.tvSendComment.setHint(R.string.send_comment);
            viewBinding.ivEmojiComment.setVisibility(View.VISIBLE);
            viewBinding.ivVoiceComment.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvSendComment.setHint(R.string.comment_close);
            viewBinding.tvSendComment.setGravity(Gravity.CENTER);
            viewBinding.ivEmojiComment.setVisibility(View.GONE);
            viewBinding.ivVoiceComment.setVisibility(View.GONE);
            viewBinding.tvCommentCount.setText("    ");
        }
        // The next button shows only when a next item with a non-empty postId exists; in every
        // other case it is hidden and pull-up load-more is turned off.
        if (detailEntity.nextPubMedia != null) {
            if (!StringUtils.isEmpty(detailEntity.nextPubMedia.postId)) {
                viewBinding.titleView2.showNextView();
            } else {
                viewBinding.titleView2.hideNextView();
                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            viewBinding.titleView2.hideNextView();
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void getLikeState(NewsDetailEntity nDetail) {
        // Builds {"contents":[{"content_type":..., "uid": postId}]} and posts it to the mp or
        // non-mp "related" endpoint, chosen by detailParams.isMp.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject dataObject = new JSONObject();
        dataObject.put("content_type", nDetail.contentType);
        dataObject.put("uid", nDetail.postId);
        jsonArray.add(dataObject);
        jsonObject.put("contents", jsonArray);
        CloudBlobRequest.getInstance().postJsonData(detailParams.isMp ? "/guzzle/v3/content/related" : "/peony/v3/contents/related", jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(activity) {
            @Override
            public void onSuccess(String result) {
                // Only a response code of 0 is used; the first entry of data.contents holds this
                // item's like and favourite flags.
                if (JSON.parseObject(result).getIntValue("code") == 0) {
                    UserRelated related = UserRelated.createUserRelatedFromJson(JSON.parseObject(result).getJSONObject("data").getJSONArray("contents").getJSONObject(0));
                    nDetail.isLiked = related.isLike;
                    // The style methods read detailEntity, not nDetail, so the bar matches these
                    // flags only when nDetail is the current detailEntity, as it is when called
                    // from initLoadEntity.
                    setLikeStyle();
                    nDetail.isCollection = related.isCollect;
                    setCollectStyle();
                    //favoriteAfterLogin (a state asked before the sign-in leaves it pending)
                    if (isCollectBtnClick && AccountUtils.isLogin(activity)) {
                        isCollectBtnClick = false;
                        // The favourite is sent only if the reloaded state says the item is not
                        // yet a favourite. For example, if the server already reports it as a
                        // favourite after login, the flag is cleared and no request goes out.
                        if (!nDetail.isCollection) {
                            mPresenter.collect(nDetail.mp, !nDetail.isCollection, detailParams.postId, nDetail.trackId);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void getDetailHtmlResult(int code, NewsDetailEntity entity) {
        // A null result shows the no-content layout and leaves detailEntity unchanged.
        if (entity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        detailEntity = entity;
        initLoadEntity();
        if (detailEntity != null) {
            //Matomo统计
            MatomoUtils.getInstance().MatomoTJ(this, MatomoUtils.MATOMO_PV, detailEntity.mpUserId, detailEntity.postId);
        }
        if (detailEntity != null) {
            if (!StringUtils.isEmpty(detailEntity.trackId)) {
                StatisticalUtils.getInstance().StatisticalTJ(this, StatisticalUtils.STATISTICAL_VIEW, detailEntity.trackId);
            }
        }
    }


    private void setLikeStyle() {
        // The count is shown only above zero; zero gives the blank placeholder. The colour and
        // icon follow isLiked whatever the count, so a liked item with count 0 still shows the red
        // icon.
        if (detailEntity.likeCount > 0) {
            viewBinding.tvBottomLikeCount.setText(detailEntity.likeCount + "");
        } else {
            viewBinding.tvBottomLikeCount.setText("    ");
        }
        viewBinding.tvBottomLikeCount.setTextColor(ContextCompat.getColor(this, detailEntity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
        viewBinding.ivBottomLikeIcon.setImageResource(detailEntity.isLiked ? R.mipmap.iv_like_red : R.mipmap.iv_like);
    }

    private void setFollowStyle() {
        // The flag is written before the delayed script call is posted, so it is stored by the
        // time jsGetUserInfo runs 200 ms later; the script's return value is ignored.
        SharedPreferencesHelper.getInstance(activity).saveKey("detail_is_follow", detailIsFollow);
        webView.postDelayed(() -> {
            webView.evaluateJavascript("javascript:jsGetUserInfo()", value -> {
            });
        }, 200);

    }

    private void setCollectStyle() {
        if (detailEntity.isCollection) {
            viewBinding.ivCollectIcon.setImageResource(R.mipmap.iv_collect_yellow);
        } else {
            viewBinding.ivCollectIcon.setImageResource(R.mipmap.iv_collect);
        }
    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip tip) {
        // A failed request changes nothing.
        if (!isSuccess) {
            return;
        }
        //Matomo统计
        MatomoUtils.getInstance().MatomoTJ(this, MatomoUtils.MATOMO_LIKE, detailEntity.mpUserId, detailEntity.postId);
        // The like state is flipped only after the server confirms the request; the click
        // handler sends the negated state but does not change it locally. The count moves one
        // step in the direction of the new state.
        detailEntity.isLiked = !detailEntity.isLiked;
        if (detailEntity.isLiked) {
            detailEntity.likeCount++;
        } else {
            detailEntity.likeCount--;
        }
        setLikeStyle();
    }

    @Override
    public void collectResult(boolean isSuccess, TaskTip tip) {
        if (isSuccess) {
            detailEntity.isCollection = !detailEntity.isCollection;
        }
        AnimationUtil.scale(viewBinding.ivCollectIcon);
        setCollectStyle();
    }

    @Override
    public void getCommentListResult(CommentDetailEntity result) {

    }

    @Override
    public void getPbVoiceResult(PbVoiceEntity result) {

    }

    @Override
    public void getSubCommentListResult(CommentDetailEntity result, int position) {

    }

    @Override
    public void likeResult(boolean isSuccess, int position, TaskTip tip) {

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

    public void share() {
        if (detailEntity == null) {
            return;
        }
        ShareParams params = new ShareParams.Builder().shareUrl(detailEntity.shareLink).desc(detailEntity.summary).contentType(detailEntity.contentType)
                .thumb(detailEntity.shareImageUrl).title(detailEntity.title).id(detailEntity.postId).trackId(detailEntity.trackId).isMp(detailEntity.mp).hasReportBtn(true).build();
        ShareHelper.getInstance(activity).showShareDialog(activity, params);
    }

    public void openNextActivity() {
        if (detailEntity == null) {
            return;
        }
        // With no next item, or one without postId or contentType, a "reached the bottom" toast is
        // shown and the pending pull-up is ended so the footer does not stay in loading state.
        if (detailEntity.nextPubMedia == null || detailEntity.nextPubMedia.postId == null || detailEntity.nextPubMedia.contentType == null) {
            CustomToastUtils.showCenterScreen(activity, R.string.have_bottom);
            viewBinding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // A new local DetailParams shadows the field; the field for this page keeps its values.
        DetailParams detailParams = new DetailParams();
        detailParams.url = detailEntity.nextPubMedia.url;
        detailParams.postId = detailEntity.nextPubMedia.postId;
        detailParams.isMp = detailEntity.mp;
        // A next contentType of "eqxiu" is opened as "h5"; any other type is passed through
        // unchanged.
        detailParams.contentType = "eqxiu".equals(detailEntity.nextPubMedia.contentType) ? "h5" : detailEntity.nextPubMedia.contentType;
        // Marks the next item read in preferences under its postId followed by "isRed" (for postId
        // "42", key "42isRed") and tells bus subscribers with a ReadEvent.
        SharedPreferencesHelper.getInstance(activity).saveKey(detailParams.postId + "isRed", true);
        EventBus.getDefault().post(new ReadEvent(detailParams.postId));
        if ("audio_album".equals(detailParams.contentType)) {
            detailParams.cposition = -1;
        }
        // The next detail page opens with a custom exit animation, and this activity finishes, so
        // it is replaced rather than stacked.
        ActivityUtils.startDetailActivity(activity, new Intent(), detailParams);
        overridePendingTransition(0, R.anim.slide_top_go_gone);
        finish();
    }

    private void startCommentReplyActivity(final int type) {
        if (detailEntity == null) {
            return;
        }
        if (!detailEntity.enableComment) {
            CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
            return;
        }
        // Login started from the comment bar clears any pending favourite, so finishing this login
        // does not send a favourite tapped earlier.
        if (!AccountUtils.isLogin(activity)) {
            isCollectBtnClick = false;
            OneClickLoginHelper.login(activity);
        } else {
            Intent intent = new Intent(activity, ReplyCommentActivity.class);
            CommentEntity commentEntity = new CommentEntity();
            // commentType 0 and contentId set to the item's postId describe a comment on the item
            // itself; type records which input was tapped.
            commentEntity.commentType = 0;
            commentEntity.isMp = detailEntity.mp;
            commentEntity.contentId = detailEntity.postId;
            commentEntity.trackId = detailEntity.trackId;
            commentEntity.type = type;
            intent.putExtra("CommentEntity", commentEntity);
            AnimationUtil.setActivityAnimation(activity, intent, 7);
        }
    }

}
