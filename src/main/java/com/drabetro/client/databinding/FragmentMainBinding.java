/*
 * Binds the fragment_main layout to twenty-three public view fields. inflate builds the tree from
 * the resource and passes the root to bind. bind finds twenty-two required descendants by ID in
 * declaration order, casts the root to FrameLayout for mainBgFrame partway through, and builds the
 * binding only if every lookup succeeds. The first absent view ends binding with a
 * NullPointerException naming its resource. A view whose class differs from its field type throws
 * a ClassCastException instead.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.TopCropImageView;
import com.drabetro.client.view.blurview.ShapeBlurView;
import com.drabetro.client.view.magicindicator.HomeMagicIndicator;
import com.drabetro.client.view.mainpager.HeaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView ShapeBlurView;

  @NonNull
  public final TopCropImageView channelBgBarImg;

  @NonNull
  public final ImageView channelBgImg;

  @NonNull
  public final ConstraintLayout clMenuEdit;

  @NonNull
  public final AppBarLayout foldAppBarLayout;

  @NonNull
  public final HeaderView foldNavLayout;

  @NonNull
  public final CoordinatorLayout foldNavScrollLayout;

  @NonNull
  public final LinearLayout foldTabLayout;

  @NonNull
  public final ImageView ivMenuEdit;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final HomeMagicIndicator magicIndicator;

  /**
   * This is the root view, so it is always the same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout mainBgFrame;

  @NonNull
  public final ImageView mainBlurBg0;

  /**
   * mainBlurBg1 to mainBlurBg5 are typed as plain View, unlike mainBlurBg0, which must be an
   * ImageView.
   */
  @NonNull
  public final View mainBlurBg1;

  @NonNull
  public final View mainBlurBg2;

  @NonNull
  public final View mainBlurBg3;

  @NonNull
  public final View mainBlurBg4;

  @NonNull
  public final View mainBlurBg5;

  @NonNull
  public final FrameLayout mainBlurBgView;

  @NonNull
  public final FrameLayout mainHeaderBgFrame;

  @NonNull
  public final ImageView mainHeaderBgView;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final FrameLayout newsContainerFull;

  private FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView ShapeBlurView, @NonNull TopCropImageView channelBgBarImg,
      @NonNull ImageView channelBgImg, @NonNull ConstraintLayout clMenuEdit,
      @NonNull AppBarLayout foldAppBarLayout, @NonNull HeaderView foldNavLayout,
      @NonNull CoordinatorLayout foldNavScrollLayout, @NonNull LinearLayout foldTabLayout,
      @NonNull ImageView ivMenuEdit, @NonNull ImageView ivRedDot,
      @NonNull HomeMagicIndicator magicIndicator, @NonNull FrameLayout mainBgFrame,
      @NonNull ImageView mainBlurBg0, @NonNull View mainBlurBg1, @NonNull View mainBlurBg2,
      @NonNull View mainBlurBg3, @NonNull View mainBlurBg4, @NonNull View mainBlurBg5,
      @NonNull FrameLayout mainBlurBgView, @NonNull FrameLayout mainHeaderBgFrame,
      @NonNull ImageView mainHeaderBgView, @NonNull FrameLayout newsContainer,
      @NonNull FrameLayout newsContainerFull) {
    this.rootView = rootView;
    this.ShapeBlurView = ShapeBlurView;
    this.channelBgBarImg = channelBgBarImg;
    this.channelBgImg = channelBgImg;
    this.clMenuEdit = clMenuEdit;
    this.foldAppBarLayout = foldAppBarLayout;
    this.foldNavLayout = foldNavLayout;
    this.foldNavScrollLayout = foldNavScrollLayout;
    this.foldTabLayout = foldTabLayout;
    this.ivMenuEdit = ivMenuEdit;
    this.ivRedDot = ivRedDot;
    this.magicIndicator = magicIndicator;
    this.mainBgFrame = mainBgFrame;
    this.mainBlurBg0 = mainBlurBg0;
    this.mainBlurBg1 = mainBlurBg1;
    this.mainBlurBg2 = mainBlurBg2;
    this.mainBlurBg3 = mainBlurBg3;
    this.mainBlurBg4 = mainBlurBg4;
    this.mainBlurBg5 = mainBlurBg5;
    this.mainBlurBgView = mainBlurBgView;
    this.mainHeaderBgFrame = mainHeaderBgFrame;
    this.mainHeaderBgView = mainHeaderBgView;
    this.newsContainer = newsContainer;
    this.newsContainerFull = newsContainerFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that is stored in mainBgFrame.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false. With attachToParent true, the root is added below, so
    // parent must be non-null there.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the earliest absent view in the
    // order written below. For example, if both magicIndicator and newsContainer are absent, the
    // message names magicIndicator, because it is checked first.
    missingId: {
      id = R.id.ShapeBlurView;
      ShapeBlurView ShapeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (ShapeBlurView == null) {
        break missingId;
      }

      id = R.id.channelBgBarImg;
      TopCropImageView channelBgBarImg = ViewBindings.findChildViewById(rootView, id);
      if (channelBgBarImg == null) {
        break missingId;
      }

      id = R.id.channelBgImg;
      ImageView channelBgImg = ViewBindings.findChildViewById(rootView, id);
      if (channelBgImg == null) {
        break missingId;
      }

      id = R.id.clMenuEdit;
      ConstraintLayout clMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (clMenuEdit == null) {
        break missingId;
      }

      id = R.id.foldAppBarLayout;
      AppBarLayout foldAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldAppBarLayout == null) {
        break missingId;
      }

      // The resource ID is written in snake_case, while the field is camelCase. Renaming the ID in
      // the layout changes this constant, not the field name.
      id = R.id.fold_nav_layout;
      HeaderView foldNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldNavLayout == null) {
        break missingId;
      }

      id = R.id.foldNavScrollLayout;
      CoordinatorLayout foldNavScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldNavScrollLayout == null) {
        break missingId;
      }

      // Also a snake_case resource ID, bound to the camelCase field foldTabLayout.
      id = R.id.fold_tab_layout;
      LinearLayout foldTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldTabLayout == null) {
        break missingId;
      }

      id = R.id.ivMenuEdit;
      ImageView ivMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuEdit == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      HomeMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast sits between lookups. An absent view among the first eleven is reported before
      // this point. If those eleven are present and the root is not a FrameLayout, a
      // ClassCastException is thrown here, and the remaining checks never run.
      FrameLayout mainBgFrame = (FrameLayout) rootView;

      id = R.id.mainBlurBg0;
      ImageView mainBlurBg0 = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBg0 == null) {
        break missingId;
      }

      id = R.id.mainBlurBg1;
      View mainBlurBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBg1 == null) {
        break missingId;
      }

      id = R.id.mainBlurBg2;
      View mainBlurBg2 = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBg2 == null) {
        break missingId;
      }

      id = R.id.mainBlurBg3;
      View mainBlurBg3 = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBg3 == null) {
        break missingId;
      }

      id = R.id.mainBlurBg4;
      View mainBlurBg4 = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBg4 == null) {
        break missingId;
      }

      id = R.id.mainBlurBg5;
      View mainBlurBg5 = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBg5 == null) {
        break missingId;
      }

      id = R.id.mainBlurBgView;
      FrameLayout mainBlurBgView = ViewBindings.findChildViewById(rootView, id);
      if (mainBlurBgView == null) {
        break missingId;
      }

      id = R.id.mainHeaderBgFrame;
      FrameLayout mainHeaderBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderBgFrame == null) {
        break missingId;
      }

      id = R.id.mainHeaderBgView;
      ImageView mainHeaderBgView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderBgView == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.newsContainerFull;
      FrameLayout newsContainerFull = ViewBindings.findChildViewById(rootView, id);
      if (newsContainerFull == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. mainBlurBg1 to mainBlurBg5 share
      // the type View, and several FrameLayout values share a type too, so swapping two of them
      // would still compile and would bind the wrong views.
      return new FragmentMainBinding((FrameLayout) rootView, ShapeBlurView, channelBgBarImg,
          channelBgImg, clMenuEdit, foldAppBarLayout, foldNavLayout, foldNavScrollLayout,
          foldTabLayout, ivMenuEdit, ivRedDot, magicIndicator, mainBgFrame, mainBlurBg0, mainBlurBg1,
          mainBlurBg2, mainBlurBg3, mainBlurBg4, mainBlurBg5, mainBlurBgView, mainHeaderBgFrame,
          mainHeaderBgView, newsContainer, newsContainerFull);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
