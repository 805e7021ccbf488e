/*
 * Binds the program_loading_view layout, rooted in a RelativeLayout, to eight typed view fields.
 * Both inflate overloads funnel into bind, which is also the entry point for a root that is
 * already inflated. bind looks up the ids in a fixed order, ivLoading first and tvHint2 last. It
 * stops at the first id it cannot find and throws NullPointerException with that id's resource
 * name; otherwise it builds the binding with every field set. The fields are final and are not
 * reassigned after construction.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ProgramLoadingViewBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot and is the same view object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivOccupy;

  @NonNull
  public final ConstraintLayout llOccupy;

  @NonNull
  public final NestedScrollView nestedScrollViewOccupy;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  /**
   * Only bind calls this constructor, so each argument has already been checked for null.
   */
  private ProgramLoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivOccupy, @NonNull ConstraintLayout llOccupy,
      @NonNull NestedScrollView nestedScrollViewOccupy, @NonNull TitleView titleView,
      @NonNull TextView tvBtn, @NonNull TextView tvHint, @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivOccupy = ivOccupy;
    this.llOccupy = llOccupy;
    this.nestedScrollViewOccupy = nestedScrollViewOccupy;
    this.titleView = titleView;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater's caller. The inflater therefore returns the layout root
    // itself, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.program_loading_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if ivOccupy and tvHint are both absent, only ivOccupy is named, because the block exits
    // before tvHint is searched.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivOccupy;
      ImageView ivOccupy = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupy == null) {
        break missingId;
      }

      id = R.id.llOccupy;
      ConstraintLayout llOccupy = ViewBindings.findChildViewById(rootView, id);
      if (llOccupy == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewOccupy;
      NestedScrollView nestedScrollViewOccupy = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewOccupy == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ProgramLoadingViewBinding((RelativeLayout) rootView, ivLoading, ivOccupy,
          llOccupy, nestedScrollViewOccupy, titleView, tvBtn, tvHint, tvHint2);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
