/*
 * Shows the files in the app's internal files path plus WORK_DIR as a three-column grid. The list
 * reloads in every onResume, so new recordings appear on return. Clear deletes everything in that
 * folder, and a tap passes the file's path to MyWorkPreviewActivity through its static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.databinding.ActivityMyWorkBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The recorded photo movies, kept in the works folder; a tap plays one.
 */
public class MyWorkActivity extends BaseAc<ActivityMyWorkBinding> {

    /** The works folder under the app's files, where MusicAlbumActivity records. */
    public static final String WORK_DIR = "/myWork";
    private MyWorkAdapter myWorkAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_work;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.clearText.setOnClickListener(this);
        mDataBinding.workList.setLayoutManager(new GridLayoutManager(mContext, 3));
        myWorkAdapter = new MyWorkAdapter();
        mDataBinding.workList.setAdapter(myWorkAdapter);
        myWorkAdapter.setOnItemClickListener(this);
    }

    /**
     * Left empty because onResume, which always follows onCreate, loads the list.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        List<String> works = new ArrayList<>();
        // Collects each file's full path, in the order listFilesInDir returns them.
        for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + WORK_DIR)) {
            works.add(file.getPath());
        }
        myWorkAdapter.setList(works);
        // An empty folder hides the grid and shows noDataText; otherwise the reverse.
        mDataBinding.workList.setVisibility(works.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.noDataText.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvMyWorkClear) {
            // Deletes the folder's contents, then reloads so the grid empties right away.
            FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + WORK_DIR);
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static path is set before the start call, because the preview reads it.
        MyWorkPreviewActivity.videoPath = myWorkAdapter.getItem(position);
        startActivity(MyWorkPreviewActivity.class);
    }
}
