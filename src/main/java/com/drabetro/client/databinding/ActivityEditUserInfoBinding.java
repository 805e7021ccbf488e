/*
 * Binds the activity_edit_user_info layout, whose root is a ConstraintLayout, to six typed fields:
 * two EditTexts, a RelativeLayout, a TitleView and two TextViews. inflate turns the layout into a
 * view tree and hands it to bind. bind checks each id in field order and either builds the binding
 * or throws a NullPointerException naming the first missing view.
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

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAutographInput;

  @NonNull
  public final EditText etNicknameInput;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWordSum;

  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAutographInput, @NonNull EditText etNicknameInput,
      @NonNull RelativeLayout rlEdit, @NonNull TitleView titleView, @NonNull TextView tvSave,
      @NonNull TextView tvWordSum) {
    this.rootView = rootView;
    this.etAutographInput = etAutographInput;
    this.etNicknameInput = etNicknameInput;
    this.rlEdit = rlEdit;
    this.titleView = titleView;
    this.tvSave = tvSave;
    this.tvWordSum = tvWordSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind; when
    // requested, the root is added to parent separately, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up etAutographInput, etNicknameInput, rlEdit, titleView, tvSave and tvWordSum in that
   * order. For example, if tvSave is missing, the block breaks with id equal to R.id.tvSave, and
   * tvWordSum is never searched.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAutographInput;
      EditText etAutographInput = ViewBindings.findChildViewById(rootView, id);
      if (etAutographInput == null) {
        break missingId;
      }

      id = R.id.etNicknameInput;
      EditText etNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNicknameInput == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWordSum;
      TextView tvWordSum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, etAutographInput,
          etNicknameInput, rlEdit, titleView, tvSave, tvWordSum);
    }
    // Builds the message from the resource name of the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
