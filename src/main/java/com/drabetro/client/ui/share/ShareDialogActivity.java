/*
 * Shows a bottom panel of share targets and actions, built from a ShareParams carried in the
 * intent, and runs the one the user picks. It hands platform shares to ShareHelper, copies the
 * link, reports the content through BlogRequest, saves the shown image or opens font settings.
 * initData reads the params, and afterInitView then sizes the window, wires the grid and builds
 * the module list. A poster request goes through the presenter and comes back in
 * getPosterUrlResult, which stores posterUrl, shows the image and rebuilds the list. From then on,
 * createModules and onModuleClick share and save that image. Platform shares and link copies are
 * reported through ShareRequest.
 */
package com.drabetro.client.ui.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.ShareRequest;
import com.drabetro.client.data.model.ShareModuleEntity;
import com.drabetro.client.databinding.ShareDialogBinding;
import com.drabetro.client.ui.setting.FontSettingActivity;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.DeviceUtils;
import com.drabetro.ctmediacloud.config.ApiCode;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Bottom share panel opened by ShareHelper.showShareDialog with the "shareParams" extra: the
 * platforms, then copy link, report, invite QR code, poster and font size as the params allow.
 * A poster, once made, is shown in the panel and shared as an image.
 */
public class ShareDialogActivity extends BaseMvpActivity<ShareDialogBinding, ShareContract.ISharePresenter> implements ShareContract.IShareView {

    private ShareParams shareParams;
    private ShareAdapter shareAdapter;
    /**
     * Null until a poster loads. Once set, it cuts the module list down and makes every platform
     * share the image instead of the web page.
     */
    private String posterUrl;

    @Override
    protected ShareContract.ISharePresenter createPresenter() {
        return new SharePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            // A missing extra leaves shareParams null, and afterInitView then closes the screen
            // before anything reads it.
            shareParams = (ShareParams) getIntent().getSerializableExtra("shareParams");
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        if (shareParams == null) {
            // The methods below read shareParams without a null check, so the panel must never be
            // shown without it.
            finish();
            return;
        }
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the whole screen, so the root view covers the area around the panel and
        // receives taps there.
        lp.width = DeviceUtils.getScreenWidth(activity);
        lp.height = DeviceUtils.getScreenHeight(activity);
        window.setWindowAnimations(R.style.BottomStyle);
        window.setAttributes(lp);

        // A tap on the root outside the panel closes it. The empty listener on llShare consumes
        // taps inside the panel so they never reach the root.
        viewBinding.getRoot().setOnClickListener(v -> finish());
        viewBinding.llShare.setOnClickListener(v -> {
        });
        viewBinding.tvCancel.setOnClickListener(v -> finish());
        // ivInviteQrcode shows the invite QR code at first and later holds the poster, which is
        // why both save actions read its drawable.
        if (!TextUtils.isEmpty(shareParams.inviteQrcode)) {
            viewBinding.ivInviteQrcode.setVisibility(View.VISIBLE);
            Glide.with(this).load(shareParams.inviteQrcode).into(viewBinding.ivInviteQrcode);
        } else {
            viewBinding.ivInviteQrcode.setVisibility(View.GONE);
        }
        shareAdapter = new ShareAdapter(R.layout.share_item);
        // Five columns, so the five platform entries fill the first row when they are shown.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        viewBinding.recyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> onModuleClick(shareAdapter.getItem(position).type));
        shareAdapter.setList(createModules());
        // A poster URL already in the params is taken as the result without a request, so the
        // panel opens in poster mode.
        if (!TextUtils.isEmpty(shareParams.posterUrl)) {
            getPosterUrlResult(shareParams.posterUrl);
        }
    }

