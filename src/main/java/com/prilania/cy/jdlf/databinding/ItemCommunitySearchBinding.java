/*
 * Declares the typed binding for the item_community_search layout: two text views for a
 * community's name and address, and one bindable SearchCommunityItem whose setter is left abstract
 * for the concrete subclass. The static inflate and bind helpers go through DataBindingUtil, and
 * the overloads without a component argument use the default DataBindingComponent.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

public abstract class ItemCommunitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView communityAddress;

    @NonNull
    public final TextView communityName;

    /**
     * Returned by getItem and assigned only through the subclass's setItem.
     */
    @Bindable
    protected SearchCommunityItem mItem;

    /**
     * _localFieldCount is passed on to the base class, which sizes its observable listener slots
     * from it.
     */
    protected ItemCommunitySearchBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
            TextView communityAddress, TextView communityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityAddress = communityAddress;
        this.communityName = communityName;
    }

    public abstract void setItem(@Nullable SearchCommunityItem Item);

    @Nullable
    public SearchCommunityItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the item view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ItemCommunitySearchBinding>inflate(inflater, R.layout.item_community_search, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the returned root view is not attached and the caller must add it.
        return DataBindingUtil.<ItemCommunitySearchBinding>inflate(inflater, R.layout.item_community_search, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCommunitySearchBinding bind(@NonNull View view) {
        // Binds an already inflated item view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_community_search.
        return (ItemCommunitySearchBinding)bind(bindingComponent, view, R.layout.item_community_search);
    }
}
