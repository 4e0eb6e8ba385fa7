// Stand-in for RxPermissions 2: asks for runtime permissions through the activity and emits one
// Permission per name once the request has been answered (a headless fragment receives the answer).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Unlike RxPermissions, which asks only once the result is subscribed to and only for the
     * names not yet granted, this stub sends the request as soon as requestEach is called and asks
     * again for every name once any one is missing.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        final ReplaySubject<Permission> subject = ReplaySubject.create();
        int[] grantResults = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = mActivity.checkSelfPermission(permissions[i]);
            allGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            emit(subject, mActivity, permissions, grantResults);
            return subject;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.subject = subject;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
        fragment.requestPermissions(permissions, 42);
        return subject;
    }

    private static void emit(ReplaySubject<Permission> subject, Activity activity, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && activity.shouldShowRequestPermissionRationale(permissions[i])));
        }
        subject.onComplete();
    }

    public static class RequestFragment extends Fragment {
        ReplaySubject<Permission> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            emit(subject, getActivity(), permissions, grantResults);
        }
    }
}
