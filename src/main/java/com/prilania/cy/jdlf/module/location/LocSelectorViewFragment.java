/*
 * Shows one level of locations. onCreate takes the parent id from restored state or from the
 * arguments, with -1 standing for provinces. initData prepares a bound list and asks the presenter
 * for the children of that parent, and the results arrive in addLocItem. A tap reports the parent
 * id and the picked location to the host activity, which decides whether to show cities or finish.
 */
package com.prilania.cy.jdlf.module.location;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.databinding.FragmentLocSelectorBinding;
import com.prilania.cy.jdlf.widget.item.LocItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class LocSelectorViewFragment extends BaseFragment<FragmentLocSelectorBinding> implements
		LocSelectorView,
		LocItem.OnClickListener {

	/**
	 * Saved-state key for mPreLocId, separate from the argument key used by newInstance.
	 */
	private static final String SAVE_PRE_LOC_ID = "fangyou:preLocId";

	private LocSelectorPresenter mPresenter;

	/**
	 * Parent whose children are listed; -1 means the province level and is also the fallback when
	 * nothing was passed.
	 */
	private int mPreLocId = -1;

	static LocSelectorViewFragment newInstance(int preLocId) {
		final LocSelectorViewFragment fragment = new LocSelectorViewFragment();
		final Bundle args = new Bundle();
		args.putInt("preLocId", preLocId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void addLocItem(LocItem item) {
		item.listener = this;
		getBinding().getLocList().add(item);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state wins over arguments; when the key was not saved (-1 is never written),
		// getInt falls back to -1.
		if (null != savedInstanceState) {
			mPreLocId = savedInstanceState.getInt(SAVE_PRE_LOC_ID, -1);
		} else if (null != getArguments()) {
			mPreLocId = getArguments().getInt("preLocId", -1);
		}

		mPresenter = new LocSelectorPresenterImpl(Interactor.Factory.create(), this);
	}

	@Nullable
	@Override
	public FragmentLocSelectorBinding createView(LayoutInflater inflater,
													@Nullable ViewGroup container,
													@Nullable Bundle savedInstanceState) {
		return FragmentLocSelectorBinding.inflate(inflater, container, false);
	}

	@Override
	public void viewCreated(@NonNull final FragmentLocSelectorBinding binding, @Nullable final Bundle savedInstanceState) {
		setSupportActionBar((Toolbar) binding.toolbar.getRoot());
		displayUpIndicator();

		binding.list.setHasFixedSize(true);
		binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		binding.list.setAdapter(new ItemRecyclerAdapter());
	}

	@Override
	protected boolean validateData(@NonNull FragmentLocSelectorBinding binding, @Nullable Bundle savedInstanceState) {
		return false;
	}

	@Override
	protected void initData(@NonNull FragmentLocSelectorBinding binding, @Nullable Bundle savedInstanceState) {
		binding.setTitle(new ObservableField<String>());
		final List<LocItem> locList = binding.getLocList();
		// The list may still be bound from an earlier pass, or unset because onDestroyView nulls
		// it; clearing it keeps old items from showing next to the new fetch.
		if (null == locList) {
			binding.setLocList(new ObservableArrayList<LocItem>());
		} else {
			locList.clear();
		}

		setViewTitle(getFragmentTitle());
		// Runs after the list exists, since results are appended to it through addLocItem.
		mPresenter.getLocList(mPreLocId);

	}

	@Override
	public String getFragmentTitle() {
		return "选择城市";
	}

	@Override
	public void setViewTitle(final String title) {
		getBinding().getTitle().set(title);
	}

	@Override
	public void onClick(final int locId, final String locName) {
		// The host uses mPreLocId to tell a province tap from a city tap.
		getController().routeToNext(mPreLocId, locId, locName);
	}

	@Override
	protected void onSaveInstanceState(@Nullable FragmentLocSelectorBinding binding, final Bundle outState) {
		super.onSaveInstanceState(binding, outState);
		// -1 is skipped because it is also the default read back in onCreate.
		if (-1 != mPreLocId) {
			outState.putInt(SAVE_PRE_LOC_ID, mPreLocId);
		}
	}

	@Override
	public void onDestroyView() {
		// Unhooks every item from this fragment, then unbinds the list so a later initData starts
		// from a fresh one.
		Observable.fromIterable(getBinding().getLocList())
				.subscribe(new Consumer<LocItem>() {
					@Override
					public void accept(final LocItem item) throws Exception {
						item.listener = null;
					}
				});
		getBinding().setLocList(null);
		super.onDestroyView();
	}

	private LocSelectorController getController() {
		// The host must implement LocSelectorController, or the cast throws ClassCastException.
		return (LocSelectorController) getActivity();
	}

}
