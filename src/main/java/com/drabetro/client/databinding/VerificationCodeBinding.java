/*
 * Gives typed access to the RelativeLayout root of R.layout.verification_code and to the
 * LinearLayout named ll_code_content inside it. inflate builds the tree and passes it to bind;
 * callers holding an existing tree can call bind directly. A binding is created only if that child
 * is found, otherwise NullPointerException names the missing ID.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the ID ll_code_content; bind never stores null here.
   */
  @NonNull
  public final LinearLayout llCodeContent;

  private VerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but does not attach, so the root returned
    // is always the layout's own root view.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    // Attaching needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_code_content;
      LinearLayout llCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
    }
    // Only reached after the single lookup fails, with id still set to ll_code_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
