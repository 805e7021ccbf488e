/*
 * Inflates or wraps the short-video card control layout and exposes its fifteen required child
 * views, plus the FrameLayout root, as final fields. Both inflate overloads end in bind. bind
 * looks up each view by resource ID in a fixed order and passes the full set to the private
 * constructor, so an instance exists only when every lookup succeeded. No field is reassigned
 * after construction, so one instance stays tied to the single view tree it was built from, and
 * callers read the fields directly.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DkplayerLayoutSvideoCardControlViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns the concrete root; bind casts the inflated root to
   * this class, so a layout whose root is another ViewGroup fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The layout must declare a CircleImageView, or a subclass, for this ID, because the lookup
   * result is cast to this type when assigned and a plain ImageView would throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVideoMini;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView volumeHorn;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * this constructor only stores references and performs no lookup of its own.
   */
  private DkplayerLayoutSvideoCardControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull CircleImageView ivUserAvatar, @NonNull ImageView ivVideoMini,
      @NonNull LinearLayout llUser, @NonNull SeekBar seekBar, @NonNull TextView totalTime,
      @NonNull TextView tvDesc, @NonNull TextView tvFollow, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull ImageView volumeHorn) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoMini = ivVideoMini;
    this.llUser = llUser;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.volumeHorn = volumeHorn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutSvideoCardControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not built against
    // any container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutSvideoCardControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, while a non-null
    // parent still supplies its layout params; attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dkplayer_layout_svideo_card_control_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException, so
      // callers passing true must supply a parent.
      parent.addView(root);
    }
    // bind runs only after the view is attached, so if a required ID is missing the view is
    // already inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutSvideoCardControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, skips the constructor call and falls through
    // to the throw with id still holding the ID that failed. For example, if curr_time is absent,
    // the first two lookups succeed and the third breaks, so the message names curr_time. When
    // several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.bottom_container;
      // findChildViewById searches the children of rootView, so a matching ID elsewhere in the
      // window does not satisfy the binding.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_mini;
      ImageView ivVideoMini = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMini == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.volume_horn;
      ImageView volumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (volumeHorn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what makes the NonNull
      // field annotations hold.
      return new DkplayerLayoutSvideoCardControlViewBinding((FrameLayout) rootView,
          bottomContainer, bottomProgress, currTime, fullscreen, ivPlay, ivUserAvatar, ivVideoMini,
          llUser, seekBar, totalTime, tvDesc, tvFollow, tvUserInfo, tvUserName, volumeHorn);
    }
    // id holds the single failed ID, so the message names one view even if others are also
    // missing; getResourceName turns the number into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
