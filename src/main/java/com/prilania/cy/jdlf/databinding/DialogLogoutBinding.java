/*
 * Exposes the logout dialog's two guidelines and a LogoutConfirmDialog handler that the layout's
 * click bindings call, plus static inflate and bind helpers. Overloads without a component pass
 * DataBindingUtil's default component to the ones that inflate or bind R.layout.dialog_logout. The
 * handler lives in the @Bindable field mHandler. Setting it goes through the abstract setHandler
 * so the subclass can mark it dirty and notify observers, while getHandler just reads the field.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.view.LogoutConfirmDialog;

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontal618;

  @NonNull
  public final Guideline vertical50;

  @Bindable
  protected LogoutConfirmDialog mHandler;

  protected DialogLogoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontal618, Guideline vertical50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontal618 = horizontal618;
    this.vertical50 = vertical50;
  }

  /**
   * Implementations store the value in mHandler and schedule a rebind; DialogLogoutBindingImpl
   * also reports the change under property id 10.
   */
  public abstract void setHandler(@Nullable LogoutConfirmDialog Handler);

  @Nullable
  public LogoutConfirmDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogLogoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @Nullable
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return (DialogLogoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_logout, null, false, component);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
