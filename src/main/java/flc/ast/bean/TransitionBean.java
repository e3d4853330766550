/*
 * One transition choice. MusicAlbumActivity turns its movie type into a movie with
 * PhotoMovieFactory.generatePhotoMovie and moves the selector mark between rows.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;

@Keep
public class TransitionBean {
    //图标，名称，转场类型，是否选中
    private int transitionIcon;
    private String transitionName;
    private PhotoMovieType photoMovieType;
    private boolean selector;

    public TransitionBean(int transitionIcon, String transitionName, PhotoMovieType photoMovieType, boolean selector) {
        this.transitionIcon = transitionIcon;
        this.transitionName = transitionName;
        this.photoMovieType = photoMovieType;
        this.selector = selector;
    }

    public int getTransitionIcon() {
        return transitionIcon;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public PhotoMovieType getPhotoMovieType() {
        return photoMovieType;
    }

    public boolean isSelector() {
        return selector;
    }

    /**
     * MusicAlbumActivity clears this at the old saved index and sets it at the new one. It then
     * redraws the list, which is how the mark shows.
     */
    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
