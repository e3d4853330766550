// Stand-in for the photo-movie library's factory (a renderer, not rebuilt): it only pairs the photos with a transition.
package com.stark.photomovie;

import java.util.List;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        SCALE_TRANS, HORIZONTAL_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS
    }

    public static PhotoMovie generatePhotoMovie(List<String> photos, PhotoMovieType type) {
        return new PhotoMovie(photos, type);
    }
}
