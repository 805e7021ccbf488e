/*
 * Binds payment_detail_layout, a LinearLayout root with seven TextViews, into one object with a
 * public final field per view. Both inflate overloads end in bind, which checks the seven IDs one
 * after another and builds the binding only if every one resolves. The first that fails is
 * reported by name in a NullPointerException.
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

public final class PaymentDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentChannel;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views bind has already found; private, so no field can be built null.
   */
  private PaymentDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityName, @NonNull TextView tvMoney, @NonNull TextView tvOne,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPaymentChannel,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvActivityName = tvActivityName;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentChannel = tvPaymentChannel;
    this.tvPaymentDate = tvPaymentDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than the layout's root, so
    // attaching is done by addView and bind still gets the root; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.payment_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order from tvActivityName to tvTitle; id is set before each, so if
    // tvMoney and tvTitle were both missing the message would name tvMoney.
    missingId: {
      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentChannel;
      TextView tvPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException.
      return new PaymentDetailLayoutBinding((LinearLayout) rootView, tvActivityName, tvMoney,
          tvOne, tvOrderNumber, tvPaymentChannel, tvPaymentDate, tvTitle);
    }
    // getResourceName gives a readable package:type/entry name for the failed int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
