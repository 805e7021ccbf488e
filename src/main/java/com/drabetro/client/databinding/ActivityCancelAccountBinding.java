/*
 * Binds the thirteen views of the activity_cancel_account layout to final public fields. The
 * inflate overloads build the layout and delegate to bind, which is also the entry point for a
 * root that is already inflated. bind looks up each required child by id and builds the binding
 * only if every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id that could not be found. getRoot hands back the ConstraintLayout root, so
 * an activity can use it as its content view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind supplies it as a ConstraintLayout cast, so a root
   * of another class never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final RelativeLayout rlPasswordInput;

  @NonNull
  public final RelativeLayout rlPhoneInput;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCancelAccountBtn;

  @NonNull
  public final TextView tvCancelAccountHint;

  @NonNull
  public final TextView tvCodeClean;

  @NonNull
  public final TextView tvCodeSendBtn;

  @NonNull
  public final TextView tvPasswordClean;

  @NonNull
  public final TextView tvPasswordIcon;

  @NonNull
  public final TextView tvPhoneNumLogin;

  @NonNull
  public final TextView tvSMSCodeIcon;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeInput, @NonNull EditText etPasswordInput,
      @NonNull RelativeLayout rlPasswordInput, @NonNull RelativeLayout rlPhoneInput,
      @NonNull TitleView titleView, @NonNull TextView tvCancelAccountBtn,
      @NonNull TextView tvCancelAccountHint, @NonNull TextView tvCodeClean,
      @NonNull TextView tvCodeSendBtn, @NonNull TextView tvPasswordClean,
      @NonNull TextView tvPasswordIcon, @NonNull TextView tvPhoneNumLogin,
      @NonNull TextView tvSMSCodeIcon) {
    this.rootView = rootView;
    this.etCodeInput = etCodeInput;
    this.etPasswordInput = etPasswordInput;
    this.rlPasswordInput = rlPasswordInput;
    this.rlPhoneInput = rlPhoneInput;
    this.titleView = titleView;
    this.tvCancelAccountBtn = tvCancelAccountBtn;
    this.tvCancelAccountHint = tvCancelAccountHint;
    this.tvCodeClean = tvCodeClean;
    this.tvCodeSendBtn = tvCodeSendBtn;
    this.tvPasswordClean = tvPasswordClean;
    this.tvPasswordIcon = tvPasswordIcon;
    this.tvPhoneNumLogin = tvPhoneNumLogin;
    this.tvSMSCodeIcon = tvSMSCodeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, root left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params on the root while leaving the attach step to the flag. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, and the first missing view stops the rest. If both
    // etPasswordInput and tvSMSCodeIcon are absent, only R.id.etPasswordInput is reported, because
    // the break happens there and id is never reassigned.
    missingId: {
      id = R.id.etCodeInput;
      EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.etPasswordInput;
      EditText etPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.rlPasswordInput;
      RelativeLayout rlPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordInput == null) {
        break missingId;
      }

      id = R.id.rlPhoneInput;
      RelativeLayout rlPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCancelAccountBtn;
      TextView tvCancelAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountBtn == null) {
        break missingId;
      }

      id = R.id.tvCancelAccountHint;
      TextView tvCancelAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountHint == null) {
        break missingId;
      }

      id = R.id.tvCodeClean;
      TextView tvCodeClean = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeClean == null) {
        break missingId;
      }

      id = R.id.tvCodeSendBtn;
      TextView tvCodeSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSendBtn == null) {
        break missingId;
      }

      id = R.id.tvPasswordClean;
      TextView tvPasswordClean = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordClean == null) {
        break missingId;
      }

      id = R.id.tvPasswordIcon;
      TextView tvPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordIcon == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumLogin;
      TextView tvPhoneNumLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumLogin == null) {
        break missingId;
      }

      id = R.id.tvSMSCodeIcon;
      TextView tvSMSCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSMSCodeIcon == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since each one was checked before the next
      // lookup ran.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, etCodeInput,
          etPasswordInput, rlPasswordInput, rlPhoneInput, titleView, tvCancelAccountBtn,
          tvCancelAccountHint, tvCodeClean, tvCodeSendBtn, tvPasswordClean, tvPasswordIcon,
          tvPhoneNumLogin, tvSMSCodeIcon);
    }
    // Runs only after a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
