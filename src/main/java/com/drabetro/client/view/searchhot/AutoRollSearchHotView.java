/*
 * Cycles a list of hot search words in place, one child per word, using marquee in and out
 * animations loaded from resources. The flip interval is set once at construction. bindData
 * replaces the children and starts flipping only when there is more than one word. Tapping a word
 * opens SearchActivity with that word. The two public color methods repaint the title of every
 * existing child so it suits different backgrounds.
 */
package com.drabetro.client.view.searchhot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.RollingSearchHotsViewBinding;
import com.drabetro.client.ui.search.SearchActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.common.StringUtils;

import java.util.List;

public class AutoRollSearchHotView extends ViewFlipper {
    private boolean isSetAnimDuration = false;
    /**
     * Passed to setFlipInterval in init, so words change every 4000 ms, for example every 4
     * seconds.
     */
    private int interval = 4000; // 间隔时间毫秒
    private int animDuration = 500;// // 动画时间
    private Context mContext;

    public AutoRollSearchHotView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoRollSearchHotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext,
                R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext,
                R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    public void bindData(List<String> words) {
        // A null or empty list returns before removeAllViews. The previous words and their
        // flipping state are kept.
        if (words == null || words.size() == 0) {
            return;
        }
        //释放已有view
        removeAllViews();
        int len = words.size();
        for (int i = 0; i < len; i++) {
            String word = words.get(i);
            RollingSearchHotsViewBinding binding = RollingSearchHotsViewBinding.inflate(LayoutInflater.from(mContext));
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    // The tapped word travels in the "word" extra. The launch goes through
                    // AnimationUtil with the argument 0.
                    intent.putExtra("word", word);
                    AnimationUtil.setActivityAnimation(mContext, intent, 0);
                }
            });
            // The configured search bar color is applied only when one is set. Otherwise the title
            // keeps the color from its layout.
            if (!StringUtils.isEmpty(AppData.getSearchBarTextColor(mContext))) {
                binding.title.setTextColor(Color.parseColor(AppData.getSearchBarTextColor(mContext)));
            }
            binding.title.setText(word);
            addView(binding.getRoot());
        }
        // A single word stays still. Two or more words start the automatic flipping.
        if (len != 1) {
            startFlipping();
        }
    }

    public void setChildViewsTextWhite() {
        for (int j = 0; j < getChildCount(); j++) {
            // The lookup works for rows added by bindData, each of which has a TextView with id
            // title.
            TextView textView = (TextView) getChildAt(j).findViewById(R.id.title);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_35));
        }
    }

    public void setChildViewsTextThemeColor() {
        for (int j = 0; j < getChildCount(); j++) {
            TextView textView = (TextView) getChildAt(j).findViewById(R.id.title);
            if (!StringUtils.isEmpty(AppData.getSearchBarTextColor(mContext))) {
                textView.setTextColor(Color.parseColor(AppData.getSearchBarTextColor(mContext)));
            } else {
                // Unlike bindData, this falls back to an explicit "#333333" when no search bar
                // color is set.
                textView.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
