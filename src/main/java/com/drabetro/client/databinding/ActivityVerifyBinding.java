/*
 * Gives the verify screen's layout a holder of typed references to its root and nine child views,
 * so callers reach them without repeated id lookups. Both inflate methods load the layout detached
 * and pass its root to bind, and bind can also wrap a view inflated elsewhere. bind looks up every
 * child by id in a fixed order and builds the holder only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id, so a returned binding never holds a null
 * field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.serialnumber.SerialnumberLayout;
import com.drabetro.client.view.title.TitleView;

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final SerialnumberLayout slNumberInput;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCodeIcon;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCodeSendBtn;

  @NonNull
  public final TextView tvPhoneNumLogin;

  @NonNull
  public final TextView tvRegisterHint;

  /**
   * Private, so instances come only from bind after each argument has been checked for null. The
   * argument order must match the call there, and because six neighbouring parameters are
   * TextViews, a swap would compile yet bind the wrong views.
   */
  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCode,
      @NonNull SerialnumberLayout slNumberInput, @NonNull TitleView titleView,
      @NonNull TextView tvCodeError, @NonNull TextView tvCodeIcon, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvCodeSendBtn, @NonNull TextView tvPhoneNumLogin,
      @NonNull TextView tvRegisterHint) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.slNumberInput = slNumberInput;
    this.titleView = titleView;
    this.tvCodeError = tvCodeError;
    this.tvCodeIcon = tvCodeIcon;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCodeSendBtn = tvCodeSendBtn;
    this.tvPhoneNumLogin = tvPhoneNumLogin;
    this.tvRegisterHint = tvRegisterHint;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, inflate would return the parent rather
    // than the new layout, and bind needs the layout root. A given parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow field order, so if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.slNumberInput;
      // findChildViewById returns whatever view carries the id; if it is not a SerialnumberLayout,
      // this assignment throws a ClassCastException.
      SerialnumberLayout slNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (slNumberInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCodeError;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tvCodeIcon;
      TextView tvCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeIcon == null) {
        break missingId;
      }

      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCodeSendBtn;
      TextView tvCodeSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSendBtn == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumLogin;
      TextView tvPhoneNumLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumLogin == null) {
        break missingId;
      }

      id = R.id.tvRegisterHint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((ConstraintLayout) rootView, llCode, slNumberInput,
          titleView, tvCodeError, tvCodeIcon, tvCodeLabel, tvCodeSendBtn, tvPhoneNumLogin,
          tvRegisterHint);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tvCodeSendBtn yields
    // a message ending in id/tvCodeSendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
