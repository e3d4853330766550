/*
 * Lists MyMusicBean items, each shown as a format background image and a format name. The
 * constructor registers a StkEmptyProvider built with 202 and a view-type-1 provider that inflates
 * item_music.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMusicBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicAdapter extends StkProviderMultiAdapter<MyMusicBean> {
    public MusicAdapter() {
        addItemProvider(new StkEmptyProvider<>(202));
        addItemProvider(new MusicItemProvider());
    }

    private class MusicItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            // getFormatBg() supplies a drawable resource id, which is set directly on the
            // ImageView without Glide.
            MyMusicBean item = (MyMusicBean) o;
            ((ImageView) helper.getView(R.id.ivMusicItemImage)).setImageResource(item.getFormatBg());
            helper.setText(R.id.tvMusicItemName, item.getFormatName());
        }
    }
}
