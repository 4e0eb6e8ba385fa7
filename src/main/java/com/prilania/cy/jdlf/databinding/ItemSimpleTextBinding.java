/*
 * Declares the binding for the item_simple_text layout: a TextView field, a bindable
 * SimpleTextItem with a getter and an abstract setter, and static factories that inflate or bind
 * the layout through DataBindingUtil. Each overload without a component passes DataBindingUtil's
 * default component to the matching full overload. Each full overload casts the binding it gets
 * back to this type. A subclass supplies setItem and the actual view updates.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.widget.item.SimpleTextItem;

public abstract class ItemSimpleTextBinding extends android.databinding.ViewDataBinding {

    /**
     * Written only by the subclass's setItem; getItem returns it as-is, and it is null until an
     * item is set.
     */
    @Bindable
    protected SimpleTextItem mItem;
    @NonNull
    public final android.widget.TextView itemText;

    /**
     * localFieldCount is handed to the base binding as the number of observable fields the
     * subclass will register.
     */
    protected ItemSimpleTextBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, android.widget.TextView itemText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemText = itemText;
    }

    public abstract void setItem(@Nullable SimpleTextItem Item);

    @Nullable
    public SimpleTextItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ItemSimpleTextBinding)android.databinding.DataBindingUtil.<ItemSimpleTextBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.item_simple_text, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy.
        return (ItemSimpleTextBinding)android.databinding.DataBindingUtil.<ItemSimpleTextBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.item_simple_text, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSimpleTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSimpleTextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view that already exists; the view must be the root of an inflated
        // item_simple_text layout, or the cast to this type fails.
        return (ItemSimpleTextBinding)bind(bindingComponent, view, com.prilania.cy.jdlf.R.layout.item_simple_text);
    }
}
