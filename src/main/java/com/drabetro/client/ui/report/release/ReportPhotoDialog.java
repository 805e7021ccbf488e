/*
 * Shows a bottom-anchored, full-window dialog offering three media choices: take a photo, shoot a
 * video or pick from the gallery. Each choice passes the clicked view to the registered
 * PhotographClickInterface, so the caller tells the options apart by that view, and then
 * dismisses. The background area and the cancel text just dismiss. Window styling is split between
 * onCreateView, which makes the background transparent and turns off dimming, and onViewCreated,
 * which sets size, gravity, animation and cancel behavior.
 */
package com.drabetro.client.ui.report.release;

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

import com.drabetro.client.R;
import com.drabetro.client.databinding.ReportDialogPhotoBinding;

public class ReportPhotoDialog extends DialogFragment implements View.OnClickListener {

  public interface PhotographClickInterface {
    void onClick(View view);
  }

  /**
   * May be null, for instance after the system recreates the fragment through the no-argument
   * constructor, so each option checks it before calling.
   */
  private PhotographClickInterface photographClickInterface;
  private ReportDialogPhotoBinding binding;
  private Context context;

  public void setPhotographClickInterface(PhotographClickInterface photographClickInterface) {
    this.photographClickInterface = photographClickInterface;
  }

  /** Used by the system when it recreates this fragment. */
  public ReportPhotoDialog() {}

  public ReportPhotoDialog(Context context) {
    this.context = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // With a transparent window background and no dim, the layout has to draw the whole backdrop
    // itself.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    binding = ReportDialogPhotoBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initWindow();
    initView();
  }

  private void initWindow() {
    setCancelable(true);
    getDialog().setCanceledOnTouchOutside(true);
    Window window = getDialog().getWindow();
    // BOTTOM gravity anchors the window to the lower edge, so the enter and exit animation style
    // set below plays from there.
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setWindowAnimations(R.style.dialog_style_anim);
    // setAttributes is what applies the width and height changed on params; editing params alone
    // is not enough.
    window.setAttributes(params);
  }

  private void initView() {
    binding.rlPoster.setOnClickListener(v -> dismiss());
    binding.tvCancel.setOnClickListener(v -> dismiss());
    // 拍照
    binding.photograph.setOnClickListener(
        v -> {
          // The callback runs before dismiss, while the dialog is still attached.
          if (photographClickInterface != null) photographClickInterface.onClick(v);
          dismiss();
        });
    // 摄像
    binding.shootVideo.setOnClickListener(
        v -> {
          if (photographClickInterface != null) photographClickInterface.onClick(v);
          dismiss();
        });
    // 选择
    binding.selectPhoto.setOnClickListener(
        v -> {
          if (photographClickInterface != null) photographClickInterface.onClick(v);
          dismiss();
        });
  }

  @Override
  public void onClick(View v) {
    dismiss();
  }
}
