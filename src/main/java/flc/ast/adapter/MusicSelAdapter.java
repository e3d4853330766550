/*
 * Shows MusicSelBean tiles as an image with a selection mark. The constructor registers a
 * StkEmptyProvider built with 321 and a view-type-1 provider that inflates item_sel_music.
 * Selection is read from the public selected field, so a caller sets that field and refreshes the
 * item.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MusicSelBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicSelAdapter extends StkProviderMultiAdapter<MusicSelBean> {
    public MusicSelAdapter() {
        addItemProvider(new StkEmptyProvider<>(321));
        addItemProvider(new MusicSelItemProvider());
    }

    private class MusicSelItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_music;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            MusicSelBean item = (MusicSelBean) o;
            ((ImageView) helper.getView(R.id.ivMusicSelItemImage)).setImageResource(item.imageRes);
            // The mark is GONE when the item is not selected. Both branches set it, so a reused
            // view never keeps a stale mark.
            if (item.selected) {
                helper.getView(R.id.ivMusicSelItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivMusicSelItemSel).setVisibility(View.GONE);
            }
        }
    }
}
