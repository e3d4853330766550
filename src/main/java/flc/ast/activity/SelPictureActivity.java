/*
 * Loads the device images once storage permission is granted, and shows them in a four-column
 * grid. listSel holds the chosen paths in tap order. Both the grid checks and the horizontal strip
 * are kept in step with it, whether a picture is toggled in the grid or removed from the strip.
 * Next needs at least one picture, and passes a copy of the list to MusicAlbumActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelMaterialAdapter;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.bean.SelPicShowBean;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks the photo movie's pictures: taps select and unselect, the strip below shows the
 * selection in order and its mark drops one; next opens MusicAlbumActivity on them.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    private SelMaterialAdapter pictureAdapter;
    private SelPicShowAdapter selPicShowAdapter;
    /**
     * Holds paths, not entities, in tap order. The strip is rebuilt from this list, so strip
     * position i always shows listSel[i].
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.nextText.setOnClickListener(this);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 4));
        pictureAdapter = new SelMaterialAdapter();
        mDataBinding.pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.selectedList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selPicShowAdapter = new SelPicShowAdapter();
        mDataBinding.selectedList.setAdapter(selPicShowAdapter);
        selPicShowAdapter.addChildClickViewIds(R.id.ivSelPicShowItemCha);
        selPicShowAdapter.setOnItemChildClickListener((adapter, view, position) -> removePicture(position));
    }

    @Override
    public void initData() {
        // Pictures are only loaded after permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }

            @Override
            public void onDenied(boolean alwaysDenied) {
                mDataBinding.pictureList.setVisibility(View.GONE);
                mDataBinding.emptyView.setVisibility(View.GONE);
            }
        }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // loadMedia runs inside doBackground, and its list reaches accept through the
                // emitter.
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaLoader.TYPE_IMAGE));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                pictureAdapter.setList(list);
                // An empty result hides the grid and shows the empty view.
                mDataBinding.pictureList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = pictureAdapter.getItem(position);
        // Checking appends the path; unchecking removes its first match. For example, tapping A,
        // B, C and then A again leaves [B, C].
        entity.setChecked(!entity.isChecked());
        if (entity.isChecked()) {
            listSel.add(entity.getPath());
        } else {
            listSel.remove(entity.getPath());
        }
        // Only the tapped grid cell is redrawn.
        pictureAdapter.notifyItemChanged(position);
        showSelected();
    }

    private void removePicture(int position) {
        // remove(int) drops the strip's entry at that index and returns its path.
        String path = listSel.remove(position);
        for (SelectMediaEntity entity : pictureAdapter.getData()) {
            // Every grid entity with that path is unchecked. The whole grid is refreshed, because
            // the entity's grid position isn't tracked.
            if (entity.getPath().equals(path)) entity.setChecked(false);
        }
        pictureAdapter.notifyDataSetChanged();
        showSelected();
    }

    private void showSelected() {
        // The strip is rebuilt from scratch, so its order always matches listSel.
        List<SelPicShowBean> beans = new ArrayList<>();
        for (String path : listSel) {
            beans.add(new SelPicShowBean(path));
        }
        selPicShowAdapter.setList(beans);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelPictureNext) {
            // An empty selection shows a toast and stays on this screen.
            if (listSel.isEmpty()) {
                ToastUtils.showShort(R.string.please_sel_pic);
                return;
            }
            // A copy, so later edits here don't change the list MusicAlbumActivity reads.
            MusicAlbumActivity.listPath = new ArrayList<>(listSel);
            startActivity(MusicAlbumActivity.class);
        }
    }
}
