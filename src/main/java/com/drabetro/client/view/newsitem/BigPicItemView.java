/*
 * Renders a news list item in one of two layouts, chosen by entity.style.model: "0" hides the
 * thumbnail and shows only the title, with a live badge set into the title's first-line indent for
 * "ilive" items, while any other value shows a thumbnail with live, tag and play overlays.
 * bindData then fills the shared top bar (tBinding, bound onto the same root as binding) with the
 * top flag, avatar, source, date and read count, and for "local_live" trailers a reserve button.
 * The bound entity is kept in a field; the reserve button calls reverse(), which reads and flips
 * that field's isBooked through LiveRequest callbacks and posts a BookingEvent with the new state.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.BigPicItemViewBinding;
import com.drabetro.client.databinding.NewsItemBarTopBinding;
import com.drabetro.client.event.BookingEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class BigPicItemView extends BaseNewsItemView<NewsItemEntity> {

    private BigPicItemViewBinding binding;
    /**
     * Holds the entity from the previous bindData call until it is replaced partway through the
     * next one; it is compared against to decide whether to reload the thumbnail, and reverse()
     * reads it.
     */
    private NewsItemEntity entity;
    private NewsItemBarTopBinding tBinding;

    public BigPicItemView(Context context) {
        this(context, null);
    }

    public BigPicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = BigPicItemViewBinding.inflate(LayoutInflater.from(context));
        // Binds the top-bar views from inside the big-picture layout's root rather than inflating
        // a second layout, so both bindings point into one view tree.
        tBinding = NewsItemBarTopBinding.bind(binding.getRoot());
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        // title must be non-null; the trimmed text is used both as plain text and as the text of
        // the span below.
        String title = entity.title.trim();
        if ("0".equals(entity.style.model)) {
            if ("ilive".equals(entity.contentType)) {
                binding.liveTagView2.bindData(entity);
                binding.liveTagView2.setVisibility(View.VISIBLE);
                // The badge's width is only known after layout, so the indent is computed in a
                // posted runnable; until it runs, tvTitle keeps whatever text it had before.
                // Example: a badge 120 px wide plus a qb_px_5 of 10 px gives a 130 px indent, so
                // the title starts just right of the badge.
                binding.liveTagView2.post(() -> {
                    SpannableString spannableStringBuilder = new SpannableString(title);
                    // LeadingMarginSpan.Standard(first, rest) indents only the first line; wrapped
                    // lines start at the left edge because the second argument is 0.
                    LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(binding.liveTagView2.getWidth() + getResources().getDimensionPixelSize(R.dimen.qb_px_5), 0);
                    spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.tvTitle.setText(spannableStringBuilder);
                });
            } else {
                binding.liveTagView2.setVisibility(View.GONE);
                binding.tvTitle.setText(title);
            }
            // In the no-picture layout the whole thumbnail container is hidden, and the tag is
            // drawn into the top bar by the no-picture tag helper instead of the icon and text tag
            // views.
            binding.rlThumb.setVisibility(View.GONE);
            NewsItemStyle.setNoPicViewItemTag(getContext(), tBinding.tvTagVideo, tBinding.tvTag, entity);
        } else {
            binding.liveTagView2.setVisibility(View.GONE);
            // With a picture the live tag uses liveTagView instead of liveTagView2. It is shown
            // for live items and hidden otherwise.
            if ("ilive".equals(entity.contentType)) {
                binding.liveTagView.bindData(entity);
                binding.liveTagView.setVisibility(View.VISIBLE);
            } else {
                binding.liveTagView.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(title);
            // The thumbnail is loaded on the first bind, and on a rebind only when the new thumb
            // differs from the previous entity's thumb, an empty one included; otherwise the image
            // already in ivThumb is kept.
            if (this.entity == null || !StringUtils.isEqual(entity.thumb, this.entity.thumb)) {
                Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(binding.ivThumb);
            }
            NewsItemStyle.setTag(getContext(), tBinding.tvTag, binding.tvTagIcon, binding.tvTagText, entity);
            // The play icon shows only for contentType "video" or "svideo"; every other type hides
            // it, including "ilive".
            binding.ivPlay.setVisibility((("video".equals(entity.contentType) || "svideo".equals(entity.contentType)) ? View.VISIBLE : View.GONE));
        }
        // Stored only after the thumbnail comparison above, which needs the previous entity;
        // assigning it earlier would make that comparison always equal and skip every thumbnail
        // load after the first.
        this.entity = entity;
        tBinding.tvTop.setVisibility(true == entity.isTop ? View.VISIBLE : View.GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setDate(tBinding.tvDate, entity, getContext());
        NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
        if ("local_live".equals(entity.contentType)) {
            binding.localLiveTagView.bindData(entity);
            binding.localLiveTagView.setVisibility(View.VISIBLE);
            // The reserve button appears only for local_live items whose payload.liveStatus is
            // "trailer", so payload must be non-null here. Its label and colors follow isBooked:
            // booked shows the reserved text on the muted background, and otherwise the reserve
            // text on the theme-tinted background, the same styles reverse() applies after a
            // successful call.
            if (TextUtils.equals("trailer", entity.payload.liveStatus)) {
                tBinding.tvReserve.setVisibility(View.VISIBLE);
                tBinding.tvReserve.setOnClickListener(v -> {
                    reverse();
                });

                if (true == this.entity.isBooked) {
                    tBinding.tvReserve.setText(R.string.reserved);
                    ViewUtils.setBackground(getContext(), tBinding.tvReserve, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 11);
                    tBinding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
                } else {
                    tBinding.tvReserve.setText(R.string.reserve);
                    ViewUtils.setBackground(getContext(), tBinding.tvReserve, 0, R.color.themeColorAlpha85, R.color.themeColorAlpha85, 11);
                    tBinding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                }

            } else {
                tBinding.tvReserve.setVisibility(View.GONE);
            }

        } else {
            binding.localLiveTagView.setVisibility(View.GONE);
            tBinding.tvReserve.setVisibility(View.GONE);
        }
        // Runs after the title text is set so the highlight applies to it; isRed is passed along
        // and also picks the title color on the next line.
        if (entity.highlight != null) {
            ViewUtils.setTitleHighLight(binding.tvTitle, entity.highlight.title, entity.isRed);
        }
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        binding.netWarningLayout.setVisibility(entity.netTipClick ? View.VISIBLE : View.GONE);
        // Clicking the bottom area saves the key postId + "isRed" as true and sets entity.isRed,
        // so the next bind draws the title in the quaternaryText_NoAlpha60 color. For
        // "audio_album" items, cposition is reset to -1 before the detail screen is opened with an
        // empty Intent.
        tBinding.rlBottom.setOnClickListener(v -> {
            SharedPreferencesHelper.getInstance(getContext()).saveKey(entity.postId + "isRed", true);
            entity.isRed = true;
            if ("audio_album".equals(entity.contentType)) {
                entity.cposition = -1;
            }
            Intent intent = new Intent();
            ActivityUtils.startDetailActivity(getContext(), intent, entity);
        });
        NewsItemStyle.setSearchResultHighlight(binding.tvMatch, entity);
        ViewUtils.setNewsWidgetCardStyleBackground(getContext(), binding.llBigPic);
    }

    /**
     * Toggles the booking of the stored entity. When it is booked, it calls unReserveLive. When it
     * is not, it first checks the reserve window and login, then calls reserveLive. On response
     * code 0 the button is restyled, isBooked is flipped and a BookingEvent with recId is posted.
     */
    private void reverse() {
        if (entity.isBooked) {
            LiveRequest.getInstance(getContext()).unReserveLive(entity.contentType, entity.postId, new LiveRequest.LiveCallback() {
                @Override
                public void onResult(String s) {
                    // A null response or a missing context skips all handling. A non-zero code
                    // shows the server's message field, and a parse exception is swallowed with no
                    // toast.
                    if (s != null && getContext() != null) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            int code = jsonObject.getIntValue("code");
                            if (code == 0) {
                                CustomToastUtils.showCenterScreen(getContext(), R.string.un_reserve_success);

                                tBinding.tvReserve.setText(R.string.reserve);
                                ViewUtils.setBackground(getContext(), tBinding.tvReserve, 0, R.color.themeColorAlpha85, R.color.themeColorAlpha85, 11);
                                tBinding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));

                                // A LoginEvent(true) is posted only on the cancellation path; the
                                // reserve path posts the BookingEvent alone.
                                EventBus.getDefault().post(new LoginEvent(true));
                                entity.isBooked = false;
                                EventBus.getDefault().post(new BookingEvent(entity.recId, entity.isBooked));
                            } else {
                                String errorInfo = jsonObject.getString("message");
                                CustomToastUtils.showCenterScreen(getContext(), errorInfo);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
            });
        } else {
            //check if can reserve
            long begin = entity.payload != null ? entity.payload.begin : 0;
            // The reserve window is checked before login, and a missing payload passes 0 as begin.
            // An item outside the window shows reserve_stopped even to a logged-out user. A
            // logged-out user is sent to one-click login and the reservation is not retried
            // afterwards.
            if (!AppData.isCanReserve(begin)) {
                CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_stopped);
                return;
            }
            if (!AccountUtils.isLogin(getContext())) {
                OneClickLoginHelper.login(getContext());
                return;
            }

            LiveRequest.getInstance(getContext()).reserveLive(entity.contentType, entity.postId, new LiveRequest.LiveCallback() {
                @Override
                public void onResult(String s) {
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        // Any outcome other than code 0, including a parse exception, falls
                        // through to the single reserve_fail toast below; success returns early,
                        // so that toast is skipped.
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_success);

                            tBinding.tvReserve.setText(R.string.reserved);
                            ViewUtils.setBackground(getContext(), tBinding.tvReserve, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 11);
                            tBinding.tvReserve.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));

                            entity.isBooked = true;
                            EventBus.getDefault().post(new BookingEvent(entity.recId, entity.isBooked));
                            return;
                        }


                    } catch (Exception e) {

                    }
                    CustomToastUtils.showCenterScreen(getContext(), R.string.reserve_fail);

                }
            });
        }
    }
}
