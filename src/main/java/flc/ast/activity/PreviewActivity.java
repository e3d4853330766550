/*
 * Shows one full-page PictureFragment for each path, in a ViewPager with a back button. The paths
 * are copied once in initData.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import avsd.iiqdk.qjab.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.fragment.PictureFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through listPath, one PictureFragment a path. Callers set listPath before starting it.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * This is read only once, in initData, so later changes don't reach an open screen.
     */
    public static List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initData() {
        // A snapshot, so changes to the static list can't change getCount while the pager is
        // showing.
        List<String> paths = new ArrayList<>(listPath);
        mDataBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets a new fragment for the path at its own position.
                return PictureFragment.newInstance(paths.get(position));
            }

            @Override
            public int getCount() {
                return paths.size();
            }
        });
    }
}
