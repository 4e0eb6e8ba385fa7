/*
 * Renders the community search screen through data binding and sends user input to a presenter
 * built in onCreate from the city id argument. onKeywordChanged restarts the search with the whole
 * text, and each result is appended to the bound observable list with this fragment as its click
 * listener. Both a tapped item and the save menu action go through presenter, view and then the
 * activity's CommunitySearchController. Item listeners are cleared before each new search and when
 * the view is destroyed.
 */
package com.prilania.cy.jdlf.module.community;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.databinding.FragmentCommunitySearchBinding;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class CommunitySearchViewFragment extends BaseFragment<FragmentCommunitySearchBinding>
        implements CommunitySearchView, SearchCommunityItem.OnClickListener {
    private CommunitySearchPresenter mPresenter;

    /**
     * Stores the city id in the arguments so it survives recreation; onCreate reads it back with
     * -1 as the default.
     */
    static CommunitySearchViewFragment newInstance(int cityId) {
        CommunitySearchViewFragment fragment = new CommunitySearchViewFragment();
        fragment.setHasOptionsMenu(true);

        Bundle args = new Bundle();
        args.putInt("cityId", cityId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getFragmentTitle() {
        return "输入小区名称";
    }

    @Override
    public void setViewTitle(String title) {
        // The title ObservableField is created in initData, so initData must run before this.
        getBinding().getTitle().set(title);
    }

    @Override
    public void showProgress() {
        getBinding().progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getBinding().progress.setVisibility(View.GONE);
    }

    @Override
    public void clearSimilarItems() {
        // Listeners are dropped from the outgoing items before the list is emptied, so the removed
        // items no longer point back at this fragment.
        unbindListener();
        getBinding().getSimilarItems().clear();
    }

    @Override
    public void addSimilarItem(SearchCommunityItem item) {
        item.listener = this;
        getBinding().getSimilarItems().add(item);
    }

    @Override
    public void saveCommunity(int communityId, String communityName) {
        // Relays the result to the host activity, which must implement CommunitySearchController,
        // as CommunitySearchActivity does.
        getController().saveCommunity(communityId, communityName);
    }

    @Nullable
    @Override
    public FragmentCommunitySearchBinding createView(LayoutInflater inflater, @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
        return FragmentCommunitySearchBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull FragmentCommunitySearchBinding binding, @Nullable Bundle savedInstanceState) {
        setSupportActionBar((Toolbar)binding.toolbar.getRoot());
        displayUpIndicator();

        binding.searchList.setHasFixedSize(true);
        binding.searchList.setLayoutManager(new LinearLayoutManager(getContext(),
                OrientationHelper.VERTICAL, false));
        binding.searchList.setAdapter(new ItemRecyclerAdapter());
        hideProgress();
    }

    @Override
    protected boolean validateData(@NonNull FragmentCommunitySearchBinding binding, @Nullable Bundle savedInstanceState) {
        // Returns false until initData has given the binding its title field.
        return binding.getTitle() != null;
    }

    @Override
    protected void initData(@NonNull FragmentCommunitySearchBinding binding, @Nullable Bundle savedInstanceState) {
        // Creates the list, keyword and title fields that the other methods read through
        // getBinding(). setHandler(this) exposes this fragment to the layout.
        binding.setSimilarItems(new ObservableArrayList<SearchCommunityItem>());
        binding.setKeyword(new ObservableField<String>());
        binding.setTitle(new ObservableField<String>());
        binding.setHandler(this);

        setViewTitle(getFragmentTitle());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        int cityId = getArguments().getInt("cityId", -1);
        // Built in onCreate rather than viewCreated, so one presenter serves this fragment
        // instance across view recreation.
        mPresenter = new CommunitySearchPresenterImpl(this, Interactor.Factory.create(), cityId);
    }

    //region UI event callback
    public void onKeywordChanged(Editable editable) {
        mPresenter.searchCommunityFromKeyword(editable.toString());
    }
    //endregion

    //region Menu action
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the save menu only if it is not there yet.
        if (menu == null || menu.findItem(R.id.option_save) == null) {
            inflater.inflate(R.menu.save_options, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id != R.id.option_save) {
            return super.onOptionsItemSelected(item);
        }
        // The typed keyword is saved with id -1, which sets it apart from a tapped search result.
        // It is null if the field was never set.
        String keyword = getBinding().getKeyword().get();
        mPresenter.onSaveCommunityName(-1, keyword);
        return true;
    }
    //endregion

    //region Fragment lifecycle
    @Override
    public void onDestroyView() {
        // Drops the item listeners before the binding goes away, so items kept in the list do not
        // hold this fragment.
        unbindListener();
        super.onDestroyView();
    }
    //endregion

    //region click action of similar item
    @Override
    public void onClick(int communityId, String communityName, String cityName) {
        // cityName is not passed on; only the id and name reach the activity result.
        mPresenter.onSaveCommunityName(communityId, communityName);
    }
    //endregion

    //region Release
    private void unbindListener() {
        // Walks the current list synchronously and nulls each item's listener. An empty list does
        // nothing.
        Observable.fromIterable(getBinding().getSimilarItems()).
                subscribe(new Consumer<SearchCommunityItem>() {
            @Override
            public void accept(SearchCommunityItem searchCommunityItem) throws Exception {
                searchCommunityItem.listener = null;
            }
        });
    }
    //endregion

    private CommunitySearchController getController() {
        // Returns null when the fragment is detached, and throws ClassCastException if the host
        // does not implement the interface.
        return (CommunitySearchController) getActivity();
    }
}
