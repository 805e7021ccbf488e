/*
 * Implements the channel item binding by recording pending work in the mDirtyFlags bit mask and
 * applying it in executeBindings. The constructor maps the layout's views into a three-slot array,
 * passes them to the base fields, marks a full rebind and requests one. setChannel, reached
 * directly or through setVariable, sets the channel bit and requests a rebind. executeBindings
 * takes and clears the mask under synchronized(this) and, when either bit is set, writes the
 * channel's alias into tvTitle.
 */
package com.drabetro.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabetro.client.R;

public class MenuChannelItemBindingImpl extends MenuChannelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivPic is found by its id and placed in slot 2, while slots 0 and 1 hold flRoot and
        // tvTitle, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.ivPic, 2);
    }

    public MenuChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the three-slot array before the private constructor runs, because
        // the super call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.william.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find these views during mapping are cleared, so the views are left
        // without tags.
        this.flRoot.setTag(null);
        this.tvTitle.setTag(null);
        // This stores the binding on the root, so a later lookup for the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending channel bit, but 0x2 on its own still
                // passes the 0x3 mask in executeBindings, so the title is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the one setChannel notifies, and the value is cast, so an object of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (1 == variableId) {
            setChannel((com.drabetro.client.data.model.MenuListEntity.PersonaliseNav.PersonaLise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannel(@Nullable com.drabetro.client.data.model.MenuListEntity.PersonaliseNav.PersonaLise Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // OR keeps a full-rebind bit that is already pending: 0x2 | 0x1 = 0x3.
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
        // Copying and zeroing the mask under the lock means a setChannel that arrives mid-pass
        // sets a new bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mChannel is read once, so the null check and getAlias run on the same object even if the
        // field is replaced meanwhile.
        com.drabetro.client.data.model.MenuListEntity.PersonaliseNav.PersonaLise Channel = mChannel;
        java.lang.String channelAlias = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves channelAlias null, so tvTitle is given null text.
                if (Channel != null) {
                    // read channel.alias
                    channelAlias = Channel.getAlias();
                }
        }
        // The mask 0x3 covers both the channel bit and the full-rebind bit, so either one causes
        // the title to be set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, channelAlias);
        }
    }
    // bit 0: channel changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
