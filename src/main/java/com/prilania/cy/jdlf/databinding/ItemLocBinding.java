/*
 * Declares the single TextView and the bound LocItem for the item_loc layout, and leaves setItem
 * to a subclass. The inflate overloads call DataBindingUtil.inflate with R.layout.item_loc and use
 * the default component when none is given. The bind overloads wrap a view already inflated from
 * that layout.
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
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.widget.item.LocItem;

public abstract class ItemLocBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemLoc;

  /**
   * Holds the item passed to the subclass's setItem and is returned by getItem; null before any
   * item is set.
   */
  @Bindable
  protected LocItem mItem;

  /**
   * The subclass passes the TextView from its bindings array and the count of observable fields it
   * tracks.
   */
  protected ItemLocBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView itemLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLoc = itemLoc;
  }

  public abstract void setItem(@Nullable LocItem item);

  @Nullable
  public LocItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemLocBinding>inflate(inflater, R.layout.item_loc, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return DataBindingUtil.<ItemLocBinding>inflate(inflater, R.layout.item_loc, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the base-class lookup for R.layout.item_loc to this type.
    return (ItemLocBinding) bind(bindingComponent, view, R.layout.item_loc);
  }
}
