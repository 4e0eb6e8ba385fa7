/*
 * Shows the loading screen through data binding. A bound hint field starts with a loading message,
 * and the presenter replaces it through setHint as each stage begins. showSaveSuccess opens
 * SaveSuccessDialog with this fragment as its callback: cancel closes the activity, and the other
 * button routes through the host LoadingController to the layout list.
 */
package com.prilania.cy.jdlf.module.draw.loading;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.databinding.FragmentLoadingKcDrawBinding;
import com.prilania.cy.jdlf.view.SaveSuccessDialog;

public class LoadingViewFragment
        extends
        BaseFragment<FragmentLoadingKcDrawBinding>
        implements
        LoadingView,
        SaveSuccessDialog.Callback {
    @Override
    @Nullable
    public FragmentLoadingKcDrawBinding createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentLoadingKcDrawBinding.inflate(inflater, container, false);
    }

    @Override
    protected boolean validateData(@NonNull FragmentLoadingKcDrawBinding binding, @Nullable Bundle savedInstanceState) {
        // Returns false until a hint field is bound.
        return binding.getHint() != null;
    }

    @Override
    public void viewCreated(@NonNull FragmentLoadingKcDrawBinding binding, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@NonNull FragmentLoadingKcDrawBinding binding, @Nullable Bundle savedInstanceState) {
        // The field has to exist before setHint runs, because setHint changes its value rather
        // than replacing the field.
        binding.setHint(new ObservableField<String>("正在载入，请稍后"));
    }

    @Override
    public void setHint(String msg) {
        getBinding().getHint().set(msg);
    }

    @Override
    public void showSaveSuccess() {
        // Shown with this fragment's fragment manager, and this fragment receives the dialog's
        // button clicks.
        SaveSuccessDialog.show(getFragmentManager(), this);
    }

    @Override
    public void onCancelClick() {
        // Cancelling the dialog just closes the loading screen.
        getActivity().finish();
    }

    @Override
    public void onViewMyLayoutClick() {
        // The host already finishes itself in routeToViewMyLayouts; this second finish call
        // changes nothing.
        getController().routeToViewMyLayouts();
        getActivity().finish();
    }

    private LoadingController getController() {
        return (LoadingController) getActivity();
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }
}
