/*
 * Binds the activity_unimp_test layout: a LinearLayout root holding nine Buttons and a TitleView,
 * all required. inflate creates the tree from the layout and hands its root to bind. bind looks up
 * the ten children in a fixed order and constructs the binding once all are found; otherwise it
 * throws a NullPointerException naming the first missing ID. Every field is final and is assigned
 * only in the private constructor.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityUnimpTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field whose name differs from its ID: bind finds it under
   * R.id.btn_encrypt_wgt_install.
   */
  @NonNull
  public final Button btnEncryptWgtInstall;

  /**
   * button1 through button8 match R.id.button1 through R.id.button8 one for one. Their order here
   * matches their lookup order and their position in the constructor.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final TitleView titleView;

  private ActivityUnimpTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEncryptWgtInstall, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
      @NonNull Button button6, @NonNull Button button7, @NonNull Button button8,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnEncryptWgtInstall = btnEncryptWgtInstall;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnimpTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnimpTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater does not add the view itself. parent.addView
    // below does that when asked, and only then is parent dereferenced.
    View root = inflater.inflate(R.layout.activity_unimp_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnimpTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go top to bottom and stop at the first null. A layout that lacks both button5 and
    // titleView throws for button5 alone, after the first five lookups have succeeded.
    missingId: {
      id = R.id.btn_encrypt_wgt_install;
      Button btnEncryptWgtInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnEncryptWgtInstall == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All ten children are non-null at this point, as the @NonNull fields require. The root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUnimpTestBinding((LinearLayout) rootView, btnEncryptWgtInstall, button1,
          button2, button3, button4, button5, button6, button7, button8, titleView);
    }
    // Reached only by a break, so id is the missing view's ID. getResourceName supplies its name
    // for the exception message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
