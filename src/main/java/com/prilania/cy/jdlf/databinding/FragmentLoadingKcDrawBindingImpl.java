/*
 * Concrete binding for fragment_loading_kc_draw that keeps textView102 in step with the hint
 * field. setHint and hint change callbacks set bit 0x1 in mDirtyFlags and request a rebind.
 * executeBindings then reads the hint, formats it with the format_hint_pross string and sets the
 * text. Bit 0x2 is the full-refresh bit set by invalidateAll, so the text is also rebuilt when the
 * binding is invalidated as a whole.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prilania.cy.jdlf.R;

public class FragmentLoadingKcDrawBindingImpl extends FragmentLoadingKcDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by its id and placed in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.progressBar3, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentLoadingKcDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are filled (0 the root, 1 the text view, 2 the progress bar), while
        // only one observable field, the hint, is tracked. That is why the next constructor passes
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingKcDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags left on the root and the text view after mapping.
        this.textView102.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass sets the text even before any hint is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh reformats
                // the text.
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
        // 11 is the only variable id this binding accepts. Any other id returns false.
        if (11 == variableId) {
            setHint((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable ObservableField<String> Hint) {
        // Moves the listener to the new field. Passing null just stops observing.
        updateRegistration(0, Hint);
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        // Only fieldId 0 counts. Other ids return false, and no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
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
            // The mask is taken and cleared under the lock, so hint changes during formatting set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String hintPost2 = null;
        ObservableField<java.lang.String> hint = mHint;
        java.lang.String hintGet = null;

        // 0x3 is the hint bit (0x1) or full refresh (0x2). For example, invalidateAll alone gives
        // 0x2 & 0x3 = 0x2, so the text is rebuilt even when mHint is null.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no hint field set, hintGet stays null and the format still runs with a null
                // argument.
                if (hint != null) {
                    // read hint.get()
                    hintGet = hint.get();
                }

                // read @string/format_hint_pross formatted with hint.get()
                hintPost2 = this.textView102.getResources().getString(R.string.format_hint_pross, hintGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same mask as the block above, so hintPost2 always holds the formatted
            // string here, never its null default.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView102, hintPost2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): null
    flag mapping end*/
}
