/*
 * Holds one album entry: a file path, a video flag and a checked flag, all changeable after
 * construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyAlbumBean {
    //类型（视频或图片），路径，是否被选择
    private String path;
    private boolean isVideo;
    private boolean isChecked;

    /**
     * Arguments come as path, checked, video, which is not the field order, so swapping the two
     * booleans still compiles.
     */
    public MyAlbumBean(String path, boolean isChecked, boolean isVideo) {
        this.path = path;
        this.isChecked = isChecked;
        this.isVideo = isVideo;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
