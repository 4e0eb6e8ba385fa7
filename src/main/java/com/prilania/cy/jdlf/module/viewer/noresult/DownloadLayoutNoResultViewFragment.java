/*
 * Shows the no-result screen with a hint built from the search terms and offers drawing a layout
 * by hand. Tapping draw reads the stored user phone and token, and the presenter checks the Kc
 * draw card. Its callbacks route the host activity, cast to DownloadLayoutController, to hand
 * drawing or to requesting a draw code. Title and hint are bound via data binding, with this
 * fragment as the handler.
 */
package com.prilania.cy.jdlf.module.viewer.noresult;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.databinding.FragmentDownloadLayoutNoResultBinding;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutController;

public class DownloadLayoutNoResultViewFragment extends BaseFragment<FragmentDownloadLayoutNoResultBinding> implements DownloadLayoutNoResultView {

    // mvp
    private DownloadLayoutNoResultPresenter mPresenter;

    /**
     * Each non-empty hint is wrapped in curly quotes, and the results are joined without
     * separators. For hints "A", null and "B", the stored hint is “A”“B”; with no usable hints it
     * is an empty string.
     */
    public static DownloadLayoutNoResultViewFragment newInstance(String... hints) {
        DownloadLayoutNoResultViewFragment fragment = new DownloadLayoutNoResultViewFragment();
        StringBuilder builder = new StringBuilder();
        for (String hint : hints) {
            // TextUtils.isEmpty skips both null and empty hints.
            if (!TextUtils.isEmpty(hint)) {
                builder.append("“");
                builder.append(hint);
                builder.append("”");
            }

        }
        Bundle args = new Bundle();
        args.putString("hint", builder.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setViewTitle(String title) {
        // Writes into the title observable that initData creates.
        getBinding().getTitle().set(title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new DownloadLayoutNoResultPresenterImpl(this, Interactor.Factory.create());
    }

    @Nullable
    @Override
    public FragmentDownloadLayoutNoResultBinding createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentDownloadLayoutNoResultBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull FragmentDownloadLayoutNoResultBinding binding, @Nullable Bundle savedInstanceState) {
        setSupportActionBar((Toolbar) binding.toolbar.getRoot());
        displayUpIndicator();
    }

    @Override
    protected boolean validateData(@NonNull FragmentDownloadLayoutNoResultBinding binding, @Nullable Bundle savedInstanceState) {
        // Reports the binding as initialised once initData has set the handler.
        return binding.getHandler() != null;
    }

    @Override
    protected void initData(@NonNull FragmentDownloadLayoutNoResultBinding binding, @Nullable Bundle savedInstanceState) {
        binding.setTitle(new ObservableField<>());
        // Without arguments, the hint stays unset in the binding.
        if (getArguments() != null) {
            binding.setHint(getArguments().getString("hint"));
        }
        binding.setHandler(this);
        setViewTitle(getFragmentTitle());
    }

    public void onDrawClick() {
        // check the stored user's draw card before drawing by hand
        PrefService preference = DataManager.getInstance().getPreferenceService();
        // The stored phone number is passed as the user id.
        mPresenter.checkKcDrawCard(preference.getUserPhone(getContext()), preference.getUserToken(getContext()));
    }

    @Override
    public void routeToDrawByHand() {
        // Reached from the presenter's success callback after the draw-card check.
        getController().routeToDrawByHand();
    }

    @Override
    public void routeToGetKcCard() {
        // Reached after a failed check, once the failure message has been toasted.
        getController().routeToRequestDrawCode();
    }

    private DownloadLayoutController getController() {
        return (DownloadLayoutController) getActivity();
    }


    @Override
    public String getFragmentTitle() {
        return "下载户型";
    }
}
