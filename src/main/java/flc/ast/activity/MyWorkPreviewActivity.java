/*
 * Plays the video at the static videoPath and lets the user save it to public storage. The caller
 * must set videoPath before this activity starts, because initData calls setPlayer, which loads
 * and starts the video at once. A toggle button pauses or resumes playback. save shows a dialog
 * and waits one second on the main thread. It then runs the copy through RxUtil, and the result
 * callback dismisses the dialog, shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityMyWorkPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class MyWorkPreviewActivity extends BaseAc<ActivityMyWorkPreviewBinding> {
    /**
     * Shared static input read by setPlayer and save. It is never cleared here, so it keeps the
     * last value assigned until a caller overwrites it.
     */
    public static String videoPath;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void save() {
        showDialog(getString(R.string.saving));

        // The copy job is started 1000 ms after the saving dialog is requested, from a Runnable
        // posted on this Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        // The empty string only signals that the copy call returned; accept does
                        // not use its value.
                        emitter.onNext("");
                    }
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_success));
                        // HomeActivity is opened after the toast; this activity is not finished
                        // here.
                        startActivity(HomeActivity.class);
                    }
                });

            }
        }, 1000);
    }

    /**
     * Loads videoPath, moves to 1 ms and starts playback with the zanting1 icon shown. On
     * completion the icon goes back to bofang1 and the position returns to 1 ms, so the next start
     * plays from the beginning.
     */
    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.playButton.setImageResource(R.drawable.bofang1);
                mDataBinding.videoView.seekTo(1);
            }
        });
        mDataBinding.videoView.seekTo(1);
        mDataBinding.playButton.setImageResource(R.drawable.zanting1);
        mDataBinding.videoView.start();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_work_preview;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this::onBackClick);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.saveText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlayStart){
            // The branch follows the current playing state, so the icon set matches the action
            // just taken: bofang1 after a pause, zanting1 after a start.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.playButton.setImageResource(R.drawable.bofang1);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.playButton.setImageResource(R.drawable.zanting1);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.tvSave){
            save();
        }
    }
}
