/*
 * Holds typed references to the deletion dialog's cancel and confirm buttons, a guideline and a
 * text view, and offers static ways to obtain the binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, which inflate
 * R.layout.dialog_deletion. The bind overloads wrap a view already inflated from this layout
 * instead of inflating a new one. The fields are final and are set once by the constructor, which
 * a subclass calls with views taken from the mapped view tree.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;

public abstract class DialogDeletionBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogDeletionCancel;

  @NonNull
  public final Button dialogDeletionConfirm;

  @NonNull
  public final Guideline horizontal66;

  @NonNull
  public final TextView textView7;

  /**
   * _localFieldCount goes to the parent as the number of observable fields to track;
   * DialogDeletionBindingImpl passes 0.
   */
  protected DialogDeletionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button dialogDeletionCancel, Button dialogDeletionConfirm, Guideline horizontal66,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeletionCancel = dialogDeletionCancel;
    this.dialogDeletionConfirm = dialogDeletionConfirm;
    this.horizontal66 = horizontal66;
    this.textView7 = textView7;
  }

  @NonNull
  public static DialogDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogDeletionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_deletion, root, attachToRoot, component);
  }

  @Nullable
  public static DialogDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Root is null and attachToRoot is false, so the caller must add the returned binding's root
    // view to a parent itself.
    return (DialogDeletionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_deletion, null, false, component);
  }

  @NonNull
  public static DialogDeletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogDeletionBinding)bind(component, view, R.layout.dialog_deletion);
  }
}
