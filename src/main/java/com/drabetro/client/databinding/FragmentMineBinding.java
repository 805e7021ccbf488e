// View binding for R.layout.fragment_mine, in the form of the other classes of this package.
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to the eight required views of the mine layout, found once in bind so
 * that callers skip repeated lookups.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvMineMenu;

  @NonNull
  public final SwitchCompat swDarkMode;

  @NonNull
  public final SwitchCompat swFollowSystem;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llUser, @NonNull RecyclerView rvMineMenu,
      @NonNull SwitchCompat swDarkMode, @NonNull SwitchCompat swFollowSystem,
      @NonNull TextView tvSetting, @NonNull TextView tvUserName, @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llUser = llUser;
    this.rvMineMenu = rvMineMenu;
    this.swDarkMode = swDarkMode;
    this.swFollowSystem = swFollowSystem;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params still come from parent, then adds the view
    // by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rvMineMenu;
      RecyclerView rvMineMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMineMenu == null) {
        break missingId;
      }

      id = R.id.swDarkMode;
      SwitchCompat swDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (swDarkMode == null) {
        break missingId;
      }

      id = R.id.swFollowSystem;
      SwitchCompat swFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (swFollowSystem == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new FragmentMineBinding((LinearLayout) rootView, ivUserAvatar, llUser, rvMineMenu,
          swDarkMode, swFollowSystem, tvSetting, tvUserName, tvUserSign);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
