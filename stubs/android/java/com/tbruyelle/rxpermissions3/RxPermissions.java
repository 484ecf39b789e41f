// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served by any registry here): only what the app calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Runtime permissions as Observables. Permissions already granted are answered at once; the rest
 * are asked through a headless fragment and answered with what the platform returns.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission per name, in the order asked, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        // An empty permissions array is accepted here: nothing is emitted, the stream completes,
        // and request() then yields true because all() of nothing is true. RxPermissions itself
        // throws IllegalArgumentException when no permission is given.
        return Observable.create(emitter -> {
            final List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    toAsk.add(permission);
                }
            }
            if (toAsk.isEmpty()) {
                for (String permission : permissions) {
                    emitter.onNext(new Permission(permission, true, false));
                }
                emitter.onComplete();
                return;
            }
            getFragment().request(toAsk.toArray(new String[0]), (asked, grantResults) -> {
                List<String> answered = Arrays.asList(asked);
                for (String permission : permissions) {
                    int index = answered.indexOf(permission);
                    boolean granted = index < 0 ? isGranted(permission)
                            : index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                    boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    emitter.onNext(new Permission(permission, granted, rationale));
                }
                emitter.onComplete();
            });
        });
    }

    /** true only if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .all(permission -> permission.granted)
                .toObservable();
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
