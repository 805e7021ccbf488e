package com.drabetro.client.ui.report.detail;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.ReportDetailActivityBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.StringUtils;
import com.stx.xhb.androidx.XBanner;

/**
 * A report's (clue's) detail: its media, text, place, contact, the @reporters and the progress log,
 * with like, collect, share and follow of its author. Extra "DetailParams" holds the postId.
 */
public class ReportDetailActivity extends BaseMvpActivity<ReportDetailActivityBinding, ReportDetailPresenter> implements ReportDetailContract.IManuscriptDetailView {
    private DetailParams detailParams;
    private ReportDetailEntity entity;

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
        viewBinding.titleView2.setOnBackBtnClickListener(v -> finish());
        viewBinding.titleView2.setOnMoreBtnClickListener(v -> share());
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.llCollect.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(!entity.isCollection, entity.postId, entity.contentType);
        });
        viewBinding.ivBottomLikeIcon.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.like(!entity.isLiked, true, false, entity.postId, entity.contentType);
        });
        viewBinding.rlFollow.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.follow(entity.isFollowed ? 1 : 0, entity.uuid);
        });
        viewBinding.loadingView.setLoadClickListener(type -> loadData());
        loadData();
    }

    private void loadData() {
        if (detailParams == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(detailParams.postId);
    }

    private void share() {
        if (entity == null) return;
        String thumb = entity.medias != null && !entity.medias.isEmpty() ? String.valueOf(entity.medias.get(0).getXBannerUrl()) : entity.avatar;
        ShareParams shareParams = new ShareParams.Builder().id(entity.postId).trackId(entity.trackId).title(entity.title).desc(entity.brief).thumb(thumb).shareUrl(entity.shareLink).contentType(entity.contentType).build();
        ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
    }

    @Override
    public void getDetailResult(int actionName, ReportDetailEntity data) {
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
        viewBinding.rlContact.setVisibility(StringUtils.isEmpty(data.contractName) && StringUtils.isEmpty(data.contractPhone) ? View.GONE : View.VISIBLE);
        viewBinding.rlApplied.setVisibility(data.adopted ? View.VISIBLE : View.GONE);
        viewBinding.tvApplied.setText(data.adoptBonus);
        viewBinding.tvRecordJournalists.bindData(data);
        viewBinding.reportDetailProgress.bindData(data);
        viewBinding.rlFollow.setVisibility(AccountUtils.isYourSelfReporter(activity, data.uuid) ? View.GONE : View.VISIBLE);
        viewBinding.rlComment.setVisibility(data.enableComment ? View.VISIBLE : View.GONE);
        showMedias(data);
        updateLike();
        updateCollect();
        updateFollow();
    }

    private void showMedias(ReportDetailEntity data) {
        if (data.medias == null || data.medias.isEmpty()) {
            viewBinding.xBanner.setVisibility(View.GONE);
            viewBinding.pointerView.setVisibility(View.GONE);
            return;
        }
        viewBinding.xBanner.setBannerData(R.layout.report_detail_banner_item, data.medias);
        viewBinding.xBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            ReportDetailEntity.MediasBean media = data.medias.get(position);
            ImageView ivThumb = view.findViewById(R.id.ivThumb);
            view.findViewById(R.id.playIcon).setVisibility(media.type == 1 ? View.VISIBLE : View.GONE);
            Object url = media.type == 1 ? media.getXBannerUrl() : media.url;
            Glide.with(activity).load(url).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(ivThumb);
        });
        viewBinding.pointerView.init(data.medias.size(), 0);
    }

    private void updateLike() {
        viewBinding.ivBottomLikeIcon.setSelected(entity.isLiked);
        viewBinding.tvBottomLikeCount.setText(entity.likeCount > 0 ? String.valueOf(entity.likeCount) : "");
    }

    private void updateCollect() {
        viewBinding.ivCollectIcon.setSelected(entity.isCollection);
    }

    private void updateFollow() {
        viewBinding.tvFollow.setText(entity.isFollowed ? R.string.followed : R.string.attention);
    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip tips) {
        if (!isSuccess || entity == null) return;
        entity.isLiked = !entity.isLiked;
        entity.likeCount += entity.isLiked ? 1 : -1;
        updateLike();
    }

    @Override
    public void collectResult(boolean isSuccess, TaskTip tips) {
        if (!isSuccess || entity == null) return;
        entity.isCollection = !entity.isCollection;
        updateCollect();
    }

    @Override
    public void followResult(int followType, boolean success, String msg) {
        if (!StringUtils.isEmpty(msg)) {
            CustomToastUtils.show(activity, msg);
        }
        if (!success || entity == null) return;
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
