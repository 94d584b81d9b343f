/*
 * Requests runtime permissions as an RxJava Observable that emits one Boolean and completes. When
 * everything is already granted it answers at once; otherwise a headless fragment, added once per
 * activity under TAG, makes the system request and routes each result back to its waiting emitter
 * by request code.
 */
package com.telravex.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 权限检查：已全部授权时直接发出 true，否则申请后发出是否全部授权
 */
public class PermissionsHelper {

    private static final String TAG = "PermissionsHelper";

    /**
     * The activity must be a FragmentActivity when a permission is still missing, since the
     * request goes through a headless fragment.
     */
    public static Observable<Boolean> checkPermissions(Activity activity, String... permissions) {
        // Checked when checkPermissions is called, not on subscription; an empty permission list
        // counts as granted.
        if (isGranted(activity, permissions)) {
            return Observable.just(true);
        }
        // The fragment work runs on subscription, and commitNow must run on the main thread, so
        // this Observable has to be subscribed there.
        return Observable.create(emitter -> {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                // commitNow attaches the fragment before request runs; requestPermissions on a
                // fragment that is not attached throws.
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.request(permissions, emitter);
        });
    }

    public static Observable<Boolean> checkStorage(FragmentActivity activity) {
        return checkPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean isGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 无界面的 Fragment，只用来接收申请结果
     */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> emitters = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            // Codes start at 1 and grow per fragment, so overlapping requests each reach their own
            // emitter.
            int requestCode = nextRequestCode++;
            emitters.put(requestCode, emitter);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // A code with no waiting emitter, such as one already answered, is ignored.
            ObservableEmitter<Boolean> emitter = emitters.get(requestCode);
            if (emitter == null) {
                return;
            }
            emitters.remove(requestCode);
            // An interrupted request comes back with no results and counts as refused.
            boolean granted = grantResults.length > 0;
            // One refusal makes the whole answer false, e.g. results [GRANTED, DENIED] give false.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
