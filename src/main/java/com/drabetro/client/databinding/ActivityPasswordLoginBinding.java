/*
 * Inflates or wraps the activity_password_login layout and exposes seventeen of its views as final
 * fields: two EditTexts, two ImageViews, one LinearLayout, two RelativeLayouts, seven TextViews, a
 * TitleView, a ThirdLoginAndPrivacyView and the root itself. The root also appears as the public
 * field clPasswordLogin, so callers can reach the same ConstraintLayout through that field or
 * through getRoot. bind resolves every child by id in a fixed order and throws with the resource
 * name of the first one that is missing. The inflate overloads only produce the root and then
 * delegate to bind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.login.ThirdLoginAndPrivacyView;
import com.drabetro.client.view.title.TitleView;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so this field and
   * getRoot() return one ConstraintLayout rather than a child view.
   */
  @NonNull
  public final ConstraintLayout clPasswordLogin;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final LinearLayout llFindPassword;

  @NonNull
  public final RelativeLayout rlPasswordInput;

  @NonNull
  public final RelativeLayout rlPhoneInput;

  @NonNull
  public final ThirdLoginAndPrivacyView thirdLoginAndPrivacyView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPasswordClean;

  @NonNull
  public final TextView tvPhoneClean;

  @NonNull
  public final TextView tvPhoneNumLogin;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvRetrievePassword;

  @NonNull
  public final TextView tvSMSLogin;

  /**
   * Receives the root twice, once as rootView and once as clPasswordLogin, and bind passes the
   * same reference for both.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPasswordLogin, @NonNull EditText etPasswordInput,
      @NonNull EditText etPhoneInput, @NonNull ImageView ivPasswordIcon,
      @NonNull ImageView ivPhoneIcon, @NonNull LinearLayout llFindPassword,
      @NonNull RelativeLayout rlPasswordInput, @NonNull RelativeLayout rlPhoneInput,
      @NonNull ThirdLoginAndPrivacyView thirdLoginAndPrivacyView, @NonNull TitleView titleView,
      @NonNull TextView tvLoginBtn, @NonNull TextView tvPasswordClean,
      @NonNull TextView tvPhoneClean, @NonNull TextView tvPhoneNumLogin,
      @NonNull TextView tvRegisterHint, @NonNull TextView tvRetrievePassword,
      @NonNull TextView tvSMSLogin) {
    this.rootView = rootView;
    this.clPasswordLogin = clPasswordLogin;
    this.etPasswordInput = etPasswordInput;
    this.etPhoneInput = etPhoneInput;
    this.ivPasswordIcon = ivPasswordIcon;
    this.ivPhoneIcon = ivPhoneIcon;
    this.llFindPassword = llFindPassword;
    this.rlPasswordInput = rlPasswordInput;
    this.rlPhoneInput = rlPhoneInput;
    this.thirdLoginAndPrivacyView = thirdLoginAndPrivacyView;
    this.titleView = titleView;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPasswordClean = tvPasswordClean;
    this.tvPhoneClean = tvPhoneClean;
    this.tvPhoneNumLogin = tvPhoneNumLogin;
    this.tvRegisterHint = tvRegisterHint;
    this.tvRetrievePassword = tvRetrievePassword;
    this.tvSMSLogin = tvSMSLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root ConstraintLayout take its layout
    // params from parent. The manual addView below then attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even when children are also missing. No id lookup is needed
      // here because this field is the root view itself.
      ConstraintLayout clPasswordLogin = (ConstraintLayout) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id naming the view
      // that was not found. If etPhoneInput and tvSMSLogin were both absent, the message would
      // name etPhoneInput, whose check runs earlier.
      id = R.id.etPasswordInput;
      EditText etPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.ivPasswordIcon;
      ImageView ivPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.llFindPassword;
      LinearLayout llFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (llFindPassword == null) {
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

      id = R.id.thirdLoginAndPrivacyView;
      // The lookup's generic return type is inferred from this declared type. A view with this id
      // that is of another class therefore throws ClassCastException on assignment instead of
      // reaching the null check.
      ThirdLoginAndPrivacyView thirdLoginAndPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginAndPrivacyView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvPasswordClean;
      TextView tvPasswordClean = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordClean == null) {
        break missingId;
      }

      id = R.id.tvPhoneClean;
      TextView tvPhoneClean = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneClean == null) {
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

      id = R.id.tvRetrievePassword;
      TextView tvRetrievePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrievePassword == null) {
        break missingId;
      }

      id = R.id.tvSMSLogin;
      TextView tvSMSLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSMSLogin == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned views. rootView is cast again for the
      // first argument, matching the clPasswordLogin reference already cast above.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, clPasswordLogin,
          etPasswordInput, etPhoneInput, ivPasswordIcon, ivPhoneIcon, llFindPassword,
          rlPasswordInput, rlPhoneInput, thirdLoginAndPrivacyView, titleView, tvLoginBtn,
          tvPasswordClean, tvPhoneClean, tvPhoneNumLogin, tvRegisterHint, tvRetrievePassword,
          tvSMSLogin);
    }
    // Reached only through a break, so id is the first unresolved id. getResourceName turns it
    // into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
