// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): asks through the platform's permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike XXPermissions, this stub never checks the manifest for the requested permissions and
 * never opens a settings page by itself, so overlay and install permissions are only reported.
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(mPermissions, permissions);
        return this;
    }

    /**
     * Runtime permissions not yet granted are asked for from a headless fragment; special ones
     * (overlay, installs) are only checked, a denial sends the caller to startPermissionActivity.
     */
    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mContext, permission) && !isSpecial(permission)) {
                ask.add(permission);
            }
        }
        // XXPermissions finds the activity behind the context and asks there; here any context
        // that is not a FragmentActivity only gets the current state reported, with no prompt.
        if (ask.isEmpty() || !(mContext instanceof FragmentActivity)) {
            dispatch(mContext, mPermissions, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAsk = ask;
        fragment.mPermissions = mPermissions;
        fragment.mCallback = callback;
        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        if ("android.permission.POST_NOTIFICATIONS".equals(permission)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    /**
     * Reports the current state: granted ones to onGranted, the rest to onDenied. never is true
     * when the system would not show its prompt again.
     */
    private static void dispatch(Context context, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= isSpecial(permission) || !(context instanceof Activity)
                        || !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /**
     * Opens the system page where the user can grant the permissions by hand.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)) {
            action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        } else if (permissions.contains(Permission.REQUEST_INSTALL_PACKAGES)) {
            action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        }
        Intent intent = new Intent(action, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class PermissionFragment extends Fragment {

        private List<String> mAsk;
        private List<String> mPermissions;
        private OnPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // Recreated by the system without a request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mAsk.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            dispatch(activity, mPermissions, mCallback);
        }
    }
}
