// Stand-in for the photo-movie library's movie: the photos in order and the transition between them.
package com.stark.photomovie;

import java.util.ArrayList;
import java.util.List;

public class PhotoMovie {

    private final List<String> photos;
    private final PhotoMovieFactory.PhotoMovieType type;

    PhotoMovie(List<String> photos, PhotoMovieFactory.PhotoMovieType type) {
        this.photos = new ArrayList<>(photos);
        this.type = type;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return type;
    }
}
