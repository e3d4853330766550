/*
 * Shows SelPicShowBean slots in which an empty path stands for an empty slot. The constructor
 * registers a StkSingleSpanProvider built with 66 and a view-type-1 provider that inflates
 * item_sel_pic_show. A slot with a path shows its image together with the ivSelPicShowItemCha
 * view; an empty slot hides both.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SelPicShowBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicShowAdapter extends StkProviderMultiAdapter<SelPicShowBean> {
    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(66));
        addItemProvider(new SelPicShowItemProvider());
    }

    private class SelPicShowItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            SelPicShowBean item = (SelPicShowBean) o;
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the slot empty, and
            // Glide is not called for it.
            if (TextUtils.isEmpty(item.getPath())) {
                helper.getView(R.id.ivSelPicShowItemImg).setVisibility(View.GONE);
                helper.getView(R.id.ivSelPicShowItemCha).setVisibility(View.GONE);
            } else {
                // Both views become visible again here, because a reused view may have hidden them
                // for an earlier empty slot.
                helper.getView(R.id.ivSelPicShowItemImg).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivSelPicShowItemCha).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelPicShowItemImg));
            }
        }
    }
}
