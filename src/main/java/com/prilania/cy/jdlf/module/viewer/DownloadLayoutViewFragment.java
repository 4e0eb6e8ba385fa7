/*
 * Shows the found layouts as a two-column grid of checkable previews and lets the user download
 * the chosen ones or go on to hand drawing. newInstance stores a joined hint string and the
 * layouts in the arguments. initData sets up the bound lists and asks the presenter to turn the
 * layouts into preview items, which come back through addLayoutItem. Check changes maintain a list
 * of preview URLs that download passes to the presenter. The presenter's navigation requests are
 * forwarded to the hosting activity.
 */
package com.prilania.cy.jdlf.module.viewer;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.adapter.ItemRecyclerAdapter;
import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.databinding.FragmentLayoutDownloadBinding;
import com.prilania.cy.jdlf.util.DimensionHelper;
import com.prilania.cy.jdlf.view.GapItemDecorationWithGridLayoutManager;
import com.prilania.cy.jdlf.widget.item.LayoutPreviewItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DownloadLayoutViewFragment extends BaseFragment<FragmentLayoutDownloadBinding>
        implements DownloadLayoutView, LayoutPreviewItem.OnCheckListener {

    private DownloadLayoutPresenter mPresenter;

    /**
     * Each non-empty hint is wrapped in curly quotes and the pieces are joined with nothing
     * between them, so ("Shanghai", null, "A2", "89.50m²") gives "“Shanghai”“A2”“89.50m²”". The
     * layouts travel as a Parcelable array that the presenter casts back.
     */
    static DownloadLayoutViewFragment newInstance(List<ApiData.Layout> layouts, @Nullable String... downloadHints) {

        DownloadLayoutViewFragment fragment = new DownloadLayoutViewFragment();

        StringBuilder sb = new StringBuilder();
        for(String hint : downloadHints) {
            if(!TextUtils.isEmpty(hint)) {
                sb.append("“").append(hint).append("”");
            }
        }

        Bundle arguments = new Bundle();
        arguments.putString("downloadHint", sb.toString());
        arguments.putParcelableArray("layouts", layouts.toArray(new ApiData.Layout[layouts.size()]));
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void setViewTitle(String title) {
        getBinding().getTitle().set(title);
    }

    @Override
    public void addLayoutItem(LayoutPreviewItem item) {
        // Setting the listener sends the item's check changes to onCheck; onDestroy clears it
        // again.
        item.listener = this;
        getBinding().getLayouts().add(item);
    }

    @Override
    public void routeToDownloadComplete() {
        getController().routeToDownloadComplete();
    }

    @Override
    public void routeToRequestDrawCode() {
        getController().routeToRequestDrawCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new DownloadLayoutPresenterImpl(this, Interactor.Factory.create());
    }

    @Nullable
    @Override
    public FragmentLayoutDownloadBinding createView(LayoutInflater inflater,
                                                    @Nullable ViewGroup container,
                                                    @Nullable Bundle savedInstanceState) {
        return FragmentLayoutDownloadBinding.inflate(inflater, container, false);
    }

    @Override
    public void viewCreated(@NonNull FragmentLayoutDownloadBinding binding, @Nullable Bundle savedInstanceState) {
        setSupportActionBar((Toolbar) binding.toolbar.getRoot());
        displayUpIndicator();

        RecyclerView recyclerView = binding.layouts;

        recyclerView.setHasFixedSize(true);

        // Two columns, matching the span count given to the gap decoration below; both must change
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new ItemRecyclerAdapter());

        int gap = DimensionHelper.getDimensionPixelSize(10);

        recyclerView.addItemDecoration(new GapItemDecorationWithGridLayoutManager(gap, gap, 2));
    }

    @Override
    protected boolean validateData(@NonNull FragmentLayoutDownloadBinding binding, @Nullable Bundle savedInstanceState) {
        // True only once the layouts list exists, which initData creates.
        return binding.getLayouts() != null;
    }

    @Override
    protected void initData(@NonNull FragmentLayoutDownloadBinding binding, @Nullable Bundle savedInstanceState) {

        binding.setHandler(this);
        binding.setTitle(new ObservableField<String>());

        if(getArguments() != null) {
            // newInstance always stores this key, as an empty string when no hint was given, so
            // the fallback text appears only when the arguments lack the key.
            binding.setDownloadHint(getArguments().getString("downloadHint", "“无”"));
        } else {
            binding.setDownloadHint("“无”");
        }

        binding.setCheckedList(new ObservableArrayList<String>());
        binding.setLayouts(new ObservableArrayList<LayoutPreviewItem>());

        setViewTitle(getFragmentTitle());

        if(getArguments() != null) {
            // Runs last because addLayoutItem appends to the layouts list created above, and each
            // item's checks go to onCheck, which uses the checked list.
            mPresenter.initLayoutPreviews(getArguments().getParcelableArray("layouts"));
        }
    }

    @Override
    public void onCheck(boolean isChecked, LayoutPreviewItem item) {
        if(isChecked) {
            // The checked list holds preview URLs, the same values later downloaded; remove drops
            // one matching entry, so a check followed by an uncheck leaves the list as before.
            getBinding().getCheckedList().add(item.previewUrl);
        } else {
            getBinding().getCheckedList().remove(item.previewUrl);
        }
    }

    @Override
    public void onDestroy() {
        // Clears each item's back reference so retained items do not keep calling a fragment that
        // is gone; the binding, and the view it holds, live until here.
        Observable.fromIterable(getBinding().getLayouts())
                .subscribe(new Consumer<LayoutPreviewItem>() {
                    @Override
                    public void accept(LayoutPreviewItem item) throws Exception {
                        item.listener = null;
                    }
                });

        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public String getFragmentTitle() {
        return "下载户型图";
    }

    public void download() {
        // Sends the checked preview URLs; with nothing checked, the presenter routes straight to
        // the completion screen.
        mPresenter.downloadLayouts(getBinding().getCheckedList());
    }

    public void onDrawByHandClick() {
        // Phone and token come from stored preferences; the presenter's card check then leads to
        // routeToDrawByHand or to the access-code request.
        PrefService service = DataManager.getInstance().getPreferenceService();

        String phone = service.getUserPhone(getContext());
        String token = service.getUserToken(getContext());

        mPresenter.checkKcDrawCard(phone, token);
    }

    @Override
    public void routeToDrawByHand() {
        getController().routeToDrawByHand();
    }

    private DownloadLayoutController getController() {
        // Casts the host activity, so this fragment works only inside an activity that implements
        // DownloadLayoutController, as DownloadLayoutActivity does.
        return ((DownloadLayoutController) getActivity());
    }
}
