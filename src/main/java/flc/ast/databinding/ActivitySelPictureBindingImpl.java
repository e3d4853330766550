/*
 * Binds a layout with a StkLinearLayout root: mapBindings fills a six-slot array from the IDs in
 * sViewsWithIds, and the private constructor casts slots 1 to 5 into ActivitySelPictureBinding. It
 * then clears the root's tag, stores this binding on the root and calls invalidateAll. No
 * variables or observed fields exist, so executeBindings only resets the dirtyFlags value that
 * hasPendingBindings checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import avsd.iiqdk.qjab.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The base class's field names do not repeat these IDs: slot 3, rvSelPictureList, becomes
        // pictureList, and slot 5, rvSelPicShow, becomes selectedList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelPictureBack, 1);
        sViewsWithIds.put(R.id.tvSelPictureNext, 2);
        sViewsWithIds.put(R.id.rvSelPictureList, 3);
        sViewsWithIds.put(R.id.tvSelPictureNoData, 4);
        sViewsWithIds.put(R.id.rvSelPicShow, 5);
    }

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 5, matching the parameters backButton, nextText,
        // pictureList, emptyView and selectedList.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[4]
            , (StkRecycleView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings instead of running it at once, so several
        // invalidations before the next pass lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
