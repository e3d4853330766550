/*
 * Builds the category album screen's binding by finding sixteen child views by id in an inflated
 * root and passing them, cast to their types, to ActivityCategoryAlbumBinding. dirtyFlags records
 * whether a binding pass is owed. The constructor sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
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

public class ActivityCategoryAlbumBindingImpl extends ActivityCategoryAlbumBinding {

    /**
     * Id-to-slot table shared by every instance; slots 1 to 16 are child views and slot 0 is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAlbumCancelSel, 1);
        sViewsWithIds.put(R.id.ivCategoryAlbumBack, 2);
        sViewsWithIds.put(R.id.tvCategoryAlbumTitle, 3);
        sViewsWithIds.put(R.id.tvAlbumAllSel, 4);
        sViewsWithIds.put(R.id.tvAlbumManage, 5);
        sViewsWithIds.put(R.id.ivCategoryAlbumEdit, 6);
        sViewsWithIds.put(R.id.rvAlbumList, 7);
        sViewsWithIds.put(R.id.tvAlbumNoData, 8);
        sViewsWithIds.put(R.id.llAlbumBottomView, 9);
        sViewsWithIds.put(R.id.llAlbumDelete, 10);
        sViewsWithIds.put(R.id.ivAlbumDelete, 11);
        sViewsWithIds.put(R.id.tvAlbumDelete, 12);
        sViewsWithIds.put(R.id.llAlbumDownLoad, 13);
        sViewsWithIds.put(R.id.ivAlbumDownLoad, 14);
        sViewsWithIds.put(R.id.tvAlbumDownload, 15);
        sViewsWithIds.put(R.id.ivAlbumImport, 16);
    }

    public ActivityCategoryAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest index 16, so any id added to the table
        // needs this raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityCategoryAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so this order must match the parent constructor: image views
        // first, then three linear layouts, the list and seven text views. For example, slot 7
        // (rvAlbumList) is cast to StkRecycleView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[10]
            , (StkLinearLayout) bindings[13]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a later pass instead of binding right away; that pass reaches executeBindings.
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
