/*
 * Gives typed access to the views of the activity_audio_album_play layout by looking each of them
 * up by resource id. Callers enter through either inflate overload or directly through bind; both
 * inflate overloads end in bind, which searches the root for every id, and then hands the found
 * views to the private constructor. If any id is absent, bind stops at the first absent one and
 * throws, so an instance exists only when every field refers to a found view. The binding keeps no
 * other state: every field is final and assigned once, and the instance adds no behaviour beyond
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;
import com.drabetro.client.view.seekbartext.SeekBarAndText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding with a covariant getRoot that returns RelativeLayout. Instances can only
 * be made through bind, directly or through the inflate overloads, because the constructor is
 * private.
 */
public final class ActivityAudioAlbumPlayBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. Unlike the other fields, it is not
   * found by id, so it is the one reference that does not depend on a child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumDialogClose;

  @NonNull
  public final RecyclerView albumDialogRecyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so bind's lookup for this id fails with a
   * ClassCastException if the layout holds a different class there.
   */
  @NonNull
  public final SmartRefreshLayout albumDialogSmartRefreshLayout;

  @NonNull
  public final ImageView audiosPlayerAlarm;

  @NonNull
  public final ImageView audiosPlayerBg;

  @NonNull
  public final ImageView audiosPlayerBtn;

  @NonNull
  public final RelativeLayout audiosPlayerBtnBg;

  @NonNull
  public final RoundImageView audiosPlayerCover;

  @NonNull
  public final RoundImageView audiosPlayerCoverBg;

  /**
   * Declared only as View, so callers need a cast to reach subclass methods. In return, the lookup
   * in bind accepts any view class under this id.
   */
  @NonNull
  public final View audiosPlayerCoverSample;

  @NonNull
  public final ImageView audiosPlayerNext;

  @NonNull
  public final ImageView audiosPlayerPrevious;

  @NonNull
  public final ImageView audiosPlayerSpeed;

  @NonNull
  public final TextView audiosPlayerTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LinearLayout llAlbumDialog;

  /**
   * Like llSpeedDialogClose and llTimeDialogClose, typed as plain View despite the ll prefix that
   * the LinearLayout fields share. Go by this declared type, not by the name.
   */
  @NonNull
  public final View llAlbumDialogClose;

  @NonNull
  public final LinearLayout llAlbumDialogShow;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llScrollUp;

  @NonNull
  public final LinearLayout llSpeedDialog;

  @NonNull
  public final View llSpeedDialogClose;

  @NonNull
  public final LinearLayout llSpeedDialogShow;

  @NonNull
  public final LinearLayout llTimeDialog;

  @NonNull
  public final View llTimeDialogClose;

  @NonNull
  public final LinearLayout llTimeDialogShow;

  @NonNull
  public final ImageView mArticleProgress;

  /**
   * Uses the custom SeekBarAndText2 class, so bind requires the view under R.id.mVideoProgress to
   * be that class or a subclass.
   */
  @NonNull
  public final SeekBarAndText2 mVideoProgress;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final ImageView speedDialogClose;

  @NonNull
  public final RecyclerView speedDialogRecyclerView;

  @NonNull
  public final ImageView timeDialogClose;

  @NonNull
  public final RecyclerView timeDialogRecyclerView;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvScrollUp;

  /**
   * Private, and called only from bind once every lookup has returned non-null. Arguments are
   * positional and many share a type (22 of them are ImageView), so swapping two in the call
   * inside bind would still compile but wire the wrong views to the fields.
   */
  private ActivityAudioAlbumPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumDialogClose, @NonNull RecyclerView albumDialogRecyclerView,
      @NonNull SmartRefreshLayout albumDialogSmartRefreshLayout, @NonNull ImageView audiosPlayerAlarm,
      @NonNull ImageView audiosPlayerBg, @NonNull ImageView audiosPlayerBtn,
      @NonNull RelativeLayout audiosPlayerBtnBg, @NonNull RoundImageView audiosPlayerCover,
      @NonNull RoundImageView audiosPlayerCoverBg, @NonNull View audiosPlayerCoverSample,
      @NonNull ImageView audiosPlayerNext, @NonNull ImageView audiosPlayerPrevious,
      @NonNull ImageView audiosPlayerSpeed, @NonNull TextView audiosPlayerTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomLikeIcon,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMore, @NonNull ImageView ivShareIcon,
      @NonNull LinearLayout llAlbumDialog, @NonNull View llAlbumDialogClose,
      @NonNull LinearLayout llAlbumDialogShow, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llScrollUp, @NonNull LinearLayout llSpeedDialog,
      @NonNull View llSpeedDialogClose, @NonNull LinearLayout llSpeedDialogShow,
      @NonNull LinearLayout llTimeDialog, @NonNull View llTimeDialogClose,
      @NonNull LinearLayout llTimeDialogShow, @NonNull ImageView mArticleProgress,
      @NonNull SeekBarAndText2 mVideoProgress, @NonNull RelativeLayout rlTitleLayout,
      @NonNull ImageView speedDialogClose, @NonNull RecyclerView speedDialogRecyclerView,
      @NonNull ImageView timeDialogClose, @NonNull RecyclerView timeDialogRecyclerView,
      @NonNull TextView tvBottomLikeCount, @NonNull TextView tvCommentCount,
      @NonNull TextView tvScrollUp) {
    // Plain assignments with no null checks; bind has already rejected any missing view before
    // reaching this constructor.
    this.rootView = rootView;
    this.albumDialogClose = albumDialogClose;
    this.albumDialogRecyclerView = albumDialogRecyclerView;
    this.albumDialogSmartRefreshLayout = albumDialogSmartRefreshLayout;
    this.audiosPlayerAlarm = audiosPlayerAlarm;
    this.audiosPlayerBg = audiosPlayerBg;
    this.audiosPlayerBtn = audiosPlayerBtn;
    this.audiosPlayerBtnBg = audiosPlayerBtnBg;
    this.audiosPlayerCover = audiosPlayerCover;
    this.audiosPlayerCoverBg = audiosPlayerCoverBg;
    this.audiosPlayerCoverSample = audiosPlayerCoverSample;
    this.audiosPlayerNext = audiosPlayerNext;
    this.audiosPlayerPrevious = audiosPlayerPrevious;
    this.audiosPlayerSpeed = audiosPlayerSpeed;
    this.audiosPlayerTitle = audiosPlayerTitle;
    this.ivBack = ivBack;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivShareIcon = ivShareIcon;
    this.llAlbumDialog = llAlbumDialog;
    this.llAlbumDialogClose = llAlbumDialogClose;
    this.llAlbumDialogShow = llAlbumDialogShow;
    this.llBottom = llBottom;
    this.llScrollUp = llScrollUp;
    this.llSpeedDialog = llSpeedDialog;
    this.llSpeedDialogClose = llSpeedDialogClose;
    this.llSpeedDialogShow = llSpeedDialogShow;
    this.llTimeDialog = llTimeDialog;
    this.llTimeDialogClose = llTimeDialogClose;
    this.llTimeDialogShow = llTimeDialogShow;
    this.mArticleProgress = mArticleProgress;
    this.mVideoProgress = mVideoProgress;
    this.rlTitleLayout = rlTitleLayout;
    this.speedDialogClose = speedDialogClose;
    this.speedDialogRecyclerView = speedDialogRecyclerView;
    this.timeDialogClose = timeDialogClose;
    this.timeDialogRecyclerView = timeDialogRecyclerView;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.tvScrollUp = tvScrollUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that bind received, not a fresh lookup, so it is the
    // RelativeLayout at the top of the inflated layout.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater does not apply
   * the root element's layout_ attributes, so the caller decides how the root is laid out when it
   * is added somewhere.
   */
  @NonNull
  public static ActivityAudioAlbumPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When attachToParent is false, parent may be null and only serves to
   * build layout params.
   */
  @NonNull
  public static ActivityAudioAlbumPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With true, LayoutInflater would return
    // the parent rather than the inflated root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_audio_album_play, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so bind below always receives the layout's own root
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Looks up the ids one by one in a fixed order and keeps each result in a local. The first null
   * result leaves the labeled block, so no later ids are checked. Example: if both R.id.ivBack and
   * R.id.tvScrollUp were absent, only ivBack would be named in the exception.
   */
  @NonNull
  public static ActivityAudioAlbumPlayBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the lookup that
    // failed; the error message after the block reads it.
    int id;
    // Labeled block used as a jump target. A break here skips the constructor call and falls
    // through to the error path, and the only other exit is the return at the end of the block.
    missingId: {
      id = R.id.albumDialogClose;
      // findChildViewById looks among rootView's descendants rather than at rootView itself. Its
      // generic return type is inferred from the local's type, so a view of an incompatible class
      // under this id throws ClassCastException here instead of reaching the missing-id path.
      ImageView albumDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogClose == null) {
        break missingId;
      }

      id = R.id.albumDialogRecyclerView;
      // Same pattern for each remaining id: assign id, look the view up, and break on null. Add
      // any new id in this same shape so the error message keeps naming the right view.
      RecyclerView albumDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.albumDialogSmartRefreshLayout;
      SmartRefreshLayout albumDialogSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.audiosPlayerAlarm;
      ImageView audiosPlayerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerAlarm == null) {
        break missingId;
      }

      id = R.id.audiosPlayerBg;
      ImageView audiosPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerBg == null) {
        break missingId;
      }

      id = R.id.audiosPlayerBtn;
      ImageView audiosPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerBtn == null) {
        break missingId;
      }

      id = R.id.audiosPlayerBtnBg;
      RelativeLayout audiosPlayerBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerBtnBg == null) {
        break missingId;
      }

      id = R.id.audiosPlayerCover;
      RoundImageView audiosPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerCover == null) {
        break missingId;
      }

      id = R.id.audiosPlayerCoverBg;
      RoundImageView audiosPlayerCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerCoverBg == null) {
        break missingId;
      }

      id = R.id.audiosPlayerCoverSample;
      // Declared as View, so this lookup fails only on absence and never on the view's class.
      View audiosPlayerCoverSample = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerCoverSample == null) {
        break missingId;
      }

      id = R.id.audiosPlayerNext;
      ImageView audiosPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerNext == null) {
        break missingId;
      }

      id = R.id.audiosPlayerPrevious;
      ImageView audiosPlayerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.audiosPlayerSpeed;
      ImageView audiosPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.audiosPlayerTitle;
      TextView audiosPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (audiosPlayerTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomLikeIcon;
      ImageView ivBottomLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivCollectIcon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.ivCommentIcon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.llAlbumDialog;
      LinearLayout llAlbumDialog = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumDialog == null) {
        break missingId;
      }

      id = R.id.llAlbumDialogClose;
      // Plain View again, so only absence of R.id.llAlbumDialogClose can stop bind here.
      View llAlbumDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumDialogClose == null) {
        break missingId;
      }

      id = R.id.llAlbumDialogShow;
      LinearLayout llAlbumDialogShow = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumDialogShow == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // Stored as RelativeLayout although the name carries the ll prefix; the layout must hold a
      // RelativeLayout under this id.
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llScrollUp;
      LinearLayout llScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (llScrollUp == null) {
        break missingId;
      }

      id = R.id.llSpeedDialog;
      LinearLayout llSpeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDialog == null) {
        break missingId;
      }

      id = R.id.llSpeedDialogClose;
      View llSpeedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDialogClose == null) {
        break missingId;
      }

      id = R.id.llSpeedDialogShow;
      LinearLayout llSpeedDialogShow = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDialogShow == null) {
        break missingId;
      }

      id = R.id.llTimeDialog;
      LinearLayout llTimeDialog = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDialog == null) {
        break missingId;
      }

      id = R.id.llTimeDialogClose;
      View llTimeDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDialogClose == null) {
        break missingId;
      }

      id = R.id.llTimeDialogShow;
      LinearLayout llTimeDialogShow = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDialogShow == null) {
        break missingId;
      }

      id = R.id.mArticleProgress;
      ImageView mArticleProgress = ViewBindings.findChildViewById(rootView, id);
      if (mArticleProgress == null) {
        break missingId;
      }

      id = R.id.mVideoProgress;
      // The inferred type is SeekBarAndText2, so the layout must hold that custom class, or a
      // subclass, under R.id.mVideoProgress.
      SeekBarAndText2 mVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (mVideoProgress == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.speedDialogClose;
      ImageView speedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (speedDialogClose == null) {
        break missingId;
      }

      id = R.id.speedDialogRecyclerView;
      RecyclerView speedDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeDialogClose;
      ImageView timeDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogClose == null) {
        break missingId;
      }

      id = R.id.timeDialogRecyclerView;
      RecyclerView timeDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBottomLikeCount;
      TextView tvBottomLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvScrollUp;
      // Last lookup. Reaching the line after it means every one of the 42 ids was found.
      TextView tvScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollUp == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups have succeeded. A
      // root of any other class fails here with a ClassCastException, not with the missing-id
      // message. Argument order must match the constructor's parameter list.
      return new ActivityAudioAlbumPlayBinding((RelativeLayout) rootView, albumDialogClose,
          albumDialogRecyclerView, albumDialogSmartRefreshLayout, audiosPlayerAlarm, audiosPlayerBg,
          audiosPlayerBtn, audiosPlayerBtnBg, audiosPlayerCover, audiosPlayerCoverBg,
          audiosPlayerCoverSample, audiosPlayerNext, audiosPlayerPrevious, audiosPlayerSpeed,
          audiosPlayerTitle, ivBack, ivBottomLikeIcon, ivCollectIcon, ivCommentIcon, ivMenu, ivMore,
          ivShareIcon, llAlbumDialog, llAlbumDialogClose, llAlbumDialogShow, llBottom, llScrollUp,
          llSpeedDialog, llSpeedDialogClose, llSpeedDialogShow, llTimeDialog, llTimeDialogClose,
          llTimeDialogShow, mArticleProgress, mVideoProgress, rlTitleLayout, speedDialogClose,
          speedDialogRecyclerView, timeDialogClose, timeDialogRecyclerView, tvBottomLikeCount,
          tvCommentCount, tvScrollUp);
    }
    // Reached only through a break, so id is the first missing one. getResourceName gives the full
    // form package:type/entry, for example a name ending in :id/ivBack when R.id.ivBack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field.
    // The message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