    /**
     * The order of the checks is the order of the grid. Once posterUrl is set, only the platforms
     * and the poster save entry remain. For example, with noThirdShare set, the poster panel holds
     * POSTER_SAVE alone.
     */
    private List<ShareModuleEntity> createModules() {
        List<ShareModuleEntity> modules = new ArrayList<>();
        if (!shareParams.noThirdShare) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.WECHAT));
            modules.add(new ShareModuleEntity(ShareModuleEntity.WECHAT_MOMENTS));
            modules.add(new ShareModuleEntity(ShareModuleEntity.SINA_WEIBO));
            modules.add(new ShareModuleEntity(ShareModuleEntity.QQ));
            modules.add(new ShareModuleEntity(ShareModuleEntity.Q_ZONE));
        }
        if (posterUrl != null) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.POSTER_SAVE));
            return modules;
        }
        // The copy-link entry needs both a non-hidden link and a non-empty share URL.
        if (!shareParams.hideLink && !TextUtils.isEmpty(shareParams.shareUrl)) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.LINK));
        }
        if (!TextUtils.isEmpty(shareParams.inviteQrcode)) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.QRCODE));
        }
        // Making a poster needs the content id, which is sent to getPosterUrl.
        if (!shareParams.hidePosterBtn && !TextUtils.isEmpty(shareParams.id)) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.POSTER));
        }
        if (!shareParams.noFontSet) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.FONT_SETTING));
        }
        if (shareParams.hasReportBtn) {
            modules.add(new ShareModuleEntity(ShareModuleEntity.REPORT));
        }
        return modules;
    }

    private void onModuleClick(int type) {
        ShareHelper helper = ShareHelper.getInstance(activity);
        // Before a poster exists, platforms get a web page with the thumb as its image.
        // Afterwards, they get an image share of the poster URL.
        int shareType = posterUrl != null ? Platform.SHARE_IMAGE : Platform.SHARE_WEBPAGE;
        String imageUrl = posterUrl != null ? posterUrl : shareParams.thumb;
        // Only types numbered below LINK, the platforms here, register a completion report. It is
        // set before the share starts so ShareHelper can run it when the platform answers. LINK
        // reports directly in its own case.
        if (type < ShareModuleEntity.LINK) {
            helper.reportOnComplete(() -> reportShare(type));
        }
        switch (type) {
            case ShareModuleEntity.WECHAT:
                // Without a poster, WeChat, Moments and Weibo get the whole params. QQ and QZone
                // always take the explicit arguments with shareType.
                if (posterUrl == null) {
                    helper.shareWechat(ShareSDK.getPlatform(Wechat.NAME), shareParams);
                } else {
                    helper.shareWechat(ShareSDK.getPlatform(Wechat.NAME), shareParams.shareUrl, imageUrl, shareParams.title, shareParams.desc, shareType);
                }
                finish();
                break;
            case ShareModuleEntity.WECHAT_MOMENTS:
                if (posterUrl == null) {
                    helper.shareWechatMoments(ShareSDK.getPlatform(WechatMoments.NAME), shareParams);
                } else {
                    helper.shareWechatMoments(ShareSDK.getPlatform(WechatMoments.NAME), shareParams.shareUrl, imageUrl, shareParams.title, shareParams.desc, shareType);
                }
                finish();
                break;
            case ShareModuleEntity.SINA_WEIBO:
                if (posterUrl == null) {
                    helper.shareSinaWeibo(ShareSDK.getPlatform(SinaWeibo.NAME), shareParams);
                } else {
                    helper.shareSinaWeibo(ShareSDK.getPlatform(SinaWeibo.NAME), shareParams.shareUrl, imageUrl, shareParams.title, shareParams.desc, shareType);
                }
                finish();
                break;
            case ShareModuleEntity.QQ:
                helper.shareQQ(ShareSDK.getPlatform(QQ.NAME), shareParams.shareUrl, imageUrl, shareParams.title, shareParams.desc, shareType);
                finish();
                break;
            case ShareModuleEntity.Q_ZONE:
                helper.shareQZone(ShareSDK.getPlatform(QZone.NAME), shareParams.shareUrl, imageUrl, shareParams.title, shareParams.desc, shareType);
                finish();
                break;
            case ShareModuleEntity.LINK:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The title is only the clip's label; the copied text is the share URL.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(shareParams.title, shareParams.shareUrl));
                CustomToastUtils.show(activity, R.string.copied_hint);
                reportShare(type);
                finish();
                break;
            // Report, QR code, poster and poster save keep the panel open. Report closes it only
            // when the answer counts as success.
            case ShareModuleEntity.REPORT:
                report();
                break;
            case ShareModuleEntity.QRCODE:
                saveImage(viewBinding.ivInviteQrcode.getDrawable());
                break;
            case ShareModuleEntity.POSTER:
                // The answer arrives in getPosterUrlResult; the panel stays open meanwhile.
                mPresenter.getPosterUrl(shareParams.id, shareParams.contentType, shareParams.isMp, shareParams.shareUrl);
                break;
            case ShareModuleEntity.POSTER_SAVE:
                // Saves the poster now shown in ivInviteQrcode, the same view the QR code entry
                // saves from.
                saveImage(viewBinding.ivInviteQrcode.getDrawable());
                break;
            case ShareModuleEntity.FONT_SETTING:
                startActivity(new Intent(activity, FontSettingActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reports a share to a platform (once ShareHelper hears it completed) or a copied link, for the
     * share task; the answer shows the task's tip or 分享成功.
     */
    private void reportShare(int type) {
        // The platform is named by the module's display text. isMp is sent both as 1 or 0 and as a
        // boolean.
        ShareRequest.getInstance(activity).share(shareParams.id, getString(new ShareModuleEntity(type).textId),
                shareParams.type, shareParams.isMp ? 1 : 0, shareParams.isMp);
    }

    /**
     * Reports the content (or the comment, when a comment id is given) with the params' type.
     */
    private void report() {
        String reportId = !TextUtils.isEmpty(shareParams.commentId) ? shareParams.commentId : shareParams.id;
        BlogRequest.getInstance(activity).report(shareParams.isMp, shareParams.type, reportId, content -> {
            try {
                int code = JSONObject.parseObject(content).getIntValue("code");
                // Code 0 and ApiCode.CODE_REPORT_ERROR both count as success: a toast, then the
                // panel closes. Any other code, or a response that fails to parse, falls through
                // to the failure toast with the panel left open.
                if (code == 0 || code == ApiCode.CODE_REPORT_ERROR) {
                    CustomToastUtils.show(activity, getString(R.string.report_success));
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CustomToastUtils.show(activity, getString(R.string.report_fail));
        });
    }

    private void saveImage(Drawable drawable) {
        // Only bitmap drawables can be saved. Any other drawable, or none while the image is still
        // loading, saves nothing and shows no toast.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // insertImage returns the new item's URI, or null on failure; the share title and
        // description become the image's title and description.
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, shareParams.title, shareParams.desc);
        CustomToastUtils.show(activity, getString(uri != null ? R.string.save_success : R.string.save_fail));
    }

    @Override
    public void getPosterUrlResult(String url) {
        // An empty URL leaves posterUrl and the module list as they were, so the panel keeps its
        // earlier entries.
        if (TextUtils.isEmpty(url)) {
            CustomToastUtils.show(activity, getString(R.string.requestfail));
            return;
        }
        posterUrl = url;
        viewBinding.ivInviteQrcode.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).into(viewBinding.ivInviteQrcode);
        // Rebuilding the list after posterUrl is set switches the grid into poster mode.
        shareAdapter.setList(createModules());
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
}
