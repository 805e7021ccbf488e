/*
 * Binds each followed account into a list row, using one of two layouts chosen by the message type
 * given at construction. "msg_oa_my_follow" rows read id, contentCount, fans, introduce and
 * isFollow, while "msg_report_my_follow" rows read contentNum, followNum, desc, followed and a
 * level icon from the same BlogEntity type. Taps on the follow button are only registered here as
 * child clicks: the hosting fragment handles them and later pushes the changed entity back, so
 * convert redraws the button. Report rows also wire a second button that opens
 * ReportReleaseActivity with that row's data.
 */
package com.drabetro.client.ui.mine.follow;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FollowItemAdapter extends BaseQuickAdapter<BlogEntity, BaseViewHolder> {
    /**
     * Fixed at construction; for any value other than the two known types, convert sets nothing on
     * the row.
     */
    private String msgType;

    public FollowItemAdapter(@NonNull String msgType, int layoutResId) {
        super(layoutResId);
        // Registering tvAttention as a child-click id lets the fragment's item-child listener
        // receive taps on the follow button; without it, those taps never reach that listener.
        addChildClickViewIds(R.id.tvAttention);
        this.msgType = msgType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BlogEntity item) {
        if ("msg_oa_my_follow".equals(msgType)) {
            String mpUserId = AccountUtils.getMpUserId(getContext());
            // The signed-in user's own row hides the follow area; the else branch shows it again
            // because a recycled holder may still carry a hidden area from an earlier row.
            if(item.id.equals(mpUserId)){
                holder.setGone(R.id.llAttention,true);
            }else {
                holder.setVisible(R.id.llAttention,true);
            }
            holder.setText(R.id.tvBlogName, item.name);
            // Each count is joined with a localized label; for example, contentCount 12 gives "12
            // " followed by the produces string.
            holder.setVisible(R.id.tvBlogProduces, true).setText(R.id.tvBlogProduces, item.contentCount + " " + getContext().getString(R.string.produces));
            holder.setVisible(R.id.tvBlogFans, true).setText(R.id.tvBlogFans, item.fans + " " + getContext().getString(R.string.fans));

            holder.setText(R.id.tvBlogIntroduce, item.introduce);
            ImageView ivAvatar = holder.getView(R.id.ivBlogAvatar);
            // Placeholder and error both fall back to the default user icon, so a missing or
            // failing avatar URL still shows an image.
            Glide.with(getContext())
                    .load(item.avatar)
                    .placeholder(R.mipmap.default_user_icon)
                    .error(R.mipmap.default_user_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivAvatar);

            // Both states set text, colour and background on every bind, since a reused holder
            // would otherwise keep the other state's look; the followed state uses resource
            // colours and the unfollowed state uses the current theme colour.
            if (item.isFollow) {
                holder.setTextColor(R.id.tvAttention, ContextCompat.getColor(getContext(), R.color.quaternaryText)).setText(R.id.tvAttention, R.string.followed);
                ViewUtils.setBackground(getContext(), holder.getView(R.id.tvAttention), 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 30);
            } else {
                holder.setTextColor(R.id.tvAttention, Color.parseColor(AppData.getThemeColor(getContext()))).setText(R.id.tvAttention, R.string.attention);
                ViewUtils.setBackground(getContext(), holder.getView(R.id.tvAttention), 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
            }

        } else if ("msg_report_my_follow".equals(msgType)) {

            holder.setText(R.id.tvBlogName, item.name);
            holder.setVisible(R.id.tvBlogProduces, true).setText(R.id.tvBlogProduces, item.contentNum + " " + getContext().getString(R.string.produces));
            holder.setVisible(R.id.tvBlogFans, true).setText(R.id.tvBlogFans, item.followNum + " " + getContext().getString(R.string.fans));
            holder.setText(R.id.tvBlogIntroduce, item.desc);
            ImageView ivAvatar = holder.getView(R.id.ivBlogAvatar);
            Glide.with(getContext())
                    .load(item.avatar)
                    .placeholder(R.mipmap.default_user_icon)
                    .error(R.mipmap.default_user_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivAvatar);
            ImageView ivAvatarVip = holder.getView(R.id.ivAvatarVip);

            Glide.with(getContext())
                    .load(item.levelIcon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivAvatarVip);

            if (item.followed) {
                holder.setTextColor(R.id.tvAttention, ContextCompat.getColor(getContext(), R.color.quaternaryText)).setText(R.id.tvAttention, R.string.followed);
                ViewUtils.setBackground(getContext(), holder.getView(R.id.tvAttention), 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 30);
            } else {
                holder.setTextColor(R.id.tvAttention, Color.parseColor(AppData.getThemeColor(getContext()))).setText(R.id.tvAttention, R.string.attention);
                ViewUtils.setBackground(getContext(), holder.getView(R.id.tvAttention), 1, AppData.getThemeColor(getContext()), "#ffffff", 30);
            }
            // Only report rows touch this view; oa rows keep whatever the layout sets.
            TextView tvAiTe = holder.getView(R.id.tvAiTe);
            tvAiTe.setVisibility(View.VISIBLE);
            ViewUtils.setBackground(getContext(), tvAiTe, 0, AppData.getThemeColorWithAlpha90(getContext()), AppData.getThemeColorWithAlpha90(getContext()), 20);
            tvAiTe.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
            // A new listener is set on each bind, so a click always uses the item most recently
            // bound to this holder; signed-out users are sent to login instead of the release
            // screen.
            tvAiTe.setOnClickListener(v -> {
                if (!AccountUtils.isLogin(getContext())) {
                    OneClickLoginHelper.login(getContext());
                } else {
                    // The row is copied field by field into a ReporterEntity and wrapped in a
                    // one-element list, because the release screen receives a JSON array under the
                    // "reporterListJson" extra; tapping one reporter sends an array holding just
                    // that reporter.
                    ReporterEntity reporterEntity = new ReporterEntity();
                    reporterEntity.uuid = item.uuid;
                    reporterEntity.avatar = item.avatar;
                    reporterEntity.name = item.name;
                    reporterEntity.desc = item.desc;
                    reporterEntity.followed = item.followed;
                    reporterEntity.level = item.level;
                    reporterEntity.levelIcon = item.levelIcon;
                    reporterEntity.followNum = item.followNum;
                    reporterEntity.contentNum = item.contentNum;
                    List<ReporterEntity> reporterEntityList = new ArrayList<>();
                    reporterEntityList.add(reporterEntity);
                    String reporterListJson = new Gson().toJson(reporterEntityList);
                    Intent intent = new Intent(getContext(), ReportReleaseActivity.class);
                    intent.putExtra("reporterListJson",reporterListJson);
                    AnimationUtil.setActivityAnimation(getContext(), intent, 0);
                }
            });

        }
    }
}
