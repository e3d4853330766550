/*
 * Shows FilterItem entries as a name and an image and marks the selected one. The constructor
 * registers a StkSingleSpanProvider built with 76 and a view-type-1 provider that inflates
 * item_music_filter. The mark follows isSelected(), so a caller changes the selection on the items
 * and refreshes them.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pmu.bean.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {
    public MusicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MusicFilterItemProvider());
    }

    private class MusicFilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            FilterItem item = (FilterItem) o;
            // name and imgRes are read as fields; imgRes is a resource id set directly on the
            // ImageFilterView.
            helper.setText(R.id.tvMusicFilterItemName, item.name);
            ((ImageFilterView) helper.getView(R.id.ivMusicFilterItemImg)).setImageResource(item.imgRes);
            // INVISIBLE rather than GONE keeps the mark's space in the layout, so selecting an
            // item does not shift the tile's contents.
            if (item.isSelected()) {
                helper.getView(R.id.tvMusicFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvMusicFilterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
