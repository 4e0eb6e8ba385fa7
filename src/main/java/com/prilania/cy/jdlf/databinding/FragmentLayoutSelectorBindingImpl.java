/*
 * Concrete binding for fragment_layout_selector that records which inputs changed as bits in
 * mDirtyFlags and applies only those when executeBindings runs. Setters and observable-change
 * callbacks set bits and request a rebind. executeBindings snapshots and clears the mask under the
 * lock, then sends the item list to the RecyclerView through ItemRecyclerAdapter.bindAdapterItem
 * and the title to the toolbar binding. Finally it runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the toolbar as well.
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

public class FragmentLayoutSelectorBindingImpl extends FragmentLayoutSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots. Slot 0, the root ConstraintLayout, holds an include tagged
        // "toolbar" whose binding lands in slot 2, built from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {2},
                new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        // No views are looked up by id alone, so both the list and the root are found through
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentLayoutSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: 0 is the root, 1 the
        // RecyclerView and 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here counts the observed local fields, matching ids 0 to 2 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[2]
            );
        // Clears the binding tags that mapping relied on, on both the list and the root.
        this.layouts.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings applies both the list and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and overlaps both masks in executeBindings (0x9
                // and 0xa), so both the list and the title are reapplied. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is refreshed too, since its views belong to this layout.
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
        // Pending work in the nested toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 24 are the variable ids this binding accepts. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (15 == variableId) {
            setLayoutItems((ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem>) variable);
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
    public void setLayoutItems(@Nullable ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem> LayoutItems) {
        // Moves the change listener from the previous list to the new one, or only drops it for
        // null, so later list edits mark bit 0x1.
        updateRegistration(0, LayoutItems);
        this.mLayoutItems = LayoutItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the item list variable changed.
        notifyPropertyChanged(15);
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
        // The toolbar has its own binding, so it gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained toolbar: 0 is
        // the list, 1 the title and 2 the toolbar. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItems((ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutItems(ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem> LayoutItems, int fieldId) {
        // Only fieldId 0 dirties the list. Any other id returns false, and no rebind is requested.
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
                    // Bit 0x4 keeps hasPendingBindings true until the next executeBindings clears
                    // the mask.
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
            // Reading and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem> layoutItems = mLayoutItems;
        ObservableField<java.lang.String> title = mTitle;

        if ((dirtyFlags & 0xaL) != 0) {

                if (title != null) {
                    // read title.get()
                    java.lang.String titleGet = title.get();
                }
        }
        // 0x9 is the list bit (0x1) or full refresh (0x8). For example, after only setTitle the
        // mask is 0x2: 0x2 & 0x9 is 0, so the adapter is left alone, while 0x2 & 0xa is nonzero,
        // so the title is pushed.
        if ((dirtyFlags & 0x9L) != 0) {
            // layoutItems may be null here if no list was ever set.
            com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter.bindAdapterItem(this.layouts, layoutItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Hands the ObservableField itself to the toolbar binding, not its current string.
            this.toolbar.setMainTitle(title);
        }
        // Runs the toolbar's pending bindings after its title is set, so the new value shows in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItems
        flag 1 (0x2L): title
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
