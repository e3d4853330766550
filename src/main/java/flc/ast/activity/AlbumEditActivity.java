/*
 * Lets the user rename an album, change its cover or delete it, working on the album list held by
 * CategoryAlbumStore. The caller sets the static bean, which initData uses to fill the name and
 * cover preview, while save and delete find the stored album by CategoryAlbumActivity.albumId
 * instead. A new cover comes back from SelCoverActivity through onActivityResult, and deletion
 * goes through a bottom confirmation dialog built in initView. Save and delete both write the
 * whole list back and then open HomeActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyCategoryAlbumBean;
import flc.ast.databinding.ActivityAlbumEditBinding;
import flc.ast.dialog.CategoryAlbumStore;

import java.util.List;

import stark.common.basic.view.container.StkRelativeLayout;

public class AlbumEditActivity extends BaseAc<ActivityAlbumEditBinding> {

    /**
     * Album being edited; it must be assigned before this activity starts, because initData
     * dereferences it with no null check.
     */
    public static MyCategoryAlbumBean bean;
    /**
     * Stays empty until a cover pick succeeds, and save uses that emptiness to decide whether to
     * change the cover.
     */
    private String coverPath = "";
    private Dialog myDeleteDialog;
    private String newName = "";

    @Override
    public int onCreate() {
        return R.layout.activity_album_edit;
    }

    @Override
    public void initData() {
        mDataBinding.editText.setText(bean.getName());
        // The preview falls back in order: the album's own cover, then its first item, then the
        // bundled default image. An album with no cover and two photos shows the first photo.
        if (!bean.getCover().isEmpty()) {
            Glide.with(mContext).load(bean.getCover()).into(mDataBinding.coverImage);
        } else {
            if (bean.getListData().size() != 0) {
                Glide.with(mContext).load(bean.getListData().get(0)).into(mDataBinding.coverImage);
            } else {
                mDataBinding.coverImage.setImageResource(R.drawable.fengmian1);
            }
        }
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(view -> onBackPressed());
        mDataBinding.saveText.setOnClickListener(this);
        mDataBinding.coverImage.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        // Built once here, so its confirm and cancel views already send clicks to onClickCallback
        // before the delete text can be tapped.
        deleteDialog();
    }

    /**
     * 选择封面
     */
    private void gotoAlbum() {
        Intent intent = new Intent(this, SelCoverActivity.class);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves coverPath and the preview unchanged; the picker returns the
        // chosen file under the "path" extra.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            coverPath = data.getStringExtra("path");
            Glide.with(mContext).load(coverPath).into(mDataBinding.coverImage);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAlbumEditSave://保存
                // Whitespace-only input trims to empty and is rejected with a toast, so save never
                // stores a blank name.
                newName = mDataBinding.editText.getText().toString().trim();
                if (newName.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_album_name));
                } else {
                    save();
                }
                break;
            case R.id.ivAlbumCover:
                gotoAlbum();
                break;
            case R.id.tvAlbumDelete:
                myDeleteDialog.show();
                break;
            // These two ids are views inside the delete dialog, which reach this method because
            // deleteDialog registered this activity as their listener.
            case R.id.rlDialogDeleteConfirm:
                delete();
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
        }
    }

    /**
     * 创建确认删除弹窗
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null, false);
        myDeleteDialog.setContentView(view);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity plus full display width makes the dialog span the screen like a bottom
        // sheet.
        params.width = dm.widthPixels;
        window.setAttributes(params);
        StkRelativeLayout confirmDelete = view.findViewById(R.id.rlDialogDeleteConfirm);
        TextView cancelDelete = view.findViewById(R.id.tvDialogDeleteCancel);
        confirmDelete.setOnClickListener(this);
        cancelDelete.setOnClickListener(this);
    }

    /**
     * 删除相册
     */
    private void delete() {
        List<MyCategoryAlbumBean> list = CategoryAlbumStore.getAlbumList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only the first album with a matching id is removed; the break also stops the
                // loop before it reads the indices that shifted after removal.
                if (list.get(i).getId().equals(CategoryAlbumActivity.albumId)) {
                    list.remove(i);
                    break;
                }
            }
            // When the store returns null or an empty list, nothing is saved and no toast appears,
            // yet HomeActivity still opens.
            CategoryAlbumStore.saveAlbumList(list);
            ToastUtils.showShort(getString(R.string.delete_suc));
        }
        startActivity(HomeActivity.class);
    }

    /**
     * 保存名称和封面
     */
    private void save() {
        List<MyCategoryAlbumBean> list = CategoryAlbumStore.getAlbumList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Matching uses CategoryAlbumActivity.albumId, so that id must name the same album
                // as bean for the edit to reach the one on screen.
                if (list.get(i).getId().equals(CategoryAlbumActivity.albumId)) {
                    list.get(i).setName(newName);
                    // The cover changes only when one was picked, so a rename keeps the old one.
                    if (!coverPath.isEmpty()) list.get(i).setCover(coverPath);
                    break;
                }
            }
            CategoryAlbumStore.saveAlbumList(list);
            ToastUtils.showShort(getString(R.string.save_success));
        }
        startActivity(HomeActivity.class);
    }
}
