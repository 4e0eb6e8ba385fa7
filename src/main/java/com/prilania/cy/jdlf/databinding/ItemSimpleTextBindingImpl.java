/*
 * Binds a layout to a SimpleTextItem: the TextView shows the item's text string, and a click on
 * the root ConstraintLayout calls the item's onItemClick. setItem stores the item, ORs a dirty bit
 * and requests a rebind. executeBindings then swaps the bits out under the object lock and runs
 * only the updates they select. The OnClickListener callback object, built with source id 1,
 * routes each click into _internalCallbackOnClick, which looks up the current item when the click
 * happens.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSimpleTextBindingImpl extends ItemSimpleTextBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback20;

    public ItemSimpleTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root ConstraintLayout and bindings[1] is the
        // text view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSimpleTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so item changes are seen only when setItem is called
        // again, not when the item's own fields change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The text view's tag is cleared now that the view is held in a field.
        this.itemText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules a bind, so the first pass both sets the text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; replacing the flags with it makes both the 0x3
                // text mask and the 0x2 listener mask match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout takes; it is the same id announced through
        // notifyPropertyChanged in setItem.
        if (12 == variableId) {
            setItem((com.prilania.cy.jdlf.widget.item.SimpleTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilania.cy.jdlf.widget.item.SimpleTextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 only: for example, flags 0x1 match mask 0x3 but not 0x2, so the text is
            // refreshed and the listener is left as it is.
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
            // The flags are copied and zeroed together under the lock, so a concurrent setItem
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jdlf.widget.item.SimpleTextItem item = mItem;
        java.lang.String itemText = null;

        // With a null item, itemText stays null and the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemText);
        }
        // Reached only after invalidateAll; the same listener object then serves every item set
        // later.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prilania.cy.jdlf.widget.item.SimpleTextItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // mItem is read at the moment of the click rather than at bind time, so a click with no
        // item set is ignored.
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
