/*
 * Abstract binding for the fragment_layout_selector layout. It exposes the RecyclerView and the
 * included toolbar binding as fields, holds the observable title and item list that feed them, and
 * offers static inflate and bind factories that go through DataBindingUtil.
 * FragmentLayoutSelectorBindingImpl implements the abstract setters and the rebind logic. Callers
 * inflate or bind, then set the title and items, and the implementation pushes the title into the
 * toolbar and the items into the list on its next rebind.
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

public abstract class FragmentLayoutSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView layouts;
    @NonNull
    public final com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar;
    @Bindable
    protected ObservableField<java.lang.String> mTitle;
    @Bindable
    protected ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem> mLayoutItems;

    protected FragmentLayoutSelectorBinding(DataBindingComponent _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView layouts, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layouts = layouts;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * A new field replaces the observed one, and the implementation moves its change listener to
     * it and schedules a rebind.
     */
    public abstract void setTitle(@Nullable ObservableField<java.lang.String> title);

    @Nullable
    public ObservableField<java.lang.String> getTitle() {
        return mTitle;
    }

    public abstract void setLayoutItems(@Nullable ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem> layoutItems);

    @Nullable
    public ObservableList<com.prilania.cy.jdlf.widget.item.SimpleTextItem> getLayoutItems() {
        return mLayoutItems;
    }

    @NonNull
    public static FragmentLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLayoutSelectorBinding) DataBindingUtil.<FragmentLayoutSelectorBinding>inflate(inflater, R.layout.fragment_layout_selector, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLayoutSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLayoutSelectorBinding) DataBindingUtil.<FragmentLayoutSelectorBinding>inflate(inflater, R.layout.fragment_layout_selector, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLayoutSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLayoutSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from fragment_loading_kc_draw's sibling
        // layout fragment_layout_selector.
        return (FragmentLayoutSelectorBinding) bind(bindingComponent, view, R.layout.fragment_layout_selector);
    }
}
