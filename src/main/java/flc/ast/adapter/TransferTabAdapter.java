/*
 * Shows a list of transition choices, each drawn as an icon and a name taken from a
 * TransitionBean. The constructor registers two item providers. One is a StkSingleSpanProvider
 * built with 76. The other is the inner provider, which inflates item_transfer_tab and fills its
 * image and text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TransitionBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferTabAdapter extends StkProviderMultiAdapter<TransitionBean> {
    public TransferTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new TransferTabItemProvider());
    }

    public class TransferTabItemProvider extends BaseItemProvider<TransitionBean> {

        @Override
        public int getItemViewType() {
            // Items whose view type is 1 are sent to this provider for layout and binding.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_transfer_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TransitionBean item) {
            baseViewHolder.setImageResource(R.id.ivTransferTabItemImg, item.getTransitionIcon());
            baseViewHolder.setText(R.id.tvTransferTabItemName, item.getTransitionName());
        }
    }
}
