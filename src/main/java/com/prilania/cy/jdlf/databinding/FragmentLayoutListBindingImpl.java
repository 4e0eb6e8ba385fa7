/*
 * Concrete binding for the layout-list fragment. It maps the root ConstraintLayout, the
 * RecyclerView and the included toolbar, then keeps the title and layouts observables in step with
 * them. Setters and observable callbacks set bits in mDirtyFlags. executeBindings uses up those
 * bits, rebinds the list's adapter items when layouts changed and hands the title field to the
 * toolbar. The included toolbar is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLayoutListBindingImpl extends FragmentLayoutListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the RecyclerView at 1 and the toolbar include at 2, placed
        // in the root (entry 0).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentLayoutListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids (0 to 2) match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills the list and the toolbar
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8. Both masks in executeBindings (0x9 and 0xc)
                // contain it, so a full refresh updates the title and the list.
                mDirtyFlags = 0x8L;
        }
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
        // Pending toolbar work also counts, because executeBindings finishes by running the
        // toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title and layouts ids are accepted. Any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setTitle((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (16 == variableId) {
            setLayouts((android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutListItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable android.databinding.ObservableField<java.lang.String> Title) {
        // Registers the title field under local id 0, which replaces the listener on any previous
        // field.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLayouts(@Nullable android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutListItem> Layouts) {
        // Uses local id 2 because id 1 is handled as the toolbar in onFieldChange.
        updateRegistration(2, Layouts);
        this.mLayouts = Layouts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change callback to the handler for its local id. Unknown ids return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayouts((android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prilania.cy.jdlf.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayouts(android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutListItem> Layouts, int fieldId) {
        // Only fieldId 0 marks layouts dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears the flags in one locked step, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> title = mTitle;
        android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutListItem> layouts = mLayouts;

        if ((dirtyFlags & 0x9L) != 0) {



                if (title != null) {
                    // read title.get()
                    title.get();
                }
        }
        // Example: after setLayouts, dirtyFlags is 0x4, so 0x4 & 0xc is non-zero and the adapter
        // items are rebound, while the title block (0x9) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter.bindAdapterItem(this.list, layouts);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the field itself so the toolbar can react to later title changes. A null
            // field is passed on as null.
            this.toolbar.setMainTitle(title);
        }
        // Runs the toolbar's pending bindings last, after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): layouts
        flag 3 (0x8L): null
    flag mapping end*/
}
