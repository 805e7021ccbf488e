/*
 * Inflates fragment_chat_intercations and binds its FrameLayout root together with six children
 * found by ID: three LinearLayouts, a TextView, a RecycleViewCustomer and a SmartRefreshLayout.
 * The list field is typed as RecycleViewCustomer rather than as a plain RecyclerView, so callers
 * reach that type's own API through it. Both inflate overloads funnel into bind, which looks the
 * six IDs up in order and either returns a complete binding or throws, naming the first ID that
 * was absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.recycleview.RecycleViewCustomer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChatIntercationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chatNewsTip;

  @NonNull
  public final TextView chatNewsTipNum;

  /**
   * The generic lookup in bind is assigned straight to this type, so a view of another class under
   * this ID throws ClassCastException at that assignment.
   */
  @NonNull
  public final RecycleViewCustomer chatRecyclerView;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentChatIntercationsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chatNewsTip, @NonNull TextView chatNewsTipNum,
      @NonNull RecycleViewCustomer chatRecyclerView, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llChatTop, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.chatNewsTip = chatNewsTip;
    this.chatNewsTipNum = chatNewsTipNum;
    this.chatRecyclerView = chatRecyclerView;
    this.llChat = llChat;
    this.llChatTop = llChatTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatIntercationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatIntercationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead, only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_intercations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatIntercationsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so leaving the block by break carries the failing ID to
    // the exception; the six checks run in declaration order.
    missingId: {
      id = R.id.chatNewsTip;
      LinearLayout chatNewsTip = ViewBindings.findChildViewById(rootView, id);
      if (chatNewsTip == null) {
        break missingId;
      }

      id = R.id.chatNewsTipNum;
      TextView chatNewsTipNum = ViewBindings.findChildViewById(rootView, id);
      if (chatNewsTipNum == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecycleViewCustomer chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llChatTop;
      LinearLayout llChatTop = ViewBindings.findChildViewById(rootView, id);
      if (llChatTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All six children were found; the root must be a FrameLayout or this cast throws.
      return new FragmentChatIntercationsBinding((FrameLayout) rootView, chatNewsTip, chatNewsTipNum,
          chatRecyclerView, llChat, llChatTop, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
