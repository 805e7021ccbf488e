/*
 * Shows one report's detail screen and sends the user's actions on it to ReportDetailPresenter.
 * initData reads the DetailParams extra, and afterInitView wires every button and then starts the
 * first load. The presenter answers through getDetailResult, which stores the report in entity and
 * fills all views. The like, collect and follow handlers need a loaded entity and a logged-in
 * user. Each sends the opposite of the current state, and entity is flipped only when the matching
 * result callback reports success. Sending the phone number reloads the whole detail, so the
 * progress log shows the reply.
 */
package com.drabetro.client.ui.report.detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.ReportDetailActivityBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.imagepreview.ImagePreviewActivity;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.detail.DetailParts;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.StringUtils;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;

/**
 * A report's (clue's) detail: its media, text, place, contact, status, the @reporters and the
 * progress log, with like, collect, share, follow of its author, the comments and the next report.
 * On the user's own report, when the reporters ask for contact, the contact row sends the user's
 * phone number. Extra "DetailParams" holds the postId.
 */
public class ReportDetailActivity extends BaseMvpActivity<ReportDetailActivityBinding, ReportDetailPresenter> implements ReportDetailContract.IManuscriptDetailView {
    /**
     * Stays null when the extra is missing; loadData then shows the no-content state and sends no
     * request.
     */
    private DetailParams detailParams;
    /**
     * Null until the first non-null detail arrives; every action handler returns early until then,
     * and the result callbacks change its flags in place instead of reloading.
     */
    private ReportDetailEntity entity;
    /**
     * Built in afterInitView before loadData runs, so it exists by the time getDetailResult binds
     * like, collect, comments, next and share to it.
     */
    private DetailParts parts;

