/*
 * Binds a SearchCommunityItem to a row made of a clickable root ConstraintLayout and two
 * TextViews. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 for the listener. executeBindings takes and clears the bits under the
 * object lock, then writes cityName to communityAddress and communityName to communityName. A
 * click calls onSearchItemClick on the current item if one is set.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prilania.cy.jdlf.generated.callback.OnClickListener;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

public class ItemCommunitySearchBindingImpl extends ItemCommunitySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;

    public ItemCommunitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the name TextView and 2
        // the address TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.communityAddress.setTag(null);
        this.communityName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the listener bit, but the text step
                // also fires on 0x2, so the views are filled even before any item is set, with
                // null text.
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
        // 12 is the variable id of "item"
        if (12 == variableId) {
            setItem((SearchCommunityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchCommunityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item as stale, so the next pass updates both texts and leaves
            // the listener alone.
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
        // Reading and clearing the flags in one locked step means a setItem arriving during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommunityNameCommunityName = null;
        SearchCommunityItem item = mItem;
        java.lang.String itemCityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.communityName
                    itemCommunityNameCommunityName = item.communityName;
                    // read item.cityName
                    itemCityName = item.cityName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.communityAddress, itemCityName);
            TextViewBindingAdapter.setText(this.communityName, itemCommunityNameCommunityName);
        }
        // Example: after construction the flags are 0x2, so the first pass sets both texts and the
        // listener; a later setItem gives 0x1, which passes the 0x3 test but not this one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        SearchCommunityItem item = mItem;


        // The item is read once into a local so a concurrent setItem cannot swap it between check
        // and call; clicks with no item do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onSearchItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: listeners
    */
}
