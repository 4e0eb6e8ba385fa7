/*
 * Base binding for the toolbar layout, with one bindable title held in an ObservableField whose
 * setter the implementing class supplies.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ToolbarBinding extends ViewDataBinding {
  @Bindable
  protected ObservableField<String> mMainTitle;

  protected ToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMainTitle(@Nullable ObservableField<String> mainTitle);
}
