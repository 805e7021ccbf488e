/*
 * Shows a centred dialog for one Rewards entry. The constructor keeps the entry, and onCreate runs
 * when the dialog is first shown. onCreate inflates the layout and fills the icon, name and
 * description from the entry's pic, name and remark. The entry is read only in onCreate, so it
 * must be non-null and complete before show. Tapping outside or on the close icon cancels the
 * dialog.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.data.model.Rewards;
import com.drabetro.client.databinding.DialogRewardDescriptionBinding;

/**
 * Describes one level privilege (reward): its icon, name and remark.
 */
public class RewardDescriptionDialog extends BaseDialog {
    private Context context;
    private DialogRewardDescriptionBinding binding;
    private Rewards rewards;

    public RewardDescriptionDialog(Context context, Rewards rewards) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRewardDescriptionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        // An empty or null pic skips the image load and shows the default square icon directly.
        if (TextUtils.isEmpty(rewards.pic)) {
            binding.ivPrivilegeIcon.setImageResource(R.mipmap.icon_default_1_1);
        } else {
            // Glide shows the same default icon while the remote image loads.
            Glide.with(context).load(rewards.pic).placeholder(R.mipmap.icon_default_1_1).into(binding.ivPrivilegeIcon);
        }
        binding.tvPrivilegeName.setText(rewards.name);
        binding.tvPrivilegeDesc.setText(rewards.remark);
        binding.ivClose.setOnClickListener(v -> cancel());
    }
}
