/*
 * Binds the report_release_progress_view layout, whose root is a CardView, to typed fields.
 * inflate creates the tree and hands its root to bind. bind casts the root, looks up each required
 * child by id in a fixed order, and constructs the binding only when all of them are present;
 * otherwise it throws, naming the first missing id. The instance holds nothing but these final
 * references.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.banner.LinerProgressBar;
import com.william.widget.RoundImageView;

public final class ReportReleaseProgressViewBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   /**
    * An alias of the root under a public name. It is the same object that getRoot returns, so no
    * separate lookup or null check exists for it.
    */
   @NonNull
   public final CardView cardView;

   @NonNull
   public final RoundImageView ivCover;

   @NonNull
   public final LinerProgressBar linerProgressBar;

   @NonNull
   public final TextView tvCoverProgress;

   @NonNull
   public final TextView tvProgressClose;

   @NonNull
   public final TextView tvProgressDetail;

   @NonNull
   public final TextView tvProgressEdit;

   @NonNull
   public final TextView tvProgressTip;

   private ReportReleaseProgressViewBinding(@NonNull CardView rootView,
       @NonNull CardView cardView, @NonNull RoundImageView ivCover,
       @NonNull LinerProgressBar linerProgressBar, @NonNull TextView tvCoverProgress,
       @NonNull TextView tvProgressClose, @NonNull TextView tvProgressDetail,
       @NonNull TextView tvProgressEdit, @NonNull TextView tvProgressTip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.linerProgressBar = linerProgressBar;
    this.tvCoverProgress = tvCoverProgress;
    this.tvProgressClose = tvProgressClose;
    this.tvProgressDetail = tvProgressDetail;
    this.tvProgressEdit = tvProgressEdit;
    this.tvProgressTip = tvProgressTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReleaseProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReleaseProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the CardView root that bind expects. The
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.report_release_progress_view, parent, false);
    // Attaching is done by hand. If attachToParent is true and the parent is null, addView throws
    // a NullPointerException. Because this runs before bind, a later missing-view error still
    // leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReleaseProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException even when every child id is present.
      CardView cardView = (CardView) rootView;

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.linerProgressBar;
      // The view with this id in the layout must be a LinerProgressBar or a subclass of it;
      // otherwise this assignment throws ClassCastException instead of reporting a missing view.
      LinerProgressBar linerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linerProgressBar == null) {
        break missingId;
      }

      id = R.id.tvCoverProgress;
      TextView tvCoverProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressClose;
      TextView tvProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressClose == null) {
        break missingId;
      }

      id = R.id.tvProgressDetail;
      TextView tvProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDetail == null) {
        break missingId;
      }

      id = R.id.tvProgressEdit;
      TextView tvProgressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEdit == null) {
        break missingId;
      }

      id = R.id.tvProgressTip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      return new ReportReleaseProgressViewBinding((CardView) rootView, cardView, ivCover,
          linerProgressBar, tvCoverProgress, tvProgressClose, tvProgressDetail, tvProgressEdit,
          tvProgressTip);
    }
    // For example, if tvProgressEdit is absent, id still holds R.id.tvProgressEdit, and the
    // message ends with package:id/tvProgressEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
