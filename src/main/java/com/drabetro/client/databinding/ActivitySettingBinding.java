/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each view
 * without their own findViewById calls. Both inflate overloads build the layout and hand its root
 * to bind. bind looks up every required child by id in a fixed order. It either builds the binding
 * or throws, naming the first id it could not find. The constructor is private and called only
 * from bind, so every field of a returned binding is non-null. getRoot gives back the same
 * LinearLayout that bind received.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

/**
 * Holds one field per required child view. A layout change that adds, removes or retypes one of
 * these ids needs a matching change in the fields, the constructor and bind, which must stay in
 * step.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final Switch pushSwitchView;

  @NonNull
  public final RelativeLayout rlBindMobile;

  @NonNull
  public final RelativeLayout rlBindNnia;

  @NonNull
  public final RelativeLayout rlFontSetting;

  @NonNull
  public final RelativeLayout rlLanguageSetting;

  @NonNull
  public final RelativeLayout rlModifyPassword;

  @NonNull
  public final RelativeLayout rlNetPlaySetting;

  @NonNull
  public final RelativeLayout rlPermissionSetting;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPushSetting;

  @NonNull
  public final RelativeLayout rlThirdInformation;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvNniaState;

  @NonNull
  public final View tvPrivacyPolicyGap;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancellation, @NonNull Switch pushSwitchView,
      @NonNull RelativeLayout rlBindMobile, @NonNull RelativeLayout rlBindNnia,
      @NonNull RelativeLayout rlFontSetting, @NonNull RelativeLayout rlLanguageSetting,
      @NonNull RelativeLayout rlModifyPassword, @NonNull RelativeLayout rlNetPlaySetting,
      @NonNull RelativeLayout rlPermissionSetting, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlPushSetting, @NonNull RelativeLayout rlThirdInformation,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TitleView titleView,
      @NonNull TextView tvLoginOut, @NonNull TextView tvMobileNum, @NonNull TextView tvNniaState,
      @NonNull View tvPrivacyPolicyGap) {
    this.rootView = rootView;
    this.llCancellation = llCancellation;
    this.pushSwitchView = pushSwitchView;
    this.rlBindMobile = rlBindMobile;
    this.rlBindNnia = rlBindNnia;
    this.rlFontSetting = rlFontSetting;
    this.rlLanguageSetting = rlLanguageSetting;
    this.rlModifyPassword = rlModifyPassword;
    this.rlNetPlaySetting = rlNetPlaySetting;
    this.rlPermissionSetting = rlPermissionSetting;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlPushSetting = rlPushSetting;
    this.rlThirdInformation = rlThirdInformation;
    this.rlUserAgreement = rlUserAgreement;
    this.titleView = titleView;
    this.tvLoginOut = tvLoginOut;
    this.tvMobileNum = tvMobileNum;
    this.tvNniaState = tvNniaState;
    this.tvPrivacyPolicyGap = tvPrivacyPolicyGap;
  }

  /**
   * Returns the exact view bind received, which is also the view that inflate may have added to
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller has to place it itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind expects. A non-null parent still supplies layout params for that root, and any
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Adding the view after inflation keeps the returned root the same whether or not it is
    // attached. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id turns into an exception inside bind, so inflate can throw
    // for the same reason.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the view that
    // failed. For example, with rlBindMobile and titleView both absent, the error names
    // rlBindMobile because it is checked earlier.
    missingId: {
      id = R.id.llCancellation;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // which is why every result is tested before moving on.
      LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.pushSwitchView;
      // findChildViewById is generic. A view that has this id but is not a Switch passes the null
      // test and then fails with a ClassCastException at this assignment.
      Switch pushSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchView == null) {
        break missingId;
      }

      id = R.id.rlBindMobile;
      RelativeLayout rlBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlBindMobile == null) {
        break missingId;
      }

      id = R.id.rlBindNnia;
      RelativeLayout rlBindNnia = ViewBindings.findChildViewById(rootView, id);
      if (rlBindNnia == null) {
        break missingId;
      }

      id = R.id.rlFontSetting;
      RelativeLayout rlFontSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlFontSetting == null) {
        break missingId;
      }

      id = R.id.rlLanguageSetting;
      RelativeLayout rlLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageSetting == null) {
        break missingId;
      }

      id = R.id.rlModifyPassword;
      RelativeLayout rlModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPassword == null) {
        break missingId;
      }

      id = R.id.rlNetPlaySetting;
      RelativeLayout rlNetPlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNetPlaySetting == null) {
        break missingId;
      }

      id = R.id.rlPermissionSetting;
      RelativeLayout rlPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionSetting == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlPushSetting;
      RelativeLayout rlPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSetting == null) {
        break missingId;
      }

      id = R.id.rlThirdInformation;
      RelativeLayout rlThirdInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdInformation == null) {
        break missingId;
      }

      id = R.id.rlUserAgreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvMobileNum;
      TextView tvMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNum == null) {
        break missingId;
      }

      id = R.id.tvNniaState;
      TextView tvNniaState = ViewBindings.findChildViewById(rootView, id);
      if (tvNniaState == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyGap;
      // Typed as plain View, so a view of any class with this id satisfies the lookup, but the
      // field offers only View methods.
      View tvPrivacyPolicyGap = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyGap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // LinearLayout, and any other root type fails here with a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, llCancellation, pushSwitchView,
          rlBindMobile, rlBindNnia, rlFontSetting, rlLanguageSetting, rlModifyPassword,
          rlNetPlaySetting, rlPermissionSetting, rlPrivacyPolicy, rlPushSetting,
          rlThirdInformation, rlUserAgreement, titleView, tvLoginOut, tvMobileNum, tvNniaState,
          tvPrivacyPolicyGap);
    }
    // Turns the numeric id into its resource name so the error names the missing view, for example
    // "com.drabetro.client:id/rlPushSetting".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
