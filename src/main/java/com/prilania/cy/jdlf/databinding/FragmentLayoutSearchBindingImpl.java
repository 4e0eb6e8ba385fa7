/*
 * Implements the binding by mapping the inflated views into the parent's fields and recording
 * which bound values changed in the bit mask mDirtyFlags. Setters and the observable change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears that mask
 * under the lock and applies only the matching updates: the string holders go into their
 * TextViews, the viewer is enabled when the flag equals 15, and the title holder is passed to the
 * toolbar. The click listeners and the area text watcher are attached once, on the full bind after
 * invalidateAll. Clicks and area edits come back through two callback interfaces keyed by a source
 * id and are forwarded to the handler fragment if one is set, and area edits are also written back
 * into the area holder.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.R;

/**
 * A single instance is the target of all five callback objects built in the constructor, and the
 * integer source id each one carries tells them apart.
 */
public class FragmentLayoutSearchBindingImpl extends FragmentLayoutSearchBinding implements com.prilania.cy.jdlf.generated.callback.OnClickListener.Listener, com.prilania.cy.jdlf.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding has 21 slots, and slot 9, which sits inside slot 0 (the root), holds the
        // included toolbar layout's binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {com.prilania.cy.jdlf.R.layout.toolbar});
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // places them in slots 10 to 20; slots 0 to 8 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout_search_label_hint, 10);
        sViewsWithIds.put(R.id.options, 11);
        sViewsWithIds.put(R.id.fragment_layout_search_city_navi, 12);
        sViewsWithIds.put(R.id.fragment_layout_search_city_divider, 13);
        sViewsWithIds.put(R.id.fragment_layout_search_community_navi, 14);
        sViewsWithIds.put(R.id.fragment_layout_search_community_divider, 15);
        sViewsWithIds.put(R.id.fragment_layout_search_layout_navi, 16);
        sViewsWithIds.put(R.id.fragment_layout_search_layout_divider, 17);
        sViewsWithIds.put(R.id.fragment_layout_search_area_label, 18);
        sViewsWithIds.put(R.id.fragment_layout_search_area_unit, 19);
        sViewsWithIds.put(R.id.guideline4, 20);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cityLabelListener;
    /**
     * Built with source id 2, so _internalCallbackOnClick routes it to onCommunitySelectorClick.
     */
    @Nullable
    private final android.view.View.OnClickListener communityLabelListener;
    /**
     * Built with source id 5, which routes to onLayoutViewerClick; the id is not the view's
     * position in the layout.
     */
    @Nullable
    private final android.view.View.OnClickListener viewerListener;
    /**
     * Built with source id 3, which routes to onLayoutSelectorClick.
     */
    @Nullable
    private final android.view.View.OnClickListener layoutLabelListener;
    /**
     * Built with source id 4, the only after-text callback, and attached to the area EditText
     * together with the inverse listener.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged areaTextWatcher;

    /**
     * mapBindings walks the view tree under root and fills an array of 21 slots, which the private
     * constructor then casts into the parent's typed fields.
     */
    public FragmentLayoutSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index matches the tables above: for example the area EditText is slot 7, the root
     * is slot 0 and the toolbar binding is slot 9, and 7 is the number of observable slots.
     */
    private FragmentLayoutSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.support.v7.widget.CardView) bindings[11]
            , (com.prilania.cy.jdlf.databinding.ToolbarBinding) bindings[9]
            );
        // Clears the tags that were used to locate these views during mapping, so the view tag is
        // left free for app code.
        this.fragmentLayoutSearchArea.setTag(null);
        this.fragmentLayoutSearchCity.setTag(null);
        this.fragmentLayoutSearchCityLabel.setTag(null);
        this.fragmentLayoutSearchCommunity.setTag(null);
        this.fragmentLayoutSearchCommunityLabel.setTag(null);
        this.fragmentLayoutSearchLayout.setTag(null);
        this.fragmentLayoutSearchLayoutLabel.setTag(null);
        this.fragmentLayoutSearchRoot.setTag(null);
        this.fragmentLayoutSearchViewer.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        cityLabelListener = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 1);
        communityLabelListener = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 2);
        viewerListener = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 5);
        layoutLabelListener = new com.prilania.cy.jdlf.generated.callback.OnClickListener(this, 3);
        areaTextWatcher = new com.prilania.cy.jdlf.generated.callback.AfterTextChanged(this, 4);
        // Sets the all-bindings bit, so the first pass reads every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed, because every update check also tests
                // 0x100, so this one bit already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        // Propagates the full refresh to the toolbar, so its own first pass also binds everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit in this binding's own mask is set or if the toolbar binding
     * still has work queued.
     */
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

    /**
     * Dispatches by variable id to the typed setter; an unknown id returns false and leaves state
     * unchanged, while a wrong object type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setLayout((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (5 == variableId) {
            setCity((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (2 == variableId) {
            setArea((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (24 == variableId) {
            setTitle((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (10 == variableId) {
            setHandler((com.prilania.cy.jdlf.module.search.LayoutSearchFragment) variable);
        }
        else if (6 == variableId) {
            setCommunity((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (9 == variableId) {
            setFlag((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable android.databinding.ObservableField<java.lang.String> City) {
        // Moves the listener in slot 0 from the previous holder to the new one; passing null only
        // removes the old listener.
        updateRegistration(0, City);
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 5, the same id that setVariable maps to setCity.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setArea(@Nullable android.databinding.ObservableField<java.lang.String> Area) {
        // Slot 1 belongs to area; onFieldChange relies on this slot number to pick onChangeArea.
        updateRegistration(1, Area);
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable android.databinding.ObservableField<java.lang.String> Layout) {
        // Slot 2 belongs to layout, which matches case 2 in onFieldChange.
        updateRegistration(2, Layout);
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.prilania.cy.jdlf.module.search.LayoutSearchFragment Handler) {
        // No slot is registered because the fragment is not observed, and the callbacks read
        // mHandler when each event arrives, so a new handler takes effect without waiting for a
        // rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.databinding.ObservableField<java.lang.String> Title) {
        // Slot 3 belongs to title; a set() on this holder later marks bit 0x8 and re-passes the
        // holder to the toolbar.
        updateRegistration(3, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCommunity(@Nullable android.databinding.ObservableField<java.lang.String> Community) {
        // Slot 4 belongs to community.
        updateRegistration(4, Community);
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable android.databinding.ObservableInt Flag) {
        // Slot 6 belongs to flag, because slot 5 is the toolbar binding.
        updateRegistration(6, Flag);
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so the included binding follows the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration; a true return marks a real
     * change, which leads ViewDataBinding to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayout((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCommunity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.prilania.cy.jdlf.databinding.ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeFlag((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCity(android.databinding.ObservableField<java.lang.String> City, int fieldId) {
        // A holder's set() reports field id 0, meaning the whole object changed; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArea(android.databinding.ObservableField<java.lang.String> Area, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(android.databinding.ObservableField<java.lang.String> Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunity(android.databinding.ObservableField<java.lang.String> Community, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.prilania.cy.jdlf.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Marks bit 0x20 when the toolbar binding reports a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(android.databinding.ObservableInt Flag, int fieldId) {
        // Any change in the int value marks bit 0x40, so the enabled state of the viewer is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives while views are
        // updating sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields, so a setter that runs mid-pass cannot swap a holder between a read
        // and its use.
        android.databinding.ObservableField<java.lang.String> city = mCity;
        android.databinding.ObservableField<java.lang.String> area = mArea;
        android.databinding.ObservableField<java.lang.String> layout = mLayout;
        com.prilania.cy.jdlf.module.search.LayoutSearchFragment handler = mHandler;
        android.databinding.ObservableField<java.lang.String> title = mTitle;
        android.databinding.ObservableField<java.lang.String> community = mCommunity;
        android.databinding.ObservableInt flag = mFlag;

        java.lang.String cityGet = null;
        java.lang.String areaGet = null;
        java.lang.String layoutGet = null;
        java.lang.String titleGet = null;
        java.lang.String communityGet = null;
        boolean flagInt15Boolean = false;

        // Tests the city bit or the all-bindings bit; for example, after only setCity the mask is
        // 0x1, and 0x1 & 0x101 is non-zero while 0x1 & 0x102 is zero, so city is read and area is
        // not.
        if ((dirtyFlags & 0x101L) != 0) {
                if (city != null) {
                    cityGet = city.get();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {
                if (area != null) {
                    areaGet = area.get();
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {
                if (layout != null) {
                    layoutGet = layout.get();
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {
                if (title != null) {
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                if (community != null) {
                    communityGet = community.get();
                }
        }
        // A null flag holder counts as 0, so the viewer stays disabled; a value of 15 enables it
        // and any other value, for example 7, disables it.
        if ((dirtyFlags & 0x140L) != 0) {
                int flagInt15 = 0;

                if (flag != null) {
                    flagInt15 = flag.get();
                }

                // the viewer is only enabled once all selections are made (flag == 15)
                flagInt15Boolean = (flagInt15) == (15);
            if((dirtyFlags & 0x140L) != 0) {
                if(flagInt15Boolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The adapter returns early when the text is unchanged, which keeps the cursor in
            // place and stops an edit from looping back through the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLayoutSearchArea, areaGet);
        }
        // The all-bindings bit is set only by invalidateAll, so the listeners are attached on the
        // full bind, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            // Combines the after-text callback and the inverse listener in one watcher, so each
            // edit both updates the area holder and reaches the handler.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLayoutSearchArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, areaTextWatcher, fragmentLayoutSearchAreaandroidTextAttrChanged);
            this.fragmentLayoutSearchCityLabel.setOnClickListener(cityLabelListener);
            this.fragmentLayoutSearchCommunityLabel.setOnClickListener(communityLabelListener);
            this.fragmentLayoutSearchLayoutLabel.setOnClickListener(layoutLabelListener);
            this.fragmentLayoutSearchViewer.setOnClickListener(viewerListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLayoutSearchCity, cityGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLayoutSearchCommunity, communityGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLayoutSearchLayout, layoutGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Applied whenever the flag bit is set, so a flag dropping from 15 to 14 disables the
            // viewer again.
            this.fragmentLayoutSearchViewer.setEnabled(flagInt15Boolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Passes the holder itself rather than its string, so the toolbar binding observes the
            // title directly.
            this.toolbar.setMainTitle(title);
        }
        // Runs the toolbar's pending bindings after this binding's own updates, in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // Reads mHandler once into a local, so a null check and the call that follows see the same
        // object; with no handler the click is ignored.
        com.prilania.cy.jdlf.module.search.LayoutSearchFragment handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Source id 4 belongs to the text watcher and never arrives here, so it has no case.
            switch(sourceId) {
                case 1: {
                    handler.onLocSelectorClick();
                    break;
                }
                case 2: {
                    handler.onCommunitySelectorClick();
                    break;
                }
                case 5: {
                    handler.onLayoutViewerClick();
                    break;
                }
                case 3: {
                    handler.onLayoutSelectorClick();
                    break;
                }
            }
        }
    }
    /**
     * Only one after-text callback exists, so sourceId is not checked and the raw Editable is
     * passed on to the handler.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // As with clicks, a null handler means the edit still reaches the area holder through the
        // inverse listener, but the handler is not called.
        com.prilania.cy.jdlf.module.search.LayoutSearchFragment handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onAreaChange(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener fragmentLayoutSearchAreaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into the area holder; that set() marks bit 0x2, and
        // the rebind then finds the text equal and leaves the view alone, while a null holder
        // means the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of area.get()
            //         is area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLayoutSearchArea);
            boolean areaJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> area = mArea;

            areaJavaLangObjectNull = (area) != (null);
            if (areaJavaLangObjectNull) {
                area.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: city
        0x2L: area
        0x4L: layout
        0x8L: title
        0x10L: community
        0x20L: toolbar
        0x40L: flag
        0x80L: handler
        0x100L: all bindings
        0x200L: flag != 15
        0x400L: flag == 15
    */
}
