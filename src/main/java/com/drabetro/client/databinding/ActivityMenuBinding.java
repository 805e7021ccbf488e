/*
 * Binds the views of the activity_menu layout to typed final fields, so callers reach them without
 * their own findViewById calls. Both inflate overloads end in bind, which looks up each of the 18
 * required children in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The layout root must be a
 * LinearLayout, because bind casts to that type and getRoot returns it. An instance holds only
 * these view references, which are set once and never reassigned.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.MenuTitleView;

/**
 * Instances come only from bind, so a caller holding one can use every public field without a null
 * check.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the inflated view passed to bind, not a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelGroupRecyclerView;

  @NonNull
  public final LinearLayout llChannelGroupTitle;

  @NonNull
  public final LinearLayout llFixedMenuTitle;

  @NonNull
  public final LinearLayout llMoreChannelTitle;

  @NonNull
  public final LinearLayout llMyChannelTitle;

  /**
   * Found by id lookup in bind like the other children, so it stays distinct from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RecyclerView moreChannelRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MenuTitleView titleView;

  @NonNull
  public final TextView tvChannelGroup;

  @NonNull
  public final TextView tvDragToAdjustPosition;

  @NonNull
  public final TextView tvFixedChannel;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvMoreChannel;

  @NonNull
  public final TextView tvMyChannel;

  @NonNull
  public final TextView tvRecommendPage;

  /**
   * Private so that no binding can exist with a field left unset; bind checks each argument for
   * null before calling here.
   */
  private ActivityMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelGroupRecyclerView, @NonNull LinearLayout llChannelGroupTitle,
      @NonNull LinearLayout llFixedMenuTitle, @NonNull LinearLayout llMoreChannelTitle,
      @NonNull LinearLayout llMyChannelTitle, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView mainRecyclerView, @NonNull RecyclerView moreChannelRecyclerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull MenuTitleView titleView, @NonNull TextView tvChannelGroup,
      @NonNull TextView tvDragToAdjustPosition, @NonNull TextView tvFixedChannel,
      @NonNull TextView tvHomePage, @NonNull TextView tvMoreChannel, @NonNull TextView tvMyChannel,
      @NonNull TextView tvRecommendPage) {
    this.rootView = rootView;
    this.channelGroupRecyclerView = channelGroupRecyclerView;
    this.llChannelGroupTitle = llChannelGroupTitle;
    this.llFixedMenuTitle = llFixedMenuTitle;
    this.llMoreChannelTitle = llMoreChannelTitle;
    this.llMyChannelTitle = llMyChannelTitle;
    this.llRoot = llRoot;
    this.mainRecyclerView = mainRecyclerView;
    this.moreChannelRecyclerView = moreChannelRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvChannelGroup = tvChannelGroup;
    this.tvDragToAdjustPosition = tvDragToAdjustPosition;
    this.tvFixedChannel = tvFixedChannel;
    this.tvHomePage = tvHomePage;
    this.tvMoreChannel = tvMoreChannel;
    this.tvMyChannel = tvMyChannel;
    this.tvRecommendPage = tvRecommendPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view every call; callers typically hand it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent is used only to build layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Inflation alone does not prove the layout has every expected id; bind checks that and may
    // throw.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.channelGroupRecyclerView;
      // The lookup order matches the field order, so when several views are missing, the error
      // names the first in this list. If a view with this id exists but is not a RecyclerView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      RecyclerView channelGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.llChannelGroupTitle;
      LinearLayout llChannelGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChannelGroupTitle == null) {
        break missingId;
      }

      id = R.id.llFixedMenuTitle;
      LinearLayout llFixedMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFixedMenuTitle == null) {
        break missingId;
      }

      id = R.id.llMoreChannelTitle;
      LinearLayout llMoreChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreChannelTitle == null) {
        break missingId;
      }

      id = R.id.llMyChannelTitle;
      LinearLayout llMyChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMyChannelTitle == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreChannelRecyclerView;
      RecyclerView moreChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The layout must use MenuTitleView for this id, not a plain or other title view, or the
      // typed assignment fails.
      MenuTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChannelGroup;
      TextView tvChannelGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelGroup == null) {
        break missingId;
      }

      id = R.id.tvDragToAdjustPosition;
      TextView tvDragToAdjustPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDragToAdjustPosition == null) {
        break missingId;
      }

      id = R.id.tvFixedChannel;
      TextView tvFixedChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedChannel == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvMoreChannel;
      TextView tvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChannel == null) {
        break missingId;
      }

      id = R.id.tvMyChannel;
      TextView tvMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannel == null) {
        break missingId;
      }

      id = R.id.tvRecommendPage;
      TextView tvRecommendPage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPage == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityMenuBinding((LinearLayout) rootView, channelGroupRecyclerView,
          llChannelGroupTitle, llFixedMenuTitle, llMoreChannelTitle, llMyChannelTitle, llRoot,
          mainRecyclerView, moreChannelRecyclerView, nestedScrollView, recyclerView, titleView,
          tvChannelGroup, tvDragToAdjustPosition, tvFixedChannel, tvHomePage, tvMoreChannel,
          tvMyChannel, tvRecommendPage);
    }
    // Example: if llFixedMenuTitle is absent, the first two lookups succeed, the third breaks out
    // with id equal to R.id.llFixedMenuTitle, and its package:type/entry resource name is looked
    // up here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout missing a required id, so the binding is never returned partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
