/*
 * Exposes the oa_menu_fragment_layout tree through typed fields. The root is a FrameLayout, and an
 * AppBarLayout, a CoordinatorLayout, a TitleView, a HomeOaMagicIndicator, a RecyclerView and a
 * second FrameLayout are found by id. Either inflate method feeds the new tree to bind. bind
 * resolves the six ids in order and uses the root itself as fragBgView. It then either returns a
 * binding with every field set or throws for the first missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.magicindicator.HomeOaMagicIndicator;
import com.drabetro.client.view.title.TitleView;
import com.google.android.material.appbar.AppBarLayout;

public final class OaMenuFragmentLayoutBinding implements ViewBinding {
  /**
   * The view given to bind; fragBgView refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout foldAppBarLayout;

  @NonNull
  public final CoordinatorLayout foldNavScrollLayout;

  /**
   * Alias of the root, not a separate child, so changing its background or visibility changes the
   * whole layout.
   */
  @NonNull
  public final FrameLayout fragBgView;

  @NonNull
  public final HomeOaMagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Found by id, unlike fragBgView, so it is a FrameLayout below the root, not the root itself.
   */
  @NonNull
  public final FrameLayout viewPagerFrame;

  private OaMenuFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout foldAppBarLayout, @NonNull CoordinatorLayout foldNavScrollLayout,
      @NonNull FrameLayout fragBgView, @NonNull HomeOaMagicIndicator magicIndicator,
      @NonNull TitleView titleView, @NonNull RecyclerView topRecyclerView,
      @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.foldAppBarLayout = foldAppBarLayout;
    this.foldNavScrollLayout = foldNavScrollLayout;
    this.fragBgView = fragBgView;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.topRecyclerView = topRecyclerView;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned tree is detached, and its root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent, so the root is added separately;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.oa_menu_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMenuFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.foldAppBarLayout;
      AppBarLayout foldAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldAppBarLayout == null) {
        break missingId;
      }

      id = R.id.foldNavScrollLayout;
      CoordinatorLayout foldNavScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldNavScrollLayout == null) {
        break missingId;
      }

      // Cast, not looked up, and id stays at foldNavScrollLayout; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout fragBgView = (FrameLayout) rootView;

      id = R.id.magicIndicator;
      HomeOaMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same reference as fragBgView.
      return new OaMenuFragmentLayoutBinding((FrameLayout) rootView, foldAppBarLayout,
          foldNavScrollLayout, fragBgView, magicIndicator, titleView, topRecyclerView,
          viewPagerFrame);
    }
    // For example, if titleView is missing but the views before it were found, id is
    // R.id.titleView and the message gives its package:id/titleView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
