/*
 * Binds comment entries to a sectioned list. Section headers and ordinary items both go through
 * setData, which fills in author, avatar, text, time and location, like state and the
 * collapsed-replies row; ordinary items also show the name of the user being replied to. Taps on
 * the like area, the reply button and the more-replies row, and long presses on the comment text,
 * are registered for the list's child click listeners. The more icon instead opens a
 * ReplyPopupWindow directly. The constructor chosen decides whether serviceType or isInDialog is
 * set, and the other keeps its default.
 */
package com.drabetro.client.ui.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.data.model.CommentSection;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.common.Common;
import com.drabetro.common.StringUtils;

import java.util.List;

public class CommentSectionQuickAdapter extends BaseSectionQuickAdapter<CommentSection, BaseViewHolder> {

    /**
     * Null unless the serviceType constructor is used. It is copied into a comment when that
     * comment's popup opens.
     */
    private String serviceType;
    /**
     * False unless the isInDialog constructor is used. It is passed on to every ReplyPopupWindow.
     */
    private boolean isInDialog;
    public CommentSectionQuickAdapter(int layoutResId, int sectionHeadResId, @Nullable List<CommentSection> data) {
        super(layoutResId, sectionHeadResId, data);
        addChildClickViewIds(R.id.rlLike, R.id.tvReply, R.id.llMoreComment);
        addChildLongClickViewIds(R.id.tvCommentContent);
    }
    public CommentSectionQuickAdapter(int layoutResId, int sectionHeadResId, @Nullable List<CommentSection> data , boolean isInDialog) {
        super(layoutResId, sectionHeadResId, data);
        this.isInDialog = isInDialog;
        addChildClickViewIds(R.id.rlLike, R.id.tvReply, R.id.llMoreComment);
        addChildLongClickViewIds(R.id.tvCommentContent);
    }

    public CommentSectionQuickAdapter(int layoutResId, int sectionHeadResId, @Nullable List<CommentSection> data , String serviceType) {
        super(layoutResId, sectionHeadResId, data);
        this.serviceType = serviceType;
        addChildClickViewIds(R.id.rlLike, R.id.tvReply, R.id.llMoreComment);
        addChildLongClickViewIds(R.id.tvCommentContent);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CommentSection commentSection) {
        baseViewHolder.setText(R.id.tvReplyUserName, commentSection.comment.replyAlias);
        // The reply-target icon is hidden when replyAlias is empty.
        baseViewHolder.setGone(R.id.ivReplyUser, StringUtils.isEmpty(commentSection.comment.replyAlias));
        setData(baseViewHolder, commentSection);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder baseViewHolder, CommentSection commentSection) {
        setData(baseViewHolder, commentSection);
    }

    public void setData(BaseViewHolder baseViewHolder, CommentSection item) {
        CommentEntity comment = item.comment;
        ImageView userAvatarView = baseViewHolder.getView(R.id.ivUserAvatar);
        baseViewHolder.setText(R.id.tvUserName, comment.alias);
        Glide.with(getContext()).load(comment.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.default_user_icon).into(userAvatarView);
        baseViewHolder.setText(R.id.tvCommentContent, comment.content);
        // The location is appended after a dot only when present. For example, ipLocation "X"
        // gives "<formatted time>·X"; without a location the time stands alone.
        String localText = StringUtils.isEmpty(comment.ipLocation) ? "" : "·" + comment.ipLocation;
        baseViewHolder.setText(R.id.tvCommentDate, Common.getTimeFormatText(comment.createdAt, getContext()) + localText);
        int like = comment.starCount;
        ImageView mLikeNumber = baseViewHolder.getView(R.id.tvLikeIcon);
        if (comment.star) {
            mLikeNumber.setImageResource(R.mipmap.iv_like_red);
        } else {
            mLikeNumber.setImageResource(R.mipmap.iv_like);
        }
        // A count of 0 or less shows no number at all rather than "0".
        if (like > 0) {
            baseViewHolder.setText(R.id.tvLike, "" + like);
        } else {
            baseViewHolder.setText(R.id.tvLike, "");
        }
        // The more-replies row appears only when there are replies and the section is not yet
        // expanded. For example, replyCount 3 with isExpand false shows the row, with reply_sum
        // formatted using 3.
        if (comment.replyCount > 0 && !item.isExpand) {
            baseViewHolder.setVisible(R.id.llMoreComment, true);
            baseViewHolder.setText(R.id.tvCommentCount, String.format(getContext().getString(R.string.reply_sum), comment.replyCount));
        } else {
            baseViewHolder.setGone(R.id.llMoreComment, true);
        }


        ImageView mCommentMoreImageView = baseViewHolder.getView(R.id.ivCommentMore);
        // The listener is set again on every bind, so a recycled row's icon acts on the comment
        // now bound to it. It writes the adapter's serviceType into the comment entity before the
        // popup reads it. The two branches differ only in the first show argument, which
        // LanguageUtils.isUg decides.
        mCommentMoreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment.serviceType = serviceType;
                if (LanguageUtils.isUg(getContext())) {
                    new ReplyPopupWindow(getContext(), comment).setCanComment(true).setIsInDialog(isInDialog).show(v, 5, 0);
                } else {
                    new ReplyPopupWindow(getContext() , comment).setCanComment(true).setIsInDialog(isInDialog).show(v, 3, 0);
                }
            }
        });
    }
}
