/*
 * Shows MyAlbumBean entries from the private album, each with a check mark and, for videos, a
 * duration. The constructor registers a StkSingleSpanProvider built with 126 and a view-type-1
 * provider that inflates item_privacy_album. The checked state lives on each bean, so a caller
 * must change it and then refresh the item to update the mark.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PrivacyAlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public PrivacyAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new PrivacyAlbumItemProvider());
    }

    private class PrivacyAlbumItemProvider extends BaseItemProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyAlbumBean item = (MyAlbumBean) o;
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivPrivacyAlbumItemImg));
            // Both branches set visibility, so a reused view never keeps the previous item's mark.
            if (item.isChecked()) {
                helper.getView(R.id.ivPrivacyAlbumItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivPrivacyAlbumItemSel).setVisibility(View.GONE);
            }
            // Unlike the media-entity adapters, the duration is not stored on the item;
            // MediaUtil.getDuration reads it from the file on every bind of a video item.
            if (item.isVideo()) {
                helper.setText(R.id.tvPrivacyAlbumItemDuration, TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
                helper.getView(R.id.tvPrivacyAlbumItemDuration).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvPrivacyAlbumItemDuration).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_privacy_album;
        }
    }
}
