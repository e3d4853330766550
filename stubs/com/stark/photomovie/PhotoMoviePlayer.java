// Stand-in for the photo-movie library's player: plays the chosen music; the renderer draws nothing.
package com.stark.photomovie;

import android.content.Context;
import android.media.MediaPlayer;

import com.stark.photomovie.render.GLTextureView;

public class PhotoMoviePlayer {

    private final Context context;
    private GLTextureView renderView;
    private PhotoMovie movie;
    private String filter = "";
    private int musicRes;
    private MediaPlayer music;

    public PhotoMoviePlayer(Context context) {
        this.context = context;
    }

    public void setMovieRenderer(GLTextureView renderView) {
        this.renderView = renderView;
    }

    public void setDataSource(PhotoMovie movie) {
        this.movie = movie;
    }

    public PhotoMovie getDataSource() {
        return movie;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }

    /** A bundled raw track, looped; one that cannot be opened leaves the movie silent. */
    public void setMusic(int rawRes) {
        boolean playing = music != null && music.isPlaying();
        release();
        musicRes = rawRes;
        music = MediaPlayer.create(context, rawRes);
        if (music != null) {
            music.setLooping(true);
            if (playing) music.start();
        }
    }

    public int getMusic() {
        return musicRes;
    }

    public void start() {
        if (music != null) music.start();
    }

    public void pause() {
        if (music != null && music.isPlaying()) music.pause();
    }

    public void release() {
        if (music != null) music.release();
        music = null;
    }
}
