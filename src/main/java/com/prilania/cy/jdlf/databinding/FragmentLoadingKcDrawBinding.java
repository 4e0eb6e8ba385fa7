/*
 * Abstract binding for fragment_loading_kc_draw. It exposes a ProgressBar and a TextView from the
 * layout, holds an observable hint string, and provides static inflate and bind factories that go
 * through DataBindingUtil. FragmentLoadingKcDrawBindingImpl implements setHint and fills
 * textView102 with the hint through a format string resource.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;

public abstract class FragmentLoadingKcDrawBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final TextView textView102;
    @Bindable
    protected ObservableField<String> mHint;

    protected FragmentLoadingKcDrawBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, ProgressBar progressBar3, TextView textView102) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar3 = progressBar3;
        this.textView102 = textView102;
    }

    /**
     * Replacing the field moves the change listener to the new one and schedules a rebind of the
     * text.
     */
    public abstract void setHint(@Nullable ObservableField<String> hint);

    @Nullable
    public ObservableField<String> getHint() {
        return mHint;
    }

    @NonNull
    public static FragmentLoadingKcDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoadingKcDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoadingKcDrawBinding) DataBindingUtil.<FragmentLoadingKcDrawBinding>inflate(inflater, R.layout.fragment_loading_kc_draw, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentLoadingKcDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoadingKcDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoadingKcDrawBinding) DataBindingUtil.<FragmentLoadingKcDrawBinding>inflate(inflater, R.layout.fragment_loading_kc_draw, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLoadingKcDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoadingKcDrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoadingKcDrawBinding) bind(bindingComponent, view, R.layout.fragment_loading_kc_draw);
    }
}
