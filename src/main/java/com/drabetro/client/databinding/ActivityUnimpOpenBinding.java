/*
 * Gives typed access to the nine required views of the activity_unimp_open layout under a
 * RelativeLayout root. inflate creates the tree and passes the root to bind, which finds the views
 * by ID in the constructor's argument order. bind stops at the first view that is absent and
 * throws with its resource name. Only when all nine are present does it cast the root and call the
 * private constructor, which stores them in final public fields.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class ActivityUnimpOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadBack;

  @NonNull
  public final ImageView loadImage;

  /**
   * loadMore and showMore are both LinearLayout containers found by separate IDs, so the layout
   * must contain each of them.
   */
  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final TextView loadTitle;

  @NonNull
  public final ImageView showGif;

  /**
   * The only field of type RoundImageView, from com.william.widget. A view of another class under
   * this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final RoundImageView showImage;

  @NonNull
  public final LinearLayout showMore;

  @NonNull
  public final TextView showName;

  @NonNull
  public final ImageView uniMenu;

  private ActivityUnimpOpenBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadBack,
      @NonNull ImageView loadImage, @NonNull LinearLayout loadMore, @NonNull TextView loadTitle,
      @NonNull ImageView showGif, @NonNull RoundImageView showImage,
      @NonNull LinearLayout showMore, @NonNull TextView showName, @NonNull ImageView uniMenu) {
    this.rootView = rootView;
    this.loadBack = loadBack;
    this.loadImage = loadImage;
    this.loadMore = loadMore;
    this.loadTitle = loadTitle;
    this.showGif = showGif;
    this.showImage = showImage;
    this.showMore = showMore;
    this.showName = showName;
    this.uniMenu = uniMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnimpOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout parameters
    // and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnimpOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unimp_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnimpOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup returns null when no view below rootView carries the ID. The labeled block lets all
    // nine failures share one exit, where id still holds the ID last tried, for example
    // R.id.showGif if the first four views were found.
    missingId: {
      id = R.id.loadBack;
      TextView loadBack = ViewBindings.findChildViewById(rootView, id);
      if (loadBack == null) {
        break missingId;
      }

      id = R.id.loadImage;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.loadMore;
      LinearLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loadTitle;
      TextView loadTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadTitle == null) {
        break missingId;
      }

      id = R.id.showGif;
      ImageView showGif = ViewBindings.findChildViewById(rootView, id);
      if (showGif == null) {
        break missingId;
      }

      id = R.id.showImage;
      RoundImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.showMore;
      LinearLayout showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.uniMenu;
      ImageView uniMenu = ViewBindings.findChildViewById(rootView, id);
      if (uniMenu == null) {
        break missingId;
      }

      // The cast is left until every lookup has succeeded, so a missing child is reported before a
      // wrong root class would be.
      return new ActivityUnimpOpenBinding((RelativeLayout) rootView, loadBack, loadImage, loadMore,
          loadTitle, showGif, showImage, showMore, showName, uniMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
