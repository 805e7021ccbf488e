/*
 * Gives typed access to the RelativeLayout root of R.layout.verifation_code_item and the single
 * CodeEditText inside it. inflate builds the layout and passes it to bind, which looks up that one
 * child and throws NullPointerException with the child's resource name if it is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.serialnumber.CodeEditText;

public final class VerifationCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeEditText tvCode;

  private VerifationCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is added to the parent only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifationCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is tv_code, while the field it fills is named tvCode.
      id = R.id.tv_code;
      CodeEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    // Reached only when tv_code was not found; the exception message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
