/*
 * Wraps the emoji grid item layout, whose RelativeLayout root holds a single Button with the ID
 * emoji. inflate builds the root and optionally attaches it, then bind looks up that button and
 * throws NullPointerException with its resource name if it is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class EmojiGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button emoji;

  private EmojiGridviewItemBinding(@NonNull RelativeLayout rootView, @NonNull Button emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji;
      // If a view with this ID exists but is not a Button, the implicit cast throws
      // ClassCastException rather than reaching the missing-ID error.
      Button emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a missing button is reported before
      // any root-type mismatch.
      return new EmojiGridviewItemBinding((RelativeLayout) rootView, emoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
