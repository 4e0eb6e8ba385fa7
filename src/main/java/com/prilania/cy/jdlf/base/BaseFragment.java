/*
 * Base fragment built around a data binding that outlives view recreation. onCreateView builds the
 * binding only when none is held, viewCreated runs once per new binding, and initData runs after
 * the activity is created unless validateData returns true. onDestroy unbinds and drops the
 * binding. It also keeps at most one toast of its own in flight, sets a toolbar as the support
 * action bar with a shadow background built by reflection, and switches the up indicator on or
 * off.
 */
package com.prilania.cy.jdlf.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prilania.cy.jdlf.util.DimensionHelper;

import java.lang.reflect.Constructor;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    @Nullable
    private T mBinding;
    /**
     * Set when a new binding is made and cleared once viewCreated has run for it, so a reused
     * binding is not set up twice.
     */
    private boolean mRequestInitial = false;
    private Toast mToast;

    /**
     * Returning null leaves the fragment without a view and makes the later binding callbacks
     * return early.
     */
    @Nullable
    public abstract T createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void viewCreated(@NonNull T binding, @Nullable Bundle savedInstanceState);

    protected abstract boolean validateData(@NonNull T binding, @Nullable Bundle savedInstanceState);

    protected abstract void initData(@NonNull T binding, @Nullable Bundle savedInstanceState);

    protected void onSaveInstanceState(@Nullable T binding, Bundle outState) {

    }

    protected boolean needAnalysis() {
        return true;
    }

    public abstract String getFragmentTitle();

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A binding kept from an earlier view, as when the fragment comes back from the back
        // stack, is returned again without calling createView.
        if (mBinding == null) {
            mBinding = createView(inflater, container, savedInstanceState);
            mRequestInitial = true;
        }
        if (mBinding == null) {
            return null;
        }
        return mBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (!mRequestInitial) return;
        if (mBinding == null) return;
        mRequestInitial = false;
        viewCreated(mBinding, savedInstanceState);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mBinding == null) return;
        // This runs on every activity creation, including with a reused binding, and initData is
        // skipped whenever validateData returns true.
        if (!validateData(mBinding, savedInstanceState)) {
            initData(mBinding, savedInstanceState);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The subclass hook gets the binding, which may be null when no view was created.
        onSaveInstanceState(mBinding, outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the reference is dropped; a toast already showing finishes on its own.
        mToast = null;
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        super.onDestroy();
    }

    @Nullable
    public T getBinding() {
        return mBinding;
    }

    public void toast(String message) {
        // Cancelling the previous toast keeps rapid calls from queuing messages behind each other.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    protected void setSupportActionBar(Toolbar toolbar) {
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            // This 2 dp value, converted to pixels, is handed to applyShadowOnView as its radius.
            float elevation = 2;
            applyShadowOnView(toolbar, DimensionHelper.getPxByDip(getResources(), elevation));
            activity.setSupportActionBar(toolbar);
        }
    }

    protected void displayUpIndicator() {
        enableDisplayHomeAsUp(true);
    }

    protected void hideUpIndicator() {
        enableDisplayHomeAsUp(false);
    }

    @Nullable
    protected <Callback> Callback getCallback() {
        try {
            return (Callback) getActivity();
        } catch (ClassCastException e) {

        }
        return null;
    }

    @Nullable
    protected AppCompatActivity getAppCompatActivity() {
        try {
            return (AppCompatActivity) getActivity();
        } catch (ClassCastException e) {
        }
        return null;
    }

    private void enableDisplayHomeAsUp(boolean display) {
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            ActionBar bar = activity.getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(display);
            }
        }
    }

    protected void applyShadowOnView(View view, float radius) {
        // The radius becomes the wrapper's corner radius with a shadow size of zero; when no
        // wrapper can be built the background stays as it was.
        view.setBackground(wrapBackgroundWithShadow(view.getBackground(), 0, radius));
    }

    // Builds the design library's ShadowDrawableWrapper by reflection; null if it is unavailable.
    private Object createShadowDrawable(@NonNull Drawable contentDrawable, float shadowSize,
                                        float cornerRadius) {
        Class targetCls;
        Constructor[] cls;
        Object[] objs;
        Object object = null;
        Constructor shadowDrawableMethod = null;

        try {
            targetCls = Class.forName("android.support.design.widget.ShadowDrawableWrapper");
        } catch (ClassNotFoundException e) {
            return null;
        }

        objs = new Object[5];
        cls = targetCls.getConstructors();

        // Picks the public constructor taking a Context, a Drawable and three floats; the last two
        // floats both get cornerRadius.
        for (Constructor c : cls) {
            Class[] cl = c.getParameterTypes();

            if (cl.length == 5 && cl[0] == Context.class &&
                    cl[1] == Drawable.class &&
                    cl[2] == float.class &&
                    cl[3] == float.class &&
                    cl[4] == float.class
                    ) {
                shadowDrawableMethod = c;
                break;
            }
        }

        if (shadowDrawableMethod == null) return null;

        objs[0] = getContext();
        objs[1] = contentDrawable;
        // The floats are boxed into the array and unboxed again by the reflective constructor
        // call.
        objs[2] = shadowSize;
        objs[3] = cornerRadius;
        objs[4] = cornerRadius;

        try {
            shadowDrawableMethod.setAccessible(true);
            object = shadowDrawableMethod.newInstance(objs);
        } catch (Exception e) {
            object = null;
        }
        return object;
    }

    private Drawable wrapBackgroundWithShadow(Drawable background, float shadowSize,
                                              float cornerRadius) {
        Object shadowDrawable = createShadowDrawable(background, shadowSize, cornerRadius);

        if (shadowDrawable == null) {
            return background;
        } else {
            return (Drawable) shadowDrawable;
        }
    }
}
