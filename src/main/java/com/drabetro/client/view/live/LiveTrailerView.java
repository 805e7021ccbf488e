/*
 * Shows a card for upcoming live broadcasts. bindData writes a count sentence with its leading
 * part tinted in the theme color, styles the card background, hands the item list to a child grid
 * view and wires the more link to open a reservation list. The Context kept at construction is
 * used for strings, colors and starting that activity.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.LiveTrailerViewBinding;
import com.drabetro.client.ui.live.reserve.LiveReserveActivity;
import com.drabetro.client.ui.locallive.reserve.LocalLiveReserveActivity;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;

public class LiveTrailerView extends FrameLayout {

    private LiveTrailerViewBinding binding;
    private Context mContext;

    public LiveTrailerView(@NonNull Context context) {
        this(context, null);
    }

    public LiveTrailerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        binding = LiveTrailerViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(final NewsItemEntity entity) {
        // Nothing is bound when the entity, its live component or the component's list is missing,
        // so the view keeps whatever it showed before.
        if (entity == null || entity.liveComponentEntity == null || entity.liveComponentEntity.list == null) {
            return;
        }
        String statistics = mContext.getString(R.string.live_preview_statistics);
        String number = String.valueOf(entity.liveComponentEntity.total);
        String numberStr = String.format(statistics, entity.liveComponentEntity.total);
        // The count is located in the formatted text so the span can end right after it; e.g. if
        // the digits 12 start at index 4, the span ends at 6 and characters 0 to 5 are tinted.
        int ind = numberStr.indexOf(number);
        binding.tvLiveTrailer.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));

        SpannableStringBuilder builder = new SpannableStringBuilder(numberStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.themeColor));
        builder.setSpan(colorSpan, 0, ind + number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLiveTrailerSum.setText(builder);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), binding.llLiveTrailer);
        binding.llMore.setOnClickListener(v -> {
            openLiveReserveList(entity);
        });
        binding.aRLiveTrailer.bindData(entity.liveComponentEntity.list, 2);
    }

    /**
     * 打开预约列表
     * */
    private void openLiveReserveList(NewsItemEntity item) {
        Intent intent = null;
        // Items whose contentType is local_live open the local reservation screen with the item's
        // menuId as an extra; every other type opens the general reservation screen with no
        // extras.
        if(item.contentType != null && "local_live".equals(item.contentType)){
            intent = new Intent(mContext, LocalLiveReserveActivity.class);
            intent.putExtra("menuId", item.menuId);
        }else{
            intent = new Intent(mContext, LiveReserveActivity.class);
        }
        mContext.startActivity(intent);
    }

}
