/*
 * Binds the download-layout fragment screen, which has a RecyclerView of layout previews, a
 * formatted hint text, two clickable text views and an included toolbar. Each setter stores its
 * variable, registers observable ones for change callbacks, ORs a bit into mDirtyFlags and
 * requests a rebind. Changes inside those observables arrive through onFieldChange and set the
 * same bits. executeBindings later takes and clears the bits under the lock, updates only the
 * views whose bits are set, then runs the toolbar's pending bindings. Clicks on the two text views
 * come back through _internalCallbackOnClick and go to the handler fragment when one is set.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.R;

/**
 * Implements the click Listener so that both text-view listeners call back into one method, which
 * tells them apart by source id.
 */
public class FragmentLayoutDownloadBindingImpl extends FragmentLayoutDownloadBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The six slots match the six entries that mapBindings fills: the root at 0, the bound
        // views at 1 to 4, and the included toolbar layout at index 5 of the root (entry 0).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;

    public FragmentLayoutDownloadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the six-entry array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids (0 to 3) are reserved, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[5]
            );
        // Clears the tags that mark bound views in the inflated layout, now that each view is held
        // in a field.
        this.layouts.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView96.setTag(null);
        this.textView97.setTag(null);
        this.textView98.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x40, replacing the all-ones start
                // value. Every mask tested in executeBindings contains 0x40, so all views are
                // refreshed.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included toolbar also counts, because executeBindings runs the
        // toolbar's bindings as its last step.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against each known variable and casts the value to that setter's type. An
        // unknown id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setHandler((com.prilania.cy.jdlf.module.viewer.DownloadLayoutViewFragment) variable);
        }
        else if (24 == variableId) {
            setTitle((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (8 == variableId) {
            setDownloadHint((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCheckedList((android.databinding.ObservableList<java.lang.String>) variable);
        }
        else if (16 == variableId) {
            setLayouts((android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutPreviewItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.prilania.cy.jdlf.module.viewer.DownloadLayoutViewFragment Handler) {
        // Not registered for changes. Clicks read mHandler when they happen, so a new handler
        // takes effect for the next click even before a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.databinding.ObservableField<java.lang.String> Title) {
        // Moves the change listener from any previous title field to this one under local id 0,
        // which onFieldChange sends to onChangeTitle.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDownloadHint(@Nullable java.lang.String DownloadHint) {
        this.mDownloadHint = DownloadHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCheckedList(@Nullable android.databinding.ObservableList<java.lang.String> CheckedList) {
        // Local id 2 is used here; id 1 belongs to the toolbar in onFieldChange.
        updateRegistration(2, CheckedList);
        this.mCheckedList = CheckedList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLayouts(@Nullable android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutPreviewItem> Layouts) {
        updateRegistration(3, Layouts);
        this.mLayouts = Layouts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Routes a change callback by the local id given at registration. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeCheckedList((android.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayouts((android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutPreviewItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only notifications with fieldId 0 mark the title dirty. Any other id returns false and
        // the view is left as is.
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
    private boolean onChangeCheckedList(android.databinding.ObservableList<java.lang.String> CheckedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayouts(android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutPreviewItem> Layouts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setter that runs during the
            // binding pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilania.cy.jdlf.module.viewer.DownloadLayoutViewFragment handler = mHandler;
        android.databinding.ObservableField<java.lang.String> title = mTitle;
        java.lang.String downloadHint = mDownloadHint;
        android.databinding.ObservableList<java.lang.String> checkedList = mCheckedList;
        boolean checkedListEmpty0 = false;
        java.lang.String titleGet = null;
        android.databinding.ObservableList<com.prilania.cy.jdlf.widget.item.LayoutPreviewItem> layouts = mLayouts;
        java.lang.String textViewResourcesGetStringR1Format = null;

        // Example: after setTitle only, dirtyFlags is 0x1, so 0x1 & 0x41 is non-zero and the title
        // is read. The hint block is skipped because 0x1 & 0x60 is zero.
        if ((dirtyFlags & 0x41L) != 0) {



                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null downloadHint is still passed as the format argument to the string
                // resource.
                textViewResourcesGetStringR1Format = textView96.getResources().getString(R.string.format_label_layout_download_hint, downloadHint);
        }
        if ((dirtyFlags & 0x44L) != 0) {


                // a missing list counts as empty
                checkedListEmpty0 = ((checkedList != null) ? checkedList.size() : 0) == 0;
                if((dirtyFlags & 0x44L) != 0) {
                    if(checkedListEmpty0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs when the layouts list was replaced or changed (0x8), or on a full refresh. A
            // null list is passed through as it is.
            com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter.bindAdapterItem(this.layouts, layouts);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, textViewResourcesGetStringR1Format);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The hand-draw label is parsed as HTML and, like both click listeners, is set only on
            // a full refresh, because nothing else changes them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView97, android.text.Html.fromHtml(textView97.getResources().getString(R.string.label_draw_by_hand)));
            this.textView97.setOnClickListener(mCallback27);
            this.textView98.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Example: a checked list of size 0, or a null list, gives checkedListEmpty0 true, so
            // the download text view is disabled. With two entries it is enabled.
            this.textView98.setEnabled(!checkedListEmpty0);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Hands the ObservableField itself, not the value read above, so the toolbar binding
            // can observe later changes.
            this.toolbar.setMainTitle(title);
        }
        // Runs the included toolbar's own pending bindings after this binding's views have been
        // updated.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 comes from the textView97 listener and source 2 from the textView98 listener.
        // If no handler is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.prilania.cy.jdlf.module.viewer.DownloadLayoutViewFragment handler = mHandler;
                if (handler != null) {
                    handler.onDrawByHandClick();
                }
                break;
            }
            case 2: {
                com.prilania.cy.jdlf.module.viewer.DownloadLayoutViewFragment handler = mHandler;
                if (handler != null) {
                    handler.download();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): checkedList
        flag 3 (0x8L): layouts
        flag 4 (0x10L): handler
        flag 5 (0x20L): downloadHint
        flag 6 (0x40L): null
        flag 7 (0x80L): checkedList not empty
        flag 8 (0x100L): checkedList empty
    flag mapping end*/
}
