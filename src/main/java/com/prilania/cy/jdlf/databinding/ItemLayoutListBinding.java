/*
 * Declares the ten views and the bound LayoutListItem for the item_layout_list layout. setItem is
 * left to a subclass that fills the views and wires the two touch-delegate views to the item's
 * click handlers. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_layout_list, and the bind overloads look up an existing view's binding for the
 * same layout. Overloads without a component use the default one.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

public abstract class ItemLayoutListBinding extends ViewDataBinding {
  /**
   * The subclass gives this TextView no data or listener; download clicks go through
   * downloadTouchDelegate instead.
   */
  @NonNull
  public final TextView download;

  /**
   * Plain Views that only receive click listeners from the subclass: this one for download,
   * editTouchDelegate for edit.
   */
  @NonNull
  public final View downloadTouchDelegate;

  @NonNull
  public final View editTouchDelegate;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view16;

  /**
   * Set by the subclass's setItem and returned by getItem; null until an item is bound.
   */
  @Bindable
  protected LayoutListItem mItem;

  /**
   * The view arguments follow field-name order, and the subclass maps each one to its slot in the
   * bindings array.
   */
  protected ItemLayoutListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView download, View downloadTouchDelegate,
      View editTouchDelegate, ImageView preview, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.downloadTouchDelegate = downloadTouchDelegate;
    this.editTouchDelegate = editTouchDelegate;
    this.preview = preview;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view16 = view16;
  }

  public abstract void setItem(@Nullable LayoutListItem item);

  @Nullable
  public LayoutListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
      ) {
    return DataBindingUtil.<ItemLayoutListBinding>inflate(inflater, R.layout.item_layout_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root view.
    return DataBindingUtil.<ItemLayoutListBinding>inflate(inflater, R.layout.item_layout_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the base-class bind result for R.layout.item_layout_list to this type.
    return (ItemLayoutListBinding) bind(bindingComponent, view, R.layout.item_layout_list);
  }
}
