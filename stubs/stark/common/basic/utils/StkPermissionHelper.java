// Stand-in for the stark common library's permission request helper over utilcode PermissionUtils: small working replacement.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] names;
    private final boolean manageStorage;
    private String desc;
    private ACallback callback = new ACallback() {
    };

    private StkPermissionHelper(boolean manageStorage, String... names) {
        this.manageStorage = manageStorage;
        this.names = names == null ? new String[0] : names;
    }

    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper(false, names);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(true);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        if (callback != null) this.callback = callback;
        return this;
    }

    public void request() {
        if (!manageStorage) {
            requestNormal(realNames(names));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                callback.onGranted();
                return;
            }
            Application app = Utils.getApp();
            try {
                app.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                        Uri.parse("package:" + app.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {
            }
            callback.onDenied(false);
        } else {
            requestNormal(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void requestNormal(String... perms) {
        PermissionUtils.permission(perms).callback((PermissionUtils.SingleCallback)
                (allGranted, granted, deniedForever, denied) -> {
                    if (allGranted) callback.onGranted();
                    else callback.onDenied(!deniedForever.isEmpty());
                }).request();
    }

    private static String[] realNames(String[] names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            if (!ACCESS_IMAGE_VIDEO.equals(n)) {
                out.add(n);
            } else if (Build.VERSION.SDK_INT >= 33) {
                out.add("android.permission.READ_MEDIA_IMAGES");
                out.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return out.toArray(new String[0]);
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean alwaysDenied) {
        }
    }
}
