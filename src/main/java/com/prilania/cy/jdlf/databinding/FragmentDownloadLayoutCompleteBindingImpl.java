/*
 * Binds the download-complete layout by recording changed inputs in a bit mask and applying them
 * in executeBindings. setTitle registers the observable title so its changes come back through
 * onFieldChange. Both setters set a bit and request a rebind. A full refresh installs one click
 * listener on textView98, whose callback calls the handler's onCancelClick if a handler is set at
 * click time. The included toolbar receives the title field, invalidation and lifecycle owner
 * together with this binding.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment;

public class FragmentDownloadLayoutCompleteBindingImpl extends FragmentDownloadLayoutCompleteBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array; the root at slot 0 includes the toolbar layout, whose
        // binding lands at index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are matched by view id rather than by binding tags, at indices 3 and 4.
        sViewsWithIds.put(com.prilania.cy.jdlf.R.id.imageView28, 3);
        sViewsWithIds.put(com.prilania.cy.jdlf.R.id.textView97, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentDownloadLayoutCompleteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadLayoutCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields: title at index 0 and toolbar at index 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView98 was found through its binding tag, and this clears that tag after mapping.
        this.textView98.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. Both masks tested in executeBindings (0x8
                // and 0x9) include it, so one pass sets the listener and the title.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 10 is the handler and 24 the title, the same ids the setters notify. Any other id
        // returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setHandler((DownloadCompleteViewFragment) variable);
        }
        else if (24 == variableId) {
            setTitle((ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which no branch of executeBindings tests. The click callback reads mHandler at
     * click time, so the new value applies immediately.
     */
    public void setHandler(@Nullable DownloadCompleteViewFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable ObservableField<String> Title) {
        // Moves observation from the previous field to this one; null unregisters.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        // Only a BR._all change marks the title dirty; other ids return false and schedule
        // nothing.
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prilania.cy.jdlf.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // Snapshot and clear under the lock, so updates that arrive during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mHandler
        com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment mHandler = this.mHandler;
        // mTitle
        android.databinding.ObservableField<java.lang.String> mTitle = this.mTitle;

        if ((dirtyFlags & 0x9L) != 0) {

                if (mTitle != null) {
                    // read mTitle.get()
                    java.lang.String toolbarTitle1 = null;
                    toolbarTitle1 = mTitle.get();
                }
        }
        // Set only on a full refresh, because mCallback29 never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView98.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs for a title change (0x1) or a full refresh (0x8). For example, setTitle leaves
            // 0x1, and 0x1 & 0x9 is non-zero.
            this.toolbar.setMainTitle(mTitle);
        }
        // Binds the toolbar after it has received the title field.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment mHandler = this.mHandler;

        // A click with no handler set does nothing.
        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {


            mHandler.onCancelClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
