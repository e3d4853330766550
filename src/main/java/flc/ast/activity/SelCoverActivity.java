/*
 * Lets the user pick one image or video from the category album whose id equals
 * CategoryAlbumActivity's static albumId, and returns its path. getData finds that album in
 * CategoryAlbumStore's list and wraps each path in a MyAlbumBean for PrivacyAlbumAdapter. It shows
 * a no-data text when nothing is found. A tap sets RESULT_OK with the path in the "path" extra and
 * finishes, so callers must start this screen for a result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PrivacyAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyCategoryAlbumBean;
import flc.ast.databinding.ActivitySelCoverBinding;
import flc.ast.dialog.CategoryAlbumStore;

import java.util.ArrayList;
import java.util.List;

public class SelCoverActivity extends BaseAc<ActivitySelCoverBinding> {

    private List<MyAlbumBean> listShow = new ArrayList<>();
    private PrivacyAlbumAdapter albumAdapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_cover;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelCoverBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new PrivacyAlbumAdapter();
        mDataBinding.rvAlbumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listShow.clear();
        List<MyCategoryAlbumBean> list = CategoryAlbumStore.getAlbumList();
        // A null or empty store, or no album with a matching id, leaves listShow empty and leads
        // to the no-data branch below.
        if (list != null && list.size() > 0) {
            for (MyCategoryAlbumBean bean : list) {
                // Only the first album with the matching id is used, and its paths keep their
                // stored order.
                if (bean.getId().equals(CategoryAlbumActivity.albumId)) {
                    for (String path : bean.getListData()) {
                        if (ImageUtils.isImage(path)) listShow.add(new MyAlbumBean(path, false, false));
                        else listShow.add(new MyAlbumBean(path, false, true));
                    }
                    break;
                }
            }
        }
        if (listShow.size() > 0) {
            albumAdapter.setList(listShow);
            mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
            mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbumList.setVisibility(View.GONE);
            mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the tapped entry from albumAdapter, the only adapter on this screen. The result
        // intent carries just the path, and finish returns it to the caller at once.
        Intent intent = new Intent();
        intent.putExtra("path",albumAdapter.getItem(position).getPath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
