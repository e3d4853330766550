/*
 * One row of the music picker: a cover drawable, a music resource, and whether the row is marked.
 * MusicAlbumActivity sets the fields directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MusicSelBean {
    public int imageRes;
    public int musicRes;
    public boolean selected;

    public MusicSelBean(int imageRes, int musicRes, boolean selected) {
        this.imageRes = imageRes;
        this.musicRes = musicRes;
        this.selected = selected;
    }
}
