// Stand-in for the picselect library's selectable media item: small working replacement.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

public class SelectMediaEntity {
    private final String path;
    private final MediaType.Type type;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, MediaType.Type type, long duration) {
        this.path = path;
        this.type = type;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public MediaType.Type getType() {
        return type;
    }

    // Duration in ms (0 for images).
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
