/*
 * Offers a report or a cancel for one live chat message in a bottom dialog. The live and message
 * ids travel in the arguments bundle and are read back in onViewCreated, so a dialog that the
 * system recreates reports the same message. A report click sends the request and closes the
 * dialog at once; the request callback later shows a success or failure toast through the context
 * captured when the view was created.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.content.Context;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.utils.CustomToastUtils;

/**
 * Bottom sheet on a live chat message: report it (to the live room's chat report) or cancel.
 */
public class ChatReportDialog extends DialogFragment {
    /**
     * Captured in onViewCreated so that the report callback, which can run after dismiss, still
     * has a context for its toast.
     */
    private Context context;
    private String liveId;
    private String msgId;
    private com.drabetro.client.databinding.ActivityChatReportDialogBinding binding;

    /** Used by the system when it recreates this dialog; the ids come back from its arguments. */
    public ChatReportDialog() {
    }

    /**
     * Only the ids are kept, in the arguments; the context is taken from the attached fragment in
     * onViewCreated instead.
     */
    public ChatReportDialog(Context context, String liveId, String msgId) {
        Bundle bundle = new Bundle();
        bundle.putString("liveId", liveId);
        bundle.putString("msgId", msgId);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is cleared so that only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = com.drabetro.client.databinding.ActivityChatReportDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set to the full screen; the height is left as the window already has it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog_style_anim);
        window.setAttributes(params);
        // A tap outside the dialog cancels it, the same as the cancel button.
        getDialog().setCanceledOnTouchOutside(true);
        context = requireContext();
        liveId = requireArguments().getString("liveId");
        msgId = requireArguments().getString("msgId");

        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvReport.setOnClickListener(v -> {
            // The request is sent without waiting for it: dismiss below runs at once, and the
            // result only drives a toast.
            LiveRequest.getInstance(context).chatReport(liveId, msgId, result -> {
                boolean success = false;
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Only code 0 counts as a success; any other code, or a reply that fails to
                    // parse, leaves success false.
                    success = jsonObject.getIntValue("code") == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The captured context is used here because this can run after dismiss, when
                // requireContext would throw.
                CustomToastUtils.show(context, success ? R.string.report_success : R.string.report_fail);
            });
            // The dialog closes straight after the click, so a slow reply never keeps it on
            // screen.
            dismiss();
        });
    }
}