    @Override
    protected ReportDetailPresenter createPresenter() {
        return new ReportDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        detailParams = (DetailParams) getIntent().getSerializableExtra("DetailParams");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        parts = new DetailParts(this, viewBinding.getRoot());
        viewBinding.titleView2.setOnBackBtnClickListener(v -> finish());
        viewBinding.titleView2.setOnMoreBtnClickListener(v -> parts.share());
        viewBinding.titleView2.setOnNextClickListener(v -> parts.openNext());
        // The first handler is like and the second is collect; each asks for the negation of the
        // current flag, and a logged-out user is sent to login without any request.
        parts.bindActions(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.like(false, !entity.isLiked, false, entity.postId, entity.trackId);
        }, v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(!entity.isCollection, entity.postId, entity.contentType);
        });
        viewBinding.submitPhone.setOnClickListener(v -> submitPhone());
        viewBinding.rlFollow.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            // Sends 1 when already following and 0 otherwise; followResult treats type 0 as now
            // following, so 0 asks to follow and 1 to unfollow.
            mPresenter.follow(entity.isFollowed ? 1 : 0, entity.uuid);
        });
        // The retry action on the loading view repeats the same request.
        viewBinding.loadingView.setLoadClickListener(type -> loadData());
        loadData();
    }

    private void loadData() {
        if (detailParams == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        // The loading layout is shown before the request, and getDetailResult replaces it with
        // content or the no-content state.
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(detailParams.postId);
    }

    /** Answers the reporters' request for contact with the user's phone number; it joins the progress log. */
    private void submitPhone() {
        // The phone number sent is the logged-in account's mobile, the same one shown in the reply
        // row.
        ReportRequest.getInstance(activity).submitReportReplyContact(entity.postId, AccountUtils.getMobile(activity), response -> {
            try {
                JSONObject json = JSON.parseObject(response);
                // Code 0 triggers a full reload so the new reply appears in the progress log; any
                // other code shows the server's message.
                if (json.getIntValue("code") == 0) {
                    loadData();
                } else {
                    CustomToastUtils.show(activity, json.getString("message"));
                }
            } catch (Exception e) {
                CustomToastUtils.show(activity, getString(R.string.submit_fail));
            }
        });
    }

    @Override
    public void getDetailResult(int actionName, ReportDetailEntity data) {
        // A null detail shows no-content and leaves any earlier entity unchanged.
        if (data == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        entity = data;
        viewBinding.tvReportTitle.setText(data.title);
        viewBinding.tvReportTitle.setVisibility(StringUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        viewBinding.tvContent.setText(data.brief);
        viewBinding.tvReporterName.setText(data.author);
        viewBinding.tvReporterDate.setText(data.publish_at_str);
        Glide.with(activity).load(data.avatar).placeholder(R.mipmap.icon_default_1_1).into(viewBinding.ivReporterAvatar);
        viewBinding.tvLocation.setText(data.geoLocation);
        viewBinding.tvLocation.setVisibility(StringUtils.isEmpty(data.geoLocation) ? View.GONE : View.VISIBLE);
        viewBinding.iconLocation.setVisibility(StringUtils.isEmpty(data.geoLocation) ? View.GONE : View.VISIBLE);
        viewBinding.contactName.setText(data.contractName);
        viewBinding.contactPhone.setText(data.contractPhone);
        // The contact row hides only when both name and phone are empty; one of them is enough to
        // show it.
        viewBinding.rlContact.setVisibility(StringUtils.isEmpty(data.contractName) && StringUtils.isEmpty(data.contractPhone) ? View.GONE : View.VISIBLE);
        viewBinding.rlApplied.setVisibility(data.adopted ? View.VISIBLE : View.GONE);
        viewBinding.tvStatus.setVisibility(data.traceState == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tvStatus.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
        // The contact request block appears only when journalist reply is open and the report
        // belongs to the current user.
        boolean askedForContact = data.open_journalist_reply && AccountUtils.isYourSelfReporter(activity, data.uuid);
        viewBinding.llContact.setVisibility(askedForContact ? View.VISIBLE : View.GONE);
        viewBinding.replyContact.setText(AccountUtils.getMobile(activity));
        viewBinding.tvApplied.setText(data.adoptBonus);
        viewBinding.tvRecordJournalists.bindData(data);
        viewBinding.reportDetailProgress.bindData(data);
        // Users cannot follow themselves, so the follow row is hidden on their own report.
        viewBinding.rlFollow.setVisibility(AccountUtils.isYourSelfReporter(activity, data.uuid) ? View.GONE : View.VISIBLE);
        viewBinding.rlComment.setVisibility(data.enableComment ? View.VISIBLE : View.GONE);
        showMedias(data);
        parts.showLike(entity.isLiked, entity.likeCount);
        parts.showCollect(entity.isCollection);
        updateFollow();
        parts.bindComments(data.postId, data.trackId, data.enableComment, false, 0, data.contentType);
        parts.bindNext(data.nextPubMedia, false);
        // The title bar's next button is shown only when a next report exists, matching what
        // bindNext received.
        if (data.nextPubMedia != null) {
            viewBinding.titleView2.showNextView();
        } else {
            viewBinding.titleView2.hideNextView();
        }
        // The share thumbnail is the first media's banner URL, or the author's avatar when there
        // are no media.
        String thumb = data.medias != null && !data.medias.isEmpty() ? String.valueOf(data.medias.get(0).getXBannerUrl()) : data.avatar;
        parts.bindShare(new ShareParams.Builder().id(data.postId).trackId(data.trackId).title(data.title).desc(data.brief).thumb(thumb)
                .shareUrl(data.shareLink).contentType(data.contentType).build());
    }

    private void showMedias(ReportDetailEntity data) {
        if (data.medias == null || data.medias.isEmpty()) {
            viewBinding.xBanner.setVisibility(View.GONE);
            viewBinding.pointerView.setVisibility(View.GONE);
            return;
        }
        viewBinding.xBanner.setBannerData(R.layout.report_detail_banner_item, data.medias);
        // Media of type 1 get the play icon and load their banner URL; every other type loads its
        // plain url.
        viewBinding.xBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            ReportDetailEntity.MediasBean media = data.medias.get(position);
            ImageView ivThumb = view.findViewById(R.id.ivThumb);
            view.findViewById(R.id.playIcon).setVisibility(media.type == 1 ? View.VISIBLE : View.GONE);
            Object url = media.type == 1 ? media.getXBannerUrl() : media.url;
            Glide.with(activity).load(url).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(ivThumb);
        });
        // 点开大图预览，停在点的那一页；视频页带上它的封面
        viewBinding.xBanner.setOnItemClickListener((banner, model, view, position) -> {
            // Both lists follow the media order, so the clicked position picks the current url and
            // its thumb sits at the same index; non-video media get an empty thumb.
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<String> thumbs = new ArrayList<>();
            for (ReportDetailEntity.MediasBean media : data.medias) {
                urls.add(media.url);
                thumbs.add(media.type == 1 && media.meta != null ? media.meta.thumb : "");
            }
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            intent.putExtra("current", urls.get(position));
            intent.putStringArrayListExtra("urls", urls);
            intent.putStringArrayListExtra("thumbs", thumbs);
            startActivity(intent);
        });
        // The pointer starts on page 0, matching the listener's initial current value.
        viewBinding.pointerView.init(data.medias.size(), 0);
        viewBinding.xBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Holds the last selected page, so the pointer can move from the old page to the new
            // one.
            private int current;

            @Override
            public void onPageSelected(int position) {
                viewBinding.pointerView.updatePointerView(current, position);
                current = position;
            }
        });
    }

    private void updateFollow() {
        viewBinding.tvFollow.setText(entity.isFollowed ? R.string.followed : R.string.attention);
    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip tips) {
        if (!isSuccess || entity == null) return;
        // The flag and count change locally on success; for example, four likes and not liked
        // become liked with five.
        entity.isLiked = !entity.isLiked;
        entity.likeCount += entity.isLiked ? 1 : -1;
        parts.showLike(entity.isLiked, entity.likeCount);
    }

    @Override
    public void collectResult(boolean isSuccess, TaskTip tips) {
        if (!isSuccess || entity == null) return;
        entity.isCollection = !entity.isCollection;
        parts.showCollect(entity.isCollection);
    }

    @Override
    public void followResult(int followType, boolean success, String msg) {
        // The server message is shown even when following failed, before the early return.
        if (!StringUtils.isEmpty(msg)) {
            CustomToastUtils.show(activity, msg);
        }
        if (!success || entity == null) return;
        // A successful type 0 means the user now follows, and any other type means they no longer
        // do.
        entity.isFollowed = followType == 0;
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
