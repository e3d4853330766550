/*
 * Drives the privacy and local-album features of HomeActivity under Robolectric by clicking views
 * and asserting on the newest dialog, toast, started intent and files on disk. The PIN tests
 * follow one flow: the home privacy button opens a password dialog, two equal entries lead to a
 * question dialog, a saved answer brings back the password dialog, and the right PIN starts
 * PrivacyAlbumActivity. The album tests seed device media through TestMedia, open the album
 * directly or from home, and wait for background loading with idle(). The two static mode flags
 * are shared by all tests, so setUp resets them before each one.
 */
package flc.ast;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.os.Looper.getMainLooper;
import static flc.ast.TestMedia.adapter;
import static flc.ast.TestMedia.click;
import static flc.ast.TestMedia.close;
import static flc.ast.TestMedia.deviceMedia;
import static flc.ast.TestMedia.grantStorage;
import static flc.ast.TestMedia.idle;
import static flc.ast.TestMedia.lastToast;
import static flc.ast.TestMedia.next;
import static flc.ast.TestMedia.published;
import static flc.ast.TestMedia.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.UtilsTransActivity.TransActivityDelegate;

import flc.ast.activity.PreviewActivity;
import flc.ast.activity.PrivacyAlbumActivity;
import flc.ast.activity.SelMaterialActivity;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    /**
     * A new HomeActivity is built by setUp for each test, so no dialog or started intent carries
     * over from a previous test.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // These flags are static and survive from one test to the next in the same JVM. The first
        // PIN test sets isPublic to false, and the import test sets isPrivacy to true, so each
        // test starts from the same values.
        PrivacyAlbumActivity.isPublic = true;
        SelMaterialActivity.isPrivacy = false;
        // setup() creates, starts, resumes and shows the activity, so its views can be clicked
        // right away.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Each helper looks this up again on every call, so once one dialog replaces another the
     * helpers follow the new one.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /**
     * Advances the paused main looper's clock by ms and runs every post that falls due in that
     * time.
     */
    private static void wait(int ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The dialog is captured once, so all digits reach the same dialog even if a later key
     * replaces it. Key views are found by resource name, so '1' gives rlNum1. A character with no
     * matching key gives id 0, findViewById returns null, and performClick throws.
     */
    private static void type(String pin) {
        Dialog d = dialog();
        for (char c : pin.toCharArray()) {
            // Waiting 100 ms after each key and 500 ms after the last lets any delayed reaction to
            // the final digit run before the caller asserts.
            d.findViewById(d.getContext().getResources().getIdentifier("rlNum" + c, "id", d.getContext().getPackageName())).performClick();
            wait(100);
        }
        wait(500);
    }

    /**
     * Sets the text and then presses the confirm button, looking the dialog up again each time.
     */
    private static void answer(String text) {
        ((EditText) dialog().findViewById(R.id.etAnswerText)).setText(text);
        dialog().findViewById(R.id.rlAnswerComp).performClick();
    }

    /**
     * Each call removes one intent from the application's queue of started activities and returns
     * null once it is empty. Assertions on it therefore see only starts that no earlier check
     * consumed.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid. MODE_ERRORED makes all-files
     * access appear refused, and MODE_ALLOWED makes it appear granted.
     */
    private static void manageStorage(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }


    // Set a PIN with its question, then the PIN opens the privacy album.
    @Test
    public void setsPinAndOpensPrivacyAlbum() {
        home.findViewById(R.id.tvHomePrivacy).performClick();
        assertTrue(dialog() instanceof SetPasswordDialog);
        assertEquals("Set password", text(R.id.tvPasswordTitle));
        // The first six digits fill the entry, and the same six again confirm it and move on to
        // the question dialog.
        type("123456");
        assertEquals("Please enter the password again", text(R.id.tvPasswordTip));
        type("123456");
        assertTrue(dialog() instanceof SetAnswerDialog);
        // A single press on the change icon switches to the pet question that this test answers.
        dialog().findViewById(R.id.ivAnswerChange).performClick();
        assertEquals("What was the name of your first pet?", text(R.id.tvAnswerProblem));
        answer("Rex");
        assertTrue(dialog() instanceof SetPasswordDialog);
        assertEquals("Enter password", text(R.id.tvPasswordTitle));
        // Once a PIN and an answer are saved, the right PIN closes the dialog and starts the
        // privacy album in non-public mode.
        type("123456");
        assertFalse(dialog().isShowing());
        next(home, PrivacyAlbumActivity.class);
        assertFalse(PrivacyAlbumActivity.isPublic);
    }

    // A PIN typed differently the second time starts over; an empty answer is refused.
    @Test
    public void mismatchedPinStartsOverAndEmptyAnswerIsRefused() {
        home.findViewById(R.id.tvHomePrivacy).performClick();
        type("123456");
        // A different second entry brings a toast and returns the dialog to the first-entry tip.
        type("654321");
        assertEquals("The two passwords do not match", lastToast());
        assertEquals("Please enter a password", text(R.id.tvPasswordTip));
        type("111111");
        type("111111");
        // An empty answer only gives a toast, and the question dialog stays open.
        answer("");
        assertEquals("Please enter an answer", lastToast());
        assertTrue(dialog() instanceof SetAnswerDialog && dialog().isShowing());
        answer("Rex");
        type("111111");
        next(home, PrivacyAlbumActivity.class);
    }

    // A wrong PIN shows the error and clears; forgot: a wrong answer is refused, the right one resets the PIN.
    @Test
    public void wrongPinAndForgottenPin() {
        home.findViewById(R.id.tvHomePrivacy).performClick();
        type("123456");
        type("123456");
        answer("Rex");
        type("999999");
        // Right after typing, the error tip is still shown. After 500 more ms the tip resets and
        // the sixth dot goes back to its unfilled shape, which shows the entry was cleared.
        assertEquals("Wrong password", text(R.id.tvPasswordTip));
        wait(500);
        assertEquals("Please enter a password", text(R.id.tvPasswordTip));
        assertEquals(R.drawable.shape_password_off, shadowOf(dialog().findViewById(R.id.viewPassword6).getBackground()).getCreatedFromResId());
        assertNull(nextIntent());
        // No change was pressed here, so the forgot flow shows the mother's-maiden-name question.
        dialog().findViewById(R.id.tvPasswordForget).performClick();
        assertEquals("What is your mother's maiden name?", text(R.id.tvAnswerProblem));
        answer("Max");
        assertEquals("Wrong answer", lastToast());
        // The right answer reopens the password dialog in set mode, so a new PIN replaces the old
        // one.
        answer("Rex");
        assertEquals("Set password", text(R.id.tvPasswordTitle));
        type("222222");
        type("222222");
        answer("Rex");
        // The old PIN no longer works once it has been reset.
        type("123456");
        assertNull(nextIntent());
        // Lets the wrong-PIN display reset before the new PIN is typed.
        wait(500);
        type("222222");
        next(home, PrivacyAlbumActivity.class);
    }

    // Import into the privacy album, preview, select, download and delete.
    @Test
    public void privacyAlbumImportsPreviewsDownloadsAndDeletes() throws Exception {
        grantStorage();
        deviceMedia("a.png", "b.mp4");
        // Opening the album directly with isPublic false skips the PIN dialogs and shows the
        // private folder. That folder is still empty, so the empty text is visible.
        PrivacyAlbumActivity.isPublic = false;
        ActivityController<PrivacyAlbumActivity> c = Robolectric.buildActivity(PrivacyAlbumActivity.class).setup();
        PrivacyAlbumActivity album = c.get();
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvAlbumNoData).getVisibility());
        click(album, R.id.ivAlbumImport);
        assertTrue(SelMaterialActivity.isPrivacy);
        ActivityController<SelMaterialActivity> sc = next(album, SelMaterialActivity.class);
        SelMaterialActivity sel = sc.get();
        idle();
        // Selects both device files, the image and the video, for import.
        tap(adapter(sel, R.id.rvAlbumList), 0);
        tap(adapter(sel, R.id.rvAlbumList), 1);
        click(sel, R.id.tvImport);
        idle();
        assertTrue(sel.isFinishing());
        close(sc);
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/myPrivacyAlbum");
        assertEquals(2, dir.list().length);
        // The album reloads its list on resume, so the two imported files appear without
        // recreating the activity.
        c.pause().resume();
        assertEquals(2, adapter(album, R.id.rvAlbumList).getItemCount());
        tap(adapter(album, R.id.rvAlbumList), 0);
        next(album, PreviewActivity.class);
        assertEquals(1, PreviewActivity.listPath.size());

        // Manage, select all, then download copies every file out to the public gallery: the PNG
        // goes to Pictures and the MP4 to Movies.
        click(album, R.id.tvAlbumManage, R.id.tvAlbumAllSel, R.id.llAlbumDownLoad);
        idle();
        assertEquals("Saved to the gallery", lastToast());
        assertTrue(published("a.png"));
        assertTrue(published("b.mp4"));
        // After select all, cancel leaves manage mode and brings back the import icon.
        click(album, R.id.tvAlbumManage, R.id.tvAlbumAllSel, R.id.tvAlbumCancelSel);
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivAlbumImport).getVisibility());
        click(album, R.id.tvAlbumManage);
        tap(adapter(album, R.id.rvAlbumList), 0);
        // Deletes only the first item, so the folder and the list each go from two entries to one.
        click(album, R.id.llAlbumDelete);
        idle();
        assertEquals(1, dir.list().length);
        assertEquals(1, adapter(album, R.id.rvAlbumList).getItemCount());
        close(c);
    }

    // The local album lists device media; preview, download, delete.
    @Test
    public void localAlbumPreviewsDownloadsAndDeletes() throws Exception {
        grantStorage();
        List<String> paths = deviceMedia("a.png", "b.mp4");
        home.findViewById(R.id.tvHomeLocal).performClick();
        ActivityController<PrivacyAlbumActivity> c = next(home, PrivacyAlbumActivity.class);
        PrivacyAlbumActivity album = c.get();
        idle();
        assertEquals(2, adapter(album, R.id.rvAlbumList).getItemCount());
        // The local album hides the import icon.
        assertEquals(View.GONE, album.findViewById(R.id.ivAlbumImport).getVisibility());
        tap(adapter(album, R.id.rvAlbumList), 0);
        next(album, PreviewActivity.class);
        // Position 0 holds b.mp4, the second file created, not a.png.
        assertEquals(paths.get(1), PreviewActivity.listPath.get(0));
        click(album, R.id.tvAlbumManage);
        tap(adapter(album, R.id.rvAlbumList), 1);
        click(album, R.id.llAlbumDownLoad);
        idle();
        assertEquals("Saved to the gallery", lastToast());
        assertTrue(published("a.png"));
        assertEquals(View.GONE, album.findViewById(R.id.ivAlbumImport).getVisibility());
        // Gives the shadow an external storage dir and refuses all-files access, so deleting
        // device media fails at first.
        ShadowEnvironment.addExternalDir("sdcard");
        manageStorage(AppOpsManager.MODE_ERRORED);
        click(album, R.id.tvAlbumManage);
        tap(adapter(album, R.id.rvAlbumList), 0);
        tap(adapter(album, R.id.rvAlbumList), 1);
        click(album, R.id.llAlbumDelete);
        idle();
        // Both files are still on disk, and the app asks for all-files access through the settings
        // screen.
        assertTrue(new File(paths.get(0)).exists() && new File(paths.get(1)).exists());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextIntent().getAction());
        manageStorage(AppOpsManager.MODE_ALLOWED);
        // Manage mode and the selection are still in place, so once access is allowed, pressing
        // delete again removes both files.
        click(album, R.id.llAlbumDelete);
        idle();
        assertFalse(new File(paths.get(0)).exists() || new File(paths.get(1)).exists());
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvAlbumManage).getVisibility());
        close(c);
    }

    // Storage permission refused: neither the list nor the empty text shows.
    @Test
    public void refusedPermissionHidesListAndEmptyText() throws Exception {
        // Storage is not granted here, so opening the local album starts utilcode's permission
        // screen instead of loading media.
        deviceMedia("a.png");
        home.findViewById(R.id.tvHomeLocal).performClick();
        PrivacyAlbumActivity album = next(home, PrivacyAlbumActivity.class).get();
        Intent ask = nextIntent();
        // The permission screen is built but not set up. The delegate carried in the intent is
        // then run by hand, and that run makes the permission request.
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, ask).get();
        TransActivityDelegate delegate = (TransActivityDelegate) ask.getSerializableExtra("extra_delegate");
        delegate.onCreated(trans, null);
        ShadowActivity.PermissionsRequest req = shadowOf(trans).getLastRequestedPermission();
        // Every permission asked for is answered as denied.
        int[] denied = new int[req.requestedPermissions.length];
        Arrays.fill(denied, PERMISSION_DENIED);
        delegate.onRequestPermissionsResult(trans, req.requestCode, req.requestedPermissions, denied);
        idle();
        // After a refusal the list and the empty text are both hidden, so the screen shows
        // neither.
        assertEquals(View.GONE, album.findViewById(R.id.rvAlbumList).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.tvAlbumNoData).getVisibility());
    }
}
