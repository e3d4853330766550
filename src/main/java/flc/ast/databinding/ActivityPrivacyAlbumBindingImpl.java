/*
 * Binds the privacy album layout: the public constructor has mapBindings collect fifteen views by
 * ID, and the private one casts each slot and passes it to ActivityPrivacyAlbumBinding. It then
 * tags the root and marks the binding dirty. There are no variables or observed fields, so a
 * rebind does nothing but clear dirtyFlags, which hasPendingBindings reads.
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

public class ActivityPrivacyAlbumBindingImpl extends ActivityPrivacyAlbumBinding {

    /**
     * Each ID's slot number is its index in the bindings array; slot 0 is kept for the root, so
     * the slots run from 1 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.tvAlbumTitle, 2);
        sViewsWithIds.put(R.id.tvAlbumManage, 3);
        sViewsWithIds.put(R.id.ivAlbumImport, 4);
        sViewsWithIds.put(R.id.llAlbumEditBar, 5);
        sViewsWithIds.put(R.id.tvAlbumAllSel, 6);
        sViewsWithIds.put(R.id.tvAlbumCancelSel, 7);
        sViewsWithIds.put(R.id.rvAlbumList, 8);
        sViewsWithIds.put(R.id.tvAlbumNoData, 9);
        sViewsWithIds.put(R.id.llAlbumDelete, 10);
        sViewsWithIds.put(R.id.ivAlbumDelete, 11);
        sViewsWithIds.put(R.id.tvAlbumDelete, 12);
        sViewsWithIds.put(R.id.llAlbumDownLoad, 13);
        sViewsWithIds.put(R.id.ivAlbumDownLoad, 14);
        sViewsWithIds.put(R.id.tvAlbumDownLoad, 15);
    }

    public ActivityPrivacyAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen mapped views; a slot added to sViewsWithIds needs this size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPrivacyAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityPrivacyAlbumBinding, not slot order: the
        // second parameter, ivAlbumDelete, comes from slot 11. A wrong index throws
        // ClassCastException when the types differ, or quietly swaps two views of the same type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (StkLinearLayout) bindings[10]
            , (StkLinearLayout) bindings[13]
            , (StkLinearLayout) bindings[5]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
