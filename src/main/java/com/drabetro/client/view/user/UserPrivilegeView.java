/*
 * Displays a horizontally scrolling strip of reward cards for a user level. Each card shows an
 * image, a name and the level that unlocks it, plus a lock icon when that level is above the
 * user's. initView creates the single horizontal LinearLayout that holds the cards, and bindData
 * clears and refills it on each call. With no rewards it shows one wide "coming soon" card
 * instead. Tapping a real card opens a RewardDescriptionDialog for that reward.
 */
package com.drabetro.client.view.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.Rewards;
import com.drabetro.client.databinding.PrivilegeItemViewBinding;
import com.drabetro.client.ui.dialog.RewardDescriptionDialog;
import com.drabetro.common.ScreenUtils;

import java.util.List;

public class UserPrivilegeView extends HorizontalScrollView {
    /**
     * The only direct child of the scroll view; every card is added inside it.
     */
    private LinearLayout linearLayout;

    public UserPrivilegeView(Context context) {
        this(context, null);
    }

    public UserPrivilegeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setHorizontalScrollBarEnabled(false);
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        addView(linearLayout);
    }

    /**
     * lv is the user's current level, compared against each reward's degree to choose the lock
     * state.
     */
    public void bindData(List<Rewards> list, int lv) {
        linearLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (list != null && list.size() != 0) {

            for (int i = 0; i < list.size(); i++) {
                Rewards rewards = list.get(i);
                PrivilegeItemViewBinding binding = PrivilegeItemViewBinding.inflate(LayoutInflater.from(getContext()));
                View itemView = binding.getRoot();
                // An empty pic skips Glide and sets the default image directly; otherwise Glide
                // loads it with that image as placeholder and caches the decoded resource on disk.
                if (TextUtils.isEmpty(rewards.pic)) {
                    binding.ivPrivilege.setImageResource(R.mipmap.icon_default_1_1);
                } else {
                    Glide.with(getContext()).load(rewards.pic).placeholder(R.mipmap.icon_default_1_1).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(binding.ivPrivilege);
                }
                binding.tvPrivilegeName.setText(rewards.name);
                binding.tvPrivilegeLevel.setText(String.format(getContext().getString(R.string.lv_unlock), rewards.degree));
                // The lock hides when the reward's degree is at or below lv; with lv 3, a degree 3
                // reward shows unlocked and a degree 5 reward shows locked.
                if (rewards.degree <= lv) {
                    binding.ivLock.setVisibility(GONE);
                } else {
                    binding.ivLock.setVisibility(VISIBLE);
                }
                // The start margin is set on params at index 0 and the end margin at the last
                // index.
                if (i == 0) {
                    params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.qb_px_8));
                }
                if (i == list.size() - 1) {
                    params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.qb_px_8));
                }
                // Each listener captures the rewards object of its own iteration, so a tap opens
                // the dialog for that card.
                itemView.setOnClickListener(v -> {
                    new RewardDescriptionDialog(getContext(), rewards).show();
                });
                linearLayout.addView(itemView, params);
            }
        } else {
            PrivilegeItemViewBinding binding = PrivilegeItemViewBinding.inflate(LayoutInflater.from(getContext()));
            LinearLayout itemView = binding.getRoot();
            binding.ivPrivilege.setImageResource(R.mipmap.icon_coming_soon);
            binding.tvPrivilegeName.setText(R.string.coming_soon);
            // INVISIBLE rather than GONE keeps the level line's space in the card layout.
            binding.tvPrivilegeLevel.setVisibility(View.INVISIBLE);
            // The placeholder gets new params sized to the screen width minus a fixed dimension
            // and centered, in place of the wrap-content params used for real cards.
            params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_54), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            linearLayout.addView(itemView, params);
        }
    }

}
