/*
 * Shows the user's layouts in a vertical list. It creates its presenter in onCreate and builds the
 * list widget in viewCreated. initData then binds an empty observable list and asks the presenter
 * to load. Each item the presenter delivers comes back through addListItem, which makes this
 * fragment the item's listener. Download and edit taps on items go to the presenter or to the host
 * activity as controller.
 */
package com.prilania.cy.jdlf.module.list;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.databinding.FragmentLayoutListBinding;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class LayoutListViewFragment extends BaseFragment<FragmentLayoutListBinding> implements
		LayoutListView,
		LayoutListItem.ListItemListener {

	private LayoutListPresenter mPresenter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built once per fragment instance, so it is kept when only the view is recreated.
		mPresenter = new LayoutListPresenterImpl(this, Interactor.Factory.create());
	}

	@Nullable
	@Override
	public FragmentLayoutListBinding createView(LayoutInflater inflater,
	                                               @Nullable ViewGroup container,
	                                               @Nullable Bundle savedInstanceState) {
		return FragmentLayoutListBinding.inflate(inflater, container, false);
	}

	@Override
	public void viewCreated(@NonNull final FragmentLayoutListBinding binding, @Nullable final Bundle savedInstanceState) {
		setSupportActionBar((Toolbar) binding.toolbar.getRoot());
		displayUpIndicator();

		binding.list.setHasFixedSize(true);
		binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		binding.list.setAdapter(new ItemRecyclerAdapter());
		// Puts a 12-pixel gap above every row.
		binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
				outRect.set(0, 12, 0, 0);
			}
		});
	}

	@Override
	protected boolean validateData(@NonNull final FragmentLayoutListBinding binding, @Nullable final Bundle savedInstanceState) {
		// A bound layouts list counts as valid data; initData is what binds it.
		return null != binding.getLayouts();
	}

	@Override
	protected void initData(@NonNull final FragmentLayoutListBinding binding, @Nullable final Bundle savedInstanceState) {
		binding.setLayouts(new ObservableArrayList<LayoutListItem>());
		binding.setTitle(new ObservableField<String>());

		setViewTitle(getFragmentTitle());
		// Must follow setLayouts: presenter callbacks call addListItem, which appends to the bound
		// list and could not do so if no list were bound yet.
		mPresenter.getLayoutList();
	}

	@Override
	public void onDestroyView() {
		// Detaches every item from this fragment before the view goes away, so items kept in the
		// list no longer point at it.
		Observable.fromIterable(getBinding().getLayouts())
				.subscribe(new Consumer<LayoutListItem>() {
					@Override
					public void accept(final LayoutListItem item) throws Exception {
						item.listener = null;
					}
				});
		super.onDestroyView();
	}

	@Override
	public String getFragmentTitle() {
		return "我的户型";
	}

	@Override
	public void setViewTitle(final String title) {
		getBinding().getTitle().set(title);
	}

	@Override
	public void addListItem(final LayoutListItem item) {
		// Item taps reach onDownload and onEdit through this listener.
		item.listener = this;
		getBinding().getLayouts().add(item);
	}

	@Override
	public void onDownload(final LayoutListItem item) {
		mPresenter.downloadLayout(item.previewUrl);
	}

	@Override
	public void onEdit(final LayoutListItem item) {
		getController().routeToKcDraw(item.houseUUID);
	}

	private LayoutListController getController() {
		// Casts the host; a host activity not implementing LayoutListController throws
		// ClassCastException here.
		return (LayoutListController) getActivity();
	}

}
