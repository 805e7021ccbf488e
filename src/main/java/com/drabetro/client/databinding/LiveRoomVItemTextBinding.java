/*
 * Wraps the live_room_v_item_text layout in a holder whose root LinearLayout doubles as
 * textContent, alongside the textTitle TextView. inflate creates the tree and delegates to bind,
 * which requires the title to exist and throws if it does not.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class LiveRoomVItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textContent;

  @NonNull
  public final TextView textTitle;

  private LiveRoomVItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_v_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVItemTextBinding bind(@NonNull View rootView) {
    // textContent is the root view cast, not a child lookup, so the layout's top element must be a
    // LinearLayout or this line throws ClassCastException.
    LinearLayout textContent = (LinearLayout) rootView;

    int id = R.id.textTitle;
    TextView textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      // The numeric id is turned into its resource name so the exception names the view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveRoomVItemTextBinding((LinearLayout) rootView, textContent, textTitle);
  }
}
