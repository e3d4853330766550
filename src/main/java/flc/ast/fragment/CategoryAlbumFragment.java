/*
 * Shows saved category albums in a two-column grid and lets the user create new ones through a
 * bottom dialog. Albums are read from and written to CategoryAlbumStore. The first load seeds a
 * default list and sets an isInitAlbum flag in shared preferences so the seeding happens once.
 * Grid position 0 opens the create dialog, and any other position passes that album's id to
 * CategoryAlbumActivity through its static albumId. getData reloads the grid on every resume and
 * after each album is added.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import avsd.iiqdk.qjab.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CategoryAlbumActivity;
import flc.ast.adapter.CategoryAlbumAdapter;
import flc.ast.bean.MyCategoryAlbumBean;
import flc.ast.databinding.FragmentCategoryAlbumBinding;
import flc.ast.dialog.CategoryAlbumStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class CategoryAlbumFragment extends BaseNoModelFragment<FragmentCategoryAlbumBinding> {

    private Dialog myAddAlbumDialog; //新建专辑对话框
    /**
     * Created in initView; getData and onItemClickCallback dereference it, so both depend on
     * initView having run first.
     */
    private CategoryAlbumAdapter albumAdapter;


    /**
     * Empty input shows a toast and leaves the dialog open. Otherwise the dialog closes, and one
     * album whose id is the current time in yyyy-MM-dd HH:mm:ss form is added and saved before the
     * grid reloads.
     */
    private void addAlbum() {
        String addAlbumName = dialogAdd.getText().toString();
        if (TextUtils.isEmpty(addAlbumName)) {
            ToastUtils.showShort(R.string.please_input_album_name);
            return;
        }
        myAddAlbumDialog.dismiss();
        ArrayList<MyCategoryAlbumBean> myCategoryAlbumBeanList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Reuse the per-thread cached formatter for this pattern
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = format.format(new Date(currentTimeMillis));
        myCategoryAlbumBeanList.add(new MyCategoryAlbumBean(dateStr, addAlbumName, "", new ArrayList<>()));

        // A null or empty stored list is replaced by the new album alone; otherwise the album is
        // appended, so new albums appear at the end of the grid.
        List<MyCategoryAlbumBean> albumList = CategoryAlbumStore.getAlbumList();
        if (albumList != null && albumList.size() > 0) {
            albumList.addAll(myCategoryAlbumBeanList);
            CategoryAlbumStore.saveAlbumList(albumList);
        } else {
            CategoryAlbumStore.saveAlbumList(myCategoryAlbumBeanList);
        }
        getData();
    }

    /**
     * Points at the field of the most recently built dialog, because addAlbumDialog reassigns it
     * on each call; addAlbum reads it.
     */
    private EditText dialogAdd;
    
    /**
     * Builds a new dialog on every call and replaces the previous reference; the caller must show
     * it. Both buttons use this fragment as their listener.
     */
    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_album, null);
        myAddAlbumDialog.setContentView(dialogView);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The bottom-aligned dialog spans the full display width.
        params.width = dm.widthPixels;
        window.setAttributes(params);

        StkRelativeLayout rlDialogAddAlbumConfirm = dialogView.findViewById(R.id.rlDialogAddAlbumConfirm);
        TextView tvDialogAddAlbumCancel = dialogView.findViewById(R.id.tvDialogAddAlbumCancel);
        dialogAdd = dialogView.findViewById(R.id.etDialogAddAlbumText);
        rlDialogAddAlbumConfirm.setOnClickListener(this);
        tvDialogAddAlbumCancel.setOnClickListener(this);
    }

    private void getData() {
        if (!SPUtil.getBoolean(getContext(), "isInitAlbum", false)) {
            ArrayList<MyCategoryAlbumBean> myCategoryAlbumBeanList = new ArrayList<>();
            // Entry 0 has an empty name and id "0". onItemClickCallback treats position 0 as the
            // create tile, so this entry must stay first; the three defaults take ids 1 to 3.
            myCategoryAlbumBeanList.add(new MyCategoryAlbumBean("0", "", "", new ArrayList<>()));
            myCategoryAlbumBeanList.add(new MyCategoryAlbumBean("1", getString(R.string.character), "", new ArrayList<>()));
            myCategoryAlbumBeanList.add(new MyCategoryAlbumBean("2", getString(R.string.animal), "", new ArrayList<>()));
            myCategoryAlbumBeanList.add(new MyCategoryAlbumBean("3", getString(R.string.plant), "", new ArrayList<>()));
            CategoryAlbumStore.saveAlbumList(myCategoryAlbumBeanList);
            albumAdapter.setList(myCategoryAlbumBeanList);
            // Set only after the save, so later calls load from the store instead of seeding
            // again.
            SPUtil.putBoolean(mContext, "isInitAlbum", true);
        } else {
            List<MyCategoryAlbumBean> albumList = CategoryAlbumStore.getAlbumList();
            albumAdapter.setList(albumList);
        }

    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new CategoryAlbumAdapter();
        mDataBinding.rvAlbumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_category_album;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlDialogAddAlbumConfirm://新建专辑确定
                addAlbum();
                break;
            case R.id.tvDialogAddAlbumCancel://新建专辑取消
                myAddAlbumDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The position, not the id, picks the action. For example, on a freshly seeded list,
        // tapping position 2 passes id "2" to CategoryAlbumActivity.
        switch (position) {
            case 0:
                addAlbumDialog();
                myAddAlbumDialog.show();
                break;
            default:
                // The id travels in a static field rather than an intent extra, so it must be set
                // before startActivity.
                CategoryAlbumActivity.albumId = albumAdapter.getItem(position).getId();
                startActivity(CategoryAlbumActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here shows albums saved while another screen was in front.
        getData();
    }


}
