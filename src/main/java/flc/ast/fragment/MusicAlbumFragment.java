/*
 * Lets the user pick a transition effect or a background track before choosing pictures for a
 * photo movie. Two grids are filled from the static lists that getTransitions and getMusics
 * return. Other code can call the same methods to get the same order. A tap in either grid writes
 * the tapped index into the matching static field of MusicAlbumActivity and then starts
 * SelPictureActivity. The stored index only has meaning against the order of those lists.
 */
package flc.ast.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;

import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.TransferTabAdapter;
import flc.ast.bean.MyMusicBean;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.FragmentMusicAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MusicAlbumFragment extends BaseNoModelFragment<FragmentMusicAlbumBinding> {

    /**
     * Compared by reference in onItemClickCallback to tell the two grids apart.
     */
    private TransferTabAdapter transferTabAdapter;
    private MusicAdapter musicAdapter;


    @Override
    public void initData() {
        // Each call builds new lists with freshly resolved strings, so the adapters never share
        // list objects with other callers of these methods.
        transferTabAdapter.setList(getTransitions(mContext));
        musicAdapter.setList(getMusics(mContext));
    }

    /**
     * The transitions, in the order whose index MusicAlbumActivity.sTransitionPosition records.
     */
    public static List<TransitionBean> getTransitions(Context context) {
        // Each entry pairs an icon, a label and the PhotoMovieType it applies, and its last flag
        // is false. For example, index 2 is PhotoMovieType.WINDOW.
        List<TransitionBean> transitionBeans = new ArrayList<>();
        transitionBeans.add(new TransitionBean(R.drawable.zhuanhuan0, context.getString(R.string.transfer_type1), PhotoMovieType.SCALE_TRANS, false));
        transitionBeans.add(new TransitionBean(R.drawable.zuoyou0, context.getString(R.string.transfer_type2), PhotoMovieType.HORIZONTAL_TRANS, false));
        transitionBeans.add(new TransitionBean(R.drawable.chuangkou0, context.getString(R.string.transfer_type3), PhotoMovieType.WINDOW, false));
        transitionBeans.add(new TransitionBean(R.drawable.diejia0, context.getString(R.string.transfer_type4), PhotoMovieType.GRADIENT, false));
        transitionBeans.add(new TransitionBean(R.drawable.shangxia0,context.getString(R.string.transfer_type5), PhotoMovieType.VERTICAL_TRANS, false));
        return transitionBeans;
    }

    /**
     * The bundled tracks, in the order whose index MusicAlbumActivity.sMusicPosition records.
     */
    public static List<MyMusicBean> getMusics(Context context) {
        // Holds nine entries. Each has a name, a raw audio resource, a cover drawable and two
        // flags set to true and false; index 0 plays R.raw.music1.
        List<MyMusicBean> myMusicBeans = new ArrayList<>();
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name1), R.raw.music1, R.drawable.yy1, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name2), R.raw.music2, R.drawable.yy2, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name3), R.raw.music3, R.drawable.yy3, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name4), R.raw.music4, R.drawable.yy4, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name5), R.raw.music5, R.drawable.yy5, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name6), R.raw.music6, R.drawable.yy6, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name7), R.raw.music7, R.drawable.yy7, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name8), R.raw.music8, R.drawable.yy8, true, false));
        myMusicBeans.add(new MyMusicBean(context.getString(R.string.music_name9), R.raw.music9, R.drawable.yy9, true, false));
        return myMusicBeans;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        
        // Five columns put the five transitions in one row.
        mDataBinding.rvSecondList.setLayoutManager(new GridLayoutManager(mContext, 5));
        transferTabAdapter = new TransferTabAdapter();
        mDataBinding.rvSecondList.setAdapter(transferTabAdapter);
        transferTabAdapter.setOnItemClickListener(this);

        // Three columns lay out the nine tracks as three rows.
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvAlbumList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_music_album;
    }



    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Only the tapped grid's field changes, and the other keeps its earlier value. For
        // example, tapping the fourth transition sets sTransitionPosition to 3, which
        // getTransitions maps to GRADIENT.
        if (adapter == transferTabAdapter) {
            MusicAlbumActivity.sTransitionPosition = position;
        } else if (adapter == musicAdapter) {
            MusicAlbumActivity.sMusicPosition = position;
        }
        // A tap in either grid continues to picture selection.
        startActivity(SelPictureActivity.class);
    }
}
