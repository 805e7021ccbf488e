/*
 * Binds the views of the activity_sfz_comfit layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the layout without letting the inflater attach it, adds it to
 * parent when asked, and passes the root to bind. bind checks eleven children by id in a fixed
 * order and calls the private constructor only once all are found. A missing id ends bind with a
 * NullPointerException naming that id, so no binding is ever returned with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivitySfzComfitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView documentType;

  /**
   * The two EditText fields hold live views, so reading their text gives whatever is on screen at
   * the time of the call, not a value captured during bind.
   */
  @NonNull
  public final EditText etIdentification;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView imRadio;

  @NonNull
  public final LinearLayout llAgreementAndPrivacy;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgreementAndPrivacy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvRealName;

  /**
   * Called only from bind with views already checked for null, so every public field can be read
   * without a null check.
   */
  private ActivitySfzComfitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView documentType, @NonNull EditText etIdentification,
      @NonNull EditText etRealName, @NonNull ImageView imRadio,
      @NonNull LinearLayout llAgreementAndPrivacy, @NonNull LinearLayout llState,
      @NonNull TitleView titleView, @NonNull TextView tvAgreementAndPrivacy,
      @NonNull TextView tvConfirm, @NonNull TextView tvIdentification, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.documentType = documentType;
    this.etIdentification = etIdentification;
    this.etRealName = etRealName;
    this.imRadio = imRadio;
    this.llAgreementAndPrivacy = llAgreementAndPrivacy;
    this.llState = llState;
    this.titleView = titleView;
    this.tvAgreementAndPrivacy = tvAgreementAndPrivacy;
    this.tvConfirm = tvConfirm;
    this.tvIdentification = tvIdentification;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfzComfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container and nothing is attached; placing
    // the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfzComfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent. A parent that is given still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_sfz_comfit, parent, false);
    // Attaching here rather than in the inflater keeps bind's input the same in both cases; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfzComfitBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    // Lookups run in declaration order and stop at the first miss. If etRealName and tvConfirm are
    // both absent, the exception names etRealName, since it is checked earlier.
    missingId: {
      id = R.id.documentType;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.etIdentification;
      EditText etIdentification = ViewBindings.findChildViewById(rootView, id);
      if (etIdentification == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.imRadio;
      // A view with this id that is not an ImageView passes the null test but fails with a
      // ClassCastException at the assignment, because the generic lookup casts to the declared
      // type.
      ImageView imRadio = ViewBindings.findChildViewById(rootView, id);
      if (imRadio == null) {
        break missingId;
      }

      id = R.id.llAgreementAndPrivacy;
      LinearLayout llAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAgreementAndPrivacy;
      TextView tvAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySfzComfitBinding((RelativeLayout) rootView, documentType, etIdentification,
          etRealName, imRadio, llAgreementAndPrivacy, llState, titleView, tvAgreementAndPrivacy,
          tvConfirm, tvIdentification, tvRealName);
    }
    // getResourceName turns the numeric id held by the failed step into its package-qualified
    // name, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
