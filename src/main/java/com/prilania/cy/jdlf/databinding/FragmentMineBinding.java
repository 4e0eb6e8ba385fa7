/*
 * Gives typed access to the fragment_mine layout: the static inflate and bind methods route
 * through DataBindingUtil with R.layout.fragment_mine, using the default DataBindingComponent when
 * none is given. Each public final field holds a view from that layout, handed in through the
 * constructor by a subclass that has already located it. Four bound variables, the user avatar,
 * the user name, the cache size and a MineFragment handler, live in protected fields. Subclasses
 * must implement their setters, and the getters only return what was last stored there, or null
 * before that.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.mine.MineFragment;
import com.prilania.cy.jdlf.widget.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Views from the layout, exposed as found; being final, they are never replaced after
   * construction.
   */
  @NonNull
  public final ConstraintLayout cardview2;

  @NonNull
  public final ConstraintLayout cardview3;

  @NonNull
  public final ConstraintLayout cardview4;

  @NonNull
  public final ConstraintLayout cardview5;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView imageView16;

  @NonNull
  public final TextView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView imageView22;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineLogout;

  @NonNull
  public final Space mineScrollSpace;

  @NonNull
  public final TextView mineTitleContainer;

  @NonNull
  public final AppBarLayout mineToolbarContainer;

  @NonNull
  public final CircleImageView mineToolbarSpace;

  @NonNull
  public final TextView mineToolbarTitle;

  @NonNull
  public final ConstraintLayout mineToolbarTitleContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Bindable
  protected ObservableField<String> mUserAvatar;

  @Bindable
  protected ObservableField<String> mUserName;

  /**
   * Unlike the two string fields, the cache size is an ObservableFloat that holds a primitive
   * float.
   */
  @Bindable
  protected ObservableFloat mCacheSize;

  @Bindable
  protected MineFragment mHandler;

  /**
   * Parameters follow the lexicographic order of the field names (imageView6 comes after
   * imageView22, for example) and each is stored unchanged. A subclass must pass them in exactly
   * this order, because many share a type and a swap would still compile.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardview2, ConstraintLayout cardview3,
      ConstraintLayout cardview4, ConstraintLayout cardview5, ImageView imageView14,
      TextView imageView16, TextView imageView18, ImageView imageView20, ImageView imageView21,
      TextView imageView22, ImageView imageView6, CircleImageView mineAvatar, TextView mineLogout,
      Space mineScrollSpace, TextView mineTitleContainer, AppBarLayout mineToolbarContainer,
      CircleImageView mineToolbarSpace, TextView mineToolbarTitle,
      ConstraintLayout mineToolbarTitleContainer, NestedScrollView nestedScrollView,
      TextView textView52, TextView textView57, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61, TextView textView62, View view3, View view4,
      View view5) {
    // _localFieldCount reserves that many observable slots in the base class for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview4 = cardview4;
    this.cardview5 = cardview5;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView6 = imageView6;
    this.mineAvatar = mineAvatar;
    this.mineLogout = mineLogout;
    this.mineScrollSpace = mineScrollSpace;
    this.mineTitleContainer = mineTitleContainer;
    this.mineToolbarContainer = mineToolbarContainer;
    this.mineToolbarSpace = mineToolbarSpace;
    this.mineToolbarTitle = mineToolbarTitle;
    this.mineToolbarTitleContainer = mineToolbarTitleContainer;
    this.nestedScrollView = nestedScrollView;
    this.textView52 = textView52;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Nullable
  public MineFragment getHandler() {
    // Returns whatever was last stored in mHandler; null until a setter has run.
    return mHandler;
  }

  public abstract void setHandler(@Nullable MineFragment Handler);

  @Nullable
  public ObservableFloat getCacheSize() {
    // Returns the observable itself, not its float value; read the number with get().
    return mCacheSize;
  }

  public abstract void setCacheSize(@Nullable ObservableFloat CacheSize);

  @Nullable
  public ObservableField<String> getUserAvatar() {
    // Returns the observable holding the avatar string, not the string; it may be null before a
    // setter runs.
    return mUserAvatar;
  }

  public abstract void setUserAvatar(@Nullable ObservableField<String> UserAvatar);

  @Nullable
  public ObservableField<String> getUserName() {
    return mUserName;
  }

  public abstract void setUserName(@Nullable ObservableField<String> UserName);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false it only takes root's layout
    // parameters.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false for attaching mean the root view gets no layout parameters until it
    // is added to a container.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_mine layout; the base bind result is cast
    // to this type.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
