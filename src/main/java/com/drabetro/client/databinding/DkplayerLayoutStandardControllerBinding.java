/*
 * Wraps the views of dkplayer_layout_standard_controller, a FrameLayout-rooted layout with a
 * loading ProgressBar, a lock icon, a screenshot button and a screenshot share panel with its
 * dialog, close icon and five share entry layouts. The two inflate overloads feed the layout root
 * into bind. bind resolves each child by id in declaration order and passes them to the private
 * constructor. A missing child stops bind with a NullPointerException naming that id, so code
 * holding a returned instance can use every field without null checks.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DkplayerLayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseScreenshotShareDialog;

  @NonNull
  public final ImageView ivScreenshotShare;

  @NonNull
  public final ImageView ivScreenshotShareDialog;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView screenshot;

  /**
   * screenshotShare and screenshotShareDialog are RelativeLayout containers bound from their own
   * ids, separate from the ImageViews ivScreenshotShare and ivScreenshotShareDialog, so each must
   * be updated through its own field.
   */
  @NonNull
  public final RelativeLayout screenshotShare;

  @NonNull
  public final RelativeLayout screenshotShareDialog;

  /**
   * The share entries are bound only as LinearLayout containers; click handling and visibility go
   * through the container, and nothing inside them is bound here.
   */
  @NonNull
  public final LinearLayout shareQQ;

  @NonNull
  public final LinearLayout shareQzone;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWechatMoments;

  @NonNull
  public final LinearLayout shareWeibo;

  /**
   * Private constructor; bind is its only caller, so every argument has already been checked for
   * null.
   */
  private DkplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseScreenshotShareDialog, @NonNull ImageView ivScreenshotShare,
      @NonNull ImageView ivScreenshotShareDialog, @NonNull ProgressBar loading,
      @NonNull ImageView lock, @NonNull ImageView screenshot,
      @NonNull RelativeLayout screenshotShare, @NonNull RelativeLayout screenshotShareDialog,
      @NonNull LinearLayout shareQQ, @NonNull LinearLayout shareQzone,
      @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWechatMoments,
      @NonNull LinearLayout shareWeibo) {
    this.rootView = rootView;
    this.ivCloseScreenshotShareDialog = ivCloseScreenshotShareDialog;
    this.ivScreenshotShare = ivScreenshotShare;
    this.ivScreenshotShareDialog = ivScreenshotShareDialog;
    this.loading = loading;
    this.lock = lock;
    this.screenshot = screenshot;
    this.screenshotShare = screenshotShare;
    this.screenshotShareDialog = screenshotShareDialog;
    this.shareQQ = shareQQ;
    this.shareQzone = shareQzone;
    this.shareWechat = shareWechat;
    this.shareWechatMoments = shareWechatMoments;
    this.shareWeibo = shareWeibo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always sees this layout's root; when attachToParent is
    // true the root is added afterward with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dkplayer_layout_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block assigns id before searching, so a break leaves id pointing at the failed view;
    // for example, if only shareWeibo is missing, the twelve earlier lookups succeed and the
    // exception names R.id.shareWeibo.
    missingId: {
      id = R.id.ivCloseScreenshotShareDialog;
      ImageView ivCloseScreenshotShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScreenshotShareDialog == null) {
        break missingId;
      }

      id = R.id.ivScreenshotShare;
      ImageView ivScreenshotShare = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotShare == null) {
        break missingId;
      }

      id = R.id.ivScreenshotShareDialog;
      ImageView ivScreenshotShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotShareDialog == null) {
        break missingId;
      }

      id = R.id.loading;
      // In this layout, R.id.loading must be a ProgressBar, while the prepare view binding reads
      // the same id as an ImageView; a view with the id but the wrong class fails at this
      // assignment with ClassCastException.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.screenshotShare;
      RelativeLayout screenshotShare = ViewBindings.findChildViewById(rootView, id);
      if (screenshotShare == null) {
        break missingId;
      }

      id = R.id.screenshotShareDialog;
      RelativeLayout screenshotShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (screenshotShareDialog == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      LinearLayout shareQQ = ViewBindings.findChildViewById(rootView, id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      LinearLayout shareQzone = ViewBindings.findChildViewById(rootView, id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.shareWechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.shareWechatMoments;
      LinearLayout shareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMoments == null) {
        break missingId;
      }

      id = R.id.shareWeibo;
      LinearLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; any other root class fails here with a
      // ClassCastException after all thirteen lookups pass.
      return new DkplayerLayoutStandardControllerBinding((FrameLayout) rootView,
          ivCloseScreenshotShareDialog, ivScreenshotShare, ivScreenshotShareDialog, loading, lock,
          screenshot, screenshotShare, screenshotShareDialog, shareQQ, shareQzone, shareWechat,
          shareWechatMoments, shareWeibo);
    }
    // Only the break path reaches this; the numeric id becomes its resource name so the message
    // shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
