/*
 * Backs the Mine screen. It reads nickname and avatar from the preference service, sizes and
 * empties the cache directory, and logs out through the interactor. Cache work walks the directory
 * with IOHelper.traverse. refreshCacheSize totals each emitted file's length and reports once on
 * completion. clearCache deletes each file and reports after every deletion. Both share the byte
 * total in mCacheSize, shown to the view in megabytes. The interactor's onLogout callback routes
 * the view to login.
 */
package com.prilania.cy.jdlf.module.mine;

import android.content.Context;

import com.prilania.cy.jdlf.base.BaseApplication;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.util.IOHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

class MinePresenterImpl implements MinePresenter, Interactor.LogoutListener {

    /**
     * Bytes; clearCache subtracts from the total left by the last refreshCacheSize.
     */
    private long mCacheSize = 0;

    private final MineView mView;
    private final Interactor mInteractor;

    MinePresenterImpl(MineView view, Interactor interactor) {
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public void clearCache(File cacheDir) {
        IOHelper.traverse(cacheDir, new Observer<File>() {

            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(File file) {
                // Length is read before deleting, since File.length gives 0 once the file is gone.
                long len = file.length();
                if (file.delete()) {
                    mCacheSize -= len;
                    callViewToUpdateCacheSize();
                }
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        });
    }

    @Override
    public void logout() {
        mInteractor.logout(this);
    }

    @Override
    public void refreshUserInfo() {
        final Context context = BaseApplication.getContext();
        callViewToUpdateUserInfo(
                DataManager.getInstance().getPreferenceService().getUserNickname(context),
                DataManager.getInstance().getPreferenceService().getUserAvatar(context)
        );
    }

    @Override
    public void refreshCacheSize(File cacheDir) {
        // Reset so repeated refreshes do not add onto the previous total.
        mCacheSize = 0L;
        IOHelper.traverse(cacheDir, new Observer<File>() {

            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(File file) {
                mCacheSize += file.length();
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() {
                callViewToUpdateCacheSize();
            }
        });
    }

    @Override
    public void onLogout() {
        mView.routeToLogin();
    }

    private void callViewToUpdateUserInfo(String userName, String userAvatarUrl) {
        mView.updateUserInfo(userName, userAvatarUrl);
    }

    private void callViewToUpdateCacheSize() {
        mView.updateCacheSize(
                IOHelper.transformFileLength(IOHelper.LENGTH_UNIT_MEGA_BYTE, mCacheSize));
    }
}
