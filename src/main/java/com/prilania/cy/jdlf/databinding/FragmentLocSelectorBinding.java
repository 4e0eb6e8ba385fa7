/*
 * Abstract binding for fragment_loc_selector, built like FragmentLayoutSelectorBinding but with a
 * RecyclerView named list fed by LocItem entries. It exposes the list view and the included
 * toolbar binding, holds the observable title and location list, and provides inflate and bind
 * factories through DataBindingUtil. FragmentLocSelectorBindingImpl implements setTitle and
 * setLocList and pushes their values to the toolbar and the RecyclerView when it rebinds.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;

public abstract class FragmentLocSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar;
    @Bindable
    protected ObservableField<java.lang.String> mTitle;
    @Bindable
    protected ObservableList<com.prilania.cy.jdlf.widget.item.LocItem> mLocList;

    protected FragmentLocSelectorBinding(DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, RecyclerView list, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setTitle(@Nullable ObservableField<java.lang.String> title);

    @Nullable
    public ObservableField<java.lang.String> getTitle() {
        return mTitle;
    }

    /**
     * A new list replaces the observed one, and the implementation re-registers its listener and
     * schedules a rebind.
     */
    public abstract void setLocList(@Nullable ObservableList<com.prilania.cy.jdlf.widget.item.LocItem> LocList);

    @Nullable
    public ObservableList<com.prilania.cy.jdlf.widget.item.LocItem> getLocList() {
        return mLocList;
    }

    @NonNull
    public static FragmentLocSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLocSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLocSelectorBinding) DataBindingUtil.<FragmentLocSelectorBinding>inflate(inflater, R.layout.fragment_loc_selector, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentLocSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLocSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLocSelectorBinding) DataBindingUtil.<FragmentLocSelectorBinding>inflate(inflater, R.layout.fragment_loc_selector, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLocSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLocSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLocSelectorBinding) bind(bindingComponent, view, R.layout.fragment_loc_selector);
    }
}
