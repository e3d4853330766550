/*
 * Binds the tiles of the SelMaterialActivity grid, each showing a thumbnail, a check mark from
 * isChecked() and a duration for videos. The constructor registers a StkSingleSpanProvider built
 * with 126 and a view-type-1 provider that inflates item_sel_material. When a tile is tapped, the
 * activity flips its checked flag and calls notifyItemChanged, so convert runs again for just that
 * tile.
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

public class SelMaterialAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelMaterialAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelMaterialItemProvider());
    }

    private class SelMaterialItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_material;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            // The thumbnail is loaded from the entity's path for images and videos alike.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelMaterialItemImg));
            // Both branches set the mark, so a reused view shows only the current item's state.
            if (item.isChecked()) {
                helper.getView(R.id.ivSelMaterialItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivSelMaterialItemSel).setVisibility(View.GONE);
            }
            // Only video entities show a duration, read from the entity and formatted by
            // TimeUtil.getMmss; the label is hidden for everything else.
            if (item.getType() == MediaType.Type.VIDEO) {
                helper.setText(R.id.tvSelMaterialItemDuration, TimeUtil.getMmss(item.getDuration()));
                helper.getView(R.id.tvSelMaterialItemDuration).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvSelMaterialItemDuration).setVisibility(View.GONE);
            }
        }
    }
}
