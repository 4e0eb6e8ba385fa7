/*
 * Implements the request-code binding. The phone string fills textView109, the title observable is
 * passed to the toolbar's main title, and a click on textView110 calls the handler's
 * onRequestClick. Dirty bits are 0x1 title, 0x2 toolbar, 0x4 phone, 0x8 handler, and 0x10 full
 * invalidate. The included toolbar binding is kept in step: invalidateAll and hasPendingBindings
 * cover it too, and every executeBindings pass ends by running the toolbar's own bindings.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.generated.callback.OnClickListener;

public class FragmentRequestDrawCodeBindingImpl extends FragmentRequestDrawCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six binding slots. It records that the root, slot 0, includes the "toolbar"
        // layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar"},
                new int[] { 3 },
                new int[] { R.layout.toolbar});
        // Views with ids but no expressions take slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView106, 4);
        sViewsWithIds.put(R.id.textView108, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private long mDirtyFlags = -1L;

    public FragmentRequestDrawCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root 0, the two bound text views 1 and 2, the toolbar 3, and the
        // id-only views 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRequestDrawCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: title 0 and toolbar 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[3]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView109.setTag(null);
        this.textView110.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // The single listener has source id 1. Invalidating here makes the first pass attach it
        // and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included toolbar, so both refresh together.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the toolbar has changes waiting.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 21 phone, 10 handler, 24 title. Any other id returns false.
        if (21 == variableId) {
            setPhone((String) variable);
        }
        else if (10 == variableId) {
            setHandler((com.prilania.cy.jdlf.module.viewer.request.RequestAccessCodeViewFragment) variable);
        }
        else if (24 == variableId) {
            setTitle((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        // Not registered for changes. The phone text updates only through this setter.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.prilania.cy.jdlf.module.viewer.request.RequestAccessCodeViewFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.databinding.ObservableField<java.lang.String> title) {
        // Listens on the title in slot 0, so its set() calls reach onChangeTitle.
        updateRegistration(0, title);
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included toolbar binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the toolbar. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prilania.cy.jdlf.databinding.ToolbarBinding Toolbar, int fieldId) {
        // No branch in executeBindings tests bit 0x2; the toolbar's bindings run at the end of
        // every pass anyway.
        if (fieldId == 0) {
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
            // Takes a snapshot and clears the bits under the lock, so changes that arrive during
            // this pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        com.prilania.cy.jdlf.module.viewer.request.RequestAccessCodeViewFragment handler = mHandler;
        android.databinding.ObservableField<java.lang.String> title = mTitle;
        java.lang.String titleGet = null;

        if ((dirtyFlags & 0x11L) != 0) {
                        if(title != null) {
                            // read title.get()
                            titleGet = title.get();
                        }
        }

        // For example, after setPhone the flags are 0x4. 0x4 & 0x14 is nonzero, so only
        // textView109 is updated, and the listener and title branches are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView109, phone);
        }
        // The listener is attached only on a full invalidate; it reads mHandler on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textView110.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the ObservableField itself, not its current value.
            this.toolbar.setMainTitle(title);
        }
        // Runs after setMainTitle so the toolbar's pass sees the new title.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.prilania.cy.jdlf.module.viewer.request.RequestAccessCodeViewFragment handler = mHandler;





        // With just one listener there is no switch on source id. A click while the handler is
        // null is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onRequestClick();
        }
    }
}
