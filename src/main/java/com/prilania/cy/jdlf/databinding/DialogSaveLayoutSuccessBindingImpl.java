/*
 * Binds the save-success dialog, making textView103 call the handler's onCancelClick and
 * textView104 its onViewMyClick. The constructor lets mapBindings fill a ten-slot array, passes
 * nine slots to the parent's fields, clears the tags on the root and both clickable text views,
 * builds listeners with source ids 1 and 2 and calls invalidateAll. The next executeBindings pass
 * sees bit 0x2 and attaches the listeners. Later setHandler calls only set bit 0x1, because each
 * click reads mHandler afresh in _internalCallbackOnClick. The dirty long is only touched under
 * the instance lock.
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

public class DialogSaveLayoutSuccessBindingImpl extends DialogSaveLayoutSuccessBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 9 are views located by id; slots 1 and 2 are textView103 and textView104,
        // which carry click bindings and have no entry here.
        sViewsWithIds.put(R.id.horizontal_10, 3);
        sViewsWithIds.put(R.id.vertical_50, 4);
        sViewsWithIds.put(R.id.horizontal_75, 5);
        sViewsWithIds.put(R.id.vertical_18, 6);
        sViewsWithIds.put(R.id.vertical_82, 7);
        sViewsWithIds.put(R.id.textView105, 8);
        sViewsWithIds.put(R.id.textView107, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public DialogSaveLayoutSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two clickable text views and the seven views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSaveLayoutSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its arguments in field order, not slot order; for example horizontal75
        // is bindings[5] while vertical50 is bindings[4].
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (Guideline) bindings[6]
            , (Guideline) bindings[4]
            , (Guideline) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two clickable text views have their tags cleared; the views mapped
        // by id keep whatever tag the layout gave them.
        this.textView103.setTag(null);
        this.textView104.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 2);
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
        // Id 10 selects the handler, matching notifyPropertyChanged(10) in setHandler; any other
        // id returns false and changes nothing.
        if (10 == variableId) {
            setHandler((com.prilania.cy.jdlf.view.SaveSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.prilania.cy.jdlf.view.SaveSuccessDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed; executeBindings acts only on 0x2, so no listener is
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jdlf.view.SaveSuccessDialog handler = mHandler;
        // Example: flags start at -1, invalidateAll sets 0x2 and the first pass attaches both
        // listeners; after a later setHandler the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView103.setOnClickListener(mCallback9);
            this.textView104.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 ends in onCancelClick and case 2 in onViewMyClick, matching the ids given to
        // mCallback9 and mCallback10.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.prilania.cy.jdlf.view.SaveSuccessDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A single read of mHandler into a local keeps the check and the call on one
                // object even if setHandler runs meanwhile; with no handler the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.prilania.cy.jdlf.view.SaveSuccessDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The same single read and null check as case 1, here leading to onViewMyClick.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onViewMyClick();
                }
                break;
            }
        }
    }
}
