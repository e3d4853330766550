/*
 * Shows the items of one stored album in a three-column grid and lets the user preview, import,
 * select, copy out or remove them. The caller sets the static albumId, and onResume calls getData,
 * which reloads CategoryAlbumStore, finds that album, keeps it as currentBean and rebuilds the
 * grid, so changes made in other screens appear on return. The edit button opens a popup that
 * either hands currentBean to AlbumEditActivity or enters selection mode, where taps toggle paths
 * in listSel instead of opening a preview. Download and delete act on listSel, and both end in
 * cancelEdit, which leaves selection mode and reloads.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.adapter.PrivacyAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyCategoryAlbumBean;
import flc.ast.databinding.ActivityCategoryAlbumBinding;
import flc.ast.dialog.CategoryAlbumStore;
import flc.ast.view.CustomAttachPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class CategoryAlbumActivity extends BaseAc<ActivityCategoryAlbumBinding> {

    /**
     * Id of the album to show; it must be set before this activity starts. AlbumEditActivity also
     * reads it to find the album it saves or deletes.
     */
    public static String albumId = "";
    /**
     * Set only when getData finds a matching album, so it keeps its earlier value, or null, if no
     * album matches.
     */
    public MyCategoryAlbumBean currentBean;
    private PrivacyAlbumAdapter albumAdapter;
    private List<MyAlbumBean> listShow = new ArrayList<>();
    /**
     * Paths of the selected items; the delete and download actions read this list, not the checked
     * flags on the adapter items.
     */
    private List<String> listSel = new ArrayList<>();
    private CustomAttachPopup customAttachPopup;
    /**
     * Decides what an item tap does: toggle selection when true, open a preview when false.
     */
    public boolean isEdit = false;//是否开启编辑

    @Override
    public int onCreate() {
        return R.layout.activity_category_album;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.albumRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new PrivacyAlbumAdapter();
        mDataBinding.albumRecycler.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        mDataBinding.editButton.setOnClickListener(this);//编辑
        mDataBinding.importButton.setOnClickListener(this);//导入
        mDataBinding.selectAllText.setOnClickListener(this);//全选
        mDataBinding.cancelSelText.setOnClickListener(this);//取消选择
        mDataBinding.downloadLayout.setOnClickListener(this);//下载
        mDataBinding.deleteLayout.setOnClickListener(this);//删除
    }

    /**
     * 取消编辑状态
     */
    private void cancelEdit() {
        listSel.clear();
        isEdit = false;
        mDataBinding.backButton.setVisibility(View.VISIBLE);//返回按钮
        mDataBinding.editButton.setVisibility(View.VISIBLE);//编辑按钮
        mDataBinding.selectAllText.setVisibility(View.GONE);//全选
        mDataBinding.importButton.setVisibility(View.VISIBLE);//导入
        mDataBinding.cancelSelText.setVisibility(View.GONE);//取消选择
        mDataBinding.editLayout.setVisibility(View.GONE);//选择管理
        isNotSel();
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAlbumImport:
                // Clears the privacy flag before opening the picker, so imported items go to the
                // ordinary album flow.
                SelMaterialActivity.isPrivacy = false;
                startActivity(SelMaterialActivity.class);
                break;
            case R.id.ivCategoryAlbumEdit:
                customAttachPopup = new CustomAttachPopup(mContext);
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).offsetX(0).offsetY(0).popupPosition(PopupPosition.Bottom).hasShadowBg(false).atView(view).asCustom(customAttachPopup).show();
                customAttachPopup.setListener(new CustomAttachPopup.OnMenuClickListener() {
                    @Override
                    public void toCategory() {
                        //分类相册
                        AlbumEditActivity.bean = currentBean;
                        // The editor reads the static bean in its initData, so the bean must be
                        // assigned before the start call.
                        startActivity(AlbumEditActivity.class);
                    }

                    @Override
                    public void toEdit() {
                        mDataBinding.editButton.setVisibility(View.GONE);//编辑按钮
                        mDataBinding.importButton.setVisibility(View.GONE);//导入
                        mDataBinding.selectAllText.setVisibility(View.VISIBLE);//全选
                        mDataBinding.cancelSelText.setVisibility(View.VISIBLE);//取消选择
                        mDataBinding.editLayout.setVisibility(View.VISIBLE);
                        // From here on, item taps toggle selection until cancelEdit resets the
                        // flag.
                        isEdit = true;
                    }
                });
                break;
            case R.id.tvAlbumCancelSel:
                cancelEdit();
                break;
            case R.id.tvAlbumAllSel:
                // Clearing first keeps select-all from adding a path twice when some items were
                // already selected.
                listSel.clear();
                for (MyAlbumBean albumBean : albumAdapter.getValidData()) {
                    listSel.add(albumBean.getPath());
                    albumBean.setChecked(true);
                }
                albumAdapter.notifyDataSetChanged();
                isNotSel();
                break;
            case R.id.llAlbumDownLoad://下载
                // Both actions do nothing while nothing is selected, which matches the greyed-out
                // style set by isNotSel.
                if (listSel.size() == 0) return;
                downloadFile();
                break;
            case R.id.llAlbumDelete://删除
                if (listSel.size() == 0) return;
                deleteAlbum();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (albumAdapter.getItem(position).isChecked()) {
                // Toggling keeps listSel and the item's checked flag in step; remove takes out one
                // occurrence of the path.
                albumAdapter.getItem(position).setChecked(false);
                listSel.remove(albumAdapter.getItem(position).getPath());
            } else {
                listSel.add(albumAdapter.getItem(position).getPath());
                albumAdapter.getItem(position).setChecked(true);
            }
            albumAdapter.notifyItemChanged(position);
            isNotSel();
        } else {
            // A preview gets a one-item list holding just the tapped path, passed through
            // PreviewActivity's static field.
            ArrayList<String> list = new ArrayList<>();
            list.add(albumAdapter.getItem(position).getPath());
            PreviewActivity.listPath = list;
            startActivity(PreviewActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up items imported or an album renamed in other screens.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Every reload builds fresh, unchecked items, which is how cancelEdit clears the check
        // marks.
        listShow.clear();
        List<MyCategoryAlbumBean> list = CategoryAlbumStore.getAlbumList();
        if (list != null && list.size() > 0) {
            for (MyCategoryAlbumBean albumBean : list) {
                if (albumBean.getId().equals(albumId)) {
                    currentBean = albumBean;//当前相册
                    mDataBinding.titleText.setText(albumBean.getName());
                    List<String> listData = albumBean.getListData();
                    // Each path is classed by ImageUtils.isImage; anything that is not recognized
                    // as an image is added with the video flag set.
                    for (String path : listData) {
                        if (ImageUtils.isImage(path)) {
                            //图片
                            listShow.add(new MyAlbumBean(path, false, false));
                        } else {
                            //视频
                            listShow.add(new MyAlbumBean(path, false, true));
                        }
                    }
                    break;
                }
            }
        }
        // With no items the adapter is not given the empty list; the grid is hidden and the empty
        // view is shown instead.
        if (listShow.size() > 0) {
            albumAdapter.setList(listShow);
            mDataBinding.albumRecycler.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.albumRecycler.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据是否有选中项更新删除和下载按钮样式
     */
    private void isNotSel() {
        // Light text and the second icon set mark the actions as usable; grey text and the first
        // set mark them as idle.
        if (listSel.size() != 0) {
            mDataBinding.deleteText.setTextColor(Color.parseColor("#F0F0F0"));
            mDataBinding.deleteIcon.setImageResource(R.drawable.shanchu2);
            mDataBinding.downloadText.setTextColor(Color.parseColor("#F0F0F0"));
            mDataBinding.downloadIcon.setImageResource(R.drawable.xiazai2);
        } else {
            mDataBinding.deleteText.setTextColor(Color.parseColor("#989898"));
            mDataBinding.deleteIcon.setImageResource(R.drawable.shanchu1);
            mDataBinding.downloadText.setTextColor(Color.parseColor("#989898"));
            mDataBinding.downloadIcon.setImageResource(R.drawable.xiazai1);
        }
    }

    /**
     * 下载文件
     */
    private void downloadFile() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Iterates over a copy, so later changes to listSel do not touch the loop running
                // in the background.
                for (String path : new ArrayList<>(listSel)) {
                    if (ImageUtils.isImage(path)) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                    } else {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                    }
                }
                // A single emission after all copies are done triggers accept once, whatever the
                // number of files.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // Leaves selection mode and reloads the grid before telling the user the download
                // succeeded.
                cancelEdit();
                ToastUtils.showShort(R.string.suc_download_album);
            }
        });
    }

    /**
     * 从相册中删除选中的文件
     */
    private void deleteAlbum() {
        List<MyCategoryAlbumBean> list = CategoryAlbumStore.getAlbumList();
        if (list != null && list.size() > 0) {
            for (MyCategoryAlbumBean myCategoryAlbumBean : list) {
                if (myCategoryAlbumBean.getId().equals(albumId)) {
                    // removeAll drops every occurrence of each selected path from the album, so
                    // duplicated entries go too.
                    myCategoryAlbumBean.getListData().removeAll(listSel);
                    break;
                }
            }
            // Saved only when the store returned a non-empty list; if no album matches, the stored
            // data is unchanged.
            CategoryAlbumStore.saveAlbumList(list);
        }
        // Runs even when nothing was saved, so selection mode always ends and the grid reloads
        // from the store.
        cancelEdit();
    }
}
