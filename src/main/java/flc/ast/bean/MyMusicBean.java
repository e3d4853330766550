/*
 * One music choice from MusicAlbumFragment.getMusics. MusicAlbumActivity copies its cover into
 * MusicSelBean.imageRes and its music resource into musicRes.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyMusicBean {
    //名称，音乐，封面，是否内置，是否选中
    private String formatName;
    private int musicRes;
    private int formatBg;
    private boolean isRaw;
    private boolean isSelected;

    public MyMusicBean(String formatName, int musicRes, int formatBg, boolean isRaw, boolean isSelected) {
        this.formatName = formatName;
        this.musicRes = musicRes;
        this.formatBg = formatBg;
        this.isRaw = isRaw;
        this.isSelected = isSelected;
    }

    public String getFormatName() {
        return formatName;
    }

    public int getMusicRes() {
        return musicRes;
    }

    /**
     * Used as the picker row's image resource.
     */
    public int getFormatBg() {
        return formatBg;
    }
}
