/*
 * Declares the typed view holder for the community search layout: it exposes the name text field,
 * a progress bar, a result list and the included toolbar's own binding, plus four bindable
 * variables (handler, similar items, title, keyword). The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views. The getters only return whatever a setter
 * last stored. The static inflate and bind helpers all route through DataBindingUtil with the
 * fragment_community_search layout id, which is how callers obtain the concrete instance.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prilania.cy.jdlf.module.community.CommunitySearchViewFragment;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

public abstract class FragmentCommunitySearchBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.EditText communityName;
  @NonNull
  public final android.widget.ProgressBar progress;
  @NonNull
  public final android.support.v7.widget.RecyclerView searchList;
  @NonNull
  public final com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar;
  /**
   * Read by the subclass only when a callback fires; it is not an observable, so nothing is
   * registered to watch it.
   */
  @Bindable
  protected CommunitySearchViewFragment mHandler;
  @Bindable
  protected ObservableList<SearchCommunityItem> mSimilarItems;
  @Bindable
  protected ObservableField<String> mTitle;
  @Bindable
  protected ObservableField<String> mKeyword;

  /**
   * Receives views the subclass has already located in the layout. _localFieldCount sizes the base
   * class's table of watched observables, and later registrations index into that table.
   */
  protected FragmentCommunitySearchBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.EditText communityName
, android.widget.ProgressBar progress
, android.support.v7.widget.RecyclerView searchList
, com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
    this.progress = progress;
    this.searchList = searchList;
    this.toolbar = toolbar;
    // Makes this binding the toolbar binding's container, so rebind requests from the toolbar are
    // routed through this binding instead of being scheduled separately.
    setContainedBinding(this.toolbar);
  }

  public abstract void setHandler(@Nullable CommunitySearchViewFragment handler);
  @Nullable
  public CommunitySearchViewFragment getHandler() {
    return mHandler;
  }
  public abstract void setSimilarItems(@Nullable ObservableList<SearchCommunityItem> SimilarItems);
  @Nullable
  public ObservableList<SearchCommunityItem> getSimilarItems() {
    return mSimilarItems;
  }
  public abstract void setTitle(@Nullable ObservableField<String> title);
  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }
  public abstract void setKeyword(@Nullable ObservableField<String> keyword);
  @Nullable
  public ObservableField<String> getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was installed app-wide, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, the root view gets layout params from the
    // parent but is not added to it.
    return android.databinding.DataBindingUtil.<FragmentCommunitySearchBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_community_search, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FragmentCommunitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false mean the returned view has no parent, and the caller
    // must add it.
    return android.databinding.DataBindingUtil.<FragmentCommunitySearchBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_community_search, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentCommunitySearchBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCommunitySearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for this view, so the view
    // should be the root of fragment_community_search.
    return (FragmentCommunitySearchBinding)bind(bindingComponent, view, com.prilania.cy.jdlf.R.layout.fragment_community_search);
  }
}
