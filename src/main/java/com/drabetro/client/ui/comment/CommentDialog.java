/*
 * Shows the comment list of one content in a bottom sheet that covers two thirds of the screen.
 * The constructors only write the content's fields into the arguments bundle. onViewCreated reads
 * them back, so a dialog that the system recreates through the empty constructor shows the same
 * content. onViewCreated then sizes the window and the sheet and hands the views and fields to
 * CommentList, which binds the input bar and loads the comments.
 */
package com.drabetro.client.ui.comment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drabetro.client.R;
import com.drabetro.client.databinding.CommentDialogLayoutBinding;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.DeviceUtils;

/**
 * Bottom sheet listing the comments of one content, with the input bar that opens
 * ReplyCommentActivity. The list is read again when the sheet comes back from a reply.
 */
public class CommentDialog extends DialogFragment {
    /**
     * Copied from the arguments in onViewCreated and passed to both CommentList calls.
     */
    private String postId;
    private String trackId;
    private boolean enableComment;
    private boolean isMp;
    private String serviceType;
    /**
     * Set in onCreateView and cleared in onDestroyView; it is valid only between the two.
     */
    private CommentDialogLayoutBinding viewBinding;

    /** Used by the system when it recreates this dialog; the content comes back from its arguments. */
    public CommentDialog() {
    }

    /**
     * The same as the full constructor with a null serviceType.
     */
    public CommentDialog(String postId, String trackId, boolean enableComment, boolean isMp) {
        this(postId, trackId, enableComment, isMp, null);
    }

    /** serviceType: what the comments are filed under (clue_report for a report). */
    public CommentDialog(String postId, String trackId, boolean enableComment, boolean isMp, String serviceType) {
        // The values go only into the arguments, because those survive the system recreating the
        // dialog and fields do not.
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        bundle.putString("trackId", trackId);
        bundle.putBoolean("enableComment", enableComment);
        bundle.putBoolean("isMp", isMp);
        bundle.putString("serviceType", serviceType);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own background draw the sheet and
        // the dim area.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewBinding = CommentDialogLayoutBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the whole screen, so that the outer layout can catch taps above the
        // sheet.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.BottomStyle);
        window.setAttributes(params);
        // The sheet takes the lower two thirds; a tap above it closes the dialog.
        ViewGroup.LayoutParams sheet = viewBinding.llCommentDialog.getLayoutParams();
        // For example, a screen 2400 px high gives a sheet 1600 px high.
        sheet.height = DeviceUtils.getScreenHeight(requireContext()) * 2 / 3;
        viewBinding.llCommentDialog.setLayoutParams(sheet);
        // A tap on the outer layout outside the sheet dismisses the dialog.
        viewBinding.clCommentDialog.setOnClickListener(v -> dismiss());
        // An empty listener makes the sheet consume its own taps, so taps inside it do not reach
        // the outer layout and close the dialog.
        viewBinding.llCommentDialog.setOnClickListener(v -> {
        });
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        // The arguments are read here, not in the constructor, so that a recreated dialog shows
        // the same content as the first one.
        postId = requireArguments().getString("postId");
        trackId = requireArguments().getString("trackId");
        enableComment = requireArguments().getBoolean("enableComment");
        isMp = requireArguments().getBoolean("isMp");
        serviceType = requireArguments().getString("serviceType");

        // The list uses the dialog's lifecycle, together with its recycler, loading view, refresh
        // layout and count label.
        CommentList comments = new CommentList(requireContext(), getLifecycle(), viewBinding.recyclerView, viewBinding.loadingView,
                viewBinding.smartRefreshLayout, viewBinding.tvCommentSum, LoadingView.Type.COMMENT_DIALOG);
        // The input bar is bound separately with the same content fields that are passed to show.
        CommentList.bindBar(viewBinding.llCommentInput, viewBinding.tvSendComment, viewBinding.ivEmojiComment, viewBinding.ivVoiceComment,
                postId, trackId, enableComment, isMp, serviceType);
        comments.show(postId, trackId, enableComment, isMp, serviceType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is destroyed, so that the dialog keeps no
        // references to views that no longer exist.
        viewBinding = null;
    }
}
