/*
 * Shows a two-sided vote card of view type 6 and sends a vote when the user taps one side. convert
 * hides the card unless the vote has at least two items, switches between the voting row and the
 * result row by hadVoted, sizes two progress bars by vote count, and fills the texts. Taps on the
 * two section views reach onChildClick, which requires login and then sends the vote request. On a
 * success code it merges the returned vote into the entity and replaces the adapter item, which
 * makes convert run again with the new state.
 */
package com.drabetro.client.ui.news.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.VoteEntity;
import com.drabetro.client.data.model.VoteItemEntity;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

import java.util.List;

public class PKItemProvider extends BaseItemProvider<NewsItemEntity> {

    /**
     * The adapter passes clicks to onChildClick only for ids registered here, so both section
     * views must be listed.
     */
    public PKItemProvider() {
        addChildClickViewIds(R.id.tvSectionOne, R.id.tvSectionTwo);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        LinearLayout llPkView = holder.getView(R.id.llPkView);
        VoteEntity vote = data.vote;
        // With fewer than two items the card is hidden and nothing else is set. Below, only items
        // 0 and 1 are read, so any extra items are ignored.
        if(vote == null || vote.items == null || vote.items.size() <2) {
            llPkView.setVisibility(View.GONE);
            return;
        }
        // Each branch sets both rows, so a recycled holder never shows the voting row and the
        // result row together.
        if(vote.hadVoted){
            holder.setGone(R.id.llPk,true);
            holder.setVisible(R.id.llPkResult,true);
        }else {
            holder.setVisible(R.id.llPk,true);
            holder.setGone(R.id.llPkResult,true);
        }
        llPkView.setVisibility(View.VISIBLE);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),llPkView);
        View leftProgress = holder.getView(R.id.progressLeft);
        View llLeftProgress = holder.getView(R.id.llLeftProgress);

        View rightProgress = holder.getView(R.id.progressRight);
        View llRightProgress = holder.getView(R.id.llRightProgress);
        ViewUtils.setBackground(getContext(), llLeftProgress, 0, R.color.color_215BE5, R.color.color_215BE5, 3);
        ViewUtils.setBackground(getContext(), llRightProgress, 0, R.color.color_ff363d, R.color.color_ff363d, 3);
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftProgress.getLayoutParams();
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightProgress.getLayoutParams();

        VoteItemEntity voteItemLeft = vote.items.get(0);
        VoteItemEntity voteItemRight = vote.items.get(1);

        // The full track width is the screen width minus three dimensions of 16, 4 and 54 units.
        int deprecatedPicWidth = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16)
                - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_4) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_54);
        // This writes back into the entity: a zero count becomes 1 so the divisions below cannot
        // divide by zero, and the participant text then shows 1.
        if (vote.participateCount == 0) vote.participateCount = 1;

        // Multiplying before dividing keeps integer precision. For example, a width of 900 with 30
        // of 120 votes gives 900 * 30 / 120 = 225 px. The product must stay within int range.
        leftParams.width = deprecatedPicWidth * voteItemLeft.voteCount / vote.participateCount;
        rightParams.width = deprecatedPicWidth * voteItemRight.voteCount / vote.participateCount;

        float leftVoteRate = voteItemLeft.voteRate;
        float rightVoteRate = voteItemRight.voteRate;
        String choice = vote.choice;

        if (vote.hadVoted) {

            String left = null;
            String right = null;
            // Only the left item's id is compared with the user's choice. Any other choice,
            // including null, gives the left text the proportion format and the right text the
            // support format.
            if (voteItemLeft.id.equals(choice)) {
                left = getContext().getString(R.string.left_support);
                right = getContext().getString(R.string.pk_proportion);
            } else {
                left = getContext().getString(R.string.pk_proportion);
                right = getContext().getString(R.string.right_support);
            }
            // Each format gets the vote count and the rate with a percent sign appended, so a rate
            // of 25.0f prints as "25.0%".
            holder.setText(R.id.tvPkLeftSum, String.format(left, voteItemLeft.voteCount, leftVoteRate + "%"));
            holder.setText(R.id.tvPkRightSum, String.format(right,voteItemRight.voteCount, rightVoteRate + "%"));
            LinearLayout llPkResult = holder.getView(R.id.llPkResult);
            ViewUtils.setBackground(getContext(), llPkResult, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 4);
        }
        TextView tvParticipate = holder.getView(R.id.tvParticipate);
        int participateCount = vote.participateCount;
        tvParticipate.setText(String.format(getContext().getString(R.string.vote_participate_num), participateCount));
        // The count, turned into a string, is the part of the participant text passed for
        // highlighting.
        ViewUtils.setTitleHighLight(tvParticipate, participateCount + "" , false);
        holder.setText(R.id.tvPkOneTitle, voteItemLeft.title);
        holder.setText(R.id.tvPkResultOneTitle, voteItemLeft.title);
        holder.setText(R.id.tvPkTwoTitle, voteItemRight.title);
        holder.setText(R.id.tvPkResultTwoTitle, voteItemRight.title);
        holder.setText(R.id.tvTitle,data.payload.title);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), llPkView,data);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, NewsItemEntity data, int position) {
        super.onChildClick(helper, view, data, position);
        // The item is read again from the adapter at this position, and it is what gets voted on
        // and later replaced.
        NewsItemEntity item = getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.tvSectionOne:
                vote(position, item, 0);
                break;
            case R.id.tvSectionTwo:
                vote(position, item, 1);
                break;
            default:
                break;
        }
    }

    private void vote(int position, NewsItemEntity item, int voteItem) {
        // A user who is not logged in only starts the login flow; the tap is dropped and has to be
        // repeated after login.
        if (!AccountUtils.isLogin(getContext())) {
            OneClickLoginHelper.login(getContext());
            return;
        }

        String voteId = item.vote.id;
        String itemId = item.vote.items.get(voteItem).id;
        String apiDomain = item.payload.apiDomain;
        // The callback changes nothing unless the response code is 0. Parse errors and other
        // exceptions are caught and printed, leaving the item as it was.
        MainRequest.getInstance(getContext()).vote(apiDomain, voteId, itemId, response -> {
            try {
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    VoteEntity vote = VoteEntity.createVoteEntityFromJson(dataObject);
                    // setData replaces the entry at this position, so the adapter rebinds it and
                    // convert shows the result row from the new vote.
                    item.vote = getVoteEntity(item.vote, vote);
                    getAdapter().setData(position, item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The new vote is returned with each item's title copied by index from the old items. A null
     * new vote or a different item count keeps the old vote instead; for example, 2 old items
     * against 3 new ones returns the old vote.
     */
    private VoteEntity getVoteEntity(VoteEntity oldVote, VoteEntity vote) {
        if (vote == null) {
            return oldVote;
        }
        List<VoteItemEntity> oldItems = oldVote.items;
        List<VoteItemEntity> items = vote.items;
        if (oldItems.size() != items.size()) {
            return oldVote;
        }
        for (int i = 0; i < oldItems.size(); i++) {
            VoteItemEntity voteItemEntity = items.get(i);
            VoteItemEntity oldItemEntity = oldItems.get(i);
            voteItemEntity.title = oldItemEntity.title;
        }
        return vote;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_pk;
    }
}
