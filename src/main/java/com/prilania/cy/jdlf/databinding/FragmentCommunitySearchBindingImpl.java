/*
 * Binds the community search layout by tracking which inputs changed in a bit mask and, in
 * executeBindings, pushing only the affected values to the views. Each setter stores its value,
 * sets one bit, notifies its property id and requests a rebind. Observable inputs are also
 * registered under a local field index, so later changes to their contents come back through
 * onFieldChange and set the same bit. Text typed into the name field goes two ways: the inverse
 * listener writes it into mKeyword, and the after-text callback hands the Editable to the
 * handler's onKeywordChanged. The included toolbar is invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.module.community.CommunitySearchViewFragment;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

public class FragmentCommunitySearchBindingImpl extends FragmentCommunitySearchBinding implements com.prilania.cy.jdlf.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots. Slot 0 is the root, which includes the toolbar
        // layout, and that toolbar's binding lands at index 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is matched by its view id rather than by a binding tag, and is placed
        // at index 4.
        sViewsWithIds.put(com.prilania.cy.jdlf.R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The single after-text-changed callback, with source id 1, forwards to
     * _internalCallbackAfterTextChanged. It is installed only on a full-refresh pass.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback11;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener communityNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every user edit and copies the field's current text into mKeyword. If mKeyword
        // is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mKeyword.get()
            //         is mKeyword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(communityName);
            // localize variables for thread safety
            // mKeyword != null
            boolean mKeywordJavaLangObjectNull = false;
            // mKeyword
            android.databinding.ObservableField<String> mKeyword = FragmentCommunitySearchBindingImpl.this.mKeyword;

            mKeywordJavaLangObjectNull = (mKeyword) != (null);
            if (mKeywordJavaLangObjectNull) {




                // Setting the keyword fires its registered observer, which marks 0x8 and schedules
                // a rebind that writes the same text back to the field.
                mKeyword.set(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentCommunitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 5-slot array using the binding
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommunitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched fields. Their indices (similar items 0, title 1, toolbar 2, keyword 3) must
        // match the cases in onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[3]
            );
        // Clears the binding tags used for mapping, so they do not stay on the views afterwards.
        this.communityName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.prilania.cy.jdlf.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x20. Every mask that
                // executeBindings tests (0x22, 0x28, 0x20, 0x21) contains 0x20, so a single pass
                // rebinds everything, including the one-time watcher setup.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        // Rebinding this binding also runs the toolbar's bindings through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHandler((CommunitySearchViewFragment) variable);
        }
        else if (22 == variableId) {
            setSimilarItems((ObservableList<SearchCommunityItem>) variable);
        }
        else if (24 == variableId) {
            setTitle((ObservableField<java.lang.String>) variable);
        }
        else if (13 == variableId) {
            setKeyword((ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, but no branch of executeBindings tests 0x10. A new handler takes effect because
     * the callbacks read mHandler at the moment they run.
     */
    public void setHandler(@Nullable CommunitySearchViewFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSimilarItems(@Nullable ObservableList<SearchCommunityItem> SimilarItems) {
        // Drops the observer on the previous list and watches the new one; a null list just
        // unregisters.
        updateRegistration(0, SimilarItems);
        this.mSimilarItems = SimilarItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setTitle(@Nullable ObservableField<String> Title) {
        updateRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setKeyword(@Nullable ObservableField<String> Keyword) {
        updateRegistration(3, Keyword);
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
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
                return onChangeSimilarItems((ObservableList<SearchCommunityItem>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeKeyword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimilarItems(ObservableList<SearchCommunityItem> SimilarItems, int fieldId) {
        // Only a change reported as BR._all sets the bit. Any other property id returns false, so
        // no rebind follows.
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prilania.cy.jdlf.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyword(ObservableField<java.lang.String> Keyword, int fieldId) {
        if (fieldId == com.prilania.cy.jdlf.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mHandler
        com.prilania.cy.jdlf.module.community.CommunitySearchViewFragment mHandler = this.mHandler;
        // mSimilarItems
        android.databinding.ObservableList<SearchCommunityItem> mSimilarItems = this.mSimilarItems;
        // mTitle
        android.databinding.ObservableField<java.lang.String> mTitle = this.mTitle;
        // mKeyword
        android.databinding.ObservableField<java.lang.String> mKeyword = this.mKeyword;
        // mKeyword.get()
        java.lang.String keywordGet = null;

        if ((dirtyFlags & 0x22L) != 0) {

                if (mTitle != null) {
                    // read mTitle.get()
                    java.lang.String toolbarTitle1 = null;
                    toolbarTitle1 = mTitle.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (mKeyword != null) {
                    // read mKeyword.get()
                    keywordGet = mKeyword.get();
                }
        }
        // Runs for a keyword change (0x8) or a full refresh (0x20). For example, setKeyword sets
        // 0x8, and 0x8 & 0x28 is non-zero.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, keywordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full refresh. The before-text and on-text slots are null. After
            // each edit, the after-text slot calls mCallback11 and then the inverse listener
            // updates mKeyword.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.communityName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, communityNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs when setSimilarItems or a list change sets 0x1, or on a full refresh.
            com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter.bindAdapterItem(this.searchList, mSimilarItems);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes the ObservableField itself rather than its current string.
            this.toolbar.setMainTitle(mTitle);
        }
        // Must come after this binding's own updates so the toolbar binds with the title just
        // handed to it.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        com.prilania.cy.jdlf.module.community.CommunitySearchViewFragment mHandler = this.mHandler;

        // The handler is read when the text changes, not when binding. If no handler is set, edits
        // still update mKeyword through the inverse listener but go nowhere else.
        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {


            mHandler.onKeywordChanged(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): similarItems
        flag 1 (0x2L): title
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): keyword
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
