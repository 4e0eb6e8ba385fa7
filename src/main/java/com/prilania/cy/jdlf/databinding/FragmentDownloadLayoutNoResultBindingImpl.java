/*
 * Binds the no-result layout: one TextView shows the formatted hint, the other forwards clicks to
 * the handler's onDrawClick, and the title goes to the included toolbar binding. Setters and
 * observed changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The toolbar binding is invalidated, checked for pending work and rebound together with this
 * binding.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.viewer.noresult.DownloadLayoutNoResultViewFragment;

public class FragmentDownloadLayoutNoResultBindingImpl extends FragmentDownloadLayoutNoResultBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four binding slots; the toolbar layout included in the root (slot 0) gets its binding in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;

    public FragmentDownloadLayoutNoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadLayoutNoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the title field and 1 for the toolbar, which are the two cases
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags has already been set to all ones by its field initializer, which runs before
        // this body; invalidateAll then narrows it to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh: each mask in executeBindings includes this bit, so
                // the hint, the click listener and the title are all applied.
                mDirtyFlags = 0x10L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (24 == variableId) {
            setTitle((ObservableField<String>) variable);
        }
        else if (11 == variableId) {
            setHint((String) variable);
        }
        else if (10 == variableId) {
            setHandler((DownloadLayoutNoResultViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> Title) {
        // Moves observer slot 0 to the new field, so later set() calls on that field reach
        // onChangeTitle and set flag 0x1 again.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable DownloadLayoutNoResultViewFragment Handler) {
        // Only marked dirty here; no mask in executeBindings tests 0x8, because the click callback
        // reads mHandler at click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Any property change on the observed field (BR._all) marks the title dirty, and returning
        // true tells the base class to schedule a rebind.
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x2, which no update step below tests; the toolbar's own changes are applied
        // through executeBindingsOn.
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ObservableField<String> title = mTitle;
        String hint = mHint;
        String hintText = null;

        // 0x14 combines hint (0x4) and full refresh (0x10); e.g. setHint alone leaves 0x4, and 0x4
        // & 0x14 is non-zero, so the text is formatted again.
        if ((dirtyFlags & 0x14L) != 0) {
                hintText = mboundView1.getResources().getString(R.string.format_label_no_result_hint, hint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hintText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView2.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // 0x11 combines title (0x1) and full refresh (0x10); the toolbar then flags and shows
            // the title itself.
            this.toolbar.setMainTitle(title);
        }
        // Runs the toolbar's own pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference; a null
        // handler makes the click do nothing.
        DownloadLayoutNoResultViewFragment handler = mHandler;
        if (handler != null) {
            handler.onDrawClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): hint
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
