/*
 * Shows device media entities as grid tiles, with a check mark on checked items and an mm:ss
 * duration only on videos. The constructor registers a StkSingleSpanProvider built with 126 and a
 * view-type-1 provider that inflates item_local_album. The checked state lives on each
 * SelectMediaEntity, so a caller must change it and then refresh the item to update the mark.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class LocalAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public LocalAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new LocalAlbumItemProvider());
    }

    private class LocalAlbumItemProvider extends BaseItemProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            // The thumbnail is loaded from the entity's path for images and videos alike.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivLocalAlbumItemImg));
            // Both branches set visibility, so a reused view never keeps the previous item's mark.
            if (item.isChecked()) {
                helper.getView(R.id.ivLocalAlbumItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivLocalAlbumItemSel).setVisibility(View.GONE);
            }
            // The duration is read from the entity and formatted by TimeUtil.getMmss; any item
            // that is not a video hides the label.
            if (item.getType() == MediaType.Type.VIDEO) {
                helper.setText(R.id.tvLocalAlbumItemDuration, TimeUtil.getMmss(item.getDuration()));
                helper.getView(R.id.tvLocalAlbumItemDuration).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvLocalAlbumItemDuration).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_local_album;
        }
    }
}
