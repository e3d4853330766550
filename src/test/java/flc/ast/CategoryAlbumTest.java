/*
 * Drives the album flows under Robolectric: the albums tab of HomeActivity, CategoryAlbumActivity,
 * device import through SelMaterialActivity, PreviewActivity, and album settings with
 * AlbumEditActivity and SelCoverActivity. Each test checks both the screens and the JSON list read
 * back through CategoryAlbumStore. Static fields on the activities pass state between screens, so
 * reset puts them back before every test. album(pos, files) is the usual entry point: it appends
 * files to a stored album, saves the list, taps the album and returns the activity it opens.
 */
package flc.ast;

import static flc.ast.TestMedia.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.*;
import flc.ast.adapter.CategoryAlbumAdapter;
import flc.ast.bean.MyCategoryAlbumBean;
import flc.ast.dialog.CategoryAlbumStore;
import flc.ast.fragment.PictureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;


@RunWith(RobolectricTestRunner.class)
public class CategoryAlbumTest {

    @Before
    public void reset() {
        // These statics outlive one test, so each test starts with no album id, privacy mode on
        // and an empty preview list.
        CategoryAlbumActivity.albumId = "";
        SelMaterialActivity.isPrivacy = true;
        PreviewActivity.listPath = new ArrayList<>();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static CategoryAlbumAdapter albums(HomeActivity h) {
        h.findViewById(R.id.tvCategoryTab).performClick();
        // The tab is clicked first so the CategoryAlbumFragment at index 1 (the order
        // HomeActivityTest checks) is shown before its list adapter is read.
        return adapter(h.getSupportFragmentManager().getFragments().get(1).requireView(), R.id.rvAlbumList);
    }

    private static List<MyCategoryAlbumBean> stored() {
        // Each call parses the saved JSON again, so changes to a returned list only persist after
        // saveAlbumList. It returns null if nothing was ever saved.
        return CategoryAlbumStore.getAlbumList();
    }

    private static List<String> names(List<MyCategoryAlbumBean> list) {
        return list.stream().map(MyCategoryAlbumBean::getName).collect(Collectors.toList());
    }

    private static ActivityController<CategoryAlbumActivity> album(int pos, String... files) throws Exception {
        HomeActivity h = home();
        // home() runs first so the seeded album list already exists; otherwise stored() could be
        // null and list.get would fail.
        List<MyCategoryAlbumBean> list = stored();
        for (String f : files) list.get(pos).getListData().add(file(f));
        CategoryAlbumStore.saveAlbumList(list);
        tap(albums(h), pos);
        return next(h, CategoryAlbumActivity.class);
    }

    private static void menu(Activity a, int entry) {
        click(a, R.id.ivCategoryAlbumEdit);
        // Opens the popup from the edit icon, takes the newest popup window and taps one of its
        // entries: tvPopupCategory for settings or tvPopupEdit for selection mode.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    // Seeded once, empty name refused, new album kept across restarts and opened.
    @Test
    public void seedsAlbumsOnceAddsAnAlbumAndOpensIt() throws Exception {
        CategoryAlbumAdapter a = albums(home());
        // Slot 0 has an empty name and id "0"; tapping it opens the add-album dialog instead of an
        // album.
        assertEquals(List.of("", "People", "Animals", "Plants"), names(a.getData()));
        assertEquals("0", a.getItem(0).getId());
        tap(a, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows a toast and leaves the dialog open.
        d.findViewById(R.id.rlDialogAddAlbumConfirm).performClick();
        assertEquals("Please enter an album name", lastToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.etDialogAddAlbumText)).setText("Trips");
        d.findViewById(R.id.rlDialogAddAlbumConfirm).performClick();
        assertFalse(d.isShowing());

        // A second HomeActivity shows "Trips" after the seeded four, which shows the new album was
        // saved and the list was not seeded again.
        HomeActivity h = home();
        a = albums(h);
        assertEquals(List.of("", "People", "Animals", "Plants", "Trips"), names(a.getData()));
        tap(a, 4);
        close(next(h, CategoryAlbumActivity.class));
        // The album screen gets its album through the static albumId, which must equal the tapped
        // item's id.
        assertEquals(a.getItem(4).getId(), CategoryAlbumActivity.albumId);
    }

    // Empty view, title, 3-column grid with video duration, preview of the tapped item.
    @Test
    public void albumShowsItsMediaAndPreviewsTheTappedItem() throws Exception {
        ActivityController<CategoryAlbumActivity> c = album(2);
        // Album 2 ("Animals") gets no files, so its empty-state text is visible.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.tvAlbumNoData).getVisibility());
        close(c);
        // 65000 ms is 65 s, shown below as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(file("b.mp4"), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        c = album(1, "a.png", "b.mp4");
        CategoryAlbumActivity a = c.get();
        assertEquals("People", ((TextView) a.findViewById(R.id.tvCategoryAlbumTitle)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rvAlbumList);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        layout(rv);
        TextView duration = rv.getChildAt(1).findViewById(R.id.tvPrivacyAlbumItemDuration);
        // Only video cells show a duration; the image at position 0 has the field hidden.
        assertEquals("01:05", duration.getText().toString());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tvPrivacyAlbumItemDuration).getVisibility());

        tap(adapter(a, R.id.rvAlbumList), 1);
        ActivityController<PreviewActivity> p = next(a, PreviewActivity.class);
        // The preview list holds only the tapped item, not the whole album, so the pager has
        // exactly one page.
        assertEquals(List.of(file("b.mp4")), PreviewActivity.listPath);
        assertEquals(1, ((ViewPager) p.get().findViewById(R.id.vpPreview)).getAdapter().getCount());
        assertTrue(p.get().getSupportFragmentManager().getFragments().get(0) instanceof PictureFragment);
        close(p);
        close(c);
    }

    // Device media after permission, select/unselect, preview, import.
    @Test
    public void importsTheSelectedDeviceMedia() throws Exception {
        List<String> media = deviceMedia("c.png", "d.mp4");
        grantStorage();
        ActivityController<CategoryAlbumActivity> c = album(1, "a.png");
        click(c.get(), R.id.ivAlbumImport);
        ActivityController<SelMaterialActivity> sc = next(c.get(), SelMaterialActivity.class);
        SelMaterialActivity s = sc.get();
        // reset set isPrivacy to true, so false here shows that the album screen cleared it before
        // starting the picker.
        assertFalse(SelMaterialActivity.isPrivacy);
        idle();
        BaseQuickAdapter<?, ?> a = adapter(s, R.id.rvAlbumList);
        assertEquals(2, a.getItemCount());
        click(s, R.id.tvImport);
        assertEquals("Please select at least one item", lastToast());
        tap(a, 0);
        tap(a, 1);
        // Selecting 0, then 1, then unselecting 0 leaves only position 1 selected. The preview and
        // import below expect that cell to hold media.get(0).
        tap(a, 0);
        click(s, R.id.tvPreview);
        next(s, PreviewActivity.class);
        assertEquals(List.of(media.get(0)), PreviewActivity.listPath);
        click(s, R.id.tvImport);
        idle();
        assertTrue(s.isFinishing());
        close(sc);
        // Imported paths go after the album's existing entry, and the saved list is updated before
        // the picker finishes.
        assertEquals(List.of(file("a.png"), media.get(0)), stored().get(1).getListData());
        // The pause and resume make the album screen show the imported item; the assertion expects
        // 2 cells after resume.
        c.pause().resume();
        assertEquals(2, adapter(c.get(), R.id.rvAlbumList).getItemCount());
        close(c);
    }

    // Select all (more cells than the recycle pool keeps) and download by kind; delete takes paths from the album only.
    @Test
    public void editModeDownloadsAndDeletesTheSelection() throws Exception {
        // Eight items are more than the recycle pool keeps, so select-all and download must also
        // cover cells that are not bound.
        String[] names = {"a.png", "b.mp4", "c.png", "d.png", "e.png", "f.png", "g.png", "h.png"};
        ActivityController<CategoryAlbumActivity> c = album(1, names);
        CategoryAlbumActivity a = c.get();
        menu(a, R.id.tvPopupEdit);
        click(a, R.id.tvAlbumAllSel);
        click(a, R.id.llAlbumDownLoad);
        idle();
        assertTrue(published("a.png"));
        assertTrue(published("b.mp4"));
        assertEquals("Saved to the gallery", lastToast());

        menu(a, R.id.tvPopupEdit);
        tap(adapter(a, R.id.rvAlbumList), 0);
        click(a, R.id.llAlbumDelete);
        // Deleting one of eight leaves 7 entries, and the removed path no longer appears in the
        // stored album.
        assertEquals(names.length - 1, stored().get(1).getListData().size());
        assertFalse(stored().get(1).getListData().contains(file("a.png")));
        assertEquals(names.length - 1, adapter(a, R.id.rvAlbumList).getItemCount());
        // Delete only removes the path from the album; the file itself stays on disk.
        assertTrue(new File(file("a.png")).isFile());
        close(c);
    }

    // Blank name refused, cover picked, saved, album deleted after confirm.
    @Test
    public void albumSettingsRenameSetTheCoverAndDelete() throws Exception {
        CategoryAlbumActivity c = album(1, "a.png", "b.png").get();
        menu(c, R.id.tvPopupCategory);
        AlbumEditActivity e = next(c, AlbumEditActivity.class).get();
        EditText name = e.findViewById(R.id.etAlbumName);
        assertEquals("People", name.getText().toString());
        // A name of only spaces is refused in the same way as an empty name.
        name.setText("  ");
        click(e, R.id.tvAlbumEditSave);
        assertEquals("Please enter an album name", lastToast());
        click(e, R.id.ivAlbumCover);
        Intent pick = shadowOf(e).getNextStartedActivityForResult().intent;
        // The cover picker is built from the intent the settings screen asked for, and its result
        // is fed back by hand through receiveResult.
        ActivityController<SelCoverActivity> sc = Robolectric.buildActivity(SelCoverActivity.class, pick).setup();
        SelCoverActivity s = sc.get();
        tap(adapter(s, R.id.rvAlbumList), 1);
        close(sc);
        shadowOf(e).receiveResult(pick, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        name.setText("Pets");
        click(e, R.id.tvAlbumEditSave);
        CategoryAlbumAdapter a = albums(next(e, HomeActivity.class).get());
        assertEquals("Pets", a.getItem(1).getName());
        // Position 1 in the picker is b.png, which becomes the saved cover next to the new name.
        assertEquals(file("b.png"), a.getItem(1).getCover());

        click(e, R.id.tvAlbumDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.rlDialogDeleteConfirm).performClick();
        // After confirming delete, "People" (renamed "Pets") is gone and the other albums keep
        // their order.
        assertEquals(List.of("", "Animals", "Plants"), names(albums(next(e, HomeActivity.class).get()).getData()));
    }

    // Select all twice adds no duplicates, delete goes by path, cancel ends edit mode.
    @Test
    public void selectAllAddsNoDuplicatesDeleteGoesByPathCancelLeavesEditMode() throws Exception {
        CategoryAlbumActivity a = album(1, "a.png", "b.png", "c.png").get();
        menu(a, R.id.tvPopupEdit);
        tap(adapter(a, R.id.rvAlbumList), 0);
        // Tapping select-all twice must not add any path twice. Tapping position 0 afterwards
        // unselects a.png, so delete removes only b.png and c.png.
        click(a, R.id.tvAlbumAllSel);
        click(a, R.id.tvAlbumAllSel);
        tap(adapter(a, R.id.rvAlbumList), 0);
        click(a, R.id.llAlbumDelete);
        assertEquals(List.of(file("a.png")), stored().get(1).getListData());

        menu(a, R.id.tvPopupEdit);
        // Cancel leaves selection mode, so the next tap opens the preview with the tapped path
        // instead of toggling a selection.
        click(a, R.id.tvAlbumCancelSel);
        tap(adapter(a, R.id.rvAlbumList), 0);
        next(a, PreviewActivity.class);
        assertEquals(List.of(file("a.png")), PreviewActivity.listPath);
    }

    // Renaming without picking a cover keeps the chosen one.
    @Test
    public void renameKeepsTheChosenCover() throws Exception {
        CategoryAlbumActivity c = album(1, "a.png", "b.png").get();
        List<MyCategoryAlbumBean> list = stored();
        // The cover is written straight to the store after the album opens, so the settings screen
        // has to read it from there.
        list.get(1).setCover(file("b.png"));
        CategoryAlbumStore.saveAlbumList(list);
        menu(c, R.id.tvPopupCategory);
        AlbumEditActivity e = next(c, AlbumEditActivity.class).get();
        ((EditText) e.findViewById(R.id.etAlbumName)).setText("Pets");
        click(e, R.id.tvAlbumEditSave);
        assertEquals("Pets", stored().get(1).getName());
        // Saving only a new name must keep the stored cover and not reset it.
        assertEquals(file("b.png"), stored().get(1).getCover());
    }
}
