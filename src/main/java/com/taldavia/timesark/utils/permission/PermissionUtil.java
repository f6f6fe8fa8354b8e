/*
 * Checks each requested permission with ContextCompat and, when none is missing, reports
 * onPermissionGranted at once. Otherwise it adds a headless RequestFragment that carries only the
 * missing permissions and the callback. The fragment asks the system in onCreate, splits refusals
 * into rationale and plain denials, reports each group, then removes itself. The callback lives in
 * a plain field, so a fragment the system recreates has none and just removes itself.
 */
package com.taldavia.timesark.utils.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.taldavia.timesark.utils.permission.callback.PermissionResultCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: what is already granted is reported at once; the rest is asked of the user
 * through a headless fragment, whose answer is reported as granted (all of them), denied, or
 * denied with a rationale to show (the user refused before).
 */
public class PermissionUtil {
    private static PermissionUtil instance;

    public static synchronized PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    /**
     * Only permissions not yet granted are asked for. An empty array leaves nothing missing, so
     * onPermissionGranted gets the empty array right away.
     */
    public void request(FragmentActivity activity, String[] permissions, PermissionResultCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onPermissionGranted(permissions);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[missing.size()]);
        fragment.callBack = callBack;
        // commitAllowingStateLoss adds the fragment even after the activity has saved its state,
        // where commit would throw.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionResultCallBack callBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code is fixed at 1, and the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> denied = new ArrayList<>();
            List<String> rational = new ArrayList<>();
            // A refused permission for which shouldShowRequestPermissionRationale is true goes to
            // the rational list; false sends it to denied, which includes refusals made permanent
            // by the user.
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    (shouldShowRequestPermissionRationale(names[i]) ? rational : denied).add(names[i]);
                }
            }
            // Granted is reported only when every name came back granted, and the names are only
            // those asked here, not those already granted in request(). An empty result, as when
            // the request is interrupted, reports nothing.
            if (names.length > 0 && denied.isEmpty() && rational.isEmpty()) {
                callBack.onPermissionGranted(names);
            }
            // One request can report both denied and rational when its permissions split between
            // them.
            if (!denied.isEmpty()) {
                callBack.onPermissionDenied(denied.toArray(new String[denied.size()]));
            }
            if (!rational.isEmpty()) {
                callBack.onRationalShow(rational.toArray(new String[rational.size()]));
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
