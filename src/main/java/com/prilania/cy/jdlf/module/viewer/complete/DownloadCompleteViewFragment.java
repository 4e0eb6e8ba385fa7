/*
 * Shows the download-complete screen through a data-bound layout whose title is an ObservableField
 * and whose click handler is this fragment. The binding is inflated, and the toolbar becomes the
 * support action bar with an up indicator. The title observable is created before the fixed title
 * is pushed into it.
 */
package com.prilania.cy.jdlf.module.viewer.complete;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.databinding.FragmentDownloadLayoutCompleteBinding;

public class DownloadCompleteViewFragment extends BaseFragment<FragmentDownloadLayoutCompleteBinding> implements DownloadCompleteView {

    @Override
    public void setViewTitle(String title) {
        // Writes through the ObservableField so the bound title view updates, which requires
        // initData to have created the observable first.
        getBinding().getTitle().set(title);
    }

    @Nullable
    @Override
    public FragmentDownloadLayoutCompleteBinding createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentDownloadLayoutCompleteBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull FragmentDownloadLayoutCompleteBinding binding, @Nullable Bundle savedInstanceState) {
        setSupportActionBar((Toolbar) binding.toolbar.getRoot());
        displayUpIndicator();
    }

    @Override
    protected boolean validateData(@NonNull FragmentDownloadLayoutCompleteBinding binding, @Nullable Bundle savedInstanceState) {
        // Reports the binding as initialised once initData has set the handler.
        return binding.getHandler() != null;
    }

    @Override
    protected void initData(@NonNull FragmentDownloadLayoutCompleteBinding binding, @Nullable Bundle savedInstanceState) {
        binding.setTitle(new ObservableField<>());
        binding.setHandler(this);
        // Runs after the observable is set because setViewTitle writes into it.
        setViewTitle(getFragmentTitle());
    }

    public void onCancelClick() {
        // Cancel leaves the screen the same way the back key does.
        getActivity().onBackPressed();
    }

    @Override
    public String getFragmentTitle() {
        return "下载完成";
    }
}
