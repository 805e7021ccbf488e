/*
 * Binds a cloud activity card: a 16:9 thumbnail, overlapping participant avatars, a status badge,
 * a pay or free label and the title. Missing entry_status, is_pay and type values marked -1 are
 * filled from the payload and written back onto the item, so a later bind sees them already set.
 * For cloud_lottery items the payload's status string is remapped into the same entry_status scale
 * the badge uses. The badge, label and title layout are then chosen from those derived values and
 * from style.model.
 */
package com.drabetro.client.ui.news.item;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CloudFormProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 27;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_form_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        LinearLayout linearLayout = helper.getView(R.id.llCloudForm);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), linearLayout);
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        // Keeps a 16:9 ratio of the width left after the dimension, e.g. (1080 - 40) * 9 / 16 =
        // 585 px.
        ivThumb.getLayoutParams().height = (DeviceUtils.getScreenWidth(getContext()) -
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_40))*9 / 16;
        Glide.with(getContext()).load(item.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_16_9).
                error(R.mipmap.icon_default_not_found_16_9)
                .into(ivThumb);
        // The pay marker is hidden when order_status is 0.
        helper.setGone(R.id.tvPay, item.order_status == 0);
        RelativeLayout llParticipants = helper.getView(R.id.llParticipants);
        // Avatars from an earlier bind are removed first so a recycled holder does not stack them.
        llParticipants.removeAllViews();
        helper.setGone(R.id.llParticipants, item.userNumber == 0);
        if (item.userNumber == 0) {
            helper.setText(R.id.tvParticipantsNum, R.string.participate_in_activity);
        } else {
            int width=getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_20);
            int margin=getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10);
            if (item.userAvatars != null&&item.userAvatars.size()>0) {
                for (int i = 0; i < item.userAvatars.size(); i++) {
                    CircleImageView circleImageView=new CircleImageView(getContext());
                    circleImageView.setBorderColor(ContextCompat.getColor(getContext(),R.color.fiveLevelsBackground));
                    circleImageView.setBorderWidth(2);
                    RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(width,width);
                    // Each avatar is shifted by one margin step while its width is larger, so they
                    // overlap, e.g. 20 px avatars at offsets 0, 10 and 20 px.
                    params.leftMargin=margin*i;
                    Glide.with(getContext()).load(item.userAvatars.get(i)).
                            placeholder(R.mipmap.default_user_icon).error(R.mipmap.default_user_icon).
                            diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(circleImageView);
                    ((RelativeLayout)helper.getView(R.id.llParticipants)).addView(circleImageView,params);
                }
            }
            // The count shown is userNumber, which may differ from how many avatars were drawn.
            helper.setText(R.id.tvParticipantsNum, item.userNumber + getContext().getString(R.string.number_of_participants_label));
        }
        TextView tvDate = helper.getView(R.id.tvDate);
        NewsItemStyle.setDate(tvDate, item, getContext());
        LinearLayout llstatusBg=helper.getView(R.id.llStatus);
        ImageView ivStatus=helper.getView(R.id.ivStatus);
        // -1 marks an unset value; it is taken from the payload only then, and stays -1 when there
        // is no payload.
        if (item.entry_status == -1) {
            item.entry_status = item.payload != null ?
                    item.payload.entry_status : -1;
        }
        if (item.is_pay == -1) {
            item.is_pay = item.payload != null ?
                    item.payload.is_pay : -1;
        }
        if (item.type == -1) {
            item.type = item.payload != null ?
                    item.payload.type : -1;
        }
        // Types 1 and 2 are always shown as underway, unless the cloud_lottery mapping below
        // overrides it.
        if (item.type == 1 || item.type == 2) {
            item.entry_status = 1;
        }
        if (item.contentType.equals("cloud_lottery") && item.payload != null) {
            // Maps payload status 1 to 0, 2 to 1 and 3 to 2; any other number passes through, and
            // a non-numeric string makes parseInt throw NumberFormatException.
            int status = Integer.parseInt(item.payload.status);
            if (status == 2) {
                status = 1;
            } else if (status == 3) {
                status = 2;
            } else if (status == 1) {
                status = 0;
            }
            item.entry_status = item.payload != null ?
                    status : -1;
        }
        Drawable drawable;
        // 2 is ended, 1 underway and 0 not started; any other value shows the not-started look
        // with the status text hidden.
        if(item.entry_status == 2) {
            helper.setText(R.id.tvStatus,getContext().getString(R.string.activity_end));
            drawable=getContext().getDrawable(R.mipmap.icon_live_not_end);
            llstatusBg.setBackgroundResource(R.drawable.form_end_bg);
        }else if(item.entry_status==1){
            helper.setText(R.id.tvStatus,getContext().getString(R.string.activity_underway));
            drawable=getContext().getDrawable(R.mipmap.form_underway);
            llstatusBg.setBackgroundResource(R.drawable.form_underway_bg);
        }else if(item.entry_status==0){
            helper.setText(R.id.tvStatus,getContext().getString(R.string.activity_not_start));
            drawable=getContext().getDrawable(R.mipmap.icon_live_not_started);
            llstatusBg.setBackgroundResource(R.drawable.form_not_start_bg);
        }else{
            helper.setText(R.id.tvStatus,getContext().getString(R.string.activity_not_start));
            drawable=getContext().getDrawable(R.mipmap.icon_live_not_started);
            llstatusBg.setBackgroundResource(R.drawable.form_not_start_bg);
            helper.setGone(R.id.tvStatus,true);
        }
        ivStatus.setImageDrawable(drawable);

        // Only cloud_form items show the label, and only for types 1, 2 and 4, where is_pay == 1
        // picks the paid wording.
        if (item.contentType.equals("cloud_form")) {
            helper.setVisible(R.id.tvIsPay, true);
            if (item.type == 1) {
                helper.setText(R.id.tvIsPay, item.is_pay == 1 ? getContext().getString(R.string.activity_questionnaire_and_pay) :
                        getContext().getString(R.string.activity_questionnaire_and_free));
            } else if (item.type == 2) {
                helper.setText(R.id.tvIsPay, item.is_pay == 1 ? getContext().getString(R.string.activity_answer_and_pay) :
                        getContext().getString(R.string.activity_answer_and_free));
            } else if (item.type == 4) {
                helper.setText(R.id.tvIsPay,item.is_pay == 1 ? getContext().getString(R.string.activity_registration_and_pay) :
                        getContext().getString(R.string.activity_registration_and_free));
            } else{
                helper.setGone(R.id.tvIsPay, true);
            }
        } else {
            helper.setGone(R.id.tvIsPay, true);
        }
        // Thumbnail and status text are hidden when there is no payload or style.model is "0";
        // this decides the final visibility of tvStatus over the branch above.
        helper.setGone(R.id.ivThumb, item.payload==null||"0".equals(item.style.model));
        helper.setGone(R.id.tvStatus, item.payload==null||"0".equals(item.style.model));
        TextView title=helper.getView(R.id.tvTitle);
        if(item.payload!=null&&!"0".equals(item.style.model)){
            title.setText(item.title);
        }else{
            // In the same case that hides the thumbnail and status text, the title gets a run of
            // leading spaces.
            title.setText("               "+item.title);
        }
        // isRed selects the dimmer text colour; otherwise the primary text colour is used.
        title.setTextColor(ContextCompat.getColor(getContext(), item.isRed? R.color.quaternaryText_NoAlpha60 :R.color.primaryText));
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), linearLayout, item);
    }
}
