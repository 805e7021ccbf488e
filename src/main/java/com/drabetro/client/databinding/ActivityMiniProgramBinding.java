/*
 * Holds typed references to the views of the activity_mini_program layout, whose root is a
 * LinearLayout, so callers can reach the web view, refresh layout, title bar and bottom-bar
 * controls without their own id lookups. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. All fields are final and set once,
 * so a binding always points into the single view tree it was built from.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.detail.DetailNextFooter;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.title.TitleView2;
import com.drabetro.client.webview.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMiniProgramBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, not View; getRoot narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivVoiceComment;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final DetailNextFooter refreshFooter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView2 titleView2;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final CustomWebView webView;

  /**
   * Private, so instances come only from inflate or bind, and those pass in non-null views that
   * all belong to the same inflated tree.
   */
  private ActivityMiniProgramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomLikeIcon, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivCommentIcon, @NonNull ImageView ivEmojiComment,
      @NonNull ImageView ivShareIcon, @NonNull ImageView ivVoiceComment,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentInput,
      @NonNull LinearLayout llShare, @NonNull LoadingView loadingView,
      @NonNull DetailNextFooter refreshFooter, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView2 titleView2, @NonNull TextView tvBottomLikeCount,
      @NonNull TextView tvCommentCount, @NonNull TextView tvSendComment,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivEmojiComment = ivEmojiComment;
    this.ivShareIcon = ivShareIcon;
    this.ivVoiceComment = ivVoiceComment;
    this.llBottomBar = llBottomBar;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCommentInput = llCommentInput;
    this.llShare = llShare;
    this.loadingView = loadingView;
    this.refreshFooter = refreshFooter;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView2 = titleView2;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.tvSendComment = tvSendComment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, for example to hand to setContentView or to add to a
    // container when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type,
    // while false keeps the root detached; the attach step below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_mini_program, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the lookup
    // that failed. For example, if ivBottomLikeIcon is found but ivCollectIcon is not, id is
    // R.id.ivCollectIcon when control leaves the block, and no later view is searched.
    missingId: {
      id = R.id.ivBottomLikeIcon;
      // findChildViewById returns null when no child carries the id, which is the only signal this
      // block tests for.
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

      id = R.id.ivEmojiComment;
      ImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiComment == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCommentInput;
      LinearLayout llCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInput == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      DetailNextFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView2;
      TitleView2 titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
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

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last required view; once it is found, every constructor argument is known to be
      // non-null.
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Returning from inside the block skips the throw below. The cast assumes bind was given the
      // LinearLayout root of this layout; a root of any other type throws ClassCastException here,
      // even if all children were found.
      return new ActivityMiniProgramBinding((LinearLayout) rootView, ivBottomLikeIcon, ivCollectIcon,
          ivCommentIcon, ivEmojiComment, ivShareIcon, ivVoiceComment, llBottomBar, llCollect,
          llComment, llCommentInput, llShare, loadingView, refreshFooter, smartRefreshLayout,
          titleView2, tvBottomLikeCount, tvCommentCount, tvSendComment, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the layout entry to look at instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
