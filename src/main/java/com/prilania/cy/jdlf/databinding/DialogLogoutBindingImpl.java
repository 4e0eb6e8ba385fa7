/*
 * Binds the logout dialog layout, wiring two text views to the cancel and confirm methods of a
 * LogoutConfirmDialog handler. The constructor maps five views, creates two click listeners
 * carrying source ids 1 and 2, and calls invalidateAll; the first executeBindings pass then
 * attaches those listeners. A click arrives in _internalCallbackOnClick with its source id, and
 * that method reads mHandler at that moment, so swapping the handler later takes effect without
 * reattaching anything. Dirty bits live in one long under the instance lock: 0x1 marks a new
 * handler and 0x2 a full refresh.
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

public class DialogLogoutBindingImpl extends DialogLogoutBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guidelines take slots 3 and 4; slots 1 and 2 are the two clickable text views, which
        // have no entry here.
        sViewsWithIds.put(R.id.horizontal_618, 3);
        sViewsWithIds.put(R.id.vertical_50, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    /**
     * Source id 2: attached to mboundView2, it ends in the handler's onConfirmClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 1: attached to mboundView1, it ends in the handler's onCancelClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two text views and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with 0x2, so the first pass attaches both
        // listeners.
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
        // Id 10 is the same id that setHandler reports through notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false, so the caller knows the variable was not
        // accepted.
        if (10 == variableId) {
            setHandler((com.prilania.cy.jdlf.view.LogoutConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.prilania.cy.jdlf.view.LogoutConfirmDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings reattaches listeners only under 0x2, so a
            // handler change alone reattaches nothing; the listeners already read mHandler on each
            // click.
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
        com.prilania.cy.jdlf.view.LogoutConfirmDialog handler = mHandler;
        // Example: after the constructor the flags are 0x2, so both listeners are attached; a
        // later setHandler leaves only 0x1, this test fails and the existing listeners stay in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 runs confirm and case 1 runs cancel, matching the ids given to mCallback8 and
        // mCallback7.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.prilania.cy.jdlf.view.LogoutConfirmDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Reading mHandler once into a local keeps the null check and the call on the same
                // object even if setHandler runs meanwhile; with no handler the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onConfirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.prilania.cy.jdlf.view.LogoutConfirmDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The same single read and null check as the confirm case, here leading to
                // onCancelClick.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCancelClick();
                }
                break;
            }
        }
    }
}
