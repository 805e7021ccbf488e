/*
 * Binds the view_alertdialog layout, a LinearLayout root with six required children: four
 * TextViews, an inner LinearLayout and a plain View. inflate builds the tree and passes it to
 * bind, which looks the children up in a fixed order. bind either returns a binding with every
 * field set or throws, naming the first child it did not find. The binding holds no state beyond
 * these final view references.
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

public final class ViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertdialogCancel;

  @NonNull
  public final TextView alertdialogCertain;

  @NonNull
  public final LinearLayout alertdialogLL;

  /**
   * Declared as a plain View, so any view class under ID alertdialog_line satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View alertdialogLine;

  @NonNull
  public final TextView alertdialogMessage;

  @NonNull
  public final TextView alertdialogTitle;

  private ViewAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertdialogCancel, @NonNull TextView alertdialogCertain,
      @NonNull LinearLayout alertdialogLL, @NonNull View alertdialogLine,
      @NonNull TextView alertdialogMessage, @NonNull TextView alertdialogTitle) {
    this.rootView = rootView;
    this.alertdialogCancel = alertdialogCancel;
    this.alertdialogCertain = alertdialogCertain;
    this.alertdialogLL = alertdialogLL;
    this.alertdialogLine = alertdialogLine;
    this.alertdialogMessage = alertdialogMessage;
    this.alertdialogTitle = alertdialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand lets the parent supply layout parameters while
    // the root is still what gets bound; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup; e.g. if alertdialog_cancel and alertdialog_certain
    // are found but alertdialogLL is absent, the break leaves id at R.id.alertdialogLL and the
    // exception names it.
    missingId: {
      id = R.id.alertdialog_cancel;
      TextView alertdialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogCancel == null) {
        break missingId;
      }

      id = R.id.alertdialog_certain;
      TextView alertdialogCertain = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogCertain == null) {
        break missingId;
      }

      id = R.id.alertdialogLL;
      LinearLayout alertdialogLL = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogLL == null) {
        break missingId;
      }

      id = R.id.alertdialog_line;
      View alertdialogLine = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogLine == null) {
        break missingId;
      }

      id = R.id.alertdialog_message;
      TextView alertdialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogMessage == null) {
        break missingId;
      }

      id = R.id.alertdialog_title;
      TextView alertdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogTitle == null) {
        break missingId;
      }

      // Runs only when all six children were found; the cast requires the root to be a
      // LinearLayout.
      return new ViewAlertdialogBinding((LinearLayout) rootView, alertdialogCancel,
          alertdialogCertain, alertdialogLL, alertdialogLine, alertdialogMessage, alertdialogTitle);
    }
    // Looks up the resource name of the missing ID so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
