/*
 * Binds the deletion dialog layout, which declares no variables or expressions, so the binding's
 * work reduces to mapping views once. The public constructor lets mapBindings fill a five-slot
 * array, and the private one casts the slots to the parent's button, guideline and text view
 * fields, tags the root with this binding and calls invalidateAll. Dirty state is one long guarded
 * by the instance lock: invalidateAll sets bit 0x1 and requests a rebind, executeBindings takes
 * and clears it, and hasPendingBindings is true while any bit remains.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;

import com.prilania.cy.jdlf.R;

public class DialogDeletionBindingImpl extends DialogDeletionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array mapBindings fills, with slot 0 the root; for example
        // dialog_deletion_cancel at slot 2 becomes the first Button argument,
        // dialogDeletionCancel.
        sViewsWithIds.put(R.id.textView7, 1);
        sViewsWithIds.put(R.id.dialog_deletion_cancel, 2);
        sViewsWithIds.put(R.id.dialog_deletion_confirm, 3);
        sViewsWithIds.put(R.id.horizontal_66, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogDeletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are handled, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a request that arrives while this pass runs sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
}
