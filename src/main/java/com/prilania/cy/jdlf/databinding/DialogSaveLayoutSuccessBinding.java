/*
 * Exposes the save-success dialog's guidelines and four text views, holds a SaveSuccessDialog
 * handler for the layout's click bindings, and provides static inflate and bind helpers for
 * R.layout.dialog_save_layout_success. Overloads without a component forward DataBindingUtil's
 * default component. Inflate with a parent may attach to it, while the inflater-only forms use no
 * parent and do not attach. The handler is written only through the abstract setHandler, so the
 * subclass can flag it and notify observers, and is read back through getHandler.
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
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.view.SaveSuccessDialog;

public abstract class DialogSaveLayoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontal10;

  @NonNull
  public final Guideline horizontal75;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final Guideline vertical18;

  @NonNull
  public final Guideline vertical50;

  @NonNull
  public final Guideline vertical82;

  /**
   * Null means clicks on the bound text views call nothing.
   */
  @Bindable
  protected SaveSuccessDialog mHandler;

  /**
   * Each view parameter is stored as is into its final field; DialogSaveLayoutSuccessBindingImpl
   * supplies them from its mapped array and passes 0 observable fields.
   */
  protected DialogSaveLayoutSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline horizontal10, Guideline horizontal75, TextView textView103,
      TextView textView104, TextView textView105, TextView textView107, Guideline vertical18,
      Guideline vertical50, Guideline vertical82) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontal10 = horizontal10;
    this.horizontal75 = horizontal75;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView107 = textView107;
    this.vertical18 = vertical18;
    this.vertical50 = vertical50;
    this.vertical82 = vertical82;
  }

  /**
   * Implementations store the value and request a rebind; DialogSaveLayoutSuccessBindingImpl also
   * notifies property id 10.
   */
  public abstract void setHandler(@Nullable SaveSuccessDialog Handler);

  @Nullable
  public SaveSuccessDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogSaveLayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveLayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogSaveLayoutSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_save_layout_success, root, attachToRoot, component);
  }

  @Nullable
  public static DialogSaveLayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveLayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Root is null and attach is false, so the caller adds the returned root view to a parent
    // itself.
    return (DialogSaveLayoutSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_save_layout_success, null, false, component);
  }

  @NonNull
  public static DialogSaveLayoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveLayoutSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogSaveLayoutSuccessBinding)bind(component, view, R.layout.dialog_save_layout_success);
  }
}
