/*
 * Declares the typed view holder for the download-complete layout: an image, two text views and
 * the included toolbar binding, plus a bindable handler and title. The setters are abstract and
 * implemented by a subclass, while the getters return the last stored value. The static inflate
 * and bind helpers resolve the fragment_download_layout_complete layout through DataBindingUtil.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment;

public abstract class FragmentDownloadLayoutCompleteBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView28;
  @NonNull
  public final TextView textView97;
  @NonNull
  public final TextView textView98;
  @NonNull
  public final com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar;
  /**
   * Only consulted when a click callback fires; it is not observed, so changing it schedules no
   * view update by itself.
   */
  @Bindable
  protected DownloadCompleteViewFragment mHandler;
  /**
   * Observable, so the subclass can react both to the field being replaced and to its value
   * changing.
   */
  @Bindable
  protected ObservableField<String> mTitle;

  /**
   * Stores views the subclass located. _localFieldCount sizes the base class's table of watched
   * observables.
   */
  protected FragmentDownloadLayoutCompleteBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.ImageView imageView28
, TextView textView97
, TextView textView98
, com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView28 = imageView28;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so toolbar rebind requests are
    // routed through here.
    setContainedBinding(this.toolbar);
  }

  public abstract void setHandler(@Nullable DownloadCompleteViewFragment handler);
  @Nullable
  public DownloadCompleteViewFragment getHandler() {
    return mHandler;
  }
  public abstract void setTitle(@Nullable ObservableField<String> title);
  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDownloadLayoutCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDownloadLayoutCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentDownloadLayoutCompleteBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_download_layout_complete, root, attachToRoot, bindingComponent);
  }
  /**
   * Delegates with the app-wide default component, which is null if none has been installed.
   */
  @Nullable
  public static FragmentDownloadLayoutCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDownloadLayoutCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return android.databinding.DataBindingUtil.<FragmentDownloadLayoutCompleteBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_download_layout_complete, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentDownloadLayoutCompleteBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDownloadLayoutCompleteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view passed in should be the root of fragment_download_layout_complete, since that
    // layout id picks the binding class.
    return (FragmentDownloadLayoutCompleteBinding)bind(bindingComponent, view, com.prilania.cy.jdlf.R.layout.fragment_download_layout_complete);
  }
}
