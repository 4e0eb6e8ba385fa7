/*
 * Binding for a layout that holds a ViewPager and a BottomNavigationView. It passes the binding
 * component, the root view and the observed-field count to ViewDataBinding, and keeps both views
 * as non-null fields so the owner can wire them together.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final BottomNavigationView navigation;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager container, BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigation = navigation;
  }
}
