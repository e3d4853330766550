/*
 * Checks the starting layout of HomeActivity: the three tab labels and the order of its fragments
 * (home, category albums, music album). Only the home fragment is visible at first. A tap on the
 * albums tab hides home, shows the album fragment and marks the tab selected.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import avsd.iiqdk.qjab.R;

import flc.ast.fragment.CategoryAlbumFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MusicAlbumFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnTheHomeTabAndSwitchesTabs() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        TextView categoryTab = activity.findViewById(R.id.tvCategoryTab);
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tvHomeTab)).getText().toString());
        assertEquals("Albums", categoryTab.getText().toString());
        assertEquals("Photo movie", ((TextView) activity.findViewById(R.id.tvMusicTab)).getText().toString());
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof CategoryAlbumFragment);
        assertTrue(fragments.get(2) instanceof MusicAlbumFragment);
        // At start only the home fragment is visible; the album fragment is added but hidden.
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());

        categoryTab.performClick();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
        // Selection state follows the tab, so the label can be styled as active.
        assertTrue(categoryTab.isSelected());
        TestMedia.close(home);
    }
}
