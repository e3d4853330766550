// Stand-in for the picselect library's MediaStore loader: small working replacement.
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaLoader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ALL = 3;

    // type: 1 images, 2 videos, 3 both; newest first by DATE_ADDED.
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<Row> rows = new ArrayList<>();
        if ((type & TYPE_IMAGE) != 0) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, rows);
        }
        if ((type & TYPE_VIDEO) != 0) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, rows);
        }
        Collections.sort(rows, (a, b) -> Long.compare(b.added, a.added));
        List<SelectMediaEntity> list = new ArrayList<>(rows.size());
        for (Row r : rows) list.add(r.entity);
        return list;
    }

    private static void query(Context context, Uri uri, MediaType.Type type, List<Row> out) {
        boolean video = type == MediaType.Type.VIDEO;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor c = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (c == null) return;
            while (c.moveToNext()) {
                String path = c.getString(0);
                if (path == null) continue;
                long duration = video && !c.isNull(2) ? c.getLong(2) : 0;
                out.add(new Row(new SelectMediaEntity(path, type, duration), c.isNull(1) ? 0 : c.getLong(1)));
            }
        }
    }

    private static class Row {
        final SelectMediaEntity entity;
        final long added;

        Row(SelectMediaEntity entity, long added) {
            this.entity = entity;
            this.added = added;
        }
    }
}
