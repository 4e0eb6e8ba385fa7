/*
 * Declares the typed view holder for the download-loading layout, which exposes only a progress
 * bar and one text view and has no bindable variables. The static inflate and bind helpers resolve
 * the fragment_download_layout_loading layout through DataBindingUtil and return whichever
 * concrete binding it maps to.
 */
package com.prilania.cy.jdlf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

public abstract class FragmentDownloadLayoutLoadingBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ProgressBar progressBar2;
  @NonNull
  public final TextView textView99;

  /**
   * Only stores the two views it is given. There are no variables to set and no included binding
   * to attach.
   */
  protected FragmentDownloadLayoutLoadingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.ProgressBar progressBar2
, TextView textView99
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar2 = progressBar2;
    this.textView99 = textView99;
  }

  @NonNull
  public static FragmentDownloadLayoutLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDownloadLayoutLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentDownloadLayoutLoadingBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_download_layout_loading, root, attachToRoot, bindingComponent);
  }
  /**
   * Delegates with the default component and no parent view.
   */
  @Nullable
  public static FragmentDownloadLayoutLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDownloadLayoutLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without attaching to a parent; the caller must add the returned root view.
    return android.databinding.DataBindingUtil.<FragmentDownloadLayoutLoadingBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_download_layout_loading, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentDownloadLayoutLoadingBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDownloadLayoutLoadingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The given view should be the root of fragment_download_layout_loading, because that layout
    // id chooses the binding class that is built.
    return (FragmentDownloadLayoutLoadingBinding)bind(bindingComponent, view, com.prilania.cy.jdlf.R.layout.fragment_download_layout_loading);
  }
}
