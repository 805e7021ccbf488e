/*
 * Declares the data-binding holder for a channel group item: a card root, two round images, a
 * check image and a title, plus one bindable channel variable. Every inflate and bind overload
 * routes to ViewDataBinding's inflateInternal or bind with this item's layout id. The framework
 * then returns the concrete subclass that implements setChannel. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuListEntity;
import com.google.android.material.card.MaterialCardView;
import com.william.widget.RoundImageView;

public abstract class ChannelGroupItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView flRoot;
  @NonNull
  public final ImageView ivCorrect;
  @NonNull
  public final RoundImageView ivPic;
  @NonNull
  public final RoundImageView ivSelect;
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last channel passed to setChannel; getChannel reads it back, and it may be null.
   */
  @Bindable
  protected MenuListEntity.PersonaliseNav.PersonaLise mChannel;

  protected ChannelGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView flRoot, ImageView ivCorrect, RoundImageView ivPic, RoundImageView ivSelect,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivCorrect = ivCorrect;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in ChannelGroupItemBindingImpl stores the channel and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setChannel(@Nullable MenuListEntity.PersonaliseNav.PersonaLise channel);
  @Nullable
  public MenuListEntity.PersonaliseNav.PersonaLise getChannel() {
    return mChannel;
  }

  @NonNull
  public static ChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument only fixes the return type. The actual instance comes from the framework's
    // lookup for R.layout.channel_group_item.
    return ViewDataBinding.<ChannelGroupItemBinding>inflateInternal(inflater, R.layout.channel_group_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChannelGroupItemBinding>inflateInternal(inflater, R.layout.channel_group_item, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view. It must come from R.layout.channel_group_item, because that id
   * is what the framework lookup uses.
   */
  public static ChannelGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelGroupItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ChannelGroupItemBinding)bind(bindingComponent, view, R.layout.channel_group_item);
  }
}
