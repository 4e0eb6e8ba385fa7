/*
 * Base dialog fragment that lets subclasses adjust the dialog window's layout attributes once the
 * activity exists, with helpers for toasts, for casting the host activity to a callback type and
 * for finding a BaseFragment parent.
 */
package com.prilania.cy.jdlf.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public abstract class BaseDialogFragment extends DialogFragment {

    protected <Callback> Callback getCallback() {
        try {
            return (Callback) getActivity();
        } catch (ClassCastException e) {

        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the dialog to exist; subclasses edit params in place and the result is written
        // back to the window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        setWindowAttributes(params);
        window.setAttributes(params);
    }

    public  void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    public BaseFragment getParentBaseFragment() {
        Fragment parent = getParentFragment();
        return parent != null && parent instanceof BaseFragment ? (BaseFragment) parent : null;
    }

    protected abstract void setWindowAttributes(WindowManager.LayoutParams params);
}
