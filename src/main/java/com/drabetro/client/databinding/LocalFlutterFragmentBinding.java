/*
 * Wraps the local_flutter_fragment layout in a holder with a FrameLayout root holding four
 * required views: a FloatDialogView, a FrameLayout for Flutter content, a LinearLayout background
 * and a plain header background View. inflate creates the tree and passes it to bind. bind looks
 * up each child by id in order and throws on the first one it cannot find, so a returned holder
 * always has all four fields set.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.advertisement.FloatDialogView;

public final class LocalFlutterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatDialogView floatDialogView;

  @NonNull
  public final FrameLayout flutterContainer;

  @NonNull
  public final LinearLayout fragBgView;

  @NonNull
  public final View headerBgView;

  private LocalFlutterFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatDialogView floatDialogView, @NonNull FrameLayout flutterContainer,
      @NonNull LinearLayout fragBgView, @NonNull View headerBgView) {
    this.rootView = rootView;
    this.floatDialogView = floatDialogView;
    this.flutterContainer = flutterContainer;
    this.fragBgView = fragBgView;
    this.headerBgView = headerBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalFlutterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalFlutterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.local_flutter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalFlutterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so leaving the block through a break keeps the id of
    // the view that failed.
    missingId: {
      id = R.id.floatDialogView;
      FloatDialogView floatDialogView = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogView == null) {
        break missingId;
      }

      // The resource id is flutter_container while the field is flutterContainer, so renaming one
      // in the layout requires matching the other here.
      id = R.id.flutter_container;
      FrameLayout flutterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      id = R.id.fragBgView;
      LinearLayout fragBgView = ViewBindings.findChildViewById(rootView, id);
      if (fragBgView == null) {
        break missingId;
      }

      id = R.id.headerBgView;
      // headerBgView is typed as a plain View, so any view class with this id is accepted.
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed; a root of another
      // type throws ClassCastException here.
      return new LocalFlutterFragmentBinding((FrameLayout) rootView, floatDialogView, flutterContainer,
          fragBgView, headerBgView);
    }
    // Only reachable through a break, it reports the first missing id by resource name; for
    // example, if floatDialogView is absent, none of the other three is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
