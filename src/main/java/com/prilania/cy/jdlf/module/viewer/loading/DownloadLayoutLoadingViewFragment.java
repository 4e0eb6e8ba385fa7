/*
 * Shows a loading layout while a layout search runs, then hands the outcome to the host activity.
 * Filter values travel in the argument Bundle built by newInstance and are read back in onCreate,
 * where the presenter is also created. The search starts in onActivityCreated. Presenter callbacks
 * reach routeToNoResult or routeToDownload, which forward to the activity as a
 * DownloadLayoutController.
 */
package com.prilania.cy.jdlf.module.viewer.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutController;

import java.util.List;

public class DownloadLayoutLoadingViewFragment extends Fragment implements DownloadLayoutLoadingView {

    // data
    private int mCityId = -1;
    /**
     * These -1 and null values are also the defaults read in onCreate when an argument is absent.
     */
    private int mCommunityId = -1;
    private String mCommunityQuery = null;
    private int mLayoutId = -1;
    private float mArea = -1;

    // mvp
    private DownloadLayoutLoadingPresenter mPresenter;

    /**
     * Arguments are stored under fixed keys that onCreate reads back, so they are kept across
     * fragment re-creation.
     */
    public static DownloadLayoutLoadingViewFragment newInstance(
            int cityId, int communityId, String communityQuery, int layoutId, float area) {
        DownloadLayoutLoadingViewFragment fragment = new DownloadLayoutLoadingViewFragment();
        Bundle args = new Bundle();
        args.putInt("cityId", cityId);
        args.putInt("communityId", communityId);
        args.putString("communityQuery", communityQuery);
        args.putInt("layoutId", layoutId);
        args.putFloat("area", area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their -1 and null defaults and the search still runs
        // with them.
        if (getArguments() != null) {
            mCityId = getArguments().getInt("cityId", -1);
            mCommunityId = getArguments().getInt("communityId", -1);
            mLayoutId = getArguments().getInt("layoutId", -1);
            mArea = getArguments().getFloat("area", -1);
            mCommunityQuery = getArguments().getString("communityQuery", null);
        }
        // Created here so it exists before onActivityCreated starts the search.
        mPresenter = new DownloadLayoutLoadingPresenterImpl(this, Interactor.Factory.create());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_layout_loading, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, because results are routed through it as the
        // controller.
        mPresenter.searchLayouts(mCityId, mCommunityId, mCommunityQuery, mLayoutId, mArea);
    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void setViewTitle(String title) {

    }

    @Override
    public void routeToNoResult() {
        // The null check skips routing when the fragment is no longer attached.
        DownloadLayoutController controller = getController();
        if (controller != null) {
            controller.routeToNoResult();
        }
    }

    @Override
    public void routeToDownload(List<ApiData.Layout> layoutInfo) {
        // Passes the found layouts on to the activity unchanged.
        DownloadLayoutController controller = getController();
        if (controller != null) {
            controller.routeToDownloadLayout(layoutInfo);
        }
    }

    private DownloadLayoutController getController() {
        // The host activity must implement DownloadLayoutController, otherwise this cast throws
        // ClassCastException. Returns null once the fragment is detached.
        return (DownloadLayoutController) getActivity();
    }
}
