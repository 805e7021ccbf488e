/*
 * Shows a seven-day sign-in card: a header line with the consecutive-day count in the theme color,
 * a rules link, and one tile per day laid out in two rows. initData computes the sizing values
 * before initView builds the two row layouts, and initView relies on them. bindData fills the rows
 * from a SignEntity each time it is called. Tiles for indices below lastDays use the signed style
 * and the rest the unsigned style. The seventh tile is double width, so both rows end at the same
 * edge.
 */
package com.drabetro.client.view.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.SignEntity;
import com.drabetro.client.data.model.SignSettingEntity;
import com.drabetro.client.databinding.SignedInItemBinding;
import com.drabetro.client.databinding.SignedInViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.FontUtils;

import java.util.List;

public class SignedInView extends LinearLayout {
    private SignedInViewBinding binding;
    private LinearLayout signRowOne;
    private LinearLayout signRowTwo;

    public static final int SIGN_DAY = 7;
    private Context context;
    private int itemMargin;
    private int padding;
    private int itemWidth;

    public SignedInView(Context context) {
        this(context, null);
    }

    public SignedInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
        initView();
    }

    private void initData() {
        itemMargin = getResources().getDimensionPixelSize(R.dimen.qb_px_11);
        padding = getResources().getDimensionPixelSize(R.dimen.qb_px_12);
        // Four tiles share the screen width minus a fixed dimension; for a 1080 px screen and a
        // dimension resolving to 87 px, (1080 - 87) / 4 gives 248 px after integer division.
        itemWidth = (DeviceUtils.getScreenWidth(context) - getResources().getDimensionPixelSize(R.dimen.qb_px_87)) / 4;
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Only row index 1 gets a top margin equal to the padding, which spaces the second row below
     * the first.
     */
    private LinearLayout createRow(int row) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(HORIZONTAL);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (row == 1) {
            rowParams.topMargin = padding;
            layout.setLayoutParams(rowParams);
        }
        return layout;
    }

    private void initView() {
        signRowOne = createRow(0);
        signRowTwo = createRow(1);
        // The rows are added into llSignContent of the inflated layout, not directly into this
        // view.
        binding = SignedInViewBinding.inflate(LayoutInflater.from(context));
        binding.llSignContent.addView(signRowOne);
        binding.llSignContent.addView(signRowTwo);
        addView(binding.getRoot());
        ViewUtils.setBackground(context, this, 0, R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 8);
        FontUtils.setDefaultTextIcon(context, binding.tvSignRulesIcon, R.color.tertiaryText, R.string.txt_icon_question_mark);
        // Tapping either the rules text or its icon opens the same link screen, titled with the
        // sign-in rules string and pointing at the rules URL, with unCanNext set to true.
        binding.tvSignRules.setOnClickListener(v -> {
            DetailParams params = new DetailParams(getContext().getString(R.string.sign_in_rules), APPConfig.getSignRulesUrl(context));
            params.unCanNext = true;
            ActivityUtils.openLinkActivity(getContext(), new Intent(), params);
        });
        binding.tvSignRulesIcon.setOnClickListener(v -> {
            DetailParams params = new DetailParams(getContext().getString(R.string.sign_in_rules), APPConfig.getSignRulesUrl(context));
            params.unCanNext = true;
            ActivityUtils.openLinkActivity(getContext(), new Intent(), params);
        });
    }

    /**
     * Formats the sign_in_now string with lastDays and colors the first occurrence of that
     * number's digits; for lastDays 12 the span covers the two characters of "12" wherever they
     * first appear in the text.
     */
    public void setLastDaysStyle(SignEntity entity) {
        String signInText = String.format(context.getString(R.string.sign_in_now), entity.lastDays);
        int start = signInText.indexOf(entity.lastDays + "");
        SpannableStringBuilder styleBuilder = new SpannableStringBuilder(signInText);
        styleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(AppData.getThemeColor(getContext()))), start, start + (entity.lastDays + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContinuousSignIn.setText(styleBuilder);
    }

    /**
     * Both rows are emptied before rebuilding, so repeated calls replace the tiles instead of
     * appending to them. Each index below lastDays is marked signed, so lastDays 3 marks tiles 0,
     * 1 and 2.
     */
    public void bindData(SignEntity entity) {
        setLastDaysStyle(entity);
        List<SignSettingEntity> list = entity.settings;
        signRowOne.removeAllViews();
        signRowTwo.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            boolean isSigned = i < entity.lastDays;
            createSignItem(list.get(i), isSigned, i);
        }
    }

    /**
     * i is the zero-based day index; it picks the unsigned label (day i + 1), the tile width, the
     * end margin and which row receives the tile.
     */
    private void createSignItem(SignSettingEntity entity, boolean isSigned, int i) {
        SignedInItemBinding itemBinding = SignedInItemBinding.inflate(LayoutInflater.from(context));
        if (isSigned) {
            itemBinding.tvSignState.setText(R.string.signed_in);
            itemBinding.tvSignState.setTextColor(Color.WHITE);
            itemBinding.tvGrowth.setTextColor(Color.WHITE);
            itemBinding.tvIntegral.setTextColor(Color.WHITE);
            itemBinding.ivSignState.setImageResource(R.mipmap.icon_checked_in);
            ViewUtils.setBackground(context, itemBinding.getRoot(), 0, AppData.getThemeColor(getContext()), AppData.getThemeColor(getContext()), 4);
        } else {
            itemBinding.tvSignState.setTextColor(ContextCompat.getColor(getContext(), R.color.secondText));
            itemBinding.tvGrowth.setTextColor(ContextCompat.getColor(getContext(), R.color.tertiaryText));
            itemBinding.tvIntegral.setTextColor(ContextCompat.getColor(getContext(), R.color.tertiaryText));
            itemBinding.tvSignState.setText(String.format(context.getString(R.string.sign_in_day), i + 1));
            itemBinding.ivSignState.setImageResource(R.mipmap.icon_not_signed_in);
            ViewUtils.setBackground(context, itemBinding.getRoot(), 0, R.color.tertiaryBackground, R.color.tertiaryBackground, 4);
        }
        if (i == 6) {//设置第7天的图标
            // The reward icon replaces whichever signed or unsigned icon was set above, so the
            // seventh tile shows it in both states.
            itemBinding.ivSignState.setImageResource(R.mipmap.icon_signed_reward);
        }
        itemBinding.tvGrowth.setText(String.format(context.getString(R.string.increase_growth_value), entity.growth));
        itemBinding.tvIntegral.setText(String.format(context.getString(R.string.increase_integral_value), entity.integral));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The seventh tile spans two tile widths plus one margin. Row two (tiles 4, 5 and 6 plus
        // two margins) then totals 4 × itemWidth + 3 × itemMargin, matching row one's four tiles
        // and three margins.
        if (i == 6) {
            params.width = itemWidth * 2 + itemMargin;
        } else {
            params.width = itemWidth;
        }
        // Indices 3 and 6 are the last tiles of their rows, so they get no end margin.
        if (i == 6 || i == 3) {
            params.setMarginEnd(0);
        } else {
            params.setMarginEnd(itemMargin);
        }
        itemBinding.getRoot().setLayoutParams(params);
        // Indices 0 to 3 fill the first row and index 4 onward the second.
        if (i <= 3) {
            signRowOne.addView(itemBinding.getRoot());
        } else {
            signRowTwo.addView(itemBinding.getRoot());
        }

    }
}
