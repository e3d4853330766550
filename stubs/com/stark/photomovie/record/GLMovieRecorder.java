// Stand-in for the photo-movie library's recorder: writes the movie's settings and photos to the output file, no encoding.
package com.stark.photomovie.record;

import android.os.Handler;
import android.os.Looper;

import com.stark.photomovie.PhotoMovie;
import com.stark.photomovie.PhotoMoviePlayer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class GLMovieRecorder {

    public interface OnRecordListener {
        void onRecordFinish(boolean success);
    }

    /** Records on a worker thread; the listener hears the result on the main thread. */
    public void record(PhotoMoviePlayer player, String outputPath, OnRecordListener listener) {
        new Thread(() -> {
            boolean success = write(player, outputPath);
            new Handler(Looper.getMainLooper()).post(() -> listener.onRecordFinish(success));
        }).start();
    }

    private static boolean write(PhotoMoviePlayer player, String outputPath) {
        PhotoMovie movie = player.getDataSource();
        String header = "transition=" + movie.getType() + " filter=" + player.getFilter()
                + " music=" + player.getMusic() + " photos=" + movie.getPhotos().size() + "\n";
        try (OutputStream out = new FileOutputStream(outputPath)) {
            out.write(header.getBytes(StandardCharsets.UTF_8));
            for (String photo : movie.getPhotos()) {
                Files.copy(Paths.get(photo), out);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
