/*
 * Shows the available layouts in a vertical RecyclerView whose items live in the binding's
 * observable list. onCreate builds the presenter with an Interactor from its factory; initData
 * puts a fresh title field and item list on the binding and then asks the presenter for layouts.
 * Each layout arrives through addLayoutItem with this fragment set as its click listener. A click
 * parses the item's id back to an int and passes it with the name to the host activity's
 * saveLayout, so the host must implement LayoutSelectorController.
 */
package com.prilania.cy.jdlf.module.layout;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.databinding.FragmentLayoutSelectorBinding;
import com.prilania.cy.jdlf.widget.item.SimpleTextItem;

import io.reactivex.Observable;

/**
 * @description 户型选择页面
 */
public class LayoutSelectorViewFragment extends BaseFragment<FragmentLayoutSelectorBinding> implements
        LayoutSelectorView, SimpleTextItem.OnClickListener {

    private LayoutSelectorPresenterImpl mPresenter;

    @Override
    public void setViewTitle(String title) {
        getBinding().getTitle().set(title);
    }

    @Override
    public void addLayoutItem(SimpleTextItem item) {
        // The listener is set before the item joins the list, so any item shown already routes its
        // clicks to onClick.
        item.listener = this;
        // Relies on initData having set the item list on the binding; before that this list does
        // not exist.
        getBinding().getLayoutItems().add(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new LayoutSelectorPresenterImpl(this, Interactor.Factory.create());
    }

    @Nullable
    @Override
    public FragmentLayoutSelectorBinding createView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return FragmentLayoutSelectorBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(
            @NonNull FragmentLayoutSelectorBinding binding,
            @Nullable Bundle savedInstanceState
    ) {
        setSupportActionBar((Toolbar) binding.toolbar.getRoot());
        displayUpIndicator();

        RecyclerView recyclerView = binding.layouts;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL, false
        ));

        recyclerView.setAdapter(new ItemRecyclerAdapter());
    }

    @Override
    protected boolean validateData(
            @NonNull FragmentLayoutSelectorBinding binding,
            @Nullable Bundle savedInstanceState
    ) {
        // Reports true only once the binding holds an item list, which initData supplies.
        return binding.getLayoutItems() != null;
    }

    @Override
    protected void initData(
            @NonNull FragmentLayoutSelectorBinding binding,
            @Nullable Bundle savedInstanceState
    ) {
        binding.setTitle(new ObservableField<>());
        // The list is created before getLayouts runs, so onEachLayout callbacks always have a list
        // to add to, even if the interactor answers at once.
        binding.setLayoutItems(new ObservableArrayList<>());
        setViewTitle(getFragmentTitle());

        mPresenter.getLayouts();
    }

    @Override
    public void onDestroyView() {
        Observable.fromIterable(getBinding().getLayoutItems()).subscribe();
        super.onDestroyView();
    }

    /**
     * The host activity is cast to LayoutSelectorController, and the id text is parsed back to an
     * int, e.g. "3" gives 3.
     */
    @Override
    public void onClick(String id, String name) {
        ((LayoutSelectorController) getActivity()).saveLayout(Integer.parseInt(id), name);
    }

    @Override
    public String getFragmentTitle() {
        // Fixed toolbar title ("layout selection"), set on the binding through setViewTitle in
        // initData.
        return "户型选择";
    }
}
