/*
 * Declares the data-binding type for a layout holding a MaterialCardView, a RoundImageView and a
 * TextView, plus one bindable channel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The returned
 * object is cast to this type, and setChannel is left abstract for the concrete subclass to store
 * the value and schedule a rebind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MenuChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView flRoot;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setChannel writes this field and getChannel reads it; it may be null.
   */
  @Bindable
  protected MenuListEntity.PersonaliseNav.PersonaLise mChannel;

  protected MenuChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView flRoot, RoundImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the channel and schedule a rebind; the text is not applied until the
   * bindings execute.
   */
  public abstract void setChannel(@Nullable MenuListEntity.PersonaliseNav.PersonaLise channel);

  @Nullable
  public MenuListEntity.PersonaliseNav.PersonaLise getChannel() {
    return mChannel;
  }

  @NonNull
  public static MenuChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component registered through DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates menu_channel_item under root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<MenuChannelItemBinding>inflateInternal(inflater, R.layout.menu_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached with no parent, the same as inflate(inflater, root, false)
    // with a null root.
    return ViewDataBinding.<MenuChannelItemBinding>inflateInternal(inflater, R.layout.menu_channel_item, null, false, component);
  }

  public static MenuChannelItemBinding bind(@NonNull View view) {
    // This is the same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from menu_channel_item, because the lookup is keyed by that
    // layout id.
    return (MenuChannelItemBinding)bind(component, view, R.layout.menu_channel_item);
  }
}
