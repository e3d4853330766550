/*
 * Binds a layout with a StkLinearLayout root: the public constructor has mapBindings fill a
 * six-slot array from sViewsWithIds, and the private one passes five views to
 * ActivitySelMaterialBinding, tags the root and calls invalidateAll. There are no variables or
 * observed fields. The binding's only state is the dirty flag kept by invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class ActivitySelMaterialBindingImpl extends ActivitySelMaterialBinding {

    /**
     * tvPreview takes slot 2 and tvImport slot 3, ahead of rvAlbumList at 4 and tvAlbumNoData at
     * 5; these numbers, not the put order, decide which array index each view fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelMaterialBack, 1);
        sViewsWithIds.put(R.id.tvPreview, 2);
        sViewsWithIds.put(R.id.tvImport, 3);
        sViewsWithIds.put(R.id.rvAlbumList, 4);
        sViewsWithIds.put(R.id.tvAlbumNoData, 5);
    }

    public ActivitySelMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPreview is the last parameter but reads bindings[2], while rvAlbumList, the second
        // parameter, reads bindings[4].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks for a nonzero value, so one bit is enough.
                dirtyFlags = 0x1L;
        }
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
