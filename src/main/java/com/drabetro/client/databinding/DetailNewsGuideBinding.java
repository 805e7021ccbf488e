/*
 * Binds detail_news_guide, a RelativeLayout root holding two TextViews, a RelativeLayout, an
 * ImageView and a LinearLayout. Its ids use underscores, and bind maps each one, such as
 * R.id.guide_next, to a camel-case field such as guideNext. Creation always goes through bind,
 * which resolves the five children in order and throws on the first absent one. A binding
 * therefore never holds a null child.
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

public final class DetailNewsGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final RelativeLayout guideVoiceLayout;

  @NonNull
  public final ImageView ivTopGuide;

  @NonNull
  public final LinearLayout llGuideNext;

  /**
   * Only bind calls this, with every argument already checked to be non-null.
   */
  private DetailNewsGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView guideNext,
      @NonNull TextView guideText, @NonNull RelativeLayout guideVoiceLayout,
      @NonNull ImageView ivTopGuide, @NonNull LinearLayout llGuideNext) {
    this.rootView = rootView;
    this.guideNext = guideNext;
    this.guideText = guideText;
    this.guideVoiceLayout = guideVoiceLayout;
    this.ivTopGuide = ivTopGuide;
    this.llGuideNext = llGuideNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailNewsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailNewsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RelativeLayout itself because attachToRoot is false. Attaching to
    // parent, when requested, follows.
    View root = inflater.inflate(R.layout.detail_news_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNewsGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids are underscore-named resources. Renaming one in the layout without updating it
      // here sends bind to the missing-id error.
      id = R.id.guide_next;
      TextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.guide_voice_layout;
      RelativeLayout guideVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideVoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_top_guide;
      ImageView ivTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGuide == null) {
        break missingId;
      }

      id = R.id.ll_guide_next;
      LinearLayout llGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (llGuideNext == null) {
        break missingId;
      }

      return new DetailNewsGuideBinding((RelativeLayout) rootView, guideNext, guideText,
          guideVoiceLayout, ivTopGuide, llGuideNext);
    }
    // Example: if iv_top_guide is absent, guide_next, guide_text and guide_voice_layout are found.
    // The fourth lookup then breaks with id set to R.id.iv_top_guide, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
