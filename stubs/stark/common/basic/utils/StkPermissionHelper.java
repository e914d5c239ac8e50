package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the stark framework's permission helper, written from this app's calls. When every
 * permission is held, onGranted runs at once; otherwise the shown activity asks the user (with the
 * description as a toast) through a small fragment, and the user's answer calls onGranted or
 * onDenied. "stark.permission.ACCESS_IMAGE_VIDEO" and "stark.permission.ACCESS_AUDIO" stand for the
 * media read permissions of the running SDK.
 */
public class StkPermissionHelper {
    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... names) {
        boolean media = Build.VERSION.SDK_INT >= 33;
        for (String name : names) {
            if (name.equals("stark.permission.ACCESS_IMAGE_VIDEO")) {
                if (media) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (name.equals("stark.permission.ACCESS_AUDIO")) {
                permissions.add(media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                permissions.add(name);
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        /**
         * isFullPermission: true when none of the asked permissions was granted.
         */
        public void onDenied(boolean isFullPermission) {
        }
    }

    /**
     * Asks for the permissions once it is added, passes the answer on, and removes itself.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private ACallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            int granted = 0;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    granted++;
                }
            }
            if (grantResults.length > 0 && granted == grantResults.length) {
                callback.onGranted();
            } else {
                callback.onDenied(granted == 0);
            }
        }
    }
}
