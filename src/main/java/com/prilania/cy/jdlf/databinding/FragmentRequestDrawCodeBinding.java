/*
 * Declares the typed binding for the fragment_request_draw_code layout. It has public fields for
 * four text views and an included toolbar binding, plus three bindable variables: a plain phone
 * string, a handler and an observable title. Their setters are left to the concrete subclass. The
 * static inflate and bind helpers go through DataBindingUtil, and the overloads without a
 * component argument pass the default DataBindingComponent.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.viewer.request.RequestAccessCodeViewFragment;

public abstract class FragmentRequestDrawCodeBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView textView106;

    @NonNull
    public final TextView textView108;

    @NonNull
    public final TextView textView109;

    @NonNull
    public final TextView textView110;

    /**
     * A plain String, not an observable, so later changes to the caller's value are not seen;
     * setPhone must be called again.
     */
    @Bindable
    protected String mPhone;

    @Bindable
    protected RequestAccessCodeViewFragment mHandler;

    @Bindable
    protected ObservableField<String> mTitle;

    /**
     * After storing the views, setContainedBinding registers the toolbar as a child of this
     * binding, so the two work as one unit.
     */
    protected FragmentRequestDrawCodeBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
            TextView textView106, TextView textView108, TextView textView109, TextView textView110, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView106 = textView106;
        this.textView108 = textView108;
        this.textView109 = textView109;
        this.textView110 = textView110;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setPhone(@Nullable String Phone);

    public abstract void setHandler(@Nullable RequestAccessCodeViewFragment Handler);

    public abstract void setTitle(@Nullable ObservableField<String> title);

    @Nullable
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @Nullable
    public RequestAccessCodeViewFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentRequestDrawCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestDrawCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class from the layout id, so this call and
        // the cast depend on that id.
        return DataBindingUtil.<FragmentRequestDrawCodeBinding>inflate(inflater, R.layout.fragment_request_draw_code, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentRequestDrawCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestDrawCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container.
        return DataBindingUtil.<FragmentRequestDrawCodeBinding>inflate(inflater, R.layout.fragment_request_draw_code, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRequestDrawCodeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestDrawCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_request_draw_code.
        return (FragmentRequestDrawCodeBinding)bind(bindingComponent, view, R.layout.fragment_request_draw_code);
    }
}
