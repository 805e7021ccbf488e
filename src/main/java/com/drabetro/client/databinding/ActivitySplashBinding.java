/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to typed final fields that mix
 * framework, AndroidX, Material and project view classes. inflate builds the root without letting
 * the inflater attach it, optionally adds it to parent, then calls bind. bind looks up fifteen
 * children by id in a fixed order and builds the binding through the private constructor only when
 * every one is present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.view.ConditionVideoView;
import com.drabetro.client.view.advertisement.StartAdView;
import com.drabetro.client.view.banner.BannerPointerView;
import com.google.android.material.navigation.NavigationView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRefreshNetWork;

  /**
   * Filled from the id drawer_layout. The field name is the camel-case form of that snake-case id,
   * so renaming the id means changing both the constant in bind and this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flSlideView;

  @NonNull
  public final LinearLayout llNoNetWork;

  /**
   * Declared as ImageView although its name starts with ll like the LinearLayout fields. The
   * lookup casts to ImageView, so the layout must match this type, not the name.
   */
  @NonNull
  public final ImageView llNoNetWorkSwitch;

  @NonNull
  public final LinearLayout llSkip;

  /**
   * Filled from the id nav_view, following the same camel-case naming as drawerLayout.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final BannerPointerView pointerView;

  @NonNull
  public final RelativeLayout rlSplashLogo;

  @NonNull
  public final ConditionVideoView splashVideo;

  @NonNull
  public final FrameLayout splashVideoFrame;

  @NonNull
  public final StartAdView startAdView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpStartslide;

  /**
   * Only bind calls this, passing views that have all been checked for null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRefreshNetWork,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flSlideView,
      @NonNull LinearLayout llNoNetWork, @NonNull ImageView llNoNetWorkSwitch,
      @NonNull LinearLayout llSkip, @NonNull NavigationView navView,
      @NonNull BannerPointerView pointerView, @NonNull RelativeLayout rlSplashLogo,
      @NonNull ConditionVideoView splashVideo, @NonNull FrameLayout splashVideoFrame,
      @NonNull StartAdView startAdView, @NonNull TextView tvExperience, @NonNull TextView tvTime,
      @NonNull ViewPager vpStartslide) {
    this.rootView = rootView;
    this.btnRefreshNetWork = btnRefreshNetWork;
    this.drawerLayout = drawerLayout;
    this.flSlideView = flSlideView;
    this.llNoNetWork = llNoNetWork;
    this.llNoNetWorkSwitch = llNoNetWorkSwitch;
    this.llSkip = llSkip;
    this.navView = navView;
    this.pointerView = pointerView;
    this.rlSplashLogo = rlSplashLogo;
    this.splashVideo = splashVideo;
    this.splashVideoFrame = splashVideoFrame;
    this.startAdView = startAdView;
    this.tvExperience = tvExperience;
    this.tvTime = tvTime;
    this.vpStartslide = vpStartslide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs as its argument. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    // Lookups stop at the first miss, in declaration order. With drawer_layout and nav_view both
    // absent, the exception names drawer_layout, which is checked second, before nav_view at
    // seventh.
    missingId: {
      id = R.id.btnRefreshNetWork;
      TextView btnRefreshNetWork = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshNetWork == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // DrawerLayout fails with a ClassCastException here instead of at the null test.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flSlideView;
      FrameLayout flSlideView = ViewBindings.findChildViewById(rootView, id);
      if (flSlideView == null) {
        break missingId;
      }

      id = R.id.llNoNetWork;
      LinearLayout llNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetWork == null) {
        break missingId;
      }

      id = R.id.llNoNetWorkSwitch;
      ImageView llNoNetWorkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetWorkSwitch == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pointerView;
      BannerPointerView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.rlSplashLogo;
      RelativeLayout rlSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashLogo == null) {
        break missingId;
      }

      id = R.id.splashVideo;
      ConditionVideoView splashVideo = ViewBindings.findChildViewById(rootView, id);
      if (splashVideo == null) {
        break missingId;
      }

      id = R.id.splashVideoFrame;
      FrameLayout splashVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (splashVideoFrame == null) {
        break missingId;
      }

      id = R.id.startAdView;
      StartAdView startAdView = ViewBindings.findChildViewById(rootView, id);
      if (startAdView == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vpStartslide;
      ViewPager vpStartslide = ViewBindings.findChildViewById(rootView, id);
      if (vpStartslide == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnRefreshNetWork, drawerLayout,
          flSlideView, llNoNetWork, llNoNetWorkSwitch, llSkip, navView, pointerView, rlSplashLogo,
          splashVideo, splashVideoFrame, startAdView, tvExperience, tvTime, vpStartslide);
    }
    // The message carries the resource name of whichever id the failing step last wrote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
