/*
 * Fills one news-list card for a user report from a NewsItemEntity. The card shows the title,
 * date, location, status label, topic prefix, latest activity line, adoption badge, category chip,
 * like count and share button. The menu id given at construction decides which extras appear: the
 * edit/delete menu appears only in "report_work_list" for the signed-in user's own reports, the
 * topic prefix is dropped in "view_sum" and "created_at", and the category jump is disabled in
 * "classify". Taps lead to like, which posts a star request and flips isLiked on success, and to
 * modifyReport, which fetches the full report and maps it into a ReportReleaseEntity for the
 * release screen. Deletes and likes are posted on the default EventBus as BlogWorksEntity and
 * LikeEvent objects.
 */
package com.drabetro.client.ui.news.item.report;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.dialog.CommonDialog;
import com.drabetro.client.ui.dialog.ThreeOptionsDialog;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.ui.report.topic.ReportTopicHomeActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReportContentProvider extends BaseItemProvider<NewsItemEntity> {
    /**
     * List key from the owner, compared with literal keys in convert and in the category click
     * handler; it must not be null, since equals is called on it directly.
     */
    private String menuId;

    public ReportContentProvider(String menu) {
        this.menuId = menu;
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to route items to this provider; it must differ from the
        // keys of the other providers registered on the same adapter, such as 63 and 62.
        return 64;
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_content_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(R.id.llVertical));
        helper.setText(R.id.tvTitle, item.title);
        NewsItemStyle.setDate((TextView) helper.getView(R.id.tvDate), item, getContext());

        ImageView iconLocation = helper.getView(R.id.iconLocation);
        TextView tvLocation = helper.getView(R.id.tvLocation);
        // Holders are recycled, so both branches set text and visibility; otherwise a location
        // from a previously bound item would stay on screen.
        if (!StringUtils.isEmpty(item.geoLocation)) {
            tvLocation.setText(item.geoLocation);
            iconLocation.setVisibility(View.VISIBLE);
        } else {
            tvLocation.setText("");
            iconLocation.setVisibility(View.GONE);
        }

        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Only a traceState of 1 shows the status label, tinted with the theme color that is
        // parsed again on each bind.
        if (1 == item.traceState) {
            tvStatus.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        ImageView ivReportMore = helper.getView(R.id.ivReportMore);
        LinearLayout rlMore = helper.getView(R.id.rlMore);
        // The overflow icon appears only in the "report_work_list" menu for reports whose uuid is
        // the signed-in user's. A review of 0 hides the icon and rlMore, 1 shows both, and any
        // other value shows the icon but hides rlMore.
        if (menuId.equals("report_work_list") && AccountUtils.isYourSelfReporter(getContext(), item.uuid)) {
            //我的投稿列表
            if (item.review == 0) {
                ivReportMore.setVisibility(View.GONE);
                rlMore.setVisibility(View.GONE);
            } else {
                rlMore.setVisibility(1 == item.review ? View.VISIBLE : View.GONE);
                ivReportMore.setVisibility(View.VISIBLE);
                ivReportMore.setOnClickListener(v -> {
                    // Option 1 is edit and option 3 is delete, and option two is always hidden.
                    // Because review is not 0 in this branch, the edit row is hidden exactly when
                    // review is 1.
                    new ThreeOptionsDialog(getContext()).setOneText(getContext().getString(R.string.edit))
                            .setOneGone(item.review == 1 || item.review == 0).setTwoGone(true)
                            .setOptionClick(option -> {
                                if (1 == option) {
                                    //编辑
                                    modifyReport(item);
                                } else if (3 == option) {
                                    //删除
                                    CommonDialog deleteConfirmDialog = new CommonDialog(getContext());
                                    // Delete first asks for confirmation. Once the request's
                                    // callback runs, a BlogWorksEntity with delete set and the
                                    // postId is posted on EventBus, and only then is the dialog
                                    // dismissed.
                                    deleteConfirmDialog.setTitle(getContext().getResources().getString(R.string.delete_confirm)).setCommonDialogClickListener(() -> ReportRequest.getInstance(getContext()).delete(item.postId, response -> {
                                        BlogWorksEntity worksEntity = new BlogWorksEntity();
                                        worksEntity.delete = true;
                                        worksEntity.postId = item.postId;
                                        EventBus.getDefault().post(worksEntity);
                                        deleteConfirmDialog.dismiss();
                                    }));
                                    deleteConfirmDialog.show();
                                }
                            }).show();
                });
            }
        } else {
            ivReportMore.setVisibility(View.GONE);
        }

        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvContentSpan = helper.getView(R.id.tvContentSpan);
        tvContentSpan.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
        // When a first topic exists, it becomes "#topic  ". The prefix is written both at the
        // start of tvContent and alone into tvContentSpan, which is themed and opens the topic
        // home page. For example, topic "abc" and brief "xyz" give "#abc  xyz". The else branch
        // clears tvContentSpan so a recycled holder loses the old prefix.
        if (!menuId.equals("view_sum") && !menuId.equals("created_at")
                && item.topics != null && item.topics.size() > 0) {
            String topic = "#" + item.topics.get(0) + "  ";
            tvContent.setText(topic + item.brief);
            tvContentSpan.setText(topic);
            tvContentSpan.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ReportTopicHomeActivity.class);
                intent.putExtra("topicName", item.topics.get(0));
                AnimationUtil.setActivityAnimation(getContext(), intent, 0);
            });
        } else {
            tvContent.setText(item.brief);
            tvContentSpan.setText("");
        }


        // The comment line gets a rounded background here, and its content and visibility are set
        // by setCommentText.
        TextView tvComment = (TextView) helper.getView(R.id.tvComment);
        ViewUtils.setBackground(getContext(), tvComment, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 6);
        setCommentText(tvComment, item);

        RelativeLayout rlApplied = helper.getView(R.id.rlApplied);
        ViewUtils.setBackground(getContext(), rlApplied, 0, R.color.color_1AFEAD0D, R.color.color_1AFEAD0D, 20);
        TextView tvApplied = helper.getView(R.id.tvApplied);
        // The badge needs both adopted set and a non-empty adoptBonus. For example, a bonus of
        // "50" shows the applied string followed by "·50".
        if (item.adopted == true && !StringUtils.isEmpty(item.adoptBonus)) {
            tvApplied.setText(getContext().getString(R.string.applied) + "·" + item.adoptBonus);
            rlApplied.setVisibility(View.VISIBLE);
        } else {
            tvApplied.setText("");
            rlApplied.setVisibility(View.GONE);
        }

        TextView tvType = helper.getView(R.id.tvType);
        tvType.setText(item.classifyName);
        ViewUtils.setBackground(getContext(), helper.getView(R.id.rlType), 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 20);
        //话题分类更多点击跳转
        tvType.setOnClickListener(v -> {
            // Inside the "classify" menu the tap does nothing. Elsewhere it opens the common
            // activity with code 7, passing a MenuEntity that carries the item's classifyId and
            // classifyName.
            if (!menuId.equals("classify")) {
                Intent intent = new Intent();
                intent.putExtra("title", item.classifyName);
                intent.putExtra("postId", "classify");
                MenuEntity menuEntity = new MenuEntity("classify", item.classifyName);
                menuEntity.cid = item.classifyId;
                intent.putExtra("menuEntity", menuEntity);
                ActivityUtils.startCommonActivity(getContext(), intent, 7);
            }
        });

        TextView tvAssistance = helper.getView(R.id.tvAssistance);
        ImageView ivAssistance = helper.getView(R.id.ivAssistance);
        // Liked items get the themed icon and text color, and the others get the plain ones. Both
        // branches set both views because of recycling.
        if (true == item.isLiked) {
            ivAssistance.setImageResource(R.mipmap.video_list_like);
            tvAssistance.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
        } else {
            ivAssistance.setImageResource(R.mipmap.iv_like);
            tvAssistance.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
        }
        // A count of zero or less shows empty text instead of "0".
        tvAssistance.setText((item.likeCount > 0) ? String.valueOf(item.likeCount) : "");
        //点赞点击操作
        ivAssistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like(item);
            }
        });
        //分享点击操作
        ImageView ivShareIcon = helper.getView(R.id.ivShareIcon);
        ivShareIcon.setOnClickListener(v -> {
            if (item == null) {
                return;
            }
            // Builds the share sheet input from the item's link, ids, mp flag, content type, title
            // and thumbnail, with the report button enabled and the font option turned off.
            ShareParams shareParams = new ShareParams.Builder()
                    .shareUrl(item.shareLink)
                    .hasReportBtn(true).noFontSet(true)
                    .id(item.postId).trackId(item.trackId)
                    .isMp(item.mp)
                    .contentType(item.contentType)
                    .title(item.title)
                    .thumb(item.shareImageUrl).build();
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), shareParams);
        });

        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.llVertical), item);
    }

    /**
     * Shows the item's latest trace-log entry on the comment line according to its type. The click
     * listener and clickability are cleared first because the view is recycled and only type 4
     * installs a handler. A missing entry or an unlisted type hides the line.
     */
    void setCommentText(TextView textView, NewsItemEntity item) {
        textView.setOnClickListener(null);
        textView.setClickable(false);
        if (item.traceLogBean != null) {
            textView.setVisibility(View.VISIBLE);
            // Types 0, 1, 3, 5 and 6 show desc as plain text.
            switch (item.traceLogBean.type) {
                case 0:
                case 1:
                case 3:
                case 5:
                case 6:
                    textView.setText(item.traceLogBean.desc);
                    break;
                case 2: {
                    if (item.traceLogBean.reply != null && item.traceLogBean.reply.replyAlias != null) {
                        // Builds "@alias：reply" by inserting the mention before the colon and
                        // reply. For example, alias "abc" and reply "ok" give "@abc：ok". Both
                        // spans cover addText.length() + 1 characters, which is the mention plus
                        // the colon.
                        SpannableStringBuilder commStr = new SpannableStringBuilder("：" + item.traceLogBean.reply.reply);
                        String addText = "@" + item.traceLogBean.reply.replyAlias;
                        commStr.insert(0, addText);
                        // A ClickableSpan receives taps only when the TextView uses
                        // LinkMovementMethod.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        commStr.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(getContext(), ReporterHomePageActivity.class);
                                intent.putExtra("uuid", item.traceLogBean.reply.journalistUuid);
                                AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Removes the default link underline and shadow and paints the
                                // mention in the theme color.
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                                ds.setColor(Color.parseColor(AppData.getThemeColor(getContext())));
                            }
                        }, 0, addText.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The mention is drawn at 14, with the true flag meaning
                        // density-independent pixels.
                        commStr.setSpan(new AbsoluteSizeSpan(14, true), 0, addText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(commStr);
                    } else {
                        // Without a reply alias the type-2 entry falls back to plain desc.
                        textView.setText(item.traceLogBean.desc);
                    }
                }
                break;
                case 4:
                    // Colors the text from the first occurrence of "《title》" in desc to the end of
                    // the text. For example, desc "see 《A》" colors "《A》". If desc does not contain
                    // it, nothing is colored. The whole line opens the detail page of the
                    // referenced content.
                    if (item.traceLogBean.content != null && item.traceLogBean.content.titleX != null) {
                        String comments = "";
                        if (item.traceLogBean.desc != null) {
                            comments = item.traceLogBean.desc;
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder(comments);
                        String topic = "《" + item.traceLogBean.content.titleX + "》";
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(AppData.getThemeColor(getContext())));
                        int start = comments.indexOf(topic);
                        if (start >= 0) {
                            builder.setSpan(foregroundColorSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        textView.setText(builder);
                        //点击话题标题跳转详情
                        textView.setOnClickListener(v -> {
                            DetailParams detailParams = new DetailParams(false, item.traceLogBean.content.postId, item.traceLogBean.content.contentType);
                            ActivityUtils.startDetailActivity(getContext(), new Intent(), detailParams);
                        });
                    } else {
                        textView.setText(item.traceLogBean.desc);
                    }
                    break;
                default:
                    textView.setVisibility(View.GONE);
                    break;
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞
     */
    public void like(NewsItemEntity item) {
        // isLiked is captured before the request so onSuccess can flip it. An already-liked item
        // only gets a toast, so the request is sent only from the not-liked state, and there star
        // is 1.
        boolean isLiked = item.isLiked;
        if (true == isLiked) {
            CustomToastUtils.showCenterToastCover(getContext(), getContext().getString(R.string.you_have_already_liked_it));
        } else {
            JSONObject jsonObject = new JSONObject();
            if (!item.isLiked) {
                jsonObject.put("star", 1);
            } else {
                jsonObject.put("star", 2);
            }
            jsonObject.put("type", 1);
            jsonObject.put("media_id", item.postId);
            jsonObject.put("service_type", "clue_report");
            // mp items go to the guzzle endpoint and all others to peony, with the same JSON body
            // of star, type 1, media_id and service_type "clue_report".
            String api = item.mp ? "/guzzle/v1/star" : "/peony/v1/star";
            CloudBlobRequest.getInstance().postJsonData(api, jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(getContext()) {
                @Override
                public void onSuccess(String result) {
                    // After the flip, the newly liked item is recorded in both analytics helpers
                    // and a LikeEvent is posted. A success toast appears only when
                    // TaskTipHelper.TaskResult returns false for the result.
                    item.isLiked = !isLiked;
                    if (item.isLiked) {
                        MatomoUtils.getInstance().MatomoTJ(getContext(), MatomoUtils.MATOMO_LIKE, AccountUtils.getUserId(getContext()), item.postId);
                        StatisticalUtils.getInstance().StatisticalTJ(getContext(), StatisticalUtils.STATISTICAL_LIKE, item.trackId);
                        EventBus.getDefault().post(new LikeEvent(item.postId, item.isLiked));
                        if (!TaskTipHelper.TaskResult(getContext(), result)) {
                            CustomToastUtils.showCenterScreen(getContext(), getContext().getString(R.string.like_successful));
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the message goes to TaskTipHelper.TaskResult and isLiked stays
                    // unchanged.
                    TaskTipHelper.TaskResult(getContext(), msg);
                }
            });

        }
    }


    /**
     * Fetches the full report by postId and copies it into the release form's entity, then opens
     * ReportReleaseActivity with it. Only a response code of 0 proceeds. Any exception during
     * parsing or mapping, for example a null medias list, is printed and nothing opens.
     */
    public void modifyReport(NewsItemEntity item) {
        ReportRequest.getInstance(getContext()).getReportDetail(item.postId, response -> {
            try {
                JSONObject object = JSON.parseObject(response);
                if (object.getIntValue("code") == 0) {
                    ReportDetailEntity detail = ReportDetailEntity.createReportDetailEntityFromJson(object.getJSONObject("data"));
                    ReportReleaseEntity reportReleaseEntity = new ReportReleaseEntity();
                    reportReleaseEntity.post_id = detail.postId;
                    reportReleaseEntity.title = detail.title;
                    reportReleaseEntity.detail = detail.brief;
                    reportReleaseEntity.medias = new ArrayList<>();
                    for (int i = 0; i < detail.medias.size(); i++) {
                        ReportDetailEntity.MediasBean mediasBean = detail.medias.get(i);
                        // A media type of 1 maps to "video" and every other type to "image". The
                        // same string fills both type fields and the url fills both url fields.
                        // Missing meta gives an empty thumb and a duration of 0.
                        String type = (mediasBean.type == 1) ? "video" : "image";
                        String thumb = (mediasBean.meta != null && mediasBean.meta.thumb != null) ? mediasBean.meta.thumb : "";
                        long duration = (mediasBean.meta != null && mediasBean.meta.duration != 0) ? mediasBean.meta.duration : 0;
                        reportReleaseEntity.medias.add(new ReportReleaseEntity.ReportMedia(type, type, mediasBean.url, mediasBean.url, thumb, duration));
                    }
                    ReportReleaseEntity.ReportMeta meta = new ReportReleaseEntity.ReportMeta();
                    // editFill is optional. When it is null, classify_id, topic_id and is_public
                    // keep their defaults.
                    if (detail.editFill != null) {
                        meta.classify_id = detail.editFill.classifyId;
                    }
                    meta.classify_name = detail.classify_name;
                    if (detail.topics != null && detail.topics.size() > 0) {
                        meta.topic_name = detail.topics.get(0);
                    }
                    if (detail.editFill != null) {
                        meta.topic_id = detail.editFill.topicId;
                    }
                    meta.geo_code = detail.geo_code;
                    meta.latitude = detail.latitude;
                    meta.longitude = detail.longitude;
                    meta.geo_location = detail.geoLocation;
                    meta.reporterEntityList = detail.atJournalists;
                    meta.contract_name = detail.contractName;
                    meta.contract_phone = detail.contractPhone;
                    if (detail.editFill != null) {
                        meta.is_public = detail.editFill.isPublic;
                    }
                    reportReleaseEntity.meta = meta;
                    // The review state comes from the list item, not from the fetched detail.
                    reportReleaseEntity.review = item.review;
                    Intent intent = new Intent(getContext(), ReportReleaseActivity.class);
                    intent.putExtra("reportReleaseEntity", reportReleaseEntity);
                    getContext().startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
