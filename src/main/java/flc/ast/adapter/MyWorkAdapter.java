/*
 * Shows saved works given as plain path strings, each as a Glide thumbnail with an mm:ss duration.
 * The constructor registers a StkSingleSpanProvider built with 126 and a view-type-1 provider that
 * inflates item_my_work.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import avsd.iiqdk.qjab.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class MyWorkAdapter extends StkProviderMultiAdapter<String> {
    public MyWorkAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MyWorkItemProvider());
    }

    private class MyWorkItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_work;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String info = (String) item;
            // Glide loads the thumbnail straight from the path string.
            Glide.with(getContext()).load(info).into((ImageView) helper.getView(R.id.ivMyWorkItemImg));
            // The duration is not stored anywhere: MediaUtil.getDuration reads it from the file on
            // every bind, and TimeUtil.getMmss then formats it.
            helper.setText(R.id.tvMyWorkItemDuration, TimeUtil.getMmss(MediaUtil.getDuration(info)));
        }
    }
}
