package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Test helpers: media files on the device, a MediaStore that lists them, the storage permission,
 * waiting for background work, and the latest toast's text.
 */
public class TestMedia {

    private static final List<String[]> rows = new ArrayList<>();

    /** Creates an image (a 1x1 PNG) or a video file in the device's camera folder. */
    public static String file(String name) throws IOException {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        if (name.endsWith(".png")) {
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", file);
        } else {
            Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return file.getPath();
    }

    /** Puts files on the device and lists them in its MediaStore, newest last. */
    public static List<String> deviceMedia(String... names) throws IOException {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        List<String> paths = new ArrayList<>();
        rows.clear();
        for (int i = 0; i < names.length; i++) {
            paths.add(file(names[i]));
            rows.add(new String[]{paths.get(i), String.valueOf(i), "3000"});
        }
        return paths;
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Lets background work finish and runs what it posted to the main thread. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Checks that the next screen started is cls, and starts it. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Leaves a screen as a user does: back, unless it finished itself, and it is destroyed. */
    public static void close(ActivityController<?> screen) {
        if (!screen.get().isFinishing()) screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    /** The adapter of the list listId on a screen (an activity) or in a view. */
    @SuppressWarnings("unchecked")
    public static <A extends BaseQuickAdapter<?, ?>> A adapter(Object root, int listId) {
        View v = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        return (A) ((RecyclerView) v.findViewById(listId)).getAdapter();
    }

    /** A tap on an adapter's item, as its list reports it. */
    public static void tap(BaseQuickAdapter<?, ?> adapter, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, new View(RuntimeEnvironment.getApplication()), position);
    }

    public static void tap(RecyclerView list, int position) {
        tap((BaseQuickAdapter<?, ?>) list.getAdapter(), position);
    }

    public static void click(Activity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
    }

    /** Lays a view out 480 pixels square, as a screen would. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 480);
    }

    /** Whether a file of that name was copied to the gallery: pictures for a PNG, else movies. */
    public static boolean published(String name) {
        String dir = name.endsWith(".png") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        return new File(Environment.getExternalStoragePublicDirectory(dir), name).isFile();
    }

    public static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean video = uri.toString().contains("video");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                if (row[0].endsWith(".mp4") == video) {
                    cursor.addRow(projection.length == 3 ? row : new String[]{row[0], row[1]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
