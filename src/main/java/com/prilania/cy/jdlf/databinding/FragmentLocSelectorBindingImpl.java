/*
 * Concrete binding for fragment_loc_selector that records changed inputs as bits in mDirtyFlags
 * and applies only those when executeBindings runs. setLocList, setTitle and the change callbacks
 * set bits and request a rebind. executeBindings snapshots and clears the mask, sends locList to
 * the RecyclerView via ItemRecyclerAdapter.bindAdapterItem and the title to the toolbar binding,
 * then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the toolbar as well.
 */
package com.prilania.cy.jdlf.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentLocSelectorBindingImpl extends FragmentLocSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds the include tagged "toolbar". Its binding goes into slot 2 and
        // is built from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {2},
                new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentLocSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the toolbar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLocSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the location list, 1 the title and 2 the toolbar, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[2]
            );
        // Clears the binding tags left on the list and the root after mapping.
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass binds both the list and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it matches both 0x9 and 0xa in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The nested toolbar is refreshed too, since its views belong to this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 24 are the accepted variable ids. Anything else returns false.
        if (17 == variableId) {
            setLocList((ObservableList<com.prilania.cy.jdlf.widget.item.LocItem>) variable);
        }
        else if (24 == variableId) {
            setTitle((ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocList(@Nullable ObservableList<com.prilania.cy.jdlf.widget.item.LocItem> LocList) {
        // Shifts the listener from the old list to the new one, so later adds or removes set bit
        // 0x1.
        updateRegistration(0, LocList);
        this.mLocList = LocList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the location list variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable ObservableField<java.lang.String> Title) {
        updateRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations: 0 is the list, 1 the title and 2 the toolbar.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLocList((ObservableList<com.prilania.cy.jdlf.widget.item.LocItem>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocList(ObservableList<com.prilania.cy.jdlf.widget.item.LocItem> LocList, int fieldId) {
        // Only fieldId 0 is taken as a change. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prilania.cy.jdlf.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x4 keeps hasPendingBindings true until executeBindings clears the mask.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during the pass set new bits and cause
            // another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        ObservableList<com.prilania.cy.jdlf.widget.item.LocItem> locList = mLocList;
        ObservableField<java.lang.String> title = mTitle;

        if ((dirtyFlags & 0xaL) != 0) {

                if (title != null) {
                    // read title.get()
                    java.lang.String titleGet = title.get();
                }
        }
        // 0x9 is the list bit (0x1) or full refresh (0x8). For example, after setLocList alone the
        // mask is 0x1: 0x1 & 0x9 is nonzero, so the adapter is rebound, while 0x1 & 0xa is 0, so
        // the toolbar title is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // locList may be null here if no list was ever set.
            com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter.bindAdapterItem(this.list, locList);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the ObservableField itself to the toolbar binding rather than its current
            // string.
            this.toolbar.setMainTitle(title);
        }
        // Runs the toolbar's pending bindings, so the new title shows in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locList
        flag 1 (0x2L): title
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
