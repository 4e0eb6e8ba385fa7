// Stand-in for RxPermissions 2: asks for runtime permissions through the activity and emits one
// Permission per name once the activity has its answer (checked when the activity resumes).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        final ReplaySubject<Permission> subject = ReplaySubject.create();
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) {
            emit(subject, permissions);
            return subject;
        }
        mActivity.getApplication().registerActivityLifecycleCallbacks(new LifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity == mActivity && !subject.hasComplete()) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    emit(subject, permissions);
                }
            }
        });
        mActivity.requestPermissions(permissions, 42);
        return subject;
    }

    private void emit(ReplaySubject<Permission> subject, String[] permissions) {
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            subject.onNext(new Permission(permission, granted,
                    !granted && mActivity.shouldShowRequestPermissionRationale(permission)));
        }
        subject.onComplete();
    }

    private abstract static class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity a, Bundle b) {
        }

        public void onActivityStarted(Activity a) {
        }

        public void onActivityPaused(Activity a) {
        }

        public void onActivityStopped(Activity a) {
        }

        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        public void onActivityDestroyed(Activity a) {
        }
    }
}
