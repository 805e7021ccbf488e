/*
 * Binds a vote card: a title, the participant count, and one inflated row per option, each with a
 * progress bar measured against the total participants. Before the user votes, only the option
 * titles show. After voting, each row shows its percentage, and the chosen option is highlighted
 * in the theme color. Tapping any row calls vote. That method requires login, sends the choice,
 * and on code 0 merges the returned vote into the entity, keeping the old option titles. It then
 * replaces the adapter item so the card binds again with results.
 */
package com.drabetro.client.ui.news.item;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.VoteEntity;
import com.drabetro.client.data.model.VoteItemEntity;
import com.drabetro.client.databinding.VoteItemBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;

import java.util.List;

/**
 * PK item
 */
public class VoteItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        // A card with no payload or no vote data hides the whole layout.
        if (item.payload == null || item.vote == null) {
            helper.setGone(R.id.llVoteLayout, true);
            return;
        }
        helper.setVisible(R.id.llVoteLayout, true);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),helper.getView(R.id.llVoteLayout));
        VoteEntity vote = item.vote;

        helper.setText(R.id.tvTitle, item.payload.title);
        TextView tvParticipateNum = helper.getView(R.id.tvParticipateNum);
        int participateCount = vote.participateCount;

        tvParticipateNum.setText(String.format(getContext().getString(R.string.vote_participate_num), participateCount));
        // Highlights the count's digits inside the formatted sentence.
        ViewUtils.setTitleHighLight(tvParticipateNum, "" + participateCount, false);


        LinearLayout linearLayout = helper.getView(R.id.llVoteItem);
        linearLayout.removeAllViews();
        // selectId is compared only inside the hadVoted branch, so when the user has not voted its
        // empty value is never used.
        String selectId = "";
        if (vote.hadVoted) {
            selectId = vote.choice;
        }
        // vote.items must be non-null. Options are shown in list order, and that order is also the
        // index passed to vote.
        for (int i = 0; i < vote.items.size(); i++) {
            VoteItemEntity voteItem = vote.items.get(i);
            VoteItemBinding binding = VoteItemBinding.inflate(LayoutInflater.from(getContext()));
            View view = binding.getRoot();
            binding.tvTitle.setText(voteItem.title);
            // The bar is scaled to total participants. For example, 40 participants and 10 votes
            // for an option fill a quarter of the bar. With 0 participants the maximum is 0 and
            // the bar stays empty.
            binding.progress.setMax(vote.participateCount);
            binding.progress.setProgress(voteItem.voteCount);
            if (vote.hadVoted) {
                // Each option id must be non-null, because equals is called on it.
                if (voteItem.id.equals(selectId)) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
                    binding.ivVote.setImageResource(R.mipmap.icon_vote_select);
                    binding.progress.setProgressDrawable(getContext().getDrawable(R.drawable.vote_percent));
                    binding.tvPercent.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                } else {
                    binding.ivVote.setImageResource(R.mipmap.icon_vote_unselect);
                    binding.progress.setProgressDrawable(getContext().getDrawable(R.drawable.vote_unselect_percent));
                    binding.tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
                    binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.quaternaryText));
                }
                // The percentage row appears only once the user has voted.
                binding.llVotePercent.setVisibility(View.VISIBLE);
            } else {
                binding.llVotePercent.setVisibility(View.GONE);
                binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
            }

            // The rate is passed as text with "%" appended, so a voteCount of 12 and a voteRate of
            // 30 format with 12 and "30%".
            binding.tvPercent.setText(String.format(getContext().getString(R.string.pk_proportion), voteItem.voteCount, voteItem.voteRate + "%"));
            ViewUtils.setBackground(getContext(), binding.llVoteItem, 0, R.color.tertiaryBackground, R.color.tertiaryBackground, 4);

            LinearLayout.LayoutParams voteItemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            voteItemParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_10);
            int finalI = i;
            // The adapter position is looked up at tap time, so it reflects where the item sits
            // then, not where it was bound. finalI is the option's index in vote.items. Rows stay
            // clickable after voting.
            view.setOnClickListener(v -> vote(getAdapter().getItemPosition(item), item, finalI));
            view.setLayoutParams(voteItemParams);
            linearLayout.addView(view);
        }
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),helper.getView(R.id.llVoteLayout), item);
    }


    private void vote(int index, NewsItemEntity entity, int finalI) {
        if (entity.vote == null) return;
        // A user who is not logged in is sent to the login flow and no request is made, so the
        // vote has to be tapped again afterwards.
        if (!AccountUtils.isLogin(getContext())) {
            OneClickLoginHelper.login(getContext());
            return;
        }
        String voteId = entity.vote.id;
        String optionId = entity.vote.items.get(finalI).id;
        MainRequest.getInstance(getContext()).vote(entity.payload.apiDomain, voteId, optionId, response -> {
            try {
                JSONObject obj = JSONObject.parseObject(response);
                int code = obj.getIntValue("code");
                // A nonzero code leaves the entity unchanged, and parse errors are only printed.
                if (0 == code) {
                    VoteEntity voteDetail = VoteEntity.createVoteEntityFromJson(obj.getJSONObject("data"));
                    VoteEntity newItem = getVoteEntity(entity.vote, voteDetail);
                    entity.vote = newItem;
                    // Replacing the item at its position makes the adapter bind this row again
                    // with the merged results.
                    getAdapter().setData(index, entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns the old entity when the response has no vote or a different option count. Otherwise
     * it copies each old title onto the new option at the same index, which assumes both lists
     * share an order, and returns the new entity.
     */
    private VoteEntity getVoteEntity(VoteEntity oldItem, VoteEntity newItem) {
        if (newItem == null) return oldItem;

        List<VoteItemEntity> oldItems = oldItem.items;
        List<VoteItemEntity> newItems = newItem.items;
        if (oldItems.size() != newItems.size()) return oldItem;
        for (int i = 0; i < oldItems.size(); i++) {
            VoteItemEntity oldTmp = oldItems.get(i);
            VoteItemEntity newTmp = newItems.get(i);
            newTmp.title = oldTmp.title;
        }

        return newItem;
    }


    @Override
    public int getLayoutId() {
        return R.layout.news_item_vote;
    }

    @Override
    public int getItemViewType() {
        // View type 5 sends vote entries to this provider.
        return 5;
    }
}
