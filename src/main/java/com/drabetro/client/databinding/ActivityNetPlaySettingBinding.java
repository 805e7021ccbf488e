/*
 * Binds the activity_net_play_setting layout, a ConstraintLayout root holding a title bar and two
 * groups of setting rows, to typed final fields. Each selectable row is a RelativeLayout with a
 * matching ImageView field whose name ends in Mark, plus one TextView for each group. inflate
 * builds the tree and passes it to bind, which searches each id in turn and either returns a
 * filled binding or throws naming the first missing id. Callers must keep the rows and marks
 * paired themselves, because the binding only stores references.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityNetPlaySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RelativeLayout row here has a sibling field with the same name plus Mark, such as
   * detailOnlyWifiOpen and detailOnlyWifiOpenMark, so the two can be updated together.
   */
  @NonNull
  public final RelativeLayout detailOnlyWifiOpen;

  @NonNull
  public final ImageView detailOnlyWifiOpenMark;

  @NonNull
  public final TextView detailPlayTip;

  @NonNull
  public final RelativeLayout detailWifiNetOpen;

  @NonNull
  public final ImageView detailWifiNetOpenMark;

  @NonNull
  public final RelativeLayout listCloseAutoOpen;

  @NonNull
  public final ImageView listCloseAutoOpenMark;

  @NonNull
  public final RelativeLayout listOnlyWifiOpen;

  @NonNull
  public final ImageView listOnlyWifiOpenMark;

  @NonNull
  public final TextView listPlayTip;

  @NonNull
  public final RelativeLayout listWifiNetOpen;

  @NonNull
  public final ImageView listWifiNetOpenMark;

  @NonNull
  public final TitleView titleView;

  /**
   * Private so that instances exist only after bind has confirmed every argument.
   */
  private ActivityNetPlaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout detailOnlyWifiOpen, @NonNull ImageView detailOnlyWifiOpenMark,
      @NonNull TextView detailPlayTip, @NonNull RelativeLayout detailWifiNetOpen,
      @NonNull ImageView detailWifiNetOpenMark, @NonNull RelativeLayout listCloseAutoOpen,
      @NonNull ImageView listCloseAutoOpenMark, @NonNull RelativeLayout listOnlyWifiOpen,
      @NonNull ImageView listOnlyWifiOpenMark, @NonNull TextView listPlayTip,
      @NonNull RelativeLayout listWifiNetOpen, @NonNull ImageView listWifiNetOpenMark,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.detailOnlyWifiOpen = detailOnlyWifiOpen;
    this.detailOnlyWifiOpenMark = detailOnlyWifiOpenMark;
    this.detailPlayTip = detailPlayTip;
    this.detailWifiNetOpen = detailWifiNetOpen;
    this.detailWifiNetOpenMark = detailWifiNetOpenMark;
    this.listCloseAutoOpen = listCloseAutoOpen;
    this.listCloseAutoOpenMark = listCloseAutoOpenMark;
    this.listOnlyWifiOpen = listOnlyWifiOpen;
    this.listOnlyWifiOpenMark = listOnlyWifiOpenMark;
    this.listPlayTip = listPlayTip;
    this.listWifiNetOpen = listWifiNetOpen;
    this.listWifiNetOpenMark = listWifiNetOpenMark;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout params only; the explicit addView below is the sole attach path,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_net_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetPlaySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Search order matches the field order, so a missing view earlier in the list is reported
      // ahead of any later one.
      id = R.id.detailOnlyWifiOpen;
      RelativeLayout detailOnlyWifiOpen = ViewBindings.findChildViewById(rootView, id);
      if (detailOnlyWifiOpen == null) {
        break missingId;
      }

      id = R.id.detailOnlyWifiOpenMark;
      ImageView detailOnlyWifiOpenMark = ViewBindings.findChildViewById(rootView, id);
      if (detailOnlyWifiOpenMark == null) {
        break missingId;
      }

      // The resource id uses underscores (detail_play_tip) while the field is detailPlayTip;
      // renaming the id in the layout means changing this reference, not the field.
      id = R.id.detail_play_tip;
      TextView detailPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayTip == null) {
        break missingId;
      }

      id = R.id.detailWifiNetOpen;
      RelativeLayout detailWifiNetOpen = ViewBindings.findChildViewById(rootView, id);
      if (detailWifiNetOpen == null) {
        break missingId;
      }

      id = R.id.detailWifiNetOpenMark;
      ImageView detailWifiNetOpenMark = ViewBindings.findChildViewById(rootView, id);
      if (detailWifiNetOpenMark == null) {
        break missingId;
      }

      id = R.id.listCloseAutoOpen;
      RelativeLayout listCloseAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (listCloseAutoOpen == null) {
        break missingId;
      }

      id = R.id.listCloseAutoOpenMark;
      ImageView listCloseAutoOpenMark = ViewBindings.findChildViewById(rootView, id);
      if (listCloseAutoOpenMark == null) {
        break missingId;
      }

      id = R.id.listOnlyWifiOpen;
      RelativeLayout listOnlyWifiOpen = ViewBindings.findChildViewById(rootView, id);
      if (listOnlyWifiOpen == null) {
        break missingId;
      }

      id = R.id.listOnlyWifiOpenMark;
      ImageView listOnlyWifiOpenMark = ViewBindings.findChildViewById(rootView, id);
      if (listOnlyWifiOpenMark == null) {
        break missingId;
      }

      // Same naming split as detail_play_tip: the list_play_tip id fills listPlayTip.
      id = R.id.list_play_tip;
      TextView listPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (listPlayTip == null) {
        break missingId;
      }

      id = R.id.listWifiNetOpen;
      RelativeLayout listWifiNetOpen = ViewBindings.findChildViewById(rootView, id);
      if (listWifiNetOpen == null) {
        break missingId;
      }

      id = R.id.listWifiNetOpenMark;
      ImageView listWifiNetOpenMark = ViewBindings.findChildViewById(rootView, id);
      if (listWifiNetOpenMark == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityNetPlaySettingBinding((ConstraintLayout) rootView, detailOnlyWifiOpen,
          detailOnlyWifiOpenMark, detailPlayTip, detailWifiNetOpen, detailWifiNetOpenMark,
          listCloseAutoOpen, listCloseAutoOpenMark, listOnlyWifiOpen, listOnlyWifiOpenMark,
          listPlayTip, listWifiNetOpen, listWifiNetOpenMark, titleView);
    }
    // After a break, id still holds the failed lookup, and getResourceName converts it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
