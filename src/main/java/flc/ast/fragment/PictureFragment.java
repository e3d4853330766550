/*
 * Shows one image, which Glide loads from a path passed in the fragment arguments.
 */
package flc.ast.fragment;

import android.os.Bundle;

import avsd.iiqdk.qjab.R;

import com.bumptech.glide.Glide;

import flc.ast.databinding.FragmentPictureBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {
    private String path;

    /**
     * Stores the path under "path". Use this instead of the constructor so that initData finds the
     * argument.
     */
    public static PictureFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putSerializable("path", path);
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // A String is Serializable, so getString reads back the value that putSerializable stored.
        path = getArguments().getString("path");
        Glide.with(mContext).load(path).into(mDataBinding.ivImg);

    }

    @Override
    public void initView() {


    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }


}
