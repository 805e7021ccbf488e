/*
 * Binds the title bar layout, a FrameLayout root with five required child views, by the same path
 * as the other bindings: inflate builds the tree, bind looks each ID up in order, and only a
 * complete set reaches the private constructor. An absent ID ends in a NullPointerException that
 * names it instead of a partly filled binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DkplayerLayoutTitleViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a layout with a different root
   * class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private DkplayerLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivBattery, @NonNull TextView sysTime, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.ivBattery = ivBattery;
    this.sysTime = sysTime;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent still
    // supplies layout params, and attachment happens only through addView below.
    View root = inflater.inflate(R.layout.dkplayer_layout_title_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the return, and id keeps the ID that failed. For example, a layout
    // lacking sys_time passes the lookups for back and iv_battery, breaks on sys_time and reports
    // that name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new DkplayerLayoutTitleViewBinding((FrameLayout) rootView, back, ivBattery, sysTime,
          title, titleContainer);
    }
    // Resolves the numeric ID to its resource name so the exception text identifies the view, not
    // just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
