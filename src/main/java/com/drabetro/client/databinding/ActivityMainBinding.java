/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for its bottom
 * navigation, content container, navigation drawer and guide widgets. inflate builds the tree and
 * calls bind. bind resolves each child id in order and throws a NullPointerException naming the
 * first one that is absent. The drawerLayout field is the exception: it is not looked up but is
 * the root itself, so it and getRoot return the same object.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.mainpager.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout guideView;

  @NonNull
  public final LinearLayout llSiteGuideNext;

  /**
   * A Material NavigationView, bound from R.id.nav_view.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView siteGuideIv;

  @NonNull
  public final TextView siteGuideNext;

  @NonNull
  public final TextView siteGuideText;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout guideView,
      @NonNull LinearLayout llSiteGuideNext, @NonNull NavigationView navView,
      @NonNull RelativeLayout rlContent, @NonNull ImageView siteGuideIv,
      @NonNull TextView siteGuideNext, @NonNull TextView siteGuideText) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.guideView = guideView;
    this.llSiteGuideNext = llSiteGuideNext;
    this.navView = navView;
    this.rlContent = rlContent;
    this.siteGuideIv = siteGuideIv;
    this.siteGuideNext = siteGuideNext;
    this.siteGuideText = siteGuideText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, so the root joins parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to report its resource name.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast directly, with no id lookup and no null check, so a root that is not a
      // DrawerLayout throws ClassCastException here. id still holds R.id.container at this point,
      // but no break can follow before it is reassigned.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.guideView;
      RelativeLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // Ids with underscores, such as ll_site_guide_next, nav_view and the site_guide ones, feed
      // camel-case variables. The lookup itself uses the underscore id.
      id = R.id.ll_site_guide_next;
      LinearLayout llSiteGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (llSiteGuideNext == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.site_guide_iv;
      ImageView siteGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (siteGuideIv == null) {
        break missingId;
      }

      id = R.id.site_guide_next;
      TextView siteGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (siteGuideNext == null) {
        break missingId;
      }

      id = R.id.site_guide_text;
      TextView siteGuideText = ViewBindings.findChildViewById(rootView, id);
      if (siteGuideText == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so the root field and drawerLayout hold the
      // same reference.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView, container,
          drawerLayout, guideView, llSiteGuideNext, navView, rlContent, siteGuideIv, siteGuideNext,
          siteGuideText);
    }
    // Names the first id, in lookup order, whose view was not found, in package:type/entry form.
    // getResourceName itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
