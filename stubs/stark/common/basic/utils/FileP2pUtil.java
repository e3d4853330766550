// Stand-in for the stark common library's private-to-public file copier: small working replacement.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static String copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_PICTURES);
    }

    public static String copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_MOVIES);
    }

    // Returns the new file's path, or null on failure.
    private static String copyToPublic(Context context, String path, String type) {
        try {
            File src = new File(path);
            if (!src.isFile()) return null;
            File dir = Environment.getExternalStoragePublicDirectory(type);
            if (!FileUtils.createOrExistsDir(dir)) return null;
            File dest = new File(dir, src.getName());
            if (!FileUtils.copy(src, dest)) return null;
            MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
            return dest.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
