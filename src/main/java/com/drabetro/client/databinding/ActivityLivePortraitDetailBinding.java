/*
 * Binds the activity_live_portrait_detail layout, rooted in a FrameLayout, to 25 public final view
 * fields. Among them are library types such as SmartRefreshLayout and RealtimeBlurView and app
 * views such as FloatLikeView, LoadingView and CustomViewPager. Both inflate overloads end in
 * bind, which is the only place an instance is built. bind resolves 24 ids one after another,
 * takes the root itself for the frameLayout field, and either returns a binding with every field
 * filled or throws. Callers therefore never see a partly bound object, and the fields never change
 * after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.floatlike.FloatLikeView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.github.mmin18.widget.RealtimeBlurView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable holders: each field is set once in the private constructor and is
 * non-null because of the checks in bind.
 */
public final class ActivityLivePortraitDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final FloatLikeView floatLike;

  /**
   * Same object as rootView, so reading either gives the root FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView liveBg;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View liveBgBlack;

  @NonNull
  public final RealtimeBlurView liveBgBlur;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final LinearLayout playerCoverText;

  @NonNull
  public final TextView playerCoverViewCount;

  @NonNull
  public final ImageView playerImageText;

  @NonNull
  public final RelativeLayout rlFlight;

  @NonNull
  public final TextView rlFlightBottomClose;

  @NonNull
  public final RelativeLayout rlFlightFull;

  @NonNull
  public final RelativeLayout rlFlightTop;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlPlayerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView txFlightNum;

  @NonNull
  public final CustomViewPager viewPager1;

  @NonNull
  public final CustomViewPager viewPager2;

  /**
   * Parameter order must match the argument list at the end of bind. Many parameters share a type,
   * for example five RelativeLayout and five TextView slots, so a swap would still compile.
   */
  private ActivityLivePortraitDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull FloatLikeView floatLike,
      @NonNull FrameLayout frameLayout, @NonNull ImageView liveBg, @NonNull View liveBgBlack,
      @NonNull RealtimeBlurView liveBgBlur, @NonNull LoadingView loadingView,
      @NonNull TextView message, @NonNull FrameLayout netWarningLayout,
      @NonNull ImageView notTipSel, @NonNull FrameLayout player,
      @NonNull LinearLayout playerCoverText, @NonNull TextView playerCoverViewCount,
      @NonNull ImageView playerImageText, @NonNull RelativeLayout rlFlight,
      @NonNull TextView rlFlightBottomClose, @NonNull RelativeLayout rlFlightFull,
      @NonNull RelativeLayout rlFlightTop, @NonNull RelativeLayout rlPlayer,
      @NonNull RelativeLayout rlPlayerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView statusBtn, @NonNull TextView txFlightNum,
      @NonNull CustomViewPager viewPager1, @NonNull CustomViewPager viewPager2) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.floatLike = floatLike;
    this.frameLayout = frameLayout;
    this.liveBg = liveBg;
    this.liveBgBlack = liveBgBlack;
    this.liveBgBlur = liveBgBlur;
    this.loadingView = loadingView;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.player = player;
    this.playerCoverText = playerCoverText;
    this.playerCoverViewCount = playerCoverViewCount;
    this.playerImageText = playerImageText;
    this.rlFlight = rlFlight;
    this.rlFlightBottomClose = rlFlightBottomClose;
    this.rlFlightFull = rlFlightFull;
    this.rlFlightTop = rlFlightTop;
    this.rlPlayer = rlPlayer;
    this.rlPlayerView = rlPlayerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBtn = statusBtn;
    this.txFlightNum = txFlightNum;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the root typed as FrameLayout, so callers can use it as a container or content view
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePortraitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePortraitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. Passing false keeps the returned View as the
    // layout root rather than the parent, which bind needs, and the addView below performs the
    // attach. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_live_portrait_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePortraitDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before the lookup so that a break leaves the failing id in place. The
    // order therefore decides which view is reported when several are missing: if only liveBgBlur
    // and viewPager2 are absent, the message names liveBgBlur.
    missingId: {
      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.floatLike;
      FloatLikeView floatLike = ViewBindings.findChildViewById(rootView, id);
      if (floatLike == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because ViewBindings.findChildViewById only
      // searches the root's descendants. A root that is not a FrameLayout throws
      // ClassCastException here, before any later lookup runs.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.liveBg;
      ImageView liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.liveBgBlack;
      View liveBgBlack = ViewBindings.findChildViewById(rootView, id);
      if (liveBgBlack == null) {
        break missingId;
      }

      id = R.id.liveBgBlur;
      RealtimeBlurView liveBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (liveBgBlur == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.netWarningLayout;
      FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (netWarningLayout == null) {
        break missingId;
      }

      // The resource id not_tip_sel is bound to the notTipSel field, so searching the layout for
      // the field name alone will not find it.
      id = R.id.not_tip_sel;
      ImageView notTipSel = ViewBindings.findChildViewById(rootView, id);
      if (notTipSel == null) {
        break missingId;
      }

      id = R.id.player;
      FrameLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerCoverText;
      LinearLayout playerCoverText = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverText == null) {
        break missingId;
      }

      id = R.id.playerCoverViewCount;
      TextView playerCoverViewCount = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverViewCount == null) {
        break missingId;
      }

      id = R.id.playerImageText;
      ImageView playerImageText = ViewBindings.findChildViewById(rootView, id);
      if (playerImageText == null) {
        break missingId;
      }

      id = R.id.rlFlight;
      RelativeLayout rlFlight = ViewBindings.findChildViewById(rootView, id);
      if (rlFlight == null) {
        break missingId;
      }

      id = R.id.rlFlightBottomClose;
      TextView rlFlightBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (rlFlightBottomClose == null) {
        break missingId;
      }

      id = R.id.rlFlightFull;
      RelativeLayout rlFlightFull = ViewBindings.findChildViewById(rootView, id);
      if (rlFlightFull == null) {
        break missingId;
      }

      id = R.id.rlFlightTop;
      RelativeLayout rlFlightTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFlightTop == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rlPlayerView;
      RelativeLayout rlPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The same statusBtn id is used by the clear-screen layouts. Each binding resolves it only
      // inside its own root, so the fields point to different views when the layouts are inflated
      // separately.
      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.txFlightNum;
      TextView txFlightNum = ViewBindings.findChildViewById(rootView, id);
      if (txFlightNum == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      CustomViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      CustomViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is cast a second time for the
      // rootView field, giving the same object as frameLayout.
      return new ActivityLivePortraitDetailBinding((FrameLayout) rootView, albumRecyclerView,
          floatLike, frameLayout, liveBg, liveBgBlack, liveBgBlur, loadingView, message,
          netWarningLayout, notTipSel, player, playerCoverText, playerCoverViewCount,
          playerImageText, rlFlight, rlFlightBottomClose, rlFlightFull, rlFlightTop, rlPlayer,
          rlPlayerView, smartRefreshLayout, statusBtn, txFlightNum, viewPager1, viewPager2);
    }
    // getResourceName turns the numeric id back into its full package:type/name form, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
