/*
 * Turns fragment requests into view updates and interactor calls. Parcelled layouts become preview
 * items that are added to the view. Chosen URLs are each passed to the interactor with a public
 * picture file as the target, and the view is then routed to the completion screen. The card check
 * reports back through onSuccess, which routes to hand drawing, or through onFail, which shows the
 * message and routes to the access-code request.
 */
package com.prilania.cy.jdlf.module.viewer;

import android.os.Parcelable;

import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.util.IOHelper;
import com.prilania.cy.jdlf.widget.item.LayoutPreviewItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/*package*/ class DownloadLayoutPresenterImpl implements DownloadLayoutPresenter, Interactor.DownloadListener,
        Interactor.KcCardCheckListener {

    private DownloadLayoutView mView;
    private Interactor mInteractor;

    DownloadLayoutPresenterImpl(DownloadLayoutView view, Interactor interactor) {
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public void initLayoutPreviews(Parcelable[] layoutPreviews) {
        // Each element must be an ApiData.Layout, as packed by
        // DownloadLayoutViewFragment.newInstance, or the cast fails; items are added in the
        // array's order.
        Observable.fromArray(layoutPreviews)
                .map(new Function<Parcelable, ApiData.Layout>() {
                    @Override
                    public ApiData.Layout apply(Parcelable parcelable) throws Exception {
                        return (ApiData.Layout) parcelable;
                    }
                })
                .subscribe(new Consumer<ApiData.Layout>() {
                    @Override
                    public void accept(ApiData.Layout layout) throws Exception {
                        mView.addLayoutItem(new LayoutPreviewItem(layout.preview_url, layout.name, layout.no));
                    }
                });
    }

    @Override
    public void downloadLayouts(List<String> urlList) {
        // onComplete runs right after the last URL has been handed to download, and onFinish does
        // nothing, so the completion screen does not wait on any download result. An empty list
        // goes straight to it.
        Observable.fromIterable(urlList)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String url) {
                        mInteractor.download(mView.getContext(), url, IOHelper.getPublicPictureFileFromUrl(url),
                                DownloadLayoutPresenterImpl.this);
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {
                        mView.routeToDownloadComplete();
                    }
                });
    }

    @Override
    public void checkKcDrawCard(String phone, String token) {
        // Passes this presenter as the listener, so the outcome arrives in onSuccess or onFail
        // below.
        mInteractor.checkKcCard(phone, token, this);
    }

    @Override
    public void onFinish(String filepath) {

    }

    @Override
    public void onSuccess(String type, String code) {
        mView.routeToDrawByHand();
    }

    @Override
    public void onFail(String desc) {
        mView.toast(desc);
        mView.routeToRequestDrawCode();
    }
}
