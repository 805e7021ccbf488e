/*
 * Gives typed access to a layout whose LinearLayout root contains two ImageViews, a TextView and a
 * nested LinearLayout. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and pass the root to bind. bind looks up all four children by id in a
 * fixed order and returns the binding only when every one is found, otherwise it throws naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class MineMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineMenuIcon;

  @NonNull
  public final TextView mineMenuName;

  /**
   * Unlike the root-backed fields in similar bindings, this field is found by a child lookup, so
   * it must be a descendant distinct from rootView.
   */
  @NonNull
  public final LinearLayout rlMineMenu;

  @NonNull
  public final ImageView tipMessage;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null.
   */
  private MineMenuItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineMenuIcon, @NonNull TextView mineMenuName,
      @NonNull LinearLayout rlMineMenu, @NonNull ImageView tipMessage) {
    this.rootView = rootView;
    this.mineMenuIcon = mineMenuIcon;
    this.mineMenuName = mineMenuName;
    this.rlMineMenu = rlMineMenu;
    this.tipMessage = tipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because the inflater has no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens on the next lines so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.mine_menu_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMenuItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run mineMenuIcon, mineMenuName, rlMineMenu and then tipMessage, so, for example,
    // with rlMineMenu and tipMessage both absent the error names rlMineMenu.
    missingId: {
      id = R.id.mineMenuIcon;
      ImageView mineMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuIcon == null) {
        break missingId;
      }

      id = R.id.mineMenuName;
      TextView mineMenuName = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuName == null) {
        break missingId;
      }

      id = R.id.rlMineMenu;
      // findChildViewById searches only the root's descendants, so this fails if the rlMineMenu id
      // sits on the root itself.
      LinearLayout rlMineMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMineMenu == null) {
        break missingId;
      }

      id = R.id.tipMessage;
      ImageView tipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all the lookups, so a root of another type
      // fails with ClassCastException here.
      return new MineMenuItemViewBinding((LinearLayout) rootView, mineMenuIcon, mineMenuName,
          rlMineMenu, tipMessage);
    }
    // The message carries the full resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
