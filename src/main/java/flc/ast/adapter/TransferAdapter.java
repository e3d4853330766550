/*
 * Shows TransitionBean options as an icon and a name, marking the selected option and drawing its
 * name in a lighter color. The constructor registers a StkSingleSpanProvider built with 76 and a
 * view-type-1 provider that inflates item_transfer.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TransitionBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferAdapter extends StkProviderMultiAdapter<TransitionBean> {
    public TransferAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new TransferItemProvider());
    }

    private class TransferItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_transfer;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            TransitionBean item = (TransitionBean) o;
            // The icon is a resource id taken from the bean and set through the view holder.
            helper.setImageResource(R.id.ivTransferItemImg, item.getTransitionIcon());
            helper.setText(R.id.tvTransferItemName, item.getTransitionName());
            // A selected item shows the mark and draws its name in #F0F0F0; any other item hides
            // the mark and uses #989898. Both branches set the color and the visibility, so a
            // reused row drops the previous item's state.
            if (item.isSelector()) {
                helper.getView(R.id.ivTransferItemSel).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tvTransferItemName, Color.parseColor("#F0F0F0"));
            } else {
                helper.getView(R.id.ivTransferItemSel).setVisibility(View.GONE);
                helper.setTextColor(R.id.tvTransferItemName, Color.parseColor("#989898"));
            }
        }
    }
}
