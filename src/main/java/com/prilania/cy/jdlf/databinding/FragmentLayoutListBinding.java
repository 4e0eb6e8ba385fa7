/*
 * Declares the binding for the layout-list fragment. It holds the RecyclerView and the included
 * toolbar, the bindable title and layouts, and static inflate and bind entry points. The setters
 * are abstract, so the concrete binding decides how a new value is observed and redrawn, while the
 * getters return the stored fields directly. Every inflate and bind overload resolves to
 * R.layout.fragment_layout_list and uses DataBindingUtil's default component when none is passed.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

public abstract class FragmentLayoutListBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @Bindable
    protected ObservableField<String> mTitle;
    @Bindable
    protected ObservableList<LayoutListItem> mLayouts;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * localFieldCount sets how many observables the subclass may register. Attaching the toolbar
     * as a contained binding ties its binding cycle to this one.
     */
    protected FragmentLayoutListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView list, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setTitle(@Nullable ObservableField<String> Title);

    @Nullable
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public abstract void setLayouts(@Nullable ObservableList<LayoutListItem> Layouts);

    @Nullable
    public ObservableList<LayoutListItem> getLayouts() {
        return mLayouts;
    }

    @NonNull
    public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLayoutListBinding)DataBindingUtil.<FragmentLayoutListBinding>inflate(inflater, R.layout.fragment_layout_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view itself.
        return (FragmentLayoutListBinding)DataBindingUtil.<FragmentLayoutListBinding>inflate(inflater, R.layout.fragment_layout_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLayoutListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLayoutListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from fragment_layout_list instead of inflating a
        // new one.
        return (FragmentLayoutListBinding)bind(bindingComponent, view, R.layout.fragment_layout_list);
    }
}
