/*
 * Hosts three fragments in one container and switches between them by hiding and showing, so no
 * fragment is rebuilt on a tab change. The tab views and the fragments are paired by array index.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import avsd.iiqdk.qjab.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CategoryAlbumFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MusicAlbumFragment;

/**
 * The launcher: three tabs, home, category albums and music album, each a fragment.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * These are created with the activity. fragments[i] belongs to tabs[i] in this order: home,
     * category, music.
     */
    private final Fragment[] fragments = {new HomeFragment(), new CategoryAlbumFragment(), new MusicAlbumFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.homeTab, mDataBinding.categoryTab, mDataBinding.musicTab};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(this);
            // All three are added to the same container in one transaction.
            transaction.add(R.id.flHomeContainer, fragments[i]);
        }
        // commitNow attaches the fragments at once, so the selectTab call in initData can show or
        // hide them.
        transaction.commitNow();
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Matches by view identity. A click from a view that is not a tab selects nothing.
            if (tabs[i] == v) selectTab(i);
        }
    }

    /**
     * Marks only the chosen tab as selected, shows its fragment and hides the other two. Hidden
     * fragments stay added and keep their views.
     */
    private void selectTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
