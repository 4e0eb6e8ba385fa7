/*
 * Gives typed access to the fragment_login layout: the static inflate and bind methods turn a
 * LayoutInflater or an existing view into a binding, each routing through DataBindingUtil with
 * R.layout.fragment_login and the default DataBindingComponent when none is given. The two public
 * final fields hold views found in that layout, and four protected fields hold the bound
 * variables. Subclasses must implement the setters that write those fields, while the getters only
 * read them back, so a getter returns null until its setter has run.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.login.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView loginName;

  @Bindable
  protected ObservableField<String> mUserId;

  @Bindable
  protected ObservableField<String> mSmsCode;

  @Bindable
  protected ObservableInt mCount;

  @Bindable
  protected LoginFragment mHandler;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class reserves for change tracking.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView loginName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.loginName = loginName;
  }

  public abstract void setUserId(@Nullable ObservableField<String> userId);

  @Nullable
  public ObservableField<String> getUserId() {
    return mUserId;
  }

  public abstract void setSmsCode(@Nullable ObservableField<String> smsCode);

  @Nullable
  public ObservableField<String> getSmsCode() {
    return mSmsCode;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return mCount;
  }

  public abstract void setHandler(@Nullable LoginFragment handler);

  @Nullable
  public LoginFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false it is returned unattached
    // but still gets root's layout parameters.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false for attaching, so the view gets no layout parameters from a
    // container.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_login layout; the base bind result is cast
    // to this type.
    return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
  }
}
