/*
 * Declares the three views and the bound LayoutPreviewItem for the item_layout layout, and leaves
 * setItem to a subclass that pushes item data into the views. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_layout. The bind overloads wrap a view that is
 * already inflated from that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.widget.item.LayoutPreviewItem;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView textView93;

  /**
   * Written by the subclass's setItem and read back by getItem; stays null until an item is set.
   */
  @Bindable
  protected LayoutPreviewItem mItem;

  /**
   * The subclass supplies the views it found in the inflated layout and the number of observable
   * fields it tracks.
   */
  protected ItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox3, ImageView imageView26, TextView textView93) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox3 = checkBox3;
    this.imageView26 = imageView26;
    this.textView93 = textView93;
  }

  public abstract void setItem(@Nullable LayoutPreviewItem item);

  @Nullable
  public LayoutPreviewItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemLayoutBinding>inflate(inflater, R.layout.item_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.<ItemLayoutBinding>inflate(inflater, R.layout.item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base-class bind result, looked up for R.layout.item_layout, is cast to this type.
    return (ItemLayoutBinding) bind(bindingComponent, view, R.layout.item_layout);
  }
}
