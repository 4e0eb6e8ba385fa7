/*
 * Binds a layout to a LocItem: the TextView shows the item's loc string, and a click on the root
 * ConstraintLayout is passed to the item's onItemClick. setItem records a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and applies only
 * the view updates those bits select. A click goes from the view through the OnClickListener
 * callback object, built with source id 1, into _internalCallbackOnClick, which reads whatever
 * item is current at click time.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemLocBindingImpl extends ItemLocBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemLocBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of the layout into an array; the private constructor
        // expects the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLocBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, because LocItem is read as a plain object;
        // this is why onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the mapped views are cleared once the views are held in fields.
        this.itemLoc.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the text and the click listener are applied before the
        // layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and every mask that
                // executeBindings tests includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags, so a
            // pending bit is never missed half-way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, the same id that setItem passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (12 == variableId) {
            setItem((com.prilania.cy.jdlf.widget.item.LocItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilania.cy.jdlf.widget.item.LocItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in only the item bit, so a rebind caused by a new item updates the text but does
            // not attach the click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and resets them in one locked step, so a setItem that runs
            // during this bind marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLoc = null;
        com.prilania.cy.jdlf.widget.item.LocItem item = mItem;

        // Mask 0x3 covers both a new item (0x1) and full invalidation (0x2); a null item leaves
        // the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.loc
                    itemLoc = item.loc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemLoc, itemLoc);
        }
        // The listener is attached only on full invalidation, for example right after
        // construction; it stays in place for all later items.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prilania.cy.jdlf.widget.item.LocItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The item is read at click time, so a click that arrives while no item is set does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
