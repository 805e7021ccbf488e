/*
 * Binds the server-setting layout under a LinearLayout root to final fields: five EditText inputs,
 * a TitleView and five TextView controls. Callers either use inflate, which inflates
 * R.layout.activity_server_setting without attaching and passes the root to bind, or call bind on
 * an existing view. bind looks up each child by id in declaration order and builds the object only
 * when all eleven are found. Otherwise it throws naming the first missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityServerSettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. No other field refers to it, because bind finds every named view by
   * child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etH5Domain;

  @NonNull
  public final EditText etLocalDomain;

  @NonNull
  public final EditText etTjDomain;

  @NonNull
  public final EditText etUploadDomain;

  @NonNull
  public final EditText etWzDomain;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvIntranet;

  @NonNull
  public final TextView tvPreRelease;

  /**
   * Private; instances exist only through bind, so every field is non-null.
   */
  private ActivityServerSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etH5Domain,
      @NonNull EditText etLocalDomain, @NonNull EditText etTjDomain,
      @NonNull EditText etUploadDomain, @NonNull EditText etWzDomain,
      @NonNull TitleView titleView, @NonNull TextView tvConfirm, @NonNull TextView tvDemo,
      @NonNull TextView tvExperience, @NonNull TextView tvIntranet,
      @NonNull TextView tvPreRelease) {
    this.rootView = rootView;
    this.etH5Domain = etH5Domain;
    this.etLocalDomain = etLocalDomain;
    this.etTjDomain = etTjDomain;
    this.etUploadDomain = etUploadDomain;
    this.etWzDomain = etWzDomain;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvDemo = tvDemo;
    this.tvExperience = tvExperience;
    this.tvIntranet = tvIntranet;
    this.tvPreRelease = tvPreRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects;
    // attaching happens below, only on request.
    View root = inflater.inflate(R.layout.activity_server_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path knows which view was missing.
    int id;
    missingId: {
      // With etH5Domain present and etLocalDomain absent, the break leaves id set to
      // R.id.etLocalDomain, and the remaining nine lookups are skipped.
      id = R.id.etH5Domain;
      EditText etH5Domain = ViewBindings.findChildViewById(rootView, id);
      if (etH5Domain == null) {
        break missingId;
      }

      id = R.id.etLocalDomain;
      EditText etLocalDomain = ViewBindings.findChildViewById(rootView, id);
      if (etLocalDomain == null) {
        break missingId;
      }

      id = R.id.etTjDomain;
      EditText etTjDomain = ViewBindings.findChildViewById(rootView, id);
      if (etTjDomain == null) {
        break missingId;
      }

      id = R.id.etUploadDomain;
      EditText etUploadDomain = ViewBindings.findChildViewById(rootView, id);
      if (etUploadDomain == null) {
        break missingId;
      }

      id = R.id.etWzDomain;
      EditText etWzDomain = ViewBindings.findChildViewById(rootView, id);
      if (etWzDomain == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvIntranet;
      TextView tvIntranet = ViewBindings.findChildViewById(rootView, id);
      if (tvIntranet == null) {
        break missingId;
      }

      id = R.id.tvPreRelease;
      TextView tvPreRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvPreRelease == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout but has all children present
      // fails here with ClassCastException.
      return new ActivityServerSettingBinding((LinearLayout) rootView, etH5Domain, etLocalDomain,
          etTjDomain, etUploadDomain, etWzDomain, titleView, tvConfirm, tvDemo, tvExperience,
          tvIntranet, tvPreRelease);
    }
    // Resource name of the missing id, used in the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
