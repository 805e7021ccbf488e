/*
 * Implements ChannelGroupItemBinding: it maps the item's views into an array, then keeps the title
 * text in step with the channel variable. setChannel and invalidateAll update mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags under the same lock and,
 * when a relevant bit is set, writes the channel's alias into tvTitle. No observable fields are
 * tracked, so a change inside a channel object shows up only after setChannel or invalidateAll
 * runs again.
 */
package com.drabetro.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuListEntity;
import com.google.android.material.card.MaterialCardView;
import com.william.widget.RoundImageView;

public class ChannelGroupItemBindingImpl extends ChannelGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the five-entry bindings array. Slots 0 and 1, used for flRoot and
    // tvTitle, have no entry here and are filled by mapBindings without one.
    sViewsWithIds.put(R.id.ivSelect, 2);
    sViewsWithIds.put(R.id.ivCorrect, 3);
    sViewsWithIds.put(R.id.ivPic, 4);
  }

  /**
   * Bit 0x1 marks a changed channel and bit 0x2 a full invalidation. Starting at -1 leaves every
   * bit set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ChannelGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChannelGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 3 becomes ivCorrect, 4
    // ivPic, 2 ivSelect and 1 tvTitle. The 0 means no observable local fields.
    super(bindingComponent, root, 0
      , (MaterialCardView) bindings[0]
      , (ImageView) bindings[3]
      , (RoundImageView) bindings[4]
      , (RoundImageView) bindings[2]
      , (TextView) bindings[1]
      );
    // Tags on flRoot and tvTitle are cleared once mapping has read them; setRootTag then ties the
    // root view to this binding.
    this.flRoot.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned, not OR-ed, so any pending 0x1 is absorbed. 0x2 alone still
        // satisfies the 0x3 mask and forces the title to be rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 1 is the same id setChannel passes to notifyPropertyChanged. Any other id leaves the
      // binding untouched and returns false.
      if (1 == variableId) {
        setChannel((MenuListEntity.PersonaliseNav.PersonaLise) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setChannel(@Nullable MenuListEntity.PersonaliseNav.PersonaLise Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      // OR keeps an earlier pending 0x2. For example, flags 0x2 become 0x3, which still means a
      // single rebind that rewrites the title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock. A setChannel arriving during binding
    // therefore sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuListEntity.PersonaliseNav.PersonaLise channel = mChannel;
    String channelAlias = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null channel leaves channelAlias null, so the title is then set to null text.
      if (channel != null) {
        // read Channel.alias
        channelAlias = channel.getAlias();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This runs on every pass with 0x1 or 0x2 set. For example, dirtyFlags 0x1 & 0x3 = 0x1, so
      // the title follows every setChannel call even when the alias is unchanged.
      TextViewBindingAdapter.setText(this.tvTitle, channelAlias);
    }
  }

}
