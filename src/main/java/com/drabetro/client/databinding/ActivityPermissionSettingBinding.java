/*
 * Inflates or wraps the activity_permission_setting layout and keeps typed references to its
 * LinearLayout root and fourteen children: six LinearLayout rows, seven TextViews and a TitleView.
 * The rows and operator TextViews pair up by name (camera, float window, location, microphone,
 * storage, withdraw privacy), but the binding only stores them and attaches no listeners. Every
 * instance is created through bind, which checks each child in declaration order and throws with
 * the resource name of the first absent id.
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
import com.drabetro.client.view.title.TitleView;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the bound view to LinearLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingCameraPermission;

  @NonNull
  public final LinearLayout llSettingFloatWindowPermission;

  @NonNull
  public final LinearLayout llSettingLocationPermission;

  @NonNull
  public final LinearLayout llSettingMicrophonePermission;

  @NonNull
  public final LinearLayout llSettingStoragePermission;

  @NonNull
  public final LinearLayout llSettingWithdrawPrivacy;

  /**
   * A plain TextView, unlike titleView, which is the TitleView type. Both views must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCameraOperator;

  @NonNull
  public final TextView tvFloatWindowOperator;

  @NonNull
  public final TextView tvLocationOperator;

  @NonNull
  public final TextView tvMicrophoneOperator;

  @NonNull
  public final TextView tvStorageOperator;

  @NonNull
  public final TextView tvWithdrawPrivacyOperator;

  /**
   * Private so that every instance passes through bind's null checks. The parameters follow the
   * same order bind uses for its lookups.
   */
  private ActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingCameraPermission,
      @NonNull LinearLayout llSettingFloatWindowPermission,
      @NonNull LinearLayout llSettingLocationPermission,
      @NonNull LinearLayout llSettingMicrophonePermission,
      @NonNull LinearLayout llSettingStoragePermission,
      @NonNull LinearLayout llSettingWithdrawPrivacy, @NonNull TextView subTitleView,
      @NonNull TitleView titleView, @NonNull TextView tvCameraOperator,
      @NonNull TextView tvFloatWindowOperator, @NonNull TextView tvLocationOperator,
      @NonNull TextView tvMicrophoneOperator, @NonNull TextView tvStorageOperator,
      @NonNull TextView tvWithdrawPrivacyOperator) {
    this.rootView = rootView;
    this.llSettingCameraPermission = llSettingCameraPermission;
    this.llSettingFloatWindowPermission = llSettingFloatWindowPermission;
    this.llSettingLocationPermission = llSettingLocationPermission;
    this.llSettingMicrophonePermission = llSettingMicrophonePermission;
    this.llSettingStoragePermission = llSettingStoragePermission;
    this.llSettingWithdrawPrivacy = llSettingWithdrawPrivacy;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.tvCameraOperator = tvCameraOperator;
    this.tvFloatWindowOperator = tvFloatWindowOperator;
    this.tvLocationOperator = tvLocationOperator;
    this.tvMicrophoneOperator = tvMicrophoneOperator;
    this.tvStorageOperator = tvStorageOperator;
    this.tvWithdrawPrivacyOperator = tvWithdrawPrivacyOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies the root's layout params during inflation. The
    // explicit addView below does the attaching and needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs fourteen lookups, each preceded by storing its id, so a break out of this block carries
    // the failing id. If llSettingStoragePermission and tvStorageOperator were both missing, only
    // llSettingStoragePermission would be reported, because its check runs first.
    missingId: {
      id = R.id.llSettingCameraPermission;
      LinearLayout llSettingCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCameraPermission == null) {
        break missingId;
      }

      id = R.id.llSettingFloatWindowPermission;
      LinearLayout llSettingFloatWindowPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSettingFloatWindowPermission == null) {
        break missingId;
      }

      id = R.id.llSettingLocationPermission;
      LinearLayout llSettingLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLocationPermission == null) {
        break missingId;
      }

      id = R.id.llSettingMicrophonePermission;
      LinearLayout llSettingMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.llSettingStoragePermission;
      LinearLayout llSettingStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (llSettingStoragePermission == null) {
        break missingId;
      }

      id = R.id.llSettingWithdrawPrivacy;
      LinearLayout llSettingWithdrawPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llSettingWithdrawPrivacy == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The expected type comes from this declaration. A view with id titleView that is not a
      // TitleView fails here with ClassCastException, not with the missing-view message.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCameraOperator;
      TextView tvCameraOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraOperator == null) {
        break missingId;
      }

      id = R.id.tvFloatWindowOperator;
      TextView tvFloatWindowOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatWindowOperator == null) {
        break missingId;
      }

      id = R.id.tvLocationOperator;
      TextView tvLocationOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOperator == null) {
        break missingId;
      }

      id = R.id.tvMicrophoneOperator;
      TextView tvMicrophoneOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneOperator == null) {
        break missingId;
      }

      id = R.id.tvStorageOperator;
      TextView tvStorageOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageOperator == null) {
        break missingId;
      }

      id = R.id.tvWithdrawPrivacyOperator;
      TextView tvWithdrawPrivacyOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPrivacyOperator == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only once all fourteen children are found, so a wrong
      // root type is detected last.
      return new ActivityPermissionSettingBinding((LinearLayout) rootView,
          llSettingCameraPermission, llSettingFloatWindowPermission, llSettingLocationPermission,
          llSettingMicrophonePermission, llSettingStoragePermission, llSettingWithdrawPrivacy,
          subTitleView, titleView, tvCameraOperator, tvFloatWindowOperator, tvLocationOperator,
          tvMicrophoneOperator, tvStorageOperator, tvWithdrawPrivacyOperator);
    }
    // id still holds the value set just before the failed lookup. Its resource name, not the raw
    // integer, goes into the exception so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
