/*
 * Fills a layout-list row from a LayoutListItem: a preview image from previewUrl, the community
 * name in two TextViews, the city name, the layout name, and an area label formatted from a string
 * resource. Two touch-delegate views get click listeners that route through
 * _internalCallbackOnClick by source id, 1 to onEditClick and 2 to onDownloadClick on the current
 * item. Dirty bit 0x1 comes from setItem and refreshes the content. Bit 0x2 comes from
 * invalidateAll and refreshes the content and reattaches both listeners.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.binding.ImageViewBinder;
import com.prilania.cy.jdlf.generated.callback.OnClickListener;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

public class ItemLayoutListBindingImpl extends ItemLayoutListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view16 and download are located by resource id and put in slots 9 and 10; the other
        // slots are filled through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view16, 9);
        sViewsWithIds.put(R.id.download, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    public ItemLayoutListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 root, 1 preview, 2 to 6 the five TextViews, 7 edit delegate, 8 download
        // delegate, 9 and 10 the id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLayoutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (View) bindings[8]
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[9]
            );
        // Only the tagged views have their tag cleared; download and view16 are left as they are.
        this.downloadTouchDelegate.setTag(null);
        this.editTouchDelegate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preview.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the flags are 0x2, so the first pass fills the
                // content and attaches both listeners; a later setItem alone (0x1) refreshes
                // content only.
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
        // 12 is the variable id of "item"
        if (12 == variableId) {
            setItem((LayoutListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LayoutListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes to item properties show only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so updates made during binding
        // schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCityNameCityName = null;
        java.lang.String itemPreviewUrlPreviewUrl = null;
        java.lang.String itemLayoutNameLayoutName = null;
        LayoutListItem item = mItem;
        java.lang.String itemCommunityNameCommunityName = null;
        java.lang.String itemAreaArea = null;
        java.lang.String textView19JavaLangStringFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.cityName
                    itemCityNameCityName = item.cityName;
                    // read item.previewUrl
                    itemPreviewUrlPreviewUrl = item.previewUrl;
                    // read item.layoutName
                    itemLayoutNameLayoutName = item.layoutName;
                    // read item.communityName
                    itemCommunityNameCommunityName = item.communityName;
                    // read item.area
                    itemAreaArea = item.area;
                }
                // read @string/format_label_area
                textView19JavaLangStringFormat = this.textView19.getResources().getString(R.string.format_label_area, itemAreaArea);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a 0x2 pass; the edit view gets id 1 and the download
            // view id 2.
            this.downloadTouchDelegate.setOnClickListener(mCallback14);
            this.editTouchDelegate.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBinder.loadImageUrl(this.preview, itemPreviewUrlPreviewUrl);
            TextViewBindingAdapter.setText(this.textView15, itemCommunityNameCommunityName);
            TextViewBindingAdapter.setText(this.textView16, itemCityNameCityName);
            // textView15 and textView17 both receive communityName, so a change to it updates two
            // views.
            TextViewBindingAdapter.setText(this.textView17, itemCommunityNameCommunityName);
            TextViewBindingAdapter.setText(this.textView18, itemLayoutNameLayoutName);
            TextViewBindingAdapter.setText(this.textView19, textView19JavaLangStringFormat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mItem once into a local before the null check, so a concurrent setItem
        // cannot change it between check and call; an unknown source id does nothing.
        LayoutListItem item;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onEditClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // item
                item = mItem;


                itemJavaLangObjectNull1 = (item) != (null);
                if (itemJavaLangObjectNull1) {




                    item.onDownloadClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: listeners
    */
}
