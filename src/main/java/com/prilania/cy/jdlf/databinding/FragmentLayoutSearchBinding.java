/*
 * Declares the abstract binding type for the fragment_layout_search layout. Each view with an id
 * is exposed as a final public field, and the included toolbar is exposed as its own nested
 * binding. The bound variables (title, city, community, layout, area, flag and the handler
 * fragment) are held in protected fields that only the subclass's setters write. The constructor
 * passes the root view and the local field count to ViewDataBinding, stores every view and
 * registers the toolbar binding as contained. The static inflate and bind methods all go through
 * DataBindingUtil with this layout's resource id, using the default component when none is given.
 */
package com.prilania.cy.jdlf.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentLayoutSearchBinding extends android.databinding.ViewDataBinding {

    /**
     * The only editable view in the layout; the subclass ties its text both ways to the area field
     * and forwards each edit to the handler.
     */
    @NonNull
    public final android.widget.EditText fragmentLayoutSearchArea;

    @NonNull
    public final android.widget.TextView fragmentLayoutSearchAreaLabel;

    @NonNull
    public final android.widget.TextView fragmentLayoutSearchAreaUnit;

    /**
     * Shows the current city string; the subclass fills it from the city field and does not attach
     * a listener to it.
     */
    @NonNull
    public final android.widget.TextView fragmentLayoutSearchCity;

    @NonNull
    public final android.view.View fragmentLayoutSearchCityDivider;

    /**
     * Clicking this label, not the city text beside it, is what reaches the handler's location
     * selector.
     */
    @NonNull
    public final android.widget.TextView fragmentLayoutSearchCityLabel;

    @NonNull
    public final android.widget.ImageView fragmentLayoutSearchCityNavi;

    @NonNull
    public final android.widget.TextView fragmentLayoutSearchCommunity;

    @NonNull
    public final android.view.View fragmentLayoutSearchCommunityDivider;

    @NonNull
    public final android.widget.TextView fragmentLayoutSearchCommunityLabel;

    @NonNull
    public final android.widget.ImageView fragmentLayoutSearchCommunityNavi;

    @NonNull
    public final android.widget.TextView fragmentLayoutSearchLabelHint;

    /**
     * Shows the selected layout string taken from the layout field.
     */
    @NonNull
    public final android.widget.TextView fragmentLayoutSearchLayout;

    @NonNull
    public final android.view.View fragmentLayoutSearchLayoutDivider;

    @NonNull
    public final android.widget.TextView fragmentLayoutSearchLayoutLabel;

    @NonNull
    public final android.widget.ImageView fragmentLayoutSearchLayoutNavi;

    /**
     * The outermost view; the included toolbar is attached under it.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout fragmentLayoutSearchRoot;

    /**
     * Acts as a button that calls the handler's viewer action, and it is enabled only while the
     * flag value is exactly 15.
     */
    @NonNull
    public final android.widget.TextView fragmentLayoutSearchViewer;

    @NonNull
    public final android.support.constraint.Guideline guideline4;

    @NonNull
    public final android.support.v7.widget.CardView options;

    /**
     * Returns the observable holder itself, not its string, and gives null until setTitle has been
     * called.
     */
    @Nullable
    public android.databinding.ObservableField<java.lang.String> getTitle() {
        return mTitle;
    }
    /**
     * The subclass also registers a listener on the new holder, so later set() calls on it refresh
     * the toolbar title without calling this setter again.
     */
    public abstract void setTitle(@Nullable android.databinding.ObservableField<java.lang.String> Title);
    /**
     * Marked bindable so that a change can be announced by id; the subclass announces it with id
     * 24.
     */
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mTitle;

    @Nullable
    public android.databinding.ObservableField<java.lang.String> getCity() {
        return mCity;
    }
    public abstract void setCity(@Nullable android.databinding.ObservableField<java.lang.String> City);
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mCity;

    @Nullable
    public android.databinding.ObservableField<java.lang.String> getCommunity() {
        return mCommunity;
    }
    public abstract void setCommunity(@Nullable android.databinding.ObservableField<java.lang.String> Community);
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mCommunity;

    @Nullable
    public android.databinding.ObservableField<java.lang.String> getLayout() {
        return mLayout;
    }
    public abstract void setLayout(@Nullable android.databinding.ObservableField<java.lang.String> Layout);
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mLayout;

    @Nullable
    public android.databinding.ObservableField<java.lang.String> getArea() {
        return mArea;
    }
    public abstract void setArea(@Nullable android.databinding.ObservableField<java.lang.String> Area);
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mArea;

    /**
     * An int holder rather than a string; the subclass compares its value with 15 to decide
     * whether the viewer is enabled.
     */
    @Nullable
    public android.databinding.ObservableInt getFlag() {
        return mFlag;
    }
    public abstract void setFlag(@Nullable android.databinding.ObservableInt Flag);
    @Bindable
    protected android.databinding.ObservableInt mFlag;

    /**
     * Receives the four label or viewer clicks and every area text change; while it is null those
     * events are dropped.
     */
    @Nullable
    public com.prilania.cy.jdlf.module.search.LayoutSearchFragment getHandler() {
        return mHandler;
    }
    /**
     * Unlike the other setters, the subclass does not observe this value, because the callbacks
     * read the field at the moment each event arrives.
     */
    public abstract void setHandler(@Nullable com.prilania.cy.jdlf.module.search.LayoutSearchFragment Handler);
    @Bindable
    protected com.prilania.cy.jdlf.module.search.LayoutSearchFragment mHandler;

    /**
     * Binding for the included toolbar layout; this binding passes it the title holder and runs
     * its pending work.
     */
    @NonNull
    public final com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the concrete
     * class passes 7, which is five string holders, the toolbar and the flag.
     */
    protected FragmentLayoutSearchBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
         android.widget.EditText fragmentLayoutSearchArea,
         android.widget.TextView fragmentLayoutSearchAreaLabel,
         android.widget.TextView fragmentLayoutSearchAreaUnit,
         android.widget.TextView fragmentLayoutSearchCity,
         android.view.View fragmentLayoutSearchCityDivider,
         android.widget.TextView fragmentLayoutSearchCityLabel,
         android.widget.ImageView fragmentLayoutSearchCityNavi,
         android.widget.TextView fragmentLayoutSearchCommunity,
         android.view.View fragmentLayoutSearchCommunityDivider,
         android.widget.TextView fragmentLayoutSearchCommunityLabel,
         android.widget.ImageView fragmentLayoutSearchCommunityNavi,
         android.widget.TextView fragmentLayoutSearchLabelHint,
         android.widget.TextView fragmentLayoutSearchLayout,
         android.view.View fragmentLayoutSearchLayoutDivider,
         android.widget.TextView fragmentLayoutSearchLayoutLabel,
         android.widget.ImageView fragmentLayoutSearchLayoutNavi,
         android.support.constraint.ConstraintLayout fragmentLayoutSearchRoot,
         android.widget.TextView fragmentLayoutSearchViewer,
         android.support.constraint.Guideline guideline4,
         android.support.v7.widget.CardView options,
         com.prilania.cy.jdlf.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayoutSearchArea = fragmentLayoutSearchArea;
        this.fragmentLayoutSearchAreaLabel = fragmentLayoutSearchAreaLabel;
        this.fragmentLayoutSearchAreaUnit = fragmentLayoutSearchAreaUnit;
        this.fragmentLayoutSearchCity = fragmentLayoutSearchCity;
        this.fragmentLayoutSearchCityDivider = fragmentLayoutSearchCityDivider;
        this.fragmentLayoutSearchCityLabel = fragmentLayoutSearchCityLabel;
        this.fragmentLayoutSearchCityNavi = fragmentLayoutSearchCityNavi;
        this.fragmentLayoutSearchCommunity = fragmentLayoutSearchCommunity;
        this.fragmentLayoutSearchCommunityDivider = fragmentLayoutSearchCommunityDivider;
        this.fragmentLayoutSearchCommunityLabel = fragmentLayoutSearchCommunityLabel;
        this.fragmentLayoutSearchCommunityNavi = fragmentLayoutSearchCommunityNavi;
        this.fragmentLayoutSearchLabelHint = fragmentLayoutSearchLabelHint;
        this.fragmentLayoutSearchLayout = fragmentLayoutSearchLayout;
        this.fragmentLayoutSearchLayoutDivider = fragmentLayoutSearchLayoutDivider;
        this.fragmentLayoutSearchLayoutLabel = fragmentLayoutSearchLayoutLabel;
        this.fragmentLayoutSearchLayoutNavi = fragmentLayoutSearchLayoutNavi;
        this.fragmentLayoutSearchRoot = fragmentLayoutSearchRoot;
        this.fragmentLayoutSearchViewer = fragmentLayoutSearchViewer;
        this.guideline4 = guideline4;
        this.options = options;
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are scheduled through this binding.
        setContainedBinding(this.toolbar);
    }

    /**
     * Uses the default binding component from DataBindingUtil; when attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is implied by the generic type argument, so the layout inflated for
        // fragment_layout_search must map to this binding type.
        return android.databinding.DataBindingUtil.<com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_layout_search, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout parameters that a parent would supply are not applied to the root
     * view.
     */
    @Nullable
    public static com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result is never attached anywhere until the
        // caller adds it.
        return android.databinding.DataBindingUtil.<com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding>inflate(inflater, com.prilania.cy.jdlf.R.layout.fragment_layout_search, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from fragment_layout_search; this uses the default
     * component.
     */
    @NonNull
    public static com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from this layout, since the binding returned for that
        // layout id is expected to be this type.
        return (com.prilania.cy.jdlf.databinding.FragmentLayoutSearchBinding) bind(bindingComponent, view, com.prilania.cy.jdlf.R.layout.fragment_layout_search);
    }
}
