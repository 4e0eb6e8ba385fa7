/*
 * Binds the toolbar layout, whose root Toolbar takes its title from an ObservableField<String>.
 * setMainTitle registers the field in observer slot 0 and sets flag 0x1; a change inside the field
 * sets the same flag through onChangeMainTitle. invalidateAll sets 0x2 for a full refresh.
 * executeBindings clears the flags under the lock and, if either bit was set, writes the field's
 * current value to the Toolbar.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Toolbar mboundView0;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root Toolbar itself; there are no included layouts or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the main title field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the id that setMainTitle passes to notifyPropertyChanged; any other id returns
        // false.
        if (19 == variableId) {
            setMainTitle((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainTitle(@Nullable ObservableField<String> MainTitle) {
        // Replaces the observed field in slot 0, so the previous field stops triggering rebinds.
        updateRegistration(0, MainTitle);
        this.mMainTitle = MainTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(ObservableField<String> MainTitle, int fieldId) {
        // Only BR._all changes mark the title dirty; the return value tells the base class whether
        // a rebind is needed.
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ObservableField<String> mainTitle = mMainTitle;
        String mainTitleGet = null;

        // 0x3 combines title (0x1) and full refresh (0x2), so either one updates the Toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mainTitle != null) {
                    // read mainTitle.get()
                    mainTitleGet = mainTitle.get();
                }
            // With no field set, mainTitleGet stays null and the Toolbar is given a null title.
            this.mboundView0.setTitle(mainTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
