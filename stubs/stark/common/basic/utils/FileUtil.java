// Stand-in for the stark common library's file-path helper: small working replacement.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    // folder is like "/myPrivacyAlbum", under the app's internal files dir; the folder is created.
    public static String generateFilePath(String folder, String fileName) {
        if (!folder.startsWith("/")) folder = "/" + folder;
        String dir = PathUtils.getInternalAppFilesPath() + folder;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + fileName;
    }
}
