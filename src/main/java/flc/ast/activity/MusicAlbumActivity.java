/*
 * The photo-movie editor. It reads the picture paths and the saved transition and music indices
 * from static fields, fills three horizontal picker lists, and drives one PhotoMoviePlayer that
 * renders into the GL texture view. Each picker tap updates the list marks and the player
 * together. The player starts on resume, pauses on pause and is released on destroy. Recording
 * pauses playback, writes an mp4, and passes its path to MyWorkPreviewActivity through a static
 * field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.record.GLMovieRecorder;
import com.stark.pmu.bean.FilterItem;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.adapter.MusicSelAdapter;
import flc.ast.adapter.TransferAdapter;
import flc.ast.bean.MusicSelBean;
import flc.ast.bean.MyMusicBean;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;
import flc.ast.fragment.MusicAlbumFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Previews the photo movie of listPath with the transition and music chosen on the music-album
 * tab; the bottom tabs switch between the filter, transition and music lists. Next records the
 * movie into the works folder and plays it.
 */
public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> {

    /**
     * This is static, so the last chosen transition index outlives this activity and preselects
     * the same item next time. It must be a valid index into the transition list, because initData
     * calls get with it.
     */
    public static int sTransitionPosition;
    /**
     * Static in the same way as the transition index. initData calls get on the music list with
     * it, so it must be in range.
     */
    public static int sMusicPosition;
    /**
     * SelPictureActivity sets this to a copy of its selection just before starting this screen. It
     * is read in initData and on every transition change.
     */
    public static List<String> listPath = new ArrayList<>();
    private MusicFilterAdapter filterAdapter;
    private TransferAdapter transferAdapter;
    private MusicSelAdapter musicSelAdapter;
    /**
     * Created in initData, which BaseAc runs inside onCreate, so it exists before the first
     * onResume calls start.
     */
    private PhotoMoviePlayer player;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.nextText.setOnClickListener(this);
        mDataBinding.filterLayout.setOnClickListener(this);
        mDataBinding.transferLayout.setOnClickListener(this);
        mDataBinding.musicLayout.setOnClickListener(this);
        filterAdapter = new MusicFilterAdapter();
        transferAdapter = new TransferAdapter();
        musicSelAdapter = new MusicSelAdapter();
        BaseQuickAdapter<?, ?>[] adapters = {filterAdapter, transferAdapter, musicSelAdapter};
        StkRecycleView[] lists = {mDataBinding.filterList, mDataBinding.transferList, mDataBinding.musicList};
        // adapters[i] is paired with lists[i]. All three send item clicks to onItemClickCallback,
        // which tells them apart by adapter identity.
        for (int i = 0; i < adapters.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lists[i].setAdapter(adapters[i]);
            adapters[i].setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        List<FilterItem> filters = new ArrayList<>();
        filters.add(new FilterItem(getString(R.string.filter_none), R.drawable.filter0));
        filters.add(new FilterItem(getString(R.string.filter_gray), R.drawable.filter1));
        filters.add(new FilterItem(getString(R.string.filter_warm), R.drawable.filter2));
        filters.add(new FilterItem(getString(R.string.filter_cool), R.drawable.filter3));
        filters.add(new FilterItem(getString(R.string.filter_vintage), R.drawable.filter4));
        // The first filter is marked here and applied to the player below, so the list and the
        // player agree at start.
        filters.get(0).setSelected(true);
        filterAdapter.setList(filters);
        List<TransitionBean> transitions = MusicAlbumFragment.getTransitions(mContext);
        // Marks the transition at the saved index. An out-of-range index throws here.
        transitions.get(sTransitionPosition).setSelector(true);
        transferAdapter.setList(transitions);
        List<MusicSelBean> musics = new ArrayList<>();
        for (MyMusicBean music : MusicAlbumFragment.getMusics(mContext)) {
            // Only the cover and the music resource are copied; each row starts unmarked.
            musics.add(new MusicSelBean(music.getFormatBg(), music.getMusicRes(), false));
        }
        musics.get(sMusicPosition).selected = true;
        musicSelAdapter.setList(musics);

        player = new PhotoMoviePlayer(mContext);
        player.setMovieRenderer(mDataBinding.glTextureView);
        player.setFilter(filters.get(0).name);
        // The movie is built from the chosen paths and the saved transition's type.
        player.setDataSource(PhotoMovieFactory.generatePhotoMovie(listPath, transitions.get(sTransitionPosition).getPhotoMovieType()));
        player.setMusic(musics.get(sMusicPosition).musicRes);
        // The filter list starts visible; the other two start hidden.
        showTab(mDataBinding.filterLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        player.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onClickCallback(View v) {
        // Apart from next, only the three tab layouts use this listener, so every other click here
        // is a tab.
        if (v.getId() == R.id.tvMusicAlbumNext) {
            record();
        } else {
            showTab(v);
        }
    }

    /**
     * Shows the list of the tapped bottom tab and marks that tab.
     */
    private void showTab(View tab) {
        View[] tabs = {mDataBinding.filterLayout, mDataBinding.transferLayout, mDataBinding.musicLayout};
        View[] lists = {mDataBinding.filterList, mDataBinding.transferList, mDataBinding.musicList};
        // tabs[i] is paired with lists[i]. The tapped tab is selected and its list shown; the
        // other lists are GONE. A view that is not a tab hides all three.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(tabs[i] == tab);
            lists[i].setVisibility(tabs[i] == tab ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == filterAdapter) {
            // Every filter mark is cleared before the tapped one is set, so exactly one stays
            // marked. The player is then switched by filter name.
            for (FilterItem item : filterAdapter.getData()) {
                item.setSelected(false);
            }
            filterAdapter.getItem(position).setSelected(true);
            player.setFilter(filterAdapter.getItem(position).name);
        } else if (adapter == transferAdapter) {
            // The old mark is cleared through the saved index before that index is overwritten.
            // For example, saved 0 and tap 3: item 0 is unmarked, sTransitionPosition becomes 3,
            // item 3 is marked, and the movie is rebuilt with item 3's type.
            transferAdapter.getItem(sTransitionPosition).setSelector(false);
            sTransitionPosition = position;
            transferAdapter.getItem(position).setSelector(true);
            player.setDataSource(PhotoMovieFactory.generatePhotoMovie(listPath, transferAdapter.getItem(position).getPhotoMovieType()));
        } else if (adapter == musicSelAdapter) {
            // Same swap as for transitions, but only the player's music changes.
            musicSelAdapter.getItem(sMusicPosition).selected = false;
            sMusicPosition = position;
            musicSelAdapter.getItem(position).selected = true;
            player.setMusic(musicSelAdapter.getItem(position).musicRes);
        }
        // Redraws whichever list was tapped, so the new marks show.
        adapter.notifyDataSetChanged();
    }

    /**
     * Records the movie as it is set up now into the works folder, then opens it.
     */
    private void record() {
        // Playback is paused before recording starts.
        player.pause();
        showDialog(getString(R.string.saving));
        // The file is named from the current time in milliseconds plus ".mp4", in the folder named
        // by MyWorkActivity.WORK_DIR.
        String path = FileUtil.generateFilePath(MyWorkActivity.WORK_DIR, System.currentTimeMillis() + ".mp4");
        new GLMovieRecorder().record(player, path, success -> {
            // The dialog closes on success and on failure.
            dismissDialog();
            if (success) {
                // The static path is set before the preview starts, because the preview reads it
                // from there.
                MyWorkPreviewActivity.videoPath = path;
                startActivity(MyWorkPreviewActivity.class);
            } else {
                ToastUtils.showShort(R.string.record_fail);
            }
        });
    }
}
