/*
 * Binds the activity_live_menu_dialog layout, rooted in a LinearLayout, to six public final view
 * fields. inflate loads the layout and feeds it to bind. bind checks five child ids in turn,
 * throws on the first one absent, and otherwise fills every field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ActivityLiveMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llShareRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvCancel;

  private ActivityLiveMenuDialogBinding(@NonNull LinearLayout rootView, @NonNull View dialogLine,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareRoot,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPoster,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.llShare = llShare;
    this.llShareRoot = llShareRoot;
    this.recyclerView = recyclerView;
    this.rlPoster = rlPoster;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached, so bind runs on the same view
    // either way. Attachment, when requested, happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMenuDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialogLine;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // There is no lookup here because ViewBindings.findChildViewById searches only beneath the
      // root, so the view carrying this id is the root itself and is taken by cast. It can
      // therefore never be the missing view reported below.
      LinearLayout llShareRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPoster;
      RelativeLayout rlPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlPoster == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityLiveMenuDialogBinding((LinearLayout) rootView, dialogLine, llShare,
          llShareRoot, recyclerView, rlPoster, tvCancel);
    }
    // id still holds the last id assigned before the break, so the message names the first absent
    // view. For example, it names the rlPoster id when dialogLine, llShare and recyclerView were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
