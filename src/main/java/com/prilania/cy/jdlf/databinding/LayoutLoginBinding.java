/*
 * Declares the binding for the layout_login layout: two EditText fields and four bindable
 * variables, namely account and password string observables, an integer count observable and a
 * LoginView that receives clicks. Each variable has a getter here and an abstract setter that a
 * subclass implements to store it and schedule view updates. Static inflate and bind overloads go
 * through DataBindingUtil for this layout. Each overload without a component uses
 * DataBindingUtil's default component.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilania.cy.jdlf.module.login.LoginView;

public abstract class LayoutLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * Observable text for the phone EditText; the subclass keeps it in sync in both directions.
     */
    @Bindable
    protected ObservableField<String> mAccount;
    /**
     * Observable text for the SMS EditText, also bound in both directions by the subclass.
     */
    @Bindable
    protected ObservableField<String> mPassword;
    /**
     * Observable counter that the subclass turns into the text and enabled state of a text view.
     */
    @Bindable
    protected ObservableInt mCount;
    /**
     * Target of both click callbacks; it is not observed, so it only needs to be set before a
     * click arrives.
     */
    @Bindable
    protected LoginView mLoginView;
    @NonNull
    public final android.widget.EditText edtLoginPhone;
    @NonNull
    public final android.widget.EditText edtLoginSms;

    /**
     * localFieldCount is the number of observable fields the subclass registers with the base
     * binding.
     */
    protected LayoutLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtLoginPhone, android.widget.EditText edtLoginSms
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edtLoginPhone = edtLoginPhone;
        this.edtLoginSms = edtLoginSms;
    }

    public abstract void setAccount(@Nullable ObservableField<String> Account);

    @Nullable
    public ObservableField<String> getAccount() {
        return mAccount;
    }

    public abstract void setPassword(@Nullable ObservableField<String> Password);

    @Nullable
    public ObservableField<String> getPassword() {
        return mPassword;
    }

    public abstract void setCount(@Nullable ObservableInt Count);

    @Nullable
    public ObservableInt getCount() {
        return mCount;
    }

    public abstract void setLoginView(@Nullable LoginView LoginView);

    @Nullable
    public LoginView getLoginView() {
        return mLoginView;
    }

    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (LayoutLoginBinding)android.databinding.DataBindingUtil.<LayoutLoginBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.layout_login, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller places the returned binding's root view itself.
        return (LayoutLoginBinding)android.databinding.DataBindingUtil.<LayoutLoginBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.layout_login, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_login layout, or the cast fails.
        return (LayoutLoginBinding)bind(bindingComponent, view, com.prilania.cy.jdlf.R.layout.layout_login);
    }
}
