/*
 * Shows albums as tiles, one of which can act as an "add album" tile. The constructor registers
 * two providers: a StkSingleSpanProvider built with 126, and a view-type-1 provider that binds
 * each MyCategoryAlbumBean to item_category_album. The cover falls back in order from the album's
 * cover to its first stored path and then to a bundled drawable.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCategoryAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CategoryAlbumAdapter extends StkProviderMultiAdapter<MyCategoryAlbumBean> {
    public CategoryAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CategoryAlbumItemProvider());
    }

    /**
     * Binds view type 1 by casting each item to MyCategoryAlbumBean.
     */
    private class CategoryAlbumItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyCategoryAlbumBean item = (MyCategoryAlbumBean) o;
            // An id of "0" marks the "add album" entry
            if (item.getId().equals("0")) {
                // Both branches set both views, so a reused view never keeps the previous item's
                // layout.
                helper.getView(R.id.rlCategoryAlbumItemAdd).setVisibility(View.VISIBLE);
                helper.getView(R.id.llCategoryAlbumItem).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rlCategoryAlbumItemAdd).setVisibility(View.GONE);
                helper.getView(R.id.llCategoryAlbumItem).setVisibility(View.VISIBLE);
            }
            // The name and count are set for every item, including the add entry. getListData()
            // and getCover() must therefore not be null, because size() and isEmpty() are called
            // on them.
            helper.setText(R.id.tvCategoryAlbumItemName, item.getName());
            helper.setText(R.id.tvCategoryAlbumItemNum, getContext().getString(R.string.album_num, item.getListData().size()));
            // A non-empty cover wins. For example, an empty cover with paths [a, b] loads a, and
            // an empty cover with no paths loads the bundled drawable.
            if (!item.getCover().isEmpty()) {
                Glide.with(helper.itemView).load(item.getCover()).into((ImageView) helper.getView(R.id.ivCategoryAlbumItemImg));
            } else if (item.getListData().size() != 0) {
                Glide.with(helper.itemView).load(item.getListData().get(0)).into((ImageView) helper.getView(R.id.ivCategoryAlbumItemImg));
            } else {
                Glide.with(helper.itemView).load(R.drawable.fengmian1).into((ImageView) helper.getView(R.id.ivCategoryAlbumItemImg));
            }
        }
    }
}
