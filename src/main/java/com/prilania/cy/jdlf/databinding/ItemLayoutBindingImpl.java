/*
 * Binds a LayoutPreviewItem to a row with a CheckBox, a preview ImageView, a name TextView and a
 * clickable root. It also watches the item's isChecked ObservableBoolean, registered as local
 * field 0, so toggling it sets dirty bit 0x1 and rebinds only the CheckBox. setItem sets bit 0x2,
 * which refreshes all three views. invalidateAll sets bit 0x4, which refreshes them and also
 * attaches the root click listener. A click calls onBlockClick on the current item when one is
 * set.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.cy.jdlf.binding.ImageViewBinder;
import com.prilania.cy.jdlf.generated.callback.OnClickListener;
import com.prilania.cy.jdlf.widget.item.LayoutPreviewItem;

public class ItemLayoutBindingImpl extends ItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the ImageView, 2 the TextView and 3 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for item.isChecked.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkBox3.setTag(null);
        this.imageView26.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView93.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but every mask in executeBindings includes 0x4, so
                // all views and the listener are refreshed.
                mDirtyFlags = 0x4L;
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
        // 12 is the variable id of "item"
        if (12 == variableId) {
            setItem((LayoutPreviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LayoutPreviewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; a change reported for any other slot causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsChecked(ObservableBoolean ItemIsChecked, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String itemLayoutNameLayoutName = null;
        java.lang.String itemPreviewUrlPreviewUrl = null;
        LayoutPreviewItem item = mItem;
        boolean itemIsCheckedGet = false;
        ObservableBoolean itemIsChecked = null;

        // Mask 0x7 means the checked state is reread when isChecked, the item or the listeners
        // change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.isChecked;
                }
            // Registering on every pass keeps slot 0 on the current item's observable, so after
            // setItem the old item's isChecked no longer triggers rebinds.
            updateRegistration(0, itemIsChecked);


            if (itemIsChecked != null) {
                // read item.isChecked.get()
                itemIsCheckedGet = itemIsChecked.get();
            }
        }
        // Name and preview URL skip the 0x1 bit. For example, toggling isChecked leaves the flags
        // at 0x1, which fails the 0x6 test, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.layoutName
                    itemLayoutNameLayoutName = item.layoutName;
                    // read item.previewUrl
                    itemPreviewUrlPreviewUrl = item.previewUrl;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item or no observable the box is set unchecked, since itemIsCheckedGet stays
            // false.
            CompoundButtonBindingAdapter.setChecked(this.checkBox3, itemIsCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBinder.loadImageUrl(this.imageView26, itemPreviewUrlPreviewUrl);
            TextViewBindingAdapter.setText(this.textView93, itemLayoutNameLayoutName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        LayoutPreviewItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // The item is read once into a local; clicks before an item is set do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onBlockClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.isChecked
        0x2L: item
        0x4L: listeners
    */
}
