/*
 * Binds the views of the "mine" fragment layout to four variables: an observable user-name string,
 * an observable avatar URL string, an observable float cache size, and a MineFragment handler.
 * Each setter or observable change sets one bit in mDirtyFlags (0x1 name, 0x2 cache size, 0x4
 * avatar, 0x8 handler) and schedules a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose bits are set, with 0x10 meaning everything. Six
 * click listeners are built once in the constructor and all enter _internalCallbackOnClick, which
 * dispatches on a source id to a handler method. The handler is read at click time, so no view
 * depends on bit 0x8.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.generated.callback.OnClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array. These are slots 13 to 30; the expression-bound views take slots 0 to 12 and
     * are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_toolbar_container, 13);
        sViewsWithIds.put(R.id.mine_toolbar_title_container, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.mine_scroll_space, 16);
        sViewsWithIds.put(R.id.cardview2, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.cardview3, 19);
        sViewsWithIds.put(R.id.imageView14, 20);
        sViewsWithIds.put(R.id.cardview4, 21);
        sViewsWithIds.put(R.id.textView59, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.cardview5, 24);
        sViewsWithIds.put(R.id.imageView20, 25);
        sViewsWithIds.put(R.id.imageView21, 26);
        sViewsWithIds.put(R.id.textView62, 27);
        sViewsWithIds.put(R.id.imageView22, 28);
        sViewsWithIds.put(R.id.view4, 29);
        sViewsWithIds.put(R.id.view5, 30);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-slot array. The size must be
        // one more than the highest slot used (30), or the lookups below index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: name 0, cache size 1, avatar 2. These match the
        // ids used by updateRegistration and onFieldChange. The views are passed in the order of
        // the superclass constructor's parameters, so each cast must match the type at that slot.
        super(bindingComponent, root, 3
                , (android.support.constraint.ConstraintLayout) bindings[17]
                , (android.support.constraint.ConstraintLayout) bindings[19]
                , (android.support.constraint.ConstraintLayout) bindings[21]
                , (android.support.constraint.ConstraintLayout) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[18]
                , (com.prilania.cy.jdlf.widget.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Space) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.support.design.widget.AppBarLayout) bindings[13]
                , (com.prilania.cy.jdlf.widget.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[14]
                , (android.support.v4.widget.NestedScrollView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[30]
        );
        // Clears the layout tags that mapBindings used to locate the bound views, leaving each
        // view's tag free again.
        this.imageView16.setTag(null);
        this.imageView18.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineLogout.setTag(null);
        this.mineTitleContainer.setTag(null);
        this.mineToolbarSpace.setTag(null);
        this.mineToolbarTitle.setTag(null);
        this.textView52.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        // Attaches this binding to the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 5);
        // The second argument is the source id, 1 to 6, that _internalCallbackOnClick switches on.
        // In each field name it shows up as the last digit, so mCallback25 carries id 5.
        mCallback26 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Sets only the 0x10 bit, which makes the first pass write every view and attach all six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 already makes every branch in executeBindings run,
                // so dropping other pending bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial all-ones value, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from the binding's variable id table: 27 name, 3 cache size, 10 handler, 25
        // avatar. For any other id it returns false so the caller knows this layout lacks that
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setUserName((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (3 == variableId) {
            setCacheSize((android.databinding.ObservableFloat) variable);
        }
        else if (10 == variableId) {
            setHandler((com.prilania.cy.jdlf.module.mine.MineFragment) variable);
        }
        else if (25 == variableId) {
            setUserAvatar((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable android.databinding.ObservableField<java.lang.String> UserName) {
        // Moves listener slot 0 from the previous observable to the new one, so a later set() on
        // it reaches onFieldChange with localFieldId 0.
        updateRegistration(0, UserName);
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself. requestRebind only schedules
        // executeBindings; it does not run it now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCacheSize(@Nullable android.databinding.ObservableFloat CacheSize) {
        updateRegistration(1, CacheSize);
        this.mCacheSize = CacheSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.prilania.cy.jdlf.module.mine.MineFragment Handler) {
        // No updateRegistration here because MineFragment is not an observable. Bit 0x8 is set but
        // tested by no branch in executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUserAvatar(@Nullable android.databinding.ObservableField<java.lang.String> UserAvatar) {
        updateRegistration(2, UserAvatar);
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCacheSize((android.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeUserAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(android.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports from set(). Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCacheSize(android.databinding.ObservableFloat CacheSize, int fieldId) {
        // Same pattern for the ObservableFloat in slot 1; its bit 0x2 drives only the cache-size
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAvatar(android.databinding.ObservableField<java.lang.String> UserAvatar, int fieldId) {
        // Slot 2, the avatar URL. Its bit 0x4 reloads both image views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the same lock the setters use. A change
            // that arrives during this pass sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so a setter running on another thread cannot mix old
        // and new values within one pass.
        android.databinding.ObservableField<java.lang.String> userName = mUserName;
        android.databinding.ObservableFloat cacheSize = mCacheSize;
        // These defaults hold when an observable is null: the text views get null, and the cache
        // size is formatted as 0.0.
        float cacheSizeGet = 0.0f;
        com.prilania.cy.jdlf.module.mine.MineFragment handler = mHandler;
        android.databinding.ObservableField<java.lang.String> userAvatar = mUserAvatar;
        java.lang.String userAvatarGet = null;
        java.lang.String userNameGet = null;
        java.lang.String javaLangStringVVersion100Beta5 = null;
        java.lang.String imageViewAndroidResourcesGetStringR2Stringformat_storage_sizeCacheSizeGet = null;

        // Mask 0x11 is the name bit or the full-invalidate bit.
        if ((dirtyFlags & 0x11L) != 0) {
                        if(userName != null) {
                            // read userName.get()
                            userNameGet = userName.get();
                        }
        }
        // For example, after setCacheSize with a value holding 12.5f, the flags are 0x2. 0x2 &
        // 0x12 is nonzero, so 12.5f is formatted with format_storage_size, while the name and
        // avatar branches are skipped. imageView16 is used only to reach the app's resources.
        if ((dirtyFlags & 0x12L) != 0) {
                        if(cacheSize != null) {
                            // read cacheSize.get()
                            cacheSizeGet = cacheSize.get();
                        }
            // read imageView16.getResources().getString(R.string.format_storage_size, cacheSizeGet)
            imageViewAndroidResourcesGetStringR2Stringformat_storage_sizeCacheSizeGet = imageView16.getResources().getString(R.string.format_storage_size, cacheSizeGet);
        }
        // Mask 0x14 is the avatar bit or the full-invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {
                        if(userAvatar != null) {
                            // read userAvatar.get()
                            userAvatarGet = userAvatar.get();
                        }
        }
        // Views are written only after every value has been read, using the same masks as the
        // reads.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageView16, imageViewAndroidResourcesGetStringR2Stringformat_storage_sizeCacheSizeGet);
        }
        // Runs only on a full invalidate. It sets the constant version text and wires each view to
        // its listener. Changing the handler does not need this branch, because the listeners look
        // up mHandler on every click.
        if ((dirtyFlags & 0x10L) != 0) {
            // read "V1.0.0 Beta 5"
            javaLangStringVVersion100Beta5 = "V1.0.0 Beta 5";
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageView18, javaLangStringVVersion100Beta5);
            this.mineLogout.setOnClickListener(mCallback26);
            this.textView52.setOnClickListener(mCallback21);
            this.textView57.setOnClickListener(mCallback22);
            this.textView58.setOnClickListener(mCallback23);
            this.textView60.setOnClickListener(mCallback24);
            this.textView61.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same URL, possibly null, goes to both image views.
            com.prilania.cy.jdlf.binding.ImageViewBinder.loadImageUrl(this.mineAvatar, userAvatarGet);
            com.prilania.cy.jdlf.binding.ImageViewBinder.loadImageUrl(this.mineToolbarSpace, userAvatarGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same name goes to both text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mineTitleContainer, userNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mineToolbarTitle, userNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.prilania.cy.jdlf.module.mine.MineFragment handler = mHandler;



        // Source ids map as follows: 1 textView52 to onMyLayoutsClick, 2 textView57 to
        // onChangeMobileClick, 3 textView58 to onClearCacheClick, 4 textView60 to onFeedbackClick,
        // 5 textView61 to onAgreementClick, 6 mineLogout to onLogoutClick. A null handler or any
        // other id makes the click do nothing.
        switch(sourceId) {
            case 5: {
                // handler.onAgreementClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAgreementClick();
                }
                break;
            }
            case 6: {
                // handler.onLogoutClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLogoutClick();
                }
                break;
            }
            case 3: {
                // handler.onClearCacheClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClearCacheClick();
                }
                break;
            }
            case 4: {
                // handler.onFeedbackClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onFeedbackClick();
                }
                break;
            }
            case 1: {
                // handler.onMyLayoutsClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMyLayoutsClick();
                }
                break;
            }
            case 2: {
                // handler.onChangeMobileClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onChangeMobileClick();
                }
                break;
            }
        }
    }
}
