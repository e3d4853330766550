/*
 * Lets the user pick images and videos from the device in a four-column grid, then add the picks
 * to a private folder or to a stored album. After initView wires up the grid and the clicks,
 * initData asks for the media permission. Only when it is granted does getData load all media off
 * the main thread and show either the grid or a no-data notice. Tapping a tile flips its checked
 * flag and keeps listSel in step with it. Import then copies or appends listSel in the background
 * and closes the screen, while preview hands the same list to PreviewActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelMaterialAdapter;
import flc.ast.bean.MyCategoryAlbumBean;
import flc.ast.databinding.ActivitySelMaterialBinding;
import flc.ast.dialog.CategoryAlbumStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelMaterialActivity extends BaseAc<ActivitySelMaterialBinding> {

    /**
     * Grid adapter whose items carry the checked flag that each tile reads when it is bound.
     */
    private SelMaterialAdapter selMaterialAdapter;
    /**
     * Paths of the checked tiles in tap order. A path is added when its tile is checked and
     * removed when it is unchecked. The same list object is handed to PreviewActivity.listPath and
     * may be stored directly into an album bean.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Static flag read only when importing: true copies the files into the private folder, false
     * appends their paths to the album whose id equals CategoryAlbumActivity.albumId.
     */
    public static boolean isPrivacy;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_material;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelMaterialBack.setOnClickListener(view -> onBackClick(view));
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 4));
        selMaterialAdapter = new SelMaterialAdapter();
        mDataBinding.rvAlbumList.setAdapter(selMaterialAdapter);
        // The activity handles both item clicks and view clicks, which arrive in
        // onItemClickCallback and onClickCallback.
        selMaterialAdapter.setOnItemClickListener(this);
        mDataBinding.tvPreview.setOnClickListener(this);
        mDataBinding.tvImport.setOnClickListener(this);
    }

    /**
     * doBackground loads every media type and emits the list, and accept then switches views. A
     * non-empty list fills the grid and hides the notice; an empty list hides the grid and shows
     * the notice.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    selMaterialAdapter.setList(list);
                    mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaLoader.loadMedia(mContext, MediaLoader.TYPE_ALL);
                emitter.onNext(list);
            }
        });
    }

    private void getPermission() {
        // Called only from initData, so the grid is filled only after the permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }

            @Override
            public void onDenied(boolean alwaysDenied) {
                // On denial both the grid and the no-data text are hidden, so the screen shows
                // neither of them.
                mDataBinding.rvAlbumList.setVisibility(View.GONE);
                mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
            }
        }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvImport) {
            // With nothing selected the method shows a toast and returns, so no progress dialog or
            // background work starts.
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_sel_pic));
                return;
            }
            saveFileToAlbum();
        } else if (id == R.id.tvPreview) {
            // Assigns the same list object rather than a copy, so any later change to listSel is
            // visible to the preview.
            PreviewActivity.listPath = listSel;
            startActivity(PreviewActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tile. For example, tapping an unchecked tile at position 3 checks it and
        // appends its path; tapping it again unchecks it and removes the first equal path from
        // listSel.
        if (selMaterialAdapter.getItem(position).isChecked()) {
            selMaterialAdapter.getItem(position).setChecked(false);
            listSel.remove(selMaterialAdapter.getItem(position).getPath());
        } else {
            selMaterialAdapter.getItem(position).setChecked(true);
            listSel.add(selMaterialAdapter.getItem(position).getPath());
        }
        // Rebinds only this tile so its check mark updates.
        selMaterialAdapter.notifyItemChanged(position);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void saveFileToAlbum() {
        // The dialog opens before the background work starts; accept dismisses it and finishes the
        // activity once the work has signalled that it is done.
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String stringList) {
                dismissDialog();
                finish();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                if (isPrivacy) {
                    // Copy each selected file into the private album folder
                    for (String s : listSel) {
                        // The target path is built from the private folder name and the source
                        // file's name.
                        String toPath = FileUtil.generateFilePath("/myPrivacyAlbum", FileUtils.getFileName(s));
                        FileUtils.copy(s, toPath);
                    }
                } else {
                    // Append the selection to the album currently opened in CategoryAlbumActivity
                    List<MyCategoryAlbumBean> mData = CategoryAlbumStore.getAlbumList();
                    // When no albums are stored, nothing is saved, but the screen still closes
                    // because onNext runs either way.
                    if (mData != null && mData.size() > 0) {
                        for (MyCategoryAlbumBean myCategoryAlbumBean : mData) {
                            // Only the first album whose id matches receives the paths; the break
                            // ends the search.
                            if (myCategoryAlbumBean.getId().equals(CategoryAlbumActivity.albumId)) {
                                // A non-empty list has listSel appended to it; a null or empty
                                // list is replaced by the listSel object itself.
                                if (myCategoryAlbumBean.getListData() != null && myCategoryAlbumBean.getListData().size() > 0) {
                                    myCategoryAlbumBean.getListData().addAll(listSel);
                                } else {
                                    myCategoryAlbumBean.setListData(listSel);
                                }
                                break;
                            }
                        }
                        // The whole album list is written back, even when no album id matched.
                        CategoryAlbumStore.saveAlbumList(mData);
                    }
                }
                // The empty string only signals completion; accept ignores its value.
                emitter.onNext("");
            }
        });
    }
}
