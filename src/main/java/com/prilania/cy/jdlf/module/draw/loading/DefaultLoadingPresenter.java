/*
 * A view-less fragment that drives one drawing session. onCreate takes the user and house data
 * from saved state or arguments and rejects unusable input. processIntent prepares the
 * KcDrawActivity intent and launches it for a result. onActivityResult then either closes on
 * cancel or runs uploadLF, which for a new house creates its record, uploads the zip and stores
 * the file URL. Progress shows as hints on the LoadingView, fetched through the host
 * LoadingController, so the host activity must implement that interface. All subscriptions sit in
 * one CompositeDisposable that onDestroy clears, and the saved started flag and result let a
 * recreated fragment resume the step that was interrupted.
 */
package com.prilania.cy.jdlf.module.draw.loading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;
import com.prilania.cy.jdlf.module.draw.WrongChiefIdException;
import com.prilania.cy.jdlf.net.ApiExecutor;
import com.prilania.cy.jdlf.util.IOHelper;
import com.prilania.cy.jdlf.util.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class DefaultLoadingPresenter extends Fragment implements LoadingPresenter {
    /**
     * Keys under which onSaveInstanceState stores the fields. They are separate from the argument
     * keys written in newInstance.
     */
    private static final String SAVE_EDIT_FLAG = "kcdraw:isEdit";
    private static final String SAVE_HOUSE_UUID = "kcdraw:houseUUID";
    private static final String SAVE_CITY = "kcdraw:city";
    private static final String SAVE_COMMUNITY_NAME = "kcdraw:communityName";
    private static final String SAVE_LAYOUT = "kcdraw:layout";
    private static final String SAVE_AREA = "kcdraw:area";
    private static final String SAVE_USER_ID = "kcdraw:userId";
    private static final String SAVE_DRAWING_STARTED = "kcdraw:drawingStarted";
    private static final String SAVE_RESULT_CODE = "kcdraw:resultCode";
    private static final String SAVE_RESULT = "kcdraw:result";

    /**
     * True when a house UUID is present: the flow then downloads an existing drawing and skips
     * creating a house record on upload.
     */
    private boolean isEdit = false;
    private String mHouseUUID = null;
    private String mCity = null;
    private String mCommunityName = null;
    private String mLayout = null;
    private String mArea = null;
    private String mUserId = null;
    /**
     * Cached by getLoadingView and cleared in onDestroy, so the view is looked up again after
     * recreation.
     */
    private LoadingView mLoadingView = null;
    /**
     * Holds every subscription this fragment starts: the launch, the upload chain and the delayed
     * finish.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set once the drawing activity is launched, and saved so a recreated fragment does not launch
     * it a second time.
     */
    private boolean mDrawingStarted = false;
    /**
     * The drawing's result while its handling runs. onDestroy cancels that handling, so a
     * recreated fragment handles the result again.
     */
    private Integer mResultCode = null;
    /**
     * The result intent stored alongside mResultCode so the upload can be replayed with the same
     * data.
     */
    private Intent mResult = null;

    /**
     * The argument keys match the extras LoadingActivity.route writes. Any value may be null, and
     * onCreate decides whether the combination is enough.
     */
    static DefaultLoadingPresenter newInstance(String userId,
                                               String houseUUID,
                                               String city,
                                               String communityName,
                                               String layout,
                                               String area) {
        DefaultLoadingPresenter fragment = new DefaultLoadingPresenter();
        Bundle data = new Bundle();
        data.putString("cityName", city);
        data.putString("communityName", communityName);
        data.putString("layoutName", layout);
        data.putString("area", area);
        data.putString("houseUUID", houseUUID);
        data.putString("userID", userId);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority: each field falls back to the arguments only if it is still
        // empty after the restore.
        if (savedInstanceState != null) {
            mHouseUUID = savedInstanceState.getString(SAVE_HOUSE_UUID, null);
            mCity = savedInstanceState.getString(SAVE_CITY, null);
            mCommunityName = savedInstanceState.getString(SAVE_COMMUNITY_NAME, null);
            mLayout = savedInstanceState.getString(SAVE_LAYOUT, null);
            mArea = savedInstanceState.getString(SAVE_AREA, null);
            mUserId = savedInstanceState.getString(SAVE_USER_ID, null);
            mDrawingStarted = savedInstanceState.getBoolean(SAVE_DRAWING_STARTED);
            if (savedInstanceState.containsKey(SAVE_RESULT_CODE)) {
                mResultCode = savedInstanceState.getInt(SAVE_RESULT_CODE);
                mResult = savedInstanceState.getParcelable(SAVE_RESULT);
            }
        }
        if (getArguments() != null) {

            if (TextUtils.isEmpty(mCity))
                mCity = getArguments().getString("cityName", null);

            if (TextUtils.isEmpty(mCommunityName))
                mCommunityName = getArguments().getString("communityName", null);

            if (TextUtils.isEmpty(mLayout))
                mLayout = getArguments().getString("layoutName", null);
            if (TextUtils.isEmpty(mArea))
                mArea = getArguments().getString("area", null);
            if (TextUtils.isEmpty(mUserId))
                mUserId = getArguments().getString("userID", null);
            if (TextUtils.isEmpty(mHouseUUID))
                mHouseUUID = getArguments().getString("houseUUID", null);
        }
        boolean missingHouseDetails = TextUtils.isEmpty(mCity)
                || TextUtils.isEmpty(mCommunityName)
                || TextUtils.isEmpty(mLayout)
                || TextUtils.isEmpty(mArea);
        boolean missingHouseUuid = TextUtils.isEmpty(mHouseUUID);
        // Valid input is a user id plus either a house UUID or all four of city, community, layout
        // and area. For example, user u1 with only a UUID passes as an edit, while u1 with a city
        // but no area and no UUID closes the activity without starting anything.
        if (TextUtils.isEmpty(mUserId)
                || (missingHouseDetails && missingHouseUuid)) {
            getActivity().finish();
            return;
        }
        // When both a UUID and full details are given, the UUID wins and the flow edits.
        isEdit = !missingHouseUuid;
        // A fragment recreated from saved state runs this again only if the drawing had not been
        // started yet, as onDestroy cancels the start.
        if (!mDrawingStarted)
            processIntent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A result whose handling onDestroy cancelled is handled again once the view is back.
        if (mResultCode != null)
            onActivityResult(9001, mResultCode, mResult);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands permission answers to the helper that issued the requests in processIntent and
        // downloadLF.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9001 is the request code processIntent launches the drawing with.
        if (9001 == requestCode) {
            // An OK result without data, or any other result code such as 9001, is ignored here;
            // LoadingActivity handles result code 9001 itself.
            if (data != null && Activity.RESULT_OK == resultCode) {
                // Recorded before the upload starts, so a recreation during the upload replays it.
                mResultCode = resultCode;
                mResult = data;
                uploadLF(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Recorded so a recreation during the one-second wait replays the cancel and still
                // closes the screen.
                mResultCode = resultCode;
                getLoadingView().setHint("正在取消绘制");
                // The one-second delay keeps the cancelling hint on screen before the activity
                // closes.
                mDisposables.add(Observable.just("")
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                getActivity().finish();
                            }
                        }));
            }
        }
    }

    /**
     * For a new house, addOwner runs first and its work order id feeds saveHouseTypeInfo. Both
     * kinds of drawing then upload the zip and store the returned file URL against the diagram id.
     * Each response is held 500 ms before the next stage, and any failure shows a toast and closes
     * the screen.
     */
    @Override
    public void uploadLF(Intent data) {
        String userId = mUserId;
        // The drawing activity returns the diagram id under houseUUID and the zip location under
        // zipPath.
        final String diagramId = data.getStringExtra("houseUUID");
        // A random 32-character hex string: the 36-character UUID without its four dashes. It is
        // sent to addOwner and again to saveHouseTypeInfo.
        final String ownerMobile = UUID.randomUUID().toString().replace("-", "");
        final URI fileUri = URI.create("file://" + data.getStringExtra("zipPath"));


        Observable
                .defer(new Callable<ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> call() throws Exception {
                        if (!isEdit) {
                            getLoadingView().setHint("正在新建户型图");
                            return ApiExecutor.getDefault()
                                    .sync(false)
                                    .addOwner(getContext(),
                                            userId,
                                            diagramId,
                                            mCommunityName,
                                            ownerMobile,
                                            mCity,
                                            mCommunityName,
                                            mArea,
                                            mLayout,
                                            "1",
                                            "1")
                                    .delay(500, TimeUnit.MILLISECONDS)
                                    .flatMap(new Function<ApiData.CreateOwner.Response, ObservableSource<ApiData.SaveHouseTypeInfo.Response>>() {
                                        @Override
                                        public ObservableSource<ApiData.SaveHouseTypeInfo.Response> apply(ApiData.CreateOwner.Response response) throws Exception {
                                            // The nickname and phone come from stored preferences,
                                            // and the work order id comes from the addOwner
                                            // response.
                                            return ApiExecutor.getDefault()
                                                    .sync(false)
                                                    .saveHouseTypeInfo(getContext(),
                                                            userId,
                                                            DataManager.getInstance().getPreferenceService().getUserNickname(getContext()),
                                                            DataManager.getInstance().getPreferenceService().getUserPhone(getContext()),
                                                            ownerMobile,
                                                            response.getWork_order_id(),
                                                            diagramId);
                                        }
                                    });

                        } else {
                            // An edit already has its house record, so a placeholder value just
                            // triggers the upload stage.
                            return Observable.just("");
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<ApiData.Upload.Response>>() {
                    @Override
                    public ObservableSource<ApiData.Upload.Response> apply(Object result) throws Exception {
                        // Each stage first moves to the main thread because it updates the loading
                        // view's hint.
                        getLoadingView().setHint("正在上传户型图");
                        return ApiExecutor.getDefault()
                                .sync(false)
                                .uploadFile(getActivity(),
                                        fileUri, diagramId)
                                .delay(500, TimeUnit.MILLISECONDS);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ApiData.Upload.Response, ObservableSource<ApiData.UpdateHouseTypeInfo.Response>>() {
                    @Override
                    public ObservableSource<ApiData.UpdateHouseTypeInfo.Response> apply(ApiData.Upload.Response response) throws Exception {
                        // The URL returned by the upload is written to the house record for this
                        // diagram id.
                        getLoadingView().setHint("正在保存户型图");
                        return ApiExecutor.getDefault()
                                .sync(false)
                                .updateHouseTypeInfo(getContext(),
                                        diagramId,
                                        response.getFile_url())
                                .delay(500, TimeUnit.MILLISECONDS);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiData.UpdateHouseTypeInfo.Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy cancels the whole chain, including any stage
                        // still waiting.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ApiData.UpdateHouseTypeInfo.Response updateHouseTypeInfoResponse) {
                        // Clearing the result code marks the upload as finished, so a later
                        // recreation does not replay it.
                        mResultCode = null;
                        getLoadingView().showSaveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the chain is told, then the activity closes.
                        Toast.makeText(getContext(), "户型图保存失败", Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVE_EDIT_FLAG, isEdit);
        // Null fields are left out, and onCreate's null default and argument fallback then refill
        // them.
        if (mHouseUUID != null)
            outState.putString(SAVE_HOUSE_UUID, mHouseUUID);
        if (mCity != null)
            outState.putString(SAVE_CITY, mCity);
        if (mCommunityName != null)
            outState.putString(SAVE_COMMUNITY_NAME, mCommunityName);
        if (mLayout != null)
            outState.putString(SAVE_LAYOUT, mLayout);
        if (mArea != null)
            outState.putString(SAVE_AREA, mArea);
        if (mUserId != null)
            outState.putString(SAVE_USER_ID, mUserId);
        outState.putBoolean(SAVE_DRAWING_STARTED, mDrawingStarted);
        // The result is saved only while one is pending, which matches the containsKey check in
        // onCreate.
        if (mResultCode != null) {
            outState.putInt(SAVE_RESULT_CODE, mResultCode);
            outState.putParcelable(SAVE_RESULT, mResult);
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes pending work and keeps the container usable. This is why onCreate and
        // onActivityCreated restart an interrupted step after recreation.
        mDisposables.clear();
        // The view fragment may be recreated too, so getLoadingView looks it up again.
        mLoadingView = null;
        super.onDestroy();
    }

    @Override
    public void processIntent() {
        // After a one-second pause on RxJava's computation scheduler, the chain requests the
        // phone-state permission and adds the device id. For an edit it then downloads the
        // existing drawing, and finally launches the drawing on the main thread.
        mDisposables.add(Observable
                .just(new Intent(getActivity(), KcDrawActivity.class).putExtra("userID", mUserId))
                .delay(1000, TimeUnit.MILLISECONDS)
                .map(new Function<Intent, Intent>() {
                    @Override
                    public Intent apply(Intent intent) throws Exception {
                        PermissionHelper.requestPermission(
                                DefaultLoadingPresenter.this,
                                "android.permission.READ_PHONE_STATE");
                        return addDeviceId(intent);
                    }
                })
                .flatMap(new Function<Intent, ObservableSource<Intent>>() {
                    @Override
                    public ObservableSource<Intent> apply(Intent intent) throws Exception {
                        if (isEdit)
                            return downloadLF(intent);
                        else
                            return addTempDrawing(intent);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        // Set before launching, so any state saved afterwards records that the
                        // launch happened.
                        mDrawingStarted = true;
                        startActivityForResult(intent, 9001);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A WrongChiefIdException from downloadLF shows a user-error toast, and
                        // any other failure in the chain shows an unknown-error toast. In both
                        // cases the activity closes.
                        String msg = throwable instanceof WrongChiefIdException
                                ? "用户错误" : "未知错误";
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }
                }));
    }

    /**
     * Fetches the house detail, makes sure KCSOFT/<userId>/<houseUUID> exists on external storage,
     * and downloads the lf_file URL into <houseUUID>.lf there. For example, user u1 and house h9
     * write KCSOFT/u1/h9/h9.lf, and the intent is then tagged with h9.
     */
    private Observable<Intent> downloadLF(final Intent intent)
            throws Exception {
        PermissionHelper.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        return ApiExecutor
                .getDefault()
                .sync(true)
                .getHouseDetail(getContext(), mHouseUUID)
                .flatMap(new Function<ApiData.HouseDetail.Response, ObservableSource<Intent>>() {
                    @Override
                    public ObservableSource<Intent> apply(final ApiData.HouseDetail.Response response)
                            throws Exception {
                        String url = response.lf_file;
                        File chiefRootDir = getChiefRootDir(mUserId);
                        // Unmounted storage, an empty user id, or a directory that cannot be
                        // created are all reported as a wrong chief id.
                        if (chiefRootDir == null || (!chiefRootDir.exists() && !chiefRootDir.mkdirs()))
                            throw new WrongChiefIdException("wrong chief id");
                        final File targetDir = new File(chiefRootDir, mHouseUUID);
                        // exists is checked first because mkdirs returns false when the directory
                        // is already there.
                        if (!targetDir.exists() && !targetDir.mkdirs())
                            throw new IOException(String.format("cannot attach target dir. [%s]", targetDir.getAbsolutePath()));

                        return ApiExecutor
                                .getDefault()
                                .sync(true)
                                .download(url)
                                .map(new Function<ResponseBody, Intent>() {
                                    @Override
                                    public Intent apply(ResponseBody responseBody)
                                            throws Exception {
                                        // The response body is written to the file, and opening a
                                        // FileOutputStream this way truncates any earlier copy.
                                        IOHelper.output(
                                                responseBody.byteStream(),
                                                new FileOutputStream(new File(targetDir, mHouseUUID + ".lf")));
                                        return intent.putExtra("houseUUID", mHouseUUID);
                                    }
                                });
                    }
                });
    }

    /**
     * A new drawing needs no preparation, so the intent passes through unchanged.
     */
    private Observable<Intent> addTempDrawing(Intent intent) {
        return Observable.just(intent);
    }

    private Intent addDeviceId(Intent intent) {
        // The id is joined to itself and cut to its first 16 characters: a 15-character id gives
        // itself plus its first character. An id shorter than 8 characters makes substring throw,
        // and the stream's error consumer turns that into the unknown-error toast.
        String ucImei = ActivityHelper.getImei(getContext());
        return intent.putExtra("IMEI", (ucImei + ucImei).substring(0, 16));
    }

    /**
     * Casts the host, which must implement LoadingController, as LoadingActivity does.
     */
    private LoadingController getController() {
        return ((LoadingController) getActivity());
    }

    /**
     * Resolves external storage/KCSOFT/<chiefId> only when storage is mounted and the id is
     * non-empty; the directory is not created here.
     */
    @Nullable
    private static File getChiefRootDir(String chiefId) {
        if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                && !TextUtils.isEmpty(chiefId)) {
            return new File(
                    Environment.getExternalStorageDirectory(),
                    "KCSOFT" + File.separator + chiefId);
        }
        return null;
    }

    /**
     * Cached on first use. If the view fragment is absent, LoadingActivity.getView throws.
     */
    private LoadingView getLoadingView() {
        if (mLoadingView == null)
            mLoadingView = getController().getView();
        return mLoadingView;
    }
}
