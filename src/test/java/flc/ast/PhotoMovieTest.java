/*
 * Exercises the photo-movie and my-works flows under Robolectric. Tests pick pictures in
 * SelPictureActivity, choose transition, filter and music in MusicAlbumActivity, then read the
 * first line of the produced file to check which settings reached it. Other tests open a saved
 * work from MyWorkActivity, play, pause and save it, and clear all works. The statics on
 * MusicAlbumActivity carry choices between screens, so setUp resets them and grants storage access
 * before every test.
 */
package flc.ast;

import static flc.ast.TestMedia.adapter;
import static flc.ast.TestMedia.close;
import static flc.ast.TestMedia.deviceMedia;
import static flc.ast.TestMedia.grantStorage;
import static flc.ast.TestMedia.idle;
import static flc.ast.TestMedia.lastToast;
import static flc.ast.TestMedia.layout;
import static flc.ast.TestMedia.next;
import static flc.ast.TestMedia.published;
import static flc.ast.TestMedia.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.MyWorkPreviewActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.MusicSelAdapter;
import flc.ast.adapter.SelMaterialAdapter;
import flc.ast.adapter.TransferAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class PhotoMovieTest {

    @Before
    public void setUp() {
        // Resetting the positions to 0 makes each test start from the first transition and the
        // first track.
        MusicAlbumActivity.sTransitionPosition = 0;
        MusicAlbumActivity.sMusicPosition = 0;
        MusicAlbumActivity.listPath = new ArrayList<>();
        grantStorage();
    }

    @Test
    public void chosenTransitionAndTrackReachTheRecordedMovie() throws Exception {
        deviceMedia("a.png", "b.png");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusicTab).performClick();
        View tab = home.getSupportFragmentManager().getFragments().get(2).requireView();
        // Position 5 in the tab's first list preselects track index 5; MusicAlbumActivity shows it
        // selected, and it becomes R.raw.music6.
        tap(tab.findViewById(R.id.rvAlbumList), 5);
        next(home, SelPictureActivity.class);
        // Position 2 in the second list preselects transition index 2, which the header below
        // names WINDOW.
        tap(tab.findViewById(R.id.rvSecondList), 2);
        ActivityController<SelPictureActivity> sc = next(home, SelPictureActivity.class);
        SelPictureActivity sel = sc.get();
        idle();
        tap(sel.findViewById(R.id.rvSelPictureList), 0);
        tap(sel.findViewById(R.id.rvSelPictureList), 1);
        sel.findViewById(R.id.tvSelPictureNext).performClick();
        ActivityController<MusicAlbumActivity> mc = next(sel, MusicAlbumActivity.class);
        MusicAlbumActivity movie = mc.get();
        // The tab choices made before picking photos are still selected after SelPictureActivity
        // hands over to MusicAlbumActivity.
        assertTrue(((TransferAdapter) adapter(movie, R.id.rvTransfer)).getItem(2).isSelector());
        assertTrue(((MusicSelAdapter) adapter(movie, R.id.rvMusic)).getItem(5).selected);
        movie.findViewById(R.id.tvMusicAlbumNext).performClick();
        idle();
        next(movie, MyWorkPreviewActivity.class);
        assertTrue(MyWorkPreviewActivity.videoPath.startsWith(PathUtils.getInternalAppFilesPath() + MyWorkActivity.WORK_DIR + "/"));
        // The filter was never touched, so it stays Original, and photos=2 counts the two selected
        // pictures.
        assertEquals("transition=WINDOW filter=Original music=" + R.raw.music6 + " photos=2", header(MyWorkPreviewActivity.videoPath));
        close(mc);
        close(sc);
    }

    @Test
    public void stripMarkDropsAPictureAndNextNeedsOne() throws Exception {
        deviceMedia("a.png", "b.png");
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        idle();
        RecyclerView grid = sel.findViewById(R.id.rvSelPictureList), strip = sel.findViewById(R.id.rvSelPicShow);
        tap(grid, 0);
        tap(grid, 1);
        assertEquals(2, strip.getAdapter().getItemCount());
        layout(strip);
        // The remove mark on strip position 0 drops a.png from the strip and also unchecks grid
        // item 0.
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelPicShowItemCha).performClick();
        assertEquals(1, strip.getAdapter().getItemCount());
        assertFalse(((SelMaterialAdapter) grid.getAdapter()).getItem(0).isChecked());
        tap(grid, 1);
        assertEquals(0, strip.getAdapter().getItemCount());
        sel.findViewById(R.id.tvSelPictureNext).performClick();
        assertEquals("Please select at least one item", lastToast());
        // With nothing selected, Next only shows the toast and starts no activity.
        assertNull(shadowOf(sel).getNextStartedActivity());
    }

    @Test
    public void bottomTabsShowTheirListAndATapChangesTheSetting() throws Exception {
        MusicAlbumActivity.listPath = deviceMedia("a.png");
        MusicAlbumActivity movie = Robolectric.buildActivity(MusicAlbumActivity.class).setup().get();
        movie.findViewById(R.id.llTransfer).performClick();
        assertTrue(movie.findViewById(R.id.llTransfer).isSelected());
        assertEquals(View.VISIBLE, movie.findViewById(R.id.rvTransfer).getVisibility());
        assertEquals(View.GONE, movie.findViewById(R.id.rvFilter).getVisibility());
        // Transitions allow only one selection: picking index 4 unselects index 0.
        tap(movie.findViewById(R.id.rvTransfer), 4);
        assertFalse(((TransferAdapter) adapter(movie, R.id.rvTransfer)).getItem(0).isSelector());
        movie.findViewById(R.id.llMusic).performClick();
        tap(movie.findViewById(R.id.rvMusic), 8);
        movie.findViewById(R.id.llFilter).performClick();
        tap(movie.findViewById(R.id.rvFilter), 4);
        movie.findViewById(R.id.tvMusicAlbumNext).performClick();
        idle();
        next(movie, MyWorkPreviewActivity.class);
        // Transition index 4 is VERTICAL_TRANS, filter index 4 is Vintage and track index 8 is
        // music9; photos=1 matches the single listPath entry.
        assertEquals("transition=VERTICAL_TRANS filter=Vintage music=" + R.raw.music9 + " photos=1", header(MyWorkPreviewActivity.videoPath));
    }

    @Test
    public void myWorksListsAWorkWhosePreviewPlaysPausesAndSaves() throws Exception {
        String work = work();
        // The file holds only three bytes, so its duration comes from this shadow entry: 65000 ms
        // shows as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(work, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeWork).performClick();
        ActivityController<MyWorkActivity> wc = next(home, MyWorkActivity.class);
        MyWorkActivity works = wc.get();
        RecyclerView list = works.findViewById(R.id.rvMyWorkList);
        layout(list);
        assertEquals("01:05", ((TextView) list.getChildAt(0).findViewById(R.id.tvMyWorkItemDuration)).getText().toString());
        assertEquals(View.GONE, works.findViewById(R.id.tvMyWorkNoData).getVisibility());
        tap(list, 0);
        MyWorkPreviewActivity preview = next(works, MyWorkPreviewActivity.class).get();
        ShadowVideoView video = shadowOf((VideoView) preview.findViewById(R.id.videoView));
        assertEquals(work, video.getVideoPath());
        // Playback starts as soon as the preview opens, and each tap on ivPlayStart toggles
        // between pause and play.
        assertPlaying(preview, video, true);
        preview.findViewById(R.id.ivPlayStart).performClick();
        assertPlaying(preview, video, false);
        preview.findViewById(R.id.ivPlayStart).performClick();
        assertPlaying(preview, video, true);
        preview.findViewById(R.id.tvSave).performClick();
        // The main looper is moved on by one second so delayed save steps run; idle then lets the
        // rest finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        assertTrue(published("1.mp4"));
        assertEquals("Saved", lastToast());
        // After saving, the preview goes on to HomeActivity.
        next(preview, HomeActivity.class);
        close(wc);
    }

    @Test
    public void clearDeletesTheWorksAndShowsTheNoDataText() throws Exception {
        String work = work();
        MyWorkActivity works = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        assertEquals(View.VISIBLE, works.findViewById(R.id.rvMyWorkList).getVisibility());
        works.findViewById(R.id.tvMyWorkClear).performClick();
        // Clear deletes the file from disk, then hides the list and shows the no-data text.
        assertFalse(new File(work).exists());
        assertEquals(View.GONE, works.findViewById(R.id.rvMyWorkList).getVisibility());
        assertEquals(View.VISIBLE, works.findViewById(R.id.tvMyWorkNoData).getVisibility());
    }

    private static String work() throws Exception {
        String path = FileUtil.generateFilePath(MyWorkActivity.WORK_DIR, "1.mp4");
        // Three placeholder bytes are enough because duration and playback come from Robolectric
        // shadows, not from decoding the file.
        Files.write(Paths.get(path), new byte[]{1, 2, 3});
        return path;
    }

    private static void assertPlaying(Activity preview, ShadowVideoView video, boolean playing) {
        assertEquals(playing ? ShadowVideoView.START : ShadowVideoView.PAUSE, video.getCurrentVideoState());
        ImageView button = preview.findViewById(R.id.ivPlayStart);
        // The button shows R.drawable.zanting1 while playing and R.drawable.bofang1 while paused;
        // the check is on the drawable's resource id.
        assertEquals(playing ? R.drawable.zanting1 : R.drawable.bofang1, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    private static String header(String path) throws Exception {
        // ISO-8859-1 maps every byte to one char, so any bytes after the first line decode without
        // error before the split on '\n'.
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1).split("\n")[0];
    }

}
