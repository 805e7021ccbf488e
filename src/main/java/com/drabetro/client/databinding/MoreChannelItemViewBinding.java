/*
 * Binds the more_channel_item_view layout to typed references for its root ConstraintLayout and
 * four named children. Callers either call inflate, which creates the view tree and then hands it
 * to bind, or call bind on a tree they already hold, such as a recycled item view. bind looks up
 * each child by id in a fixed order and throws on the first one that is absent, so a constructed
 * instance has every reference set to a non-null view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class MoreChannelItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llMenuName;

  @NonNull
  public final TextView tvMenuName;

  private MoreChannelItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivPlus, @NonNull ImageView ivRedDot,
      @NonNull LinearLayout llMenuName, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivPlus = ivPlus;
    this.ivRedDot = ivRedDot;
    this.llMenuName = llMenuName;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreChannelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below so that bind always receives the inflated root rather than the parent.
    // Precondition: parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.more_channel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreChannelItemViewBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in this order, so with ivPlus present but ivRedDot absent the message names
      // ivRedDot, and later children are not checked.
      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llMenuName;
      LinearLayout llMenuName = ViewBindings.findChildViewById(rootView, id);
      if (llMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new MoreChannelItemViewBinding((ConstraintLayout) rootView, clRoot, ivPlus, ivRedDot,
          llMenuName, tvMenuName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
