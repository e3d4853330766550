/*
 * Shows a three-column grid of media in one of two modes, chosen by the static isPublic flag that
 * the caller sets before launch. Public mode lists device media, loaded through MediaLoader after
 * a permission request; private mode lists the files in the app's internal myPrivacyAlbum folder.
 * The manage button switches to edit mode, where taps toggle paths in listSel and the delete and
 * download bars act on those paths. Outside edit mode a tap opens that one item in
 * PreviewActivity. Delete and download run through RxUtil and then call cancelEdit, which clears
 * the selection, restores the normal bars and reloads the list for the current mode.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.LocalAlbumAdapter;
import flc.ast.adapter.PrivacyAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityPrivacyAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PrivacyAlbumActivity extends BaseAc<ActivityPrivacyAlbumBinding> {

    /**
     * Read in initData, onClickCallback, cancelEdit and onResume. initData creates only the
     * adapter that matches this flag, so the other adapter field stays null for the life of the
     * screen.
     */
    public static boolean isPublic;
    private PrivacyAlbumAdapter privacyAlbumAdapter;
    private LocalAlbumAdapter localAlbumAdapter;
    /**
     * Paths of the checked items, shared by both modes. Select all rebuilds it from scratch, while
     * a single tap adds or removes one path. It is cleared only by cancelEdit and by select all.
     */
    private List<String> listSel = new ArrayList<>();
    private List<MyAlbumBean> listPrivacy = new ArrayList<>();

    private boolean isAll = false;
    /**
     * Decides whether an item tap toggles the selection or opens a preview. Set by the manage
     * button and reset by cancelEdit.
     */
    private boolean isEdit = false;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.ivAlbumImport.setOnClickListener(this);
        mDataBinding.tvAlbumManage.setOnClickListener(this);
        mDataBinding.llAlbumDelete.setOnClickListener(this);
        mDataBinding.llAlbumDownLoad.setOnClickListener(this);
        mDataBinding.tvAlbumCancelSel.setOnClickListener(this);
        mDataBinding.tvAlbumAllSel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // In public mode the import and select-all controls are hidden, and the grid is filled
        // only after the storage permission is granted. The private list is not loaded here;
        // onResume loads it.
        if (isPublic) {
            mDataBinding.tvAlbumTitle.setText(R.string.local_album);
            mDataBinding.ivAlbumImport.setVisibility(View.GONE);
            mDataBinding.tvAlbumAllSel.setVisibility(View.GONE);
            localAlbumAdapter = new LocalAlbumAdapter();
            mDataBinding.rvAlbumList.setAdapter(localAlbumAdapter);
            localAlbumAdapter.setOnItemClickListener(this);
            getPermission();
        } else {
            mDataBinding.tvAlbumTitle.setText(R.string.privacy_album);
            mDataBinding.ivAlbumImport.setVisibility(View.VISIBLE);
            mDataBinding.tvAlbumAllSel.setVisibility(View.VISIBLE);
            privacyAlbumAdapter = new PrivacyAlbumAdapter();
            mDataBinding.rvAlbumList.setAdapter(privacyAlbumAdapter);
            privacyAlbumAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAlbumImport) {
            // When the user comes back from the import screen, onResume reloads the private
            // folder, so new files appear without any extra refresh here.
            SelMaterialActivity.isPrivacy = true;
            startActivity(SelMaterialActivity.class);
        } else if (id == R.id.tvAlbumManage) {
            // Enters edit mode and hides back, so the edit bar's cancel control is the visible way
            // out. cancelEdit undoes each of these visibility changes.
            isEdit = true;
            mDataBinding.tvAlbumManage.setVisibility(View.GONE);
            mDataBinding.ivAlbumImport.setVisibility(View.GONE);
            mDataBinding.ivAlbumBack.setVisibility(View.GONE);
            mDataBinding.llAlbumDelete.setVisibility(View.VISIBLE);
            mDataBinding.llAlbumDownLoad.setVisibility(View.VISIBLE);
            mDataBinding.llAlbumEditBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.llAlbumDelete) {
            // Does nothing when the selection is empty, which is the case that isNotSel shows with
            // the #989898 colour.
            if (listSel.size() == 0) return;
            if (isPublic) {
                // Deleting device media first asks for the manage-external-storage permission.
                // deleteFile runs only from onGranted, so a refusal leaves both the files and edit
                // mode as they were.
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_manage_permission)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        deleteFile();
                    }
                }).request();
            } else {
                deleteFile();
            }
        } else if (id == R.id.llAlbumDownLoad) {
            if (listSel.size() == 0) return;
            downloadFile();
        } else if (id == R.id.tvAlbumCancelSel) {
            cancelEdit();
        } else if (id == R.id.tvAlbumAllSel) {
            // Replaces listSel with every path from the adapter's getValidData, checks each entry
            // and redraws the whole grid. For example, with 5 items of which 2 were already
            // selected, listSel ends with exactly 5 paths, not 7.
            isAll = true;
            listSel.clear();
            if (isPublic) {
                for (SelectMediaEntity entity : localAlbumAdapter.getValidData()) {
                    entity.setChecked(true);
                    listSel.add(entity.getPath());
                }
                localAlbumAdapter.notifyDataSetChanged();
            } else {
                for (MyAlbumBean bean : privacyAlbumAdapter.getValidData()) {
                    bean.setChecked(true);
                    listSel.add(bean.getPath());
                }
                privacyAlbumAdapter.notifyDataSetChanged();
            }
            isNotSel();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap flips the entry's checked flag, adds or removes its path in listSel
        // (remove drops the first equal string), redraws only that cell and then recolours the
        // bars.
        if (isEdit) {
            if (adapter == privacyAlbumAdapter) {
                if (privacyAlbumAdapter.getItem(position).isChecked()) {
                    privacyAlbumAdapter.getItem(position).setChecked(false);
                    listSel.remove(privacyAlbumAdapter.getItem(position).getPath());
                } else {
                    privacyAlbumAdapter.getItem(position).setChecked(true);
                    listSel.add(privacyAlbumAdapter.getItem(position).getPath());
                }
                privacyAlbumAdapter.notifyItemChanged(position);
            } else if (adapter == localAlbumAdapter) {
                if (localAlbumAdapter.getItem(position).isChecked()) {
                    localAlbumAdapter.getItem(position).setChecked(false);
                    listSel.remove(localAlbumAdapter.getItem(position).getPath());
                } else {
                    localAlbumAdapter.getItem(position).setChecked(true);
                    listSel.add(localAlbumAdapter.getItem(position).getPath());
                }
                localAlbumAdapter.notifyItemChanged(position);
            }
            isNotSel();
        } else {
            // Outside edit mode the preview receives a one-element list holding only the tapped
            // path, passed through PreviewActivity's static listPath.
            ArrayList<String> listPath = new ArrayList<>();
            if (adapter == privacyAlbumAdapter) {
                listPath.add(privacyAlbumAdapter.getItem(position).getPath());
            } else if (adapter == localAlbumAdapter) {
                listPath.add(localAlbumAdapter.getItem(position).getPath());
            }
            PreviewActivity.listPath = listPath;
            startActivity(PreviewActivity.class);
        }
    }

    /**
     * Deletes each selected file in RxUtil's doBackground step. The result callback then calls
     * cancelEdit, whose reload removes the deleted items from the grid.
     */
    private void deleteFile() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Iterates over a copy, so changes to listSel on the UI thread while the job runs
                // do not disturb the loop.
                for (String item : new ArrayList<>(listSel)) {
                    FileUtils.delete(FileUtils.getFileByPath(item));
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                cancelEdit();
            }
        });
    }

    /**
     * Copies each selected file to public storage in doBackground. Afterwards it leaves edit mode
     * and shows the download-success toast once the loop has emitted.
     */
    private void downloadFile() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (String item : new ArrayList<>(listSel)) {
                    // Images go through the image copy; all others go through the video copy.
                    if (ImageUtils.isImage(item)) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, item);
                    } else {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, item);
                    }
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                cancelEdit();
                ToastUtils.showShort(R.string.suc_download_album);
            }
        });
    }

    /**
     * Resets the selection and the bars, recolours the delete and download controls for an empty
     * selection, and reloads the data for the current mode. In private mode the reload builds new
     * MyAlbumBean entries with checked false, which removes the old checkmarks.
     */
    private void cancelEdit() {
        listSel.clear();
        isAll = false;
        isEdit = false;
        mDataBinding.tvAlbumManage.setVisibility(View.VISIBLE);
        mDataBinding.ivAlbumImport.setVisibility(isPublic ? View.GONE : View.VISIBLE);
        mDataBinding.ivAlbumBack.setVisibility(View.VISIBLE);
        mDataBinding.llAlbumDelete.setVisibility(View.GONE);
        mDataBinding.llAlbumDownLoad.setVisibility(View.GONE);
        mDataBinding.llAlbumEditBar.setVisibility(View.GONE);
        isNotSel();
        if (isPublic) {
            getLocalData();
        } else {
            getPrivacyData();
        }
    }

    /**
     * Sets the delete and download controls from the size of listSel. When it is empty they get
     * #989898 with the shanchu1 and xiazai1 icons; otherwise they get #F0F0F0 with shanchu2 and
     * xiazai2. Called after every selection change and from cancelEdit.
     */
    private void isNotSel() {
        if (listSel.size() == 0) {
            mDataBinding.tvAlbumDelete.setTextColor(Color.parseColor("#989898"));
            mDataBinding.ivAlbumDelete.setImageResource(R.drawable.shanchu1);
            mDataBinding.tvAlbumDownLoad.setTextColor(Color.parseColor("#989898"));
            mDataBinding.ivAlbumDownLoad.setImageResource(R.drawable.xiazai1);
        } else {
            mDataBinding.tvAlbumDelete.setTextColor(Color.parseColor("#F0F0F0"));
            mDataBinding.ivAlbumDelete.setImageResource(R.drawable.shanchu2);
            mDataBinding.tvAlbumDownLoad.setTextColor(Color.parseColor("#F0F0F0"));
            mDataBinding.ivAlbumDownLoad.setImageResource(R.drawable.xiazai2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The private folder is re-read on every resume; the public list reloads only through
        // getPermission and cancelEdit.
        if (!isPublic) {
            getPrivacyData();
        }
    }

    /**
     * Requests the permission string shown, with an explanation text. If it is granted, device
     * media are loaded; if it is denied, both the grid and the no-data text are hidden.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getLocalData();
            }

            @Override
            public void onDenied(boolean never) {
                mDataBinding.rvAlbumList.setVisibility(View.GONE);
                mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
            }
        }).request();
    }

    private void getLocalData() {
        // Loads media of every type through MediaLoader in doBackground and gives the list to
        // localAlbumAdapter in accept. An empty list shows the no-data text instead of the grid.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaLoader.TYPE_ALL));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    localAlbumAdapter.setList(list);
                    mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPrivacyData() {
        // Cleared first, so each reload rebuilds the list from the folder instead of appending to
        // it.
        listPrivacy.clear();
        // The false argument lists only the direct children of myPrivacyAlbum and does not recurse
        // into subfolders.
        List<File> listType = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myPrivacyAlbum"), false);
        if (listType.size() > 0) {
            for (File file : listType) {
                // The third MyAlbumBean argument is false for an image and true otherwise;
                // SelCoverActivity uses the same rule.
                if (ImageUtils.isImage(file.getPath())) {
                    listPrivacy.add(new MyAlbumBean(file.getPath(), false, false));
                } else {
                    listPrivacy.add(new MyAlbumBean(file.getPath(), false, true));
                }
            }
        }
        // An empty folder hides the grid and shows the no-data text.
        if (listPrivacy.size() > 0) {
            privacyAlbumAdapter.setList(listPrivacy);
            mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
            mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbumList.setVisibility(View.GONE);
            mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
        }
    }
}
