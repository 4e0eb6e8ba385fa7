/*
 * Base binding for the fragment_layout_download layout. It keeps the layouts RecyclerView, three
 * TextViews and the included toolbar binding, and declares five bindable variables whose setters
 * the implementing class supplies. The title, checked list and layouts are observable holders, so
 * their contents can change without calling a setter again. inflate builds the binding from the
 * layout resource with the default component.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutViewFragment;
import com.prilania.cy.jdlf.widget.item.LayoutPreviewItem;

public abstract class FragmentLayoutDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layouts;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected DownloadLayoutViewFragment mHandler;

  @Bindable
  protected ObservableField<String> mTitle;

  @Bindable
  protected String mDownloadHint;

  /**
   * An ObservableList reports additions and removals to its listeners, so changes to the checked
   * entries can be seen after the list is set.
   */
  @Bindable
  protected ObservableList<String> mCheckedList;

  @Bindable
  protected ObservableList<LayoutPreviewItem> mLayouts;

  protected FragmentLayoutDownloadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView layouts, TextView textView96, TextView textView97,
      TextView textView98, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layouts = layouts;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so it rebinds together with this one.
    setContainedBinding(this.toolbar);
  }

  public abstract void setHandler(@Nullable DownloadLayoutViewFragment handler);

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  public abstract void setDownloadHint(@Nullable String downloadHint);

  public abstract void setCheckedList(@Nullable ObservableList<String> checkedList);

  @Nullable
  public ObservableList<String> getCheckedList() {
    return mCheckedList;
  }

  public abstract void setLayouts(@Nullable ObservableList<LayoutPreviewItem> layouts);

  @Nullable
  public ObservableList<LayoutPreviewItem> getLayouts() {
    return mLayouts;
  }

  @NonNull
  public static FragmentLayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<FragmentLayoutDownloadBinding>inflate(inflater, R.layout.fragment_layout_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
