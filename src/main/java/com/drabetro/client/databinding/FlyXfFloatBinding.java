/*
 * Inflates fly_xf_float and binds eight views from it: a player container, an avatar, a name text,
 * close, next and pause icons, and two LinearLayouts. bind looks each one up below the root and
 * stops at the first absent ID, reporting it by name. One field, llFloatNormal, is the root itself
 * rather than a child found by ID, so it and getRoot() return the same object. The avatar field
 * uses the com.drabetro.client.view RoundImageView class, not the one the float ad bindings
 * import.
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
import com.drabetro.client.view.RoundImageView;

public final class FlyXfFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout audiosXfPlayer;

  @NonNull
  public final RoundImageView flyCardAvatar;

  @NonNull
  public final ImageView flyCardClose;

  @NonNull
  public final TextView flyCardName;

  @NonNull
  public final ImageView flyCardNext;

  @NonNull
  public final ImageView flyCardPause;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout llFloatNormal;

  @NonNull
  public final LinearLayout llFloatNormalRight;

  private FlyXfFloatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout audiosXfPlayer,
      @NonNull RoundImageView flyCardAvatar, @NonNull ImageView flyCardClose,
      @NonNull TextView flyCardName, @NonNull ImageView flyCardNext,
      @NonNull ImageView flyCardPause, @NonNull LinearLayout llFloatNormal,
      @NonNull LinearLayout llFloatNormalRight) {
    this.rootView = rootView;
    this.audiosXfPlayer = audiosXfPlayer;
    this.flyCardAvatar = flyCardAvatar;
    this.flyCardClose = flyCardClose;
    this.flyCardName = flyCardName;
    this.flyCardNext = flyCardNext;
    this.flyCardPause = flyCardPause;
    this.llFloatNormal = llFloatNormal;
    this.llFloatNormalRight = llFloatNormalRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyXfFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyXfFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent then adds it by hand, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fly_xf_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyXfFloatBinding bind(@NonNull View rootView) {
    // Holds the ID of the step in progress, so that a break leaves the failing one here for the
    // error message.
    int id;
    missingId: {
      id = R.id.audiosXfPlayer;
      FrameLayout audiosXfPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audiosXfPlayer == null) {
        break missingId;
      }

      id = R.id.fly_card_avatar;
      RoundImageView flyCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flyCardAvatar == null) {
        break missingId;
      }

      id = R.id.fly_card_close;
      ImageView flyCardClose = ViewBindings.findChildViewById(rootView, id);
      if (flyCardClose == null) {
        break missingId;
      }

      id = R.id.fly_card_name;
      TextView flyCardName = ViewBindings.findChildViewById(rootView, id);
      if (flyCardName == null) {
        break missingId;
      }

      id = R.id.fly_card_next;
      ImageView flyCardNext = ViewBindings.findChildViewById(rootView, id);
      if (flyCardNext == null) {
        break missingId;
      }

      id = R.id.fly_card_pause;
      ImageView flyCardPause = ViewBindings.findChildViewById(rootView, id);
      if (flyCardPause == null) {
        break missingId;
      }

      // No ID lookup and no null check for this field: the root view is reused, and the cast
      // throws ClassCastException if the root is not a LinearLayout, before ll_float_normal_right
      // is even checked.
      LinearLayout llFloatNormal = (LinearLayout) rootView;

      id = R.id.ll_float_normal_right;
      LinearLayout llFloatNormalRight = ViewBindings.findChildViewById(rootView, id);
      if (llFloatNormalRight == null) {
        break missingId;
      }

      return new FlyXfFloatBinding((LinearLayout) rootView, audiosXfPlayer, flyCardAvatar,
          flyCardClose, flyCardName, flyCardNext, flyCardPause, llFloatNormal, llFloatNormalRight);
    }
    // Only reached through a break; id names whichever of the seven lookups failed first, in the
    // order they appear above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
