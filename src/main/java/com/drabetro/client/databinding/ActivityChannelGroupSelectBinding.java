/*
 * Binds the activity_channel_group_select layout's seven child views, which include a
 * RecyclerView, a LoadingView and several TextViews, to final public fields. Inflation and binding
 * are split: inflate creates the tree, then bind resolves each id beneath the root in a fixed
 * order. The private constructor runs only after all seven lookups return non-null views. Any
 * lookup that returns null stops binding with a NullPointerException that names the missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;

public final class ActivityChannelGroupSelectBinding implements ViewBinding {
  /**
   * Stored privately and exposed through getRoot; its ConstraintLayout type matches the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOK;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rlChannelList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it.
   */
  private ActivityChannelGroupSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOK, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rlChannelList, @NonNull TextView textView2, @NonNull TextView tvBrief,
      @NonNull TextView tvOK, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flOK = flOK;
    this.loadingView = loadingView;
    this.rlChannelList = rlChannelList;
    this.textView2 = textView2;
    this.tvBrief = tvBrief;
    this.tvOK = tvOK;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root's layout params still come from parent.
    // When attachToParent is true, addView attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_channel_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelGroupSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters for error reporting. When several views are missing, only the first in this
    // sequence (flOK, loadingView, rlChannelList, textView2, tvBrief, tvOK, tvSkip) is named,
    // because its break skips all later lookups.
    missingId: {
      id = R.id.flOK;
      FrameLayout flOK = ViewBindings.findChildViewById(rootView, id);
      if (flOK == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlChannelList;
      RecyclerView rlChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ActivityChannelGroupSelectBinding((ConstraintLayout) rootView, flOK, loadingView,
          rlChannelList, textView2, tvBrief, tvOK, tvSkip);
    }
    // id still holds the value from the lookup that broke out, and getResourceName converts it to
    // a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
