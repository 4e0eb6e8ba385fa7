/*
 * Base binding for the fragment_download_layout_no_result layout. It holds the included toolbar's
 * binding and the title, hint and handler variables. The setters are abstract, so the implementing
 * class can also mark its dirty flags and request a rebind. inflate builds the binding from the
 * layout resource with the default component.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.viewer.noresult.DownloadLayoutNoResultViewFragment;

public abstract class FragmentDownloadLayoutNoResultBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * An observable holder, so text changes inside it can be followed without calling setTitle
   * again.
   */
  @Bindable
  protected ObservableField<String> mTitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected DownloadLayoutNoResultViewFragment mHandler;

  protected FragmentDownloadLayoutNoResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so its bindings run together with this one's.
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  public abstract void setHandler(@Nullable DownloadLayoutNoResultViewFragment handler);

  @Nullable
  public DownloadLayoutNoResultViewFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDownloadLayoutNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<FragmentDownloadLayoutNoResultBinding>inflate(inflater, R.layout.fragment_download_layout_no_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
