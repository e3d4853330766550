// Stand-in for the stark common library's media helper: small working replacement.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtil {
    // Duration in ms, 0 when unknown or unreadable.
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d.trim());
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
