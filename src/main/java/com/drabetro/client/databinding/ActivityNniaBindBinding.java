/*
 * Inflates or wraps the activity_nnia_bind layout and keeps typed references to its RelativeLayout
 * root and eleven of its child views, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, and it either
 * builds the binding or throws with the name of the first id it could not find. The binding holds
 * no other state, and the private constructor sets every field once.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.title.TitleView;

public final class ActivityNniaBindBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlNNia;

  @NonNull
  public final RelativeLayout rlSfz;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNNia;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityNniaBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout llList, @NonNull LinearLayout llState, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlNNia, @NonNull RelativeLayout rlSfz, @NonNull TitleView titleView,
      @NonNull TextView tvConfirm, @NonNull TextView tvNNia, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llList = llList;
    this.llState = llState;
    this.loadingView = loadingView;
    this.rlNNia = rlNNia;
    this.rlSfz = rlSfz;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvNNia = tvNNia;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNniaBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: with no parent, the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNniaBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root, because attachToParent is
    // passed as false here. The attach is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nnia_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNniaBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so when a lookup returns null the break
    // leaves id holding exactly that view's id. Lookups run in field order, so if tvTip1 and
    // tvTip2 were both absent, the message would name only tvTip1.
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlNNia;
      RelativeLayout rlNNia = ViewBindings.findChildViewById(rootView, id);
      if (rlNNia == null) {
        break missingId;
      }

      id = R.id.rlSfz;
      RelativeLayout rlSfz = ViewBindings.findChildViewById(rootView, id);
      if (rlSfz == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNNia;
      TextView tvNNia = ViewBindings.findChildViewById(rootView, id);
      if (tvNNia == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityNniaBindBinding((RelativeLayout) rootView, ivTip, llList, llState,
          loadingView, rlNNia, rlSfz, titleView, tvConfirm, tvNNia, tvTip1, tvTip2);
    }
    // Turns the numeric id into its resource name for the message, so a missing tvConfirm is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
