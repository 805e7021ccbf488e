/*
 * Gives typed access to the four ImageViews of the one_click_login_third_login layout under a
 * LinearLayout root. Either inflate method builds the view tree and hands its root to bind. bind
 * finds each child by ID and constructs the binding only when all four exist; otherwise it throws,
 * naming the first ID not found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class OneClickLoginThirdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeiBo;

  private OneClickLoginThirdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivQQ, @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeiBo) {
    this.rootView = rootView;
    this.ivAuthentication = ivAuthentication;
    this.ivQQ = ivQQ;
    this.ivWeChat = ivWeChat;
    this.ivWeiBo = ivWeiBo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickLoginThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickLoginThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root by hand; a non-null parent still supplies
    // layout params. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.one_click_login_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickLoginThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed.
    missingId: {
      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.ivWeiBo;
      ImageView ivWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiBo == null) {
        break missingId;
      }

      return new OneClickLoginThirdLoginBinding((LinearLayout) rootView, ivAuthentication, ivQQ,
          ivWeChat, ivWeiBo);
    }
    // Reached only by a break; getResourceName turns the int into a package:type/entry string for
    // the message, for example one ending id/ivWeChat if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
